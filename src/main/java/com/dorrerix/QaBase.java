/*
 * Wraps PayAgent: initQa initializes it, and qaPay starts a payment whose result comes back as a
 * Handler message and becomes one PayListener callback.
 */
package com.dorrerix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dorrerix.inter.PayListener;
import com.qy.pay.listener.PayAgent;

public class QaBase {
	private static QaBase instance;
	PayListener payListener;
	public static QaBase getInstance() {
		if (instance == null) {
			instance = new QaBase();
		}
		return instance;
	}

	public void initQa(Context context) {
		PayAgent.init(context);
	}
	
	public void qaPay(final Context context,int money,String pointNum, PayListener paylistener) {
		payListener = paylistener;
		// context is cast to Activity for PayAgent.pay, so it must be one; new Handler() binds to
		// the calling thread's looper, so qaPay must run on a thread that has one.
		PayAgent.pay((Activity) context, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Bundle b = msg.getData();
				if (b != null) {
					// code 为0表示成功
					int code = b.getInt("code", -1);
					String resultMsg = b.getString("msg");
					if (code == 0) {
						if (payListener!=null) {
							payListener.OnSuccess();
							payListener=null;
						}
					} else {
						Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
						if (payListener!=null) {
							payListener.OnFailed();
							payListener=null;
						}
					}
				}
			}
		}, pointNum, money);
	}
	

}
