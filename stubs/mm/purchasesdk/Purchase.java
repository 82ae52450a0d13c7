package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

import standin.Billing;

/**
 * Stand-in for the MM purchase SDK: init answers INIT_OK; order answers onBillingFinish with
 * BILL_FAILED for the pay code it was given, or 102 (paid) when standin.Billing's switch is on.
 */
public class Purchase {
	public static final int INIT_OK = 100;
	public static final int BILL_FAILED = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appid, String appkey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, int count, String otherInfo, boolean next,
			OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		listener.onBillingFinish(Billing.answer(102, BILL_FAILED), info);
	}
}
