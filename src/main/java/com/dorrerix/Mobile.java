/*
 * Wraps the static PhoneBill SDK in a lazily made singleton: initSDK comes first, huafei pays, and
 * destorySDK ends the SDK. The SDK's answer maps SUCCESS, CANCEL and any other code onto the
 * listener that huafei stored in a shared field.
 */
package com.dorrerix;

import android.app.Activity;

import com.dorrerix.inter.PayListener;

import phonebill.PhoneBill;

/**
 * Phone-bill payment: init and end the phone-bill SDK, and pay through it.
 */
public class Mobile {
	private static Mobile instance;
	PayListener payListener;

	public static Mobile getInstance() {
		if (instance == null) {
			instance = new Mobile();
		}
		return instance;
	}

	public void initSDK(Activity content, String appkey, String channel) {
		PhoneBill.init(content, appkey, channel);
	}

	public void destorySDK(Activity content) {
		PhoneBill.exit(content);
	}

	public void huafei(Activity mContext, String productName, int total, String secret, PayListener listener) {
		payListener = listener;
		PhoneBill.pay(mContext, productName, total, secret, new PhoneBill.Callback() {
			@Override
			public void onResult(int code, String msg) {
				if (payListener != null) {
					if (code == PhoneBill.SUCCESS) {
						payListener.OnSuccess();
					} else if (code == PhoneBill.CANCEL) {
						payListener.OnCancel();
					} else {
						payListener.OnFailed();
					}
					// Clearing the field means any later answer for this payment reaches nobody,
					// so each payment is answered once.
					payListener = null;
				}
			}
		});
	}
}
