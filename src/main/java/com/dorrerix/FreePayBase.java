/*
 * Wraps FreepaySDK in a lazily created singleton: initFreePay returns the SDK's initPlatform
 * status code, and freePay builds a payment record and reports the SDK result to one stored
 * PayListener, which is cleared after its first use.
 */
package com.dorrerix;

import android.content.Context;

import com.freepay.sdk.api.FreepaySDK;
import com.dorrerix.inter.PayListener;

public class FreePayBase {
	private static FreePayBase instance;

	PayListener payListener;

	public static FreePayBase getInstance() {
		if (instance == null) {
			instance = new FreePayBase();
		}
		return instance;
	}

	public int initFreePay(Context context, String gameName, boolean enableLog,
			boolean syncServerSettings, boolean enableRaycomPay) {
		return FreepaySDK.getInstance().initPlatform(context, gameName,
				enableLog, syncServerSettings, enableRaycomPay);
	}

	public void freePay(Context content, String chargeId, String str_price, int num, String str_num, PayListener listener) {
		payListener = listener;
		// Only chargeId, num and the two price and count strings vary per call; the other fields
		// are fixed as "0", an empty string and null.
		FreepaySDK.FreepaySdkPaymentInfo payment = new FreepaySDK.FreepaySdkPaymentInfo(
				"0", chargeId, "", num, null, str_price, str_num);
		FreepaySDK.IFreepaySdkAPIResultListener<FreepaySDK.FreepaySdkPayOrderInfo> resultListener = 
				new FreepaySDK.IFreepaySdkAPIResultListener<FreepaySDK.FreepaySdkPayOrderInfo>() {

					@Override
					public void onSdkResult(int resultCode,
							FreepaySDK.FreepaySdkPayOrderInfo resultObject,
							String resultMsg) {
						// Result code 0 is success; every other code goes to OnFailed, since this
						// class never calls OnCancel.
						if(resultCode == 0){
							if(payListener != null){
								payListener.OnSuccess();
								payListener = null;
							}
						}else{
							if(payListener != null){
								payListener.OnFailed();
								payListener = null;
							}
						}
						
					}
				};
		FreepaySDK.getInstance().pay(content, payment,
				resultListener);

	}
}
