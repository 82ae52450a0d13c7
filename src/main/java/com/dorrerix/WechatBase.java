/*
 * Wraps the WeChat SDK for one app. A shared instance registers the app, sends plain-text messages
 * to a chat or to the timeline, and shows each response as a long toast. wechatInit must run
 * before wechatSendTxt, which returns false while no API object exists. getInstance rebinds the
 * shared instance to the latest Activity, so toasts appear on the current screen.
 */
package com.dorrerix;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WechatBase implements IWXAPIEventHandler{
	
	private static WechatBase instance;
	IWXAPI api;
	Activity context;
	
	public static WechatBase getInstance(Activity context){
		if(instance==null){
			instance = new WechatBase(context);			
		}
		// Reassigned on every call, so onResp's toast uses the Activity passed most recently
		// rather than the first one.
		instance.context = context;
		return instance;
	}
	
	WechatBase(Activity mContext){
		context = mContext;
	}
	
	public boolean wechatInit(Activity context,String appId,boolean checkSignature){
		boolean registered = false;
		api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
    	if(api !=null){
    		registered = api.registerApp(appId);
    	}
    	// Hands the Activity's launching intent to the SDK with this object as handler, so a
    	// response carried by that intent reaches onResp.
    	api.handleIntent(context.getIntent(), this);
    	return registered;
	}
	
	public boolean wechatSendTxt(String text,boolean shareOpt){
		boolean sent = false;
		
		if(api!=null){
			WXTextObject textObj = new WXTextObject();
	    	textObj.text = text;
	    	
	    	WXMediaMessage msg = new WXMediaMessage();
	    	msg.mediaObject = textObj;
	    	msg.description = text;
	    	
	    	SendMessageToWX.Req req = new SendMessageToWX.Req();
	    	req.transaction = buildTransaction("text");
	    	req.message = msg;
	    	// true sends to the timeline and false to a single chat session.
	    	req.scene = shareOpt?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
	    	sent = api.sendReq(req);
		}
		return sent;
	}
	
	private String buildTransaction(final String type){
		// Produces the type followed by the current millisecond count, e.g. "text" plus the clock
		// value, so two sends in the same millisecond get the same transaction id.
		return (type==null)?String.valueOf(System.currentTimeMillis()):(type+System.currentTimeMillis());
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// Maps the SDK error code to a string resource id looked up by name; any code other than
		// success, cancel or auth-denied shows the unknown message.
		int result = 0;
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = Util.getStrResId(context, "errcode_success");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = Util.getStrResId(context, "errcode_cancel");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = Util.getStrResId(context, "errcode_deny");
			break;
		default:
			result = Util.getStrResId(context, "errcode_unknown");
			break;
		}
		final int ret = result;
		// Posting through runOnUiThread keeps the toast on the stored Activity's UI thread,
		// whichever thread delivers onResp.
		context.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				Toast.makeText(context, ret, Toast.LENGTH_LONG).show();
			}});
	}


}
