/*
 * Follows the same flow as the newer purchase wrapper, but for the SMS billing SDK. initSDK
 * prepares IAPManagerOld, and pay places an SMS order for the pay code. The callback reports
 * success only for code 1001 and anything else as failure, then clears the listener. pay fails
 * synchronously when no initialised purchase object exists.
 */
package com.dorrerix;

import android.app.Activity;

import com.dorrerix.inter.PayListener;
import com.dorrerix.ydmm.IAPManagerOld;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class YdmmOldBase {
	
	private static YdmmOldBase instance; 
	IAPManagerOld manager;
	PayListener payListener;
	
	public static YdmmOldBase getInstance(){
		if(instance==null){
			instance = new YdmmOldBase();
		}
		return instance;
	}
	
	public void initSDK(Activity mContext,String appid,String appkey){
		IAPManagerOld.getInstance(mContext).initPurchase(mContext,appid, appkey);
	}
	
	public void pay(Activity mContext,String payCode,PayListener listener) throws Exception{
		// Overwritten on each call, so only the latest listener receives the billing result.
		payListener = listener;
		SMSPurchase purchase = null;
		manager = IAPManagerOld.getInstance(mContext);
		if(manager!=null){
			purchase = manager.getPurchase();
		}
		if(purchase!=null&&manager.isInitOk()){
			purchase.smsOrder(mContext, payCode, getMobileListener());
		}else{
			if(listener!=null)listener.OnFailed();
		}
	}
	
	private OnSMSPurchaseListener getMobileListener() {
		return new OnSMSPurchaseListener(){
			
			@Override
			public void onBillingFinish(int code, HashMap infomap) {
				if(payListener!=null){
					// 1001 is the SDK's successful billing code
	            	if(code==1001){
	            		payListener.OnSuccess();            		
	            	}else{	
	            		payListener.OnFailed();
	            	}
	            	// Clearing it keeps a second callback from reporting the same order again.
	            	payListener = null;
	            }
			}

			@Override
			public void onInitFinish(int code) {
				
			}
		};
	}
}
