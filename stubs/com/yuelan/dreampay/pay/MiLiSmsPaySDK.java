package com.yuelan.dreampay.pay;

import android.app.Activity;
import android.app.AlertDialog;

import standin.Billing;

/** Stand-in for the MiLi SDK: its window is a plain dialog that showWindow shows and closeWindow closes. */
public class MiLiSmsPaySDK {
	private static AlertDialog window;

	public static void init(Activity activity) {
	}

	public static void setPayMode(int mode) {
	}

	public static void showWindow(Activity activity) {
		closeWindow(activity);
		window = Billing.dialog(activity, "MiLi", "Close", new Runnable() {
			public void run() {
				window = null;
			}
		}, null, null);
	}

	public static void closeWindow(Activity activity) {
		if (window != null) {
			window.dismiss();
			window = null;
		}
	}
}
