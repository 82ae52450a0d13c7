package com.hh.pp.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import standin.Billing;

/**
 * Stand-in for the Hh billing SDK: pay answers through the Handler a message whose data has code
 * 1 (failed) for the point it was given, or 0 (paid) when standin.Billing's switch is on.
 */
public class PPAgent {
	public static boolean resumed;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Handler handler, String point, int price) {
		Message msg = handler.obtainMessage();
		msg.getData().putInt("code", Billing.answer(0, 1));
		msg.getData().putString("point", point);
		handler.sendMessage(msg);
	}

	public static void onResume(Activity activity) {
		resumed = true;
	}

	public static void onPause(Activity activity) {
		resumed = false;
	}
}
