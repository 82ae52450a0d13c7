/*
 * Holds one MM Purchase for the app and tracks whether its init succeeded. initPurchase sets the
 * app id and key, then starts the SDK's init with the Activity that the latest getInstance stored,
 * so getInstance must run first. Of the listener's callbacks only onInitFinish acts: it sets
 * initOk, which isInitOk reports.
 */
package com.dorrerix.ydmm;

import android.app.Activity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * Owns the MM SDK's Purchase and knows whether its init finished well.
 */
public class IAPManager {
	private static IAPManager instance;
	Activity context;
	Purchase purchase;
	/**
	 * Stays false until the init answers INIT_OK; a later failing init sets it back to false.
	 */
	boolean initOk = false;

	public static IAPManager getInstance(Activity context) {
		if (instance == null) {
			instance = new IAPManager();
		}
		instance.context = context;
		return instance;
	}

	public void initPurchase(String appid, String appkey) {
		purchase = Purchase.getInstance();
		purchase.setAppInfo(appid, appkey);
		purchase.init(context, new OnPurchaseListener() {
			@Override
			public void onInitFinish(int code) {
				initOk = code == Purchase.INIT_OK;
			}

			@Override
			public void onBillingFinish(int code, HashMap infomap) {
			}

			@Override
			public void onQueryFinish(int code, HashMap infomap) {
			}

			@Override
			public void onUnsubscribeFinish(int code) {
			}

			@Override
			public void onBeforeApply() {
			}

			@Override
			public void onAfterApply() {
			}

			@Override
			public void onBeforeDownload() {
			}

			@Override
			public void onAfterDownload() {
			}
		});
	}

	public Purchase getPurchase() {
		return purchase;
	}

	public boolean isInitOk() {
		return initOk;
	}
}
