/*
 * This stub never calls payCancel, and its init does nothing.
 */
package cn.egame.terminal.paysdk;

import android.content.Context;

import java.util.Map;

import standin.Billing;

/**
 * Stand-in for the Egame billing SDK: pay answers payFailed for the item it was given, or
 * paySuccess when standin.Billing's switch is on.
 */
public class EgamePay {
	public static final int PAY_FAILED = -1;

	public static void init(Context context) {
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		if (Billing.answer(0, PAY_FAILED) == 0) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, PAY_FAILED);
		}
	}
}
