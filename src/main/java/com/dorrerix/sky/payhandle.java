/*
 * Handles the pay server's result on its looper. Message 1000 carries a string delimited by & and
 * = that is split into a key-value map, and the status fields decide which PayListener method
 * fires. After one report the listener is cleared, so later messages stay silent.
 */
package com.dorrerix.sky;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrerix.inter.PayListener;

import java.util.HashMap;
import java.util.Map;

public class payhandle extends Handler {
	
	PayListener listener;

	public static final String STRING_PAY_STATUS = "pay_status";
	public static final String STRING_PAY_PRICE = "pay_price";

	public static final String STRING_CHARGE_STATUS = "3rdpay_status";
	public static final String STRING_ERROR_CODE = "error_code";
	public static final String STRING_MSG_CODE = "msg_code";

	public payhandle() {
		super();
	}

	public payhandle(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// 1000: result message sent by the SkyPay server
		if (msg.what == 1000) {
			// key=value pairs joined by '&'
			String value = (String) msg.obj;

			Map<String, String> map = new HashMap<String, String>();
			// Splitting on either delimiter gives alternating keys and values, e.g.
			// "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102], which the
			// loop pairs up two at a time.
			String[] pairs = value.split("&|=");
			for (int i = 0; i < pairs.length; i = i + 2) {
				map.put(pairs[i], pairs[i + 1]);
			}

			// A msg_code of 100 carries a pay status; any other code is reported as failure.
			if (Integer.parseInt(map.get(STRING_MSG_CODE)) == 100) {
				if (map.get(STRING_PAY_STATUS) != null) {
					int payStatus = Integer.parseInt(map.get(STRING_PAY_STATUS));
					Integer.parseInt(map.get(STRING_PAY_PRICE));
					if (map.get(STRING_ERROR_CODE) != null) {
						Integer.parseInt(map.get(STRING_ERROR_CODE));
					}
					// 101 reports failure and 102 success; any other status leaves the listener
					// set for a later message.
					switch (payStatus) {
					case 101:// fail
						if(listener!=null){
							listener.OnFailed();
							listener = null;
						}
						break;
					case 102:// success
						if(listener!=null){
							listener.OnSuccess();
							listener = null;
						}
						break;
					default:
						break;
					}
				}
			} else {

				Integer.parseInt(map.get(STRING_ERROR_CODE));
				if(listener!=null){
					listener.OnFailed();
					listener = null;
				}
			}
		}
	}
	
	public void setListener(PayListener listener){
		this.listener = listener;
	}
}
