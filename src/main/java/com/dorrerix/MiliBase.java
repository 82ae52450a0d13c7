/*
 * Wraps MiLiSmsPaySDK. InitMili initializes the SDK, and miliPay starts a purchase under a fresh
 * order number and maps the SDK's result codes to one PayListener callback. showWindow and
 * closeWindow pass straight through to the SDK.
 */
package com.dorrerix;

import android.app.Activity;
import android.util.Log;

import com.dorrerix.inter.PayListener;
import com.yuelan.dreampay.listen.PayCallback;
import com.yuelan.dreampay.pay.MiLiSmsPay;
import com.yuelan.dreampay.pay.MiLiSmsPaySDK;

public class MiliBase {
	private static MiliBase instance;
	PayListener payListener;
	/**
	 * Built on the first miliPay from that call's Activity and reused afterwards, even when later
	 * calls pass a different Activity.
	 */
	MiLiSmsPay dreamPay;
	public static MiliBase getInstance() {
		if (instance == null) {
			instance = new MiliBase();
		}
		return instance;
	}

	public void InitMili(Activity content) {
		MiLiSmsPaySDK.init(content);
		MiLiSmsPaySDK.setPayMode(-1);
	}
	
	public void miliPay(Activity context,String pointNum,int money,PayListener listener) {
		payListener=listener;
		if (dreamPay == null) {
			dreamPay=new MiLiSmsPay(context);
		}
		int ran = (int) (Math.random()*10000);
		// With ran 4821 and a clock of 1234 ms the number is YGMLPay_4821t1234.
		String orderNum = "YGMLPay_" + ran + "t" + System.currentTimeMillis();
		dreamPay.Pay(new PayCallback() {
			
			@Override
			public void payEnd(int payResult) {
				// 9000 为订购成功
				Log.v("gameactivepay", payResult+"payEnd");
				// payEnd only ever reports failure; whichever of payStart or payEnd reports first
				// consumes the listener, so a 9000 in payStart followed by payEnd yields a single
				// OnSuccess.
				if (payResult!=9000) {
					if (payListener!=null) {
						payListener.OnFailed();
						payListener=null;
					}
				}
			}
			
			@Override
			public void payStart(int payResult) {
				System.out.println("payStart" + payResult);
				Log.i("dopay", "payStart in result" + payResult);
				if (payResult==9000) {
					if (payListener!=null) {
						payListener.OnSuccess();
						payListener=null;
					}
				}else {
					if (payListener!=null) {
						payListener.OnFailed();
						payListener=null;
					}
				}
			}
		},pointNum, orderNum, money);
	}
	
	public void showWindow(Activity context){
		MiLiSmsPaySDK.showWindow(context);
	}
	
	public void closeWindow(Activity context){
		MiLiSmsPaySDK.closeWindow(context);
	}
	

}
