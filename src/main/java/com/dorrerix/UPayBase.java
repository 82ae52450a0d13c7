/*
 * Wraps the Upay billing SDK, where key picks the Upay instance that mUpayInit creates and that
 * the destroy and pay methods look up later. mUpaySmsPay stores the listener and starts payment of
 * goodsKey. It then toasts the raw result code on the UI thread and maps that code to one
 * PayListener callback.
 */
package com.dorrerix;

import android.app.Activity;
import android.widget.Toast;

import com.dorrerix.inter.PayListener;
import com.upay.billing.sdk.Upay;
import com.upay.billing.sdk.UpayCallback;

public class UPayBase {
	private static UPayBase instance;
	PayListener payListener;
	public static UPayBase getInstance() {
		if (instance == null) {
			instance = new UPayBase();
		}
		return instance;
	}

	public void mUpayInit(Activity content,String key,String secret){
		 Upay.initInstance(content, key, secret);
	}
	public void mUpayDestory(Activity content,String key){
		 Upay.getInstance(key).exit();
	}
	
	/**
	 * UPAY 短信支付
	 * @param key
	 * @param goodsKey
	 */
	public void mUpaySmsPay(final Activity content,String key,String goodsKey,PayListener listener){
		payListener=listener;
		// The second pay argument is an empty string; onTradeProgress is left empty, so only the
		// final result is reported.
		Upay.getInstance(key).pay(goodsKey, "", new UpayCallback() {
			@Override
			public void onTradeProgress(String barId, String goodsKey, int stepCode, int stepTotal, String name, int percent) {
			}
			@Override
			public void onPaymentResult(String goodsKey, String goodsPriKey, final int resultCode, String statusDesc, String extra) {
				// 200: 成功, 110: 取消, 其他: 失败
				content.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(content, "resultCode:"+resultCode, Toast.LENGTH_SHORT).show();
					}
				});
				if (resultCode==200) {
					if (payListener!=null) {
						payListener.OnSuccess();
						payListener=null;
					}
				}else if (resultCode==110) {
					if (payListener!=null) {
						payListener.OnCancel();
						payListener=null;
					}
				}else {
					if (payListener!=null) {
						payListener.OnFailed();
						payListener=null;
					}
				}
			}
		});
	}
}
