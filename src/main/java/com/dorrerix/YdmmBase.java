/*
 * Runs an in-app purchase through a mobile billing SDK and reports the result to one PayListener.
 * initSDK must set up the IAPManager first. pay then orders one unit of the pay code, and it fails
 * at once if the manager has no purchase object or has not finished initialising. The billing
 * callback maps the result code to success or failure and then clears the stored listener, so each
 * order reports at most once.
 */
package com.dorrerix;

import android.app.Activity;

import com.dorrerix.inter.PayListener;
import com.dorrerix.ydmm.IAPManager;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class YdmmBase {
	
	private static YdmmBase instance; 
	IAPManager manager;
	PayListener payListener;
	
	public static YdmmBase getInstance(){
		if(instance==null){
			instance = new YdmmBase();
		}
		return instance;
	}
	
	public void initSDK(Activity mContext,String appid,String appkey){
		IAPManager.getInstance(mContext).initPurchase(appid, appkey);
	}
	
	public void pay(Activity mContext,String payCode,String otherInfo,PayListener listener){
		// Stored before ordering, and a later pay call replaces it, so only the newest caller
		// hears the billing result.
		payListener = listener;
		Purchase purchase = null;
		manager = IAPManager.getInstance(mContext);
		if(manager!=null){
			purchase = manager.getPurchase();
		}
		if(purchase!=null&&manager.isInitOk()){
			// Orders quantity 1 of payCode with otherInfo attached; the outcome arrives later in
			// onBillingFinish.
			purchase.order(mContext,payCode,1,otherInfo,false,getMobileListener());
		}else{
			// Failure is reported synchronously, without reaching the SDK.
			if(listener!=null)listener.OnFailed();
		}
	}
	
	private OnPurchaseListener getMobileListener() {
		return new OnPurchaseListener(){

			@Override
			public void onAfterApply() {

			}

			@Override
			public void onAfterDownload() {

			}

			@Override
			public void onBeforeApply() {

			}

			@Override
			public void onBeforeDownload() {

			}

			@Override
			public void onBillingFinish(int code, HashMap infomap) {
				if(payListener!=null){
					// 102, 104 and 1001 are the SDK's successful billing codes
	            	if(code==102||code==104||code==1001){
	            		payListener.OnSuccess();            		
	            	}else{	
	            		payListener.OnFailed();
	            	}
	            	// Cleared so a repeated callback cannot report the same purchase twice.
	            	payListener = null;
	            }
			}

			@Override
			public void onInitFinish(int code) {

			}

			@Override
			public void onQueryFinish(int code, HashMap infomap) {

			}

			@Override
			public void onUnsubscribeFinish(int code) {

			}
		};
	}
}
