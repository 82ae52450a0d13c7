package com.qy.pay.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import standin.Billing;

/**
 * Stand-in for the Qa billing SDK: pay answers through the Handler a message whose data has code
 * 1 and a failure msg for the point it was given, or code 0 when standin.Billing's switch is on.
 */
public class PayAgent {
	public static void init(Context context) {
	}

	public static void pay(Activity activity, Handler handler, String pointNum, int money) {
		int code = Billing.answer(0, 1);
		Message msg = handler.obtainMessage();
		msg.getData().putInt("code", code);
		msg.getData().putString("msg", code == 0 ? "Paid " + pointNum : "Payment failed: " + pointNum);
		handler.sendMessage(msg);
	}
}
