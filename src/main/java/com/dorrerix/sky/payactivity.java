/*
 * Starts a SkyPay payment. Each call builds a fresh handler bound to the main looper, gives it the
 * caller's listener, and initialises the shared pay server with that handler. It then signs the
 * order fields and joins them with the signed string into one key=value query. The pay activity is
 * launched with that query, and its result comes back later as a message to payhandle. A nonzero
 * launch code is shown as a toast. A missing merchant id or password ends the call after init,
 * with no listener callback.
 */
package com.dorrerix.sky;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

import com.dorrerix.inter.PayListener;
import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

public class payactivity{

	private static SkyPayServer mSkyPayServer = null;
	private static payhandle mPayHandler = null;
	private static String mOrderInfo = null;
	private static final String ORDER_INFO_PAY_METHOD      = "payMethod";
	private static final String ORDER_INFO_SYSTEM_ID      = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID      = "channelId";
	private static final String ORDER_INFO_PAY_POINT_NUM      = "payPointNum";
	private static final String ORDER_INFO_GAME_TYPE      = "gameType";
	private static final String ORDER_INFO_ORDER_DESC      = "orderDesc";
	public static void pay(final Activity activity,
			String paymethod,String merchantPasswd,String merchantId, String appId,String payPointNum,
			String appVersion,String price,String systemId,String channelId, 
			String payType,String gameType,String appName,
			String orderDesc,boolean useAppUI,PayListener listener) {

		// Bound to the main looper, so payhandle runs the listener methods on the main thread.
		mPayHandler = new payhandle(activity.getMainLooper());
		mPayHandler.setListener(listener);
		mSkyPayServer = SkyPayServer.getInstance();
		mSkyPayServer.init(mPayHandler);

		if (null == merchantId || null == merchantPasswd) {
			return;
		}
		// The order id is the milliseconds since boot, so two calls in the same millisecond would
		// share it.
		String orderId = String.valueOf(SystemClock.elapsedRealtime());

		SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
		skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
		skyPaySignerInfo.setMerchantId(merchantId);
		skyPaySignerInfo.setAppId(appId);
		skyPaySignerInfo.setAppName(appName);
		skyPaySignerInfo.setAppVersion(appVersion);
		skyPaySignerInfo.setPayType(payType);
		skyPaySignerInfo.setPrice(price);
		skyPaySignerInfo.setOrderId(orderId);
		

		String appInfo = mSkyPayServer.getSignOrderString(skyPaySignerInfo);
		// Values are joined as given, e.g. payMethod "sms" and systemId "42" start the string
		// "payMethod=sms&systemId=42&", and a null value appears as the text null.
		mOrderInfo = ORDER_INFO_PAY_METHOD +"="+ paymethod+"&"
				+ORDER_INFO_SYSTEM_ID +"="+ systemId+"&"
				+ORDER_INFO_CHANNEL_ID +"="+ channelId+"&"
				+ORDER_INFO_PAY_POINT_NUM +"="+ payPointNum+"&"
				+ORDER_INFO_GAME_TYPE +"="+ gameType+"&"
				+ORDER_INFO_ORDER_DESC +"="+ orderDesc+"&"+"useAppUI="+useAppUI
				+"&"+appInfo;
		int payRet = mSkyPayServer.startActivityAndPay(activity, mOrderInfo);
		// Zero means the pay activity started; any other code only shows a toast here and calls no
		// listener method.
		if (0 != payRet) {
			Toast.makeText(activity, "计费失败" + payRet, Toast.LENGTH_LONG).show();
		}
	}
}
