/*
 * init never calls the update callbacks, and isOnline only travels in the order.
 */
package com.astep.pay;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the AppTache billing SDK. Init answers that it went well (1). requestPay starts the
 * SDK's pay screen for result with the order; the screen is not rebuilt here, and its answer
 * comes back through the activity's onActivityResult under request_type.
 */
public class AppTache {
	public static final String ACTION_PAY = "com.astep.pay.PAY";

	public static void init(Activity activity, IInitListener listener) {
		listener.onInitFinish(1, "init ok");
	}

	public static void requestPay(Activity activity, boolean isOnline, int price, int number, String goodsId,
			String goodsName, String tracknum, int requestType) {
		Intent order = new Intent(ACTION_PAY).putExtra("is_online", isOnline).putExtra("order_price", price)
				.putExtra("number", number).putExtra("goods_id", goodsId).putExtra("goods_name", goodsName)
				.putExtra("tracknum", tracknum);
		activity.startActivityForResult(order, requestType);
	}
}
