package com.lyhtgh.pay;

import android.app.Activity;
import android.os.Handler;

import standin.Billing;

/**
 * Stand-in for the Letu billing SDK. getSignature is a digest of the fields and the merchant
 * password. startSdkServerPay keeps the order and answers through the Handler (what 1000) with the
 * orderId and result_status 1 (failed), or 0 (paid) when standin.Billing's switch is on.
 */
public class SdkPayServer {
	private static SdkPayServer instance;
	/** The last order sent, or null; also null after unInitSdkPayServer. */
	public static String lastOrder;
	public static boolean initialized;

	public static SdkPayServer getInstance() {
		if (instance == null) {
			instance = new SdkPayServer();
		}
		return instance;
	}

	public int initSdkPayServer() {
		initialized = true;
		return 0;
	}

	public void unInitSdkPayServer() {
		initialized = false;
		lastOrder = null;
	}

	public String getSignature(String merchantPasswd, Object[] keysAndValues) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			text.append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]).append('&');
		}
		return Billing.digest(text.append("key=").append(merchantPasswd).toString());
	}

	public int startSdkServerPay(Activity activity, Handler handler, String orderInfo) {
		lastOrder = orderInfo;
		String orderId = orderInfo.split("&")[0];
		handler.obtainMessage(1000, "result_status=" + Billing.answer(0, 1) + "&" + orderId).sendToTarget();
		return 0;
	}
}
