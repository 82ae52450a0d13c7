/*
 * Holds one MM SMS SMSPurchase and tracks whether its init succeeded. initPurchase sets the app
 * info and starts smsInit with the Activity it is given, and onInitFinish records whether the code
 * was INIT_OK. getInstance ignores its Activity, and billing answers are dropped here.
 */
package com.dorrerix.ydmm;

import android.app.Activity;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * Owns the MM SMS SDK's SMSPurchase and knows whether its init finished well.
 */
public class IAPManagerOld {
	private static IAPManagerOld instance;
	SMSPurchase purchase;
	boolean initOk = false;

	public static IAPManagerOld getInstance(Activity context) {
		if (instance == null) {
			instance = new IAPManagerOld();
		}
		return instance;
	}

	public void initPurchase(Activity context, String appid, String appkey) {
		purchase = SMSPurchase.getInstance();
		purchase.setAppInfo(appid, appkey);
		purchase.smsInit(context, new OnSMSPurchaseListener() {
			@Override
			public void onInitFinish(int code) {
				initOk = code == SMSPurchase.INIT_OK;
			}

			@Override
			public void onBillingFinish(int code, HashMap infomap) {
			}
		});
	}

	public SMSPurchase getPurchase() {
		return purchase;
	}

	public boolean isInitOk() {
		return initOk;
	}
}
