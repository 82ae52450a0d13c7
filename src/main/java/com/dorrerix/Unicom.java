/*
 * Wraps the Utils payment SDK: InitUniPay initializes it with type, and UniPay pays for the code
 * in number and maps the result flag to one PayListener callback.
 */
package com.dorrerix;

import android.app.Activity;

import com.dorrerix.inter.PayListener;
import com.unicom.dcLoader.Utils;

public class Unicom {
	private static Unicom instance;
	PayListener payListener;
	public static Unicom getInstance() {
		if (instance == null) {
			instance = new Unicom();
		}
		return instance;
	}

	
	public void InitUniPay(Activity content,int type){
		Utils.getInstances().initSDK( content , type );
	}
	
	public void UniPay(Activity content,String number,PayListener listener){
		payListener=listener;
		final Utils.UnipayPayResultListener resultListener=new Utils.UnipayPayResultListener() {
			public void PayResult(String paycode, int flag, String desc) {
				if (payListener!=null) {
					// Flags 2 or 3 give OnFailed; any flag other than 9, 2 or 3 leaves the
					// listener in place, so a later result can still fire it.
					if (flag == 9) {// 购买成功
						payListener.OnSuccess();
						payListener=null;
					}else if (flag == 2 || flag == 3) {
						payListener.OnFailed();
						payListener=null;
					}
				}
			}
		};
		Utils.getInstances().pay( content , number , resultListener );
	}
	

}
