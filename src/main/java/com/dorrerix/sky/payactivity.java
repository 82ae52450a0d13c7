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
	public static void pay(final Activity ACTIVITY,
			String PAYMETHOD,String MERCHANTPASSWD,String MERCHANTID, String APPID,String PAYPOINTNUM,
			String VERSION,String PRICE,String SYSTEMID,String CHANNELID, 
			String PAYTYPE,String GAMETYPE,String APPNAME,
			String ORDERDESC,boolean USEAPPUI,PayListener listener) {

		mPayHandler = new payhandle(ACTIVITY.getMainLooper());
		mPayHandler.setListener(listener);
		mSkyPayServer = SkyPayServer.getInstance();
		mSkyPayServer.init(mPayHandler);

		String merchantPasswd = MERCHANTPASSWD;
		String merchantId = MERCHANTID;
		if (null == merchantId || null == merchantPasswd) {
			return;
		}
		String paymethod= PAYMETHOD;
		String appId = APPID;
		String orderId = String.valueOf(SystemClock.elapsedRealtime());
		String appName = APPNAME;
		String appVersion = VERSION;
		String systemId = SYSTEMID;
		String price = PRICE;
		String channelId = CHANNELID;
		String payPointNum = PAYPOINTNUM;
		String payType = PAYTYPE;
		String gameType = GAMETYPE;
		String orderDesc = ORDERDESC;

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
		mOrderInfo = ORDER_INFO_PAY_METHOD +"="+ paymethod+"&"
				+ORDER_INFO_SYSTEM_ID +"="+ systemId+"&"
				+ORDER_INFO_CHANNEL_ID +"="+ channelId+"&"
				+ORDER_INFO_PAY_POINT_NUM +"="+ payPointNum+"&"
				+ORDER_INFO_GAME_TYPE +"="+ gameType+"&"
				+ORDER_INFO_ORDER_DESC +"="+ orderDesc+"&"+"useAppUI="+USEAPPUI
				+"&"+appInfo;
		int payRet = mSkyPayServer.startActivityAndPay(ACTIVITY, mOrderInfo);
		if (0 != payRet) {
			Toast.makeText(ACTIVITY, "计费失败" + payRet, Toast.LENGTH_LONG).show();
		}
	}
}
