package push;

import android.content.Context;

/**
 * Stand-in for the push client that R.string.push_name names: it keeps the registration.
 */
public class PushClient {
	private static PushClient instance;
	/** The context that registered, or null before registration. */
	public Context registered;

	public static PushClient getInstance() {
		if (instance == null) {
			instance = new PushClient();
		}
		return instance;
	}

	public void register(Context context) {
		registered = context;
	}
}
