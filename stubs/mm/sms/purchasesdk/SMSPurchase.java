package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

import standin.Billing;

/**
 * Stand-in for the MM SMS purchase SDK: smsInit answers INIT_OK; smsOrder answers onBillingFinish
 * with BILL_FAILED for the pay code it was given, or 1001 (paid) when standin.Billing's switch is on.
 */
public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int BILL_FAILED = 1002;
	private static SMSPurchase instance;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appid, String appkey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		listener.onBillingFinish(Billing.answer(1001, BILL_FAILED), info);
	}
}
