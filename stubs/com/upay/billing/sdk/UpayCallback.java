package com.upay.billing.sdk;

/** Stand-in for the UPay SDK's payment callback. */
public interface UpayCallback {
	void onTradeProgress(String barId, String goodsKey, int stepCode, int stepTotal, String name, int percent);

	void onPaymentResult(String goodsKey, String goodsPriKey, int resultCode, String statusDesc, String extra);
}
