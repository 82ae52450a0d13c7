package com.unicom.dcLoader;

import android.app.Activity;

import standin.Billing;

/**
 * Stand-in for the Unicom billing SDK: pay answers flag 2 (failed) for the pay code it was given,
 * or 9 (paid) when standin.Billing's switch is on.
 */
public class Utils {
	private static Utils instance;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void initSDK(Activity activity, int type) {
	}

	public void pay(Activity activity, String paycode, UnipayPayResultListener listener) {
		int flag = Billing.answer(9, 2);
		listener.PayResult(paycode, flag, flag == 9 ? "paid" : "failed");
	}
}
