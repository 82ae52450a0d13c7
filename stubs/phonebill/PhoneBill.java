package phonebill;

import android.app.Activity;

import standin.Billing;

/**
 * Stand-in for the phone-bill SDK behind com.dorrerix.Mobile. It keeps its init and answers a
 * payment through the callback: failed, or paid when standin.Billing's switch is on.
 */
public class PhoneBill {
	public static final int SUCCESS = 0;
	public static final int FAILED = 1;
	public static final int CANCEL = 2;

	/** The app key and channel of the last init, and how many inits and ends there were. */
	public static String appKey;
	public static String channel;
	public static int inits;
	public static int ends;

	public interface Callback {
		void onResult(int code, String msg);
	}

	public static void init(Activity activity, String key, String channelName) {
		appKey = key;
		channel = channelName;
		inits++;
	}

	public static void exit(Activity activity) {
		ends++;
	}

	public static void pay(Activity activity, String productName, int total, String secret, Callback callback) {
		int code = Billing.answer(SUCCESS, FAILED);
		callback.onResult(code, productName + " " + total + (code == SUCCESS ? " paid" : " failed"));
	}
}
