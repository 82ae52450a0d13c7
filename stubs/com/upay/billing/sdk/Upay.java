package com.upay.billing.sdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import standin.Billing;

/**
 * Stand-in for the UPay billing SDK: one instance per app key from initInstance until exit; pay
 * answers 500 (failed) for the goods it was given, or 200 (paid) when standin.Billing's switch is on.
 */
public class Upay {
	public static final int PAY_OK = 200;
	public static final int PAY_FAILED = 500;
	private static final Map<String, Upay> instances = new HashMap<String, Upay>();

	public static Upay initInstance(Activity activity, String key, String secret) {
		Upay upay = new Upay();
		instances.put(key, upay);
		return upay;
	}

	/** The instance of that key, or null when it was not initialised or has exited. */
	public static Upay getInstance(String key) {
		return instances.get(key);
	}

	public void exit() {
		instances.values().remove(this);
	}

	public void pay(String goodsKey, String extra, UpayCallback callback) {
		int code = Billing.answer(PAY_OK, PAY_FAILED);
		callback.onPaymentResult(goodsKey, null, code, code == PAY_OK ? "paid" : "failed", extra);
	}
}
