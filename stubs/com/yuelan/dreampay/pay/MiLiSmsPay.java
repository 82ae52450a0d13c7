package com.yuelan.dreampay.pay;

import android.app.Activity;

import com.yuelan.dreampay.listen.PayCallback;

import standin.Billing;

/**
 * Stand-in for the MiLi SMS payment: Pay answers payStart and then payEnd with 9001 (failed) for
 * the order it was given, or 9000 (paid) when standin.Billing's switch is on.
 */
public class MiLiSmsPay {
	public static final int PAY_OK = 9000;
	public static final int PAY_FAILED = 9001;

	public MiLiSmsPay(Activity activity) {
	}

	public void Pay(PayCallback callback, String pointNum, String orderNum, int money) {
		int result = Billing.answer(PAY_OK, PAY_FAILED);
		callback.payStart(result);
		callback.payEnd(result);
	}
}
