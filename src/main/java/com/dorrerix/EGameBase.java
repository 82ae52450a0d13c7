/*
 * Wraps the EgamePay, EgameAgent and CheckTool SDKs in a lazily created singleton and turns their
 * callbacks into the app's EgameListener and PayListener. exit and pay each keep the caller's
 * listener in one shared field, which the SDK callback fires once and then clears. A second call
 * made before the first reports back therefore replaces the earlier listener, and the earlier
 * listener never hears a result. init must run before pay.
 */
package com.dorrerix;

import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.dorrerix.inter.EgameListener;
import com.dorrerix.inter.PayListener;

import java.util.HashMap;
import java.util.Map;

public class EGameBase {
	private static EGameBase instance;
	EgameListener egameListener;
	PayListener payListener;
	
	public static EGameBase getInstance(){
		if(null == instance){
			instance = new EGameBase();
		}
		return instance;
	}
	
	public void init(Context content){
		EgamePay.init(content);
	}
	//Activity的onPause()的实现里添加
	public void onPause(Context content){
		EgameAgent.onPause(content);
	}
	//Activity的onResume()的实现里添加
	public void onResume(Context content){
		EgameAgent.onResume(content);
	}
	
	public void exit(Context content, EgameListener listener){
		egameListener = listener;
		CheckTool.exit(content, new ExitCallBack() {
            @Override
            public void exit() {
                // Clearing the field after delivery means a repeated or late SDK callback does
                // nothing.
                if (egameListener != null) {
                	egameListener.exit();
                	egameListener = null;
                }
            }


            @Override
            public void cancel() {
                if (egameListener != null) {
                	egameListener.cancel();
                	egameListener = null;
                }
            }
        });
	}

	public void pay(Context content, String name, String desc, String price, PayListener listener){
		payListener = listener;
		HashMap<String, String> payParams = new HashMap<String, String>();
		// Name, description and price are passed through as given under the SDK's keys; the params
		// and error code from the callbacks are never forwarded to the listener.
		payParams.put("toolsAlias", name);
		payParams.put("toolsDesc", desc);
		payParams.put("toolsPrice", price);
		EgamePay.pay(content, payParams, new EgamePayListener() {
			
			@Override
			public void paySuccess(Map<String, String> params) {
				if(null != payListener){
					payListener.OnSuccess();
					payListener = null;
				}
				
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				if(null != payListener){
					payListener.OnFailed();
					payListener = null;
				}
			}
			
			@Override
			public void payCancel(Map<String, String> params) {
				if(null != payListener){
					payListener.OnCancel();
					payListener = null;
				}
			}
		});
	}
}
