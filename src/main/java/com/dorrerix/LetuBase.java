/*
 * Builds a signed order for the SdkPayServer SMS payment SDK and turns its reply into a single
 * PayListener callback. init creates a PayHandler on the main looper and initializes the server.
 * startPay stores the listener, signs and serializes the order, and hands it to the server along
 * with that handler. The server later posts a message to the handler, which parses the key=value
 * reply and calls OnSuccess or OnFailed once. init must run before startPay, or the handler passed
 * along is null.
 */
package com.dorrerix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dorrerix.inter.PayListener;
import com.lyhtgh.pay.SdkPayServer;

import java.util.HashMap;
import java.util.Map;

public class LetuBase {
	private static LetuBase instance;
	/**
	 * Listener of the current payment; each startPay replaces it and the first result clears it,
	 * so overlapping payments share one slot.
	 */
	PayListener payListener;


	private SdkPayServer mSdkPayServer = null;
	/**
	 * Set only in init; startPay passes it on as it is.
	 */
	private PayHandler mPayHandler = null;
	public static LetuBase getInstance() {
		if (instance == null) {
			instance = new LetuBase();
		}
		return instance;
	}

	public void init(Context context) {
		// Binding to the main looper makes handleMessage run on the UI thread, whatever thread the
		// SDK posts from.
		mPayHandler = new PayHandler(context.getMainLooper());
		mSdkPayServer = SdkPayServer.getInstance();
        int result = mSdkPayServer.initSdkPayServer();
        Log.i("lyhtghpay", "init result = "+result);
	}
	
	
	public  void startPay (Activity context, String appName, String merchantId, String merchantPasswd,String payAppId,String channelId,String appVer,String pointNum,String productName,String orderDesc,String payPrice,String uikey,PayListener listener)
	{
		payListener=listener;
		mSdkPayServer = SdkPayServer.getInstance();
		// Joins the app id and the milliseconds since boot, e.g. app id 42 at 123456 ms gives
		// 42-123456.
		String orderId = payAppId + "-" + SystemClock.elapsedRealtime();
        // These fixed values go into both the signature and orderInfo; changing one place only
        // would make the signature disagree with the order.
        String sdkchannelID = "1000";
        String paytype = "1";//1 :短信支付
        String gameType = "0";//0: 通用
        //生成签名
 		String sig = mSdkPayServer.getSignature(merchantPasswd, new Object[]{
 				"orderId", orderId,
 				"merchantId", merchantId,
 				"appId", payAppId,
 				"appVersion", appVer,
 				"appName", appName,
 				"payPointNum", pointNum,
 				"price", payPrice,
 				"productName", productName,
 				"orderDesc", orderDesc,
 				"cpChannelId", channelId,
 				"sdkChannelId", sdkchannelID,
 				"payType", paytype,
 				"gameType", gameType});
 		Log.i("lyhtghpay", "sig:"+sig);
 		//支付请求参数
 		String orderInfo = "orderId=" + orderId +
 							"&merchantId=" + merchantId +
 							"&appId=" + payAppId + 
 							"&appVersion=" + appVer + 
 							"&appName=" + appName + 
 							"&payPointNum=" + pointNum +
 							"&price=" + payPrice+ 
 							"&productName=" + productName +
 							"&orderDesc=" + orderDesc+ 
 							"&cpChannelId=" + channelId + 
 							"&sdkChannelId=" + sdkchannelID + 
 							"&payType=" + paytype + 
 							"&gameType=" + gameType +
 							"&merchantSign=" + sig;
 		// The signature covers the same thirteen fields and values that orderInfo lists; showUIKey
 		// is appended after merchantSign and is not signed.
 		orderInfo+="&showUIKey="+uikey;
 		Log.i("lyhtghpay", "pay orderInfo : "+orderInfo);
 		// The returned code is only logged; the real outcome arrives later through mPayHandler.
 		int result = mSdkPayServer.startSdkServerPay (context, mPayHandler, orderInfo);
 		Log.i("lyhtghpay", "pay result : "+result);
	}

	
	public void destory(){
		mSdkPayServer.unInitSdkPayServer();
	}
	
	
	private class PayHandler extends Handler
	{
		public PayHandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.i("lyhtghpay", "PayHandler : msg.what = "+msg.what);
			Log.i("lyhtghpay", "PayHandler : msg.obj = "+msg.obj);
			// Only messages with what equal to 1000 are treated as a pay result; any other message
			// is logged and dropped.
			if (msg.what == 1000) {
				String payInfo = (String) msg.obj;
				// Splitting on both & and = gives alternating keys and values, e.g.
				// result_status=0&x=y yields [result_status, 0, x, y] and the map
				// {result_status:0, x:y}.
				String[] sKeyValues = payInfo.split("&|=");
				Map<String, String> resultMap = new HashMap<String, String>();
				for (int i = 0; i < sKeyValues.length; i += 2) {
					resultMap.put(sKeyValues[i], sKeyValues[i + 1]);
				}

				String payResult = resultMap.get("result_status");
				// A missing result_status, or any value other than 0, is reported as failure.
				if (payResult != null && Integer.parseInt (payResult) == 0) {
					if (payListener!=null) {
						payListener.OnSuccess();
						payListener=null;
					}
				} else {
					if (payListener!=null) {
						payListener.OnFailed();
						payListener=null;
					}
				}
			}
		}
	}

	

}
