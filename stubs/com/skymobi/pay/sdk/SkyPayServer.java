package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import standin.Billing;

/**
 * Stand-in for the SkyPay billing SDK. getSignOrderString gives the fields with merchantSign, a
 * digest of them and the merchant password. startActivityAndPay keeps the order and answers
 * through the Handler given to init (what 1000): msg_code 100 with pay_status 101 (failed) and
 * the order's price, or pay_status 102 (paid) when standin.Billing's switch is on.
 */
public class SkyPayServer {
	private static SkyPayServer instance;
	/** The last order sent, or null. */
	public static String lastOrder;
	private Handler handler;

	public static SkyPayServer getInstance() {
		if (instance == null) {
			instance = new SkyPayServer();
		}
		return instance;
	}

	public int init(Handler payHandler) {
		handler = payHandler;
		return 0;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		String fields = "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
				+ "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
				+ "&orderId=" + info.orderId;
		return fields + "&merchantSign=" + Billing.digest(fields + "&key=" + info.merchantPasswd);
	}

	public int startActivityAndPay(Activity activity, String orderInfo) {
		lastOrder = orderInfo;
		String price = "0";
		for (String pair : orderInfo.split("&")) {
			if (pair.startsWith("price=")) {
				price = pair.substring(6);
			}
		}
		handler.obtainMessage(1000, "msg_code=100&pay_status=" + Billing.answer(102, 101) + "&pay_price=" + price
				+ "&error_code=0").sendToTarget();
		return 0;
	}
}
