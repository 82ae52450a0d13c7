package com.freepay.sdk.api;

import android.content.Context;

import standin.Billing;

/**
 * Stand-in for the FreePay billing SDK: init answers 0 (went well); pay answers a failure code
 * for the order it was given, or 0 (paid) when standin.Billing's switch is on.
 */
public class FreepaySDK {
	public static final int RESULT_OK = 0;
	public static final int RESULT_FAILED = -1;
	private static FreepaySDK instance;

	public static FreepaySDK getInstance() {
		if (instance == null) {
			instance = new FreepaySDK();
		}
		return instance;
	}

	public int initPlatform(Context context, String gameName, boolean enableLog, boolean syncServerSettings,
			boolean enableRaycomPay) {
		return RESULT_OK;
	}

	public void pay(Context context, FreepaySdkPaymentInfo payment,
			IFreepaySdkAPIResultListener<FreepaySdkPayOrderInfo> listener) {
		int code = Billing.answer(RESULT_OK, RESULT_FAILED);
		listener.onSdkResult(code, new FreepaySdkPayOrderInfo(), code == RESULT_OK ? "paid" : "failed");
	}

	public interface IFreepaySdkAPIResultListener<T> {
		void onSdkResult(int resultCode, T resultObject, String resultMsg);
	}

	public static class FreepaySdkPaymentInfo {
		public FreepaySdkPaymentInfo(String type, String chargeId, String desc, int num, String extra,
				String price, String numText) {
		}
	}

	public static class FreepaySdkPayOrderInfo {
	}
}
