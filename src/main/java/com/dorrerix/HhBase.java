/*
 * Wraps the PPAgent payment SDK in a lazily created singleton. InitHhPay must run before hhPay,
 * and OnResume and OnPause forward the activity lifecycle. hhPay stores one PayListener and hands
 * the SDK a Handler that reports the result once and then clears the listener.
 */
package com.dorrerix;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hh.pp.listener.PPAgent;
import com.dorrerix.inter.PayListener;

public class HhBase {
	private static HhBase instance;
	PayListener payListener;
	
	public static HhBase getInstance(){
		if(null == instance){
			instance = new HhBase();
		}
		return instance;
	}
	
	public void InitHhPay(Activity content){
		PPAgent.init(content);
	}
	public void hhPay(Activity content, String hhPoint, int price, PayListener paylistener){
		payListener = paylistener;
		// The Handler is bound to the activity's main looper, so the listener runs on the UI
		// thread.
		PPAgent.pay(content, new Handler(content.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Bundle b = msg.getData();
                 if (b != null) {
					// code 0 means payment succeeded
					if (b.getInt("code") == 0) {
						if(payListener != null){
							payListener.OnSuccess();
							payListener = null;
						}
					} else {
						if(payListener != null){
							payListener.OnFailed();
							payListener = null;
						}
					}
                }
            }
        }, hhPoint, price);
	}
	
	public void OnResume(Activity content){
		PPAgent.onResume(content);
	}
	
	public void OnPause(Activity content){
		PPAgent.onPause(content);
	}
}
