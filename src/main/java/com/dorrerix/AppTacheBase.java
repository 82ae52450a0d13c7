/*
 * Wraps the AppTache payment SDK in a lazily created singleton: AppTacheInit starts SDK
 * initialization and records the outcome in payInit, and AppTachePay forwards a payment request
 * only once that outcome was success.
 */
package com.dorrerix;

import android.app.Activity;

import com.astep.pay.AppTache;
import com.astep.pay.IInitListener;

public class AppTacheBase {
	private static AppTacheBase instance;
	boolean payInit = false;

	public static AppTacheBase getInstance() {
		if (instance == null) {
			instance = new AppTacheBase();
		}
		return instance;
	}

	AppTacheBase() {
	}

	public void AppTacheInit(Activity content) {
		AppTache.init(content, new IInitListener() {

			@Override
			public boolean onUpdateStart() {
				return false;
			}

			@Override
			public boolean onUpdateEnd() {
				return false;
			}

			@Override
			public void onInitFinish(int response, String msg) {
				// Only response 1 marks the SDK ready; 0 and any other code leave payment
				// disabled.
				if (response == 0) {
					payInit = false;
				} else if (response == 1) {
					payInit = true;
				} else {
					payInit = false;
				}
			}

		});

	}

	public void AppTachePay(Activity content, boolean is_online, int price,
			int number, String goods_id, String goods_name, String tracknum,
			int request_type) {
		// Requests made before init reports 1, or after it failed, are dropped with no callback at
		// all.
		if (payInit) {
			AppTache.requestPay(content, is_online, price, number, goods_id,
					goods_name, tracknum, request_type);
		}
	}

}
