/*
 * Gives the game one singleton entry point to many billing and analytics back ends. Each method
 * passes its arguments unchanged to the matching singleton helper (Mobile, AppTacheBase, Unicom,
 * NanjBase, UmengBase, LetuBase and others) and returns whatever that helper returns. The only
 * logic of its own is showDialog. It uses the static dialog field to keep at most one
 * confirm/cancel AlertDialog open, and it routes the button press to a DialogListener once.
 * Several back ends pair an init call with a pay call, and some also take lifecycle calls such as
 * resume, pause, destroy or exit, forwarded through the matching methods here.
 */
package com.dorrerix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorrerix.inter.EgameListener;
import com.dorrerix.inter.PayListener;
import com.dorrerix.sky.payactivity;

/**
 * Holds no payment state; apart from the dialog and its listener, every call reaches a helper
 * singleton that keeps its own state.
 */
public class DorreRix {

	/**
	 * Callback for showDialog: sure runs for the positive button and cancel for the negative one,
	 * and at most one of them runs per dialog.
	 */
	public interface DialogListener{
		public void sure();
		public void cancel();
	}

	/**
	 * Created lazily on the first getInstance call; the constructor is package-private, so code
	 * outside the package must go through getInstance.
	 */
	static DorreRix instance;
	/**
	 * Static, so a second showDialog call, even from another Activity, dismisses whatever dialog
	 * the earlier call left open.
	 */
	static AlertDialog dialog;
	/**
	 * Only the listener of the most recent showDialog call; the button handlers read this field at
	 * click time rather than a captured copy, so a newer call changes what an older dialog's
	 * buttons would fire.
	 */
	DialogListener dialogListener;
	public static DorreRix getInstance() {
		if (instance == null) {
			instance = new DorreRix();
		}
		return instance;
	}

	DorreRix() {
		
	}
	
	/**
	 * msg, ok and cancel are string resource ids for the title and the two button labels, resolved
	 * against content. Calling again before the user answers replaces both the dialog and the
	 * listener.
	 */
	public void showDialog(Activity content,int msg,int ok,int cancel,DialogListener listener){
		dialogListener=listener;
		// Drops any dialog still on screen before building the new one, so only one is ever shown.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		dialog = new AlertDialog.Builder(content)
				.setTitle(msg)
				.setPositiveButton(ok,
						new DialogInterface.OnClickListener() {
							// The dialog parameter here is the clicked dialog and hides the static
							// field of the same name.
							public void onClick(DialogInterface dialog, int whichButton) {
								// Clearing the listener after use means a second click, or a click
								// on the other button, cannot fire it again.
								if (dialogListener!=null) {
									dialogListener.sure();
									dialogListener=null;
								}
								dialog.dismiss();
							}
						})
				.setNegativeButton(cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								if (dialogListener!=null) {
									dialogListener.cancel();
									dialogListener=null;
								}
								dialog.dismiss();
							}
						}).create();
		dialog.show();
	}
	
	/**
	 * 话费支付初始化
	 * Mobile
	 * @param content
	 * @param appkey
	 * @param channel
	 */
	public void initSDK(Activity content,String appkey,String channel){
		// Forwards to the Mobile singleton, the same object that huafei and destorySDK later call.
		Mobile.getInstance().initSDK(content, appkey,channel);
	}
	public void destorySDK(Activity content){
		Mobile.getInstance().destorySDK(content);
	}
	
	/**
	 * 用于话费支付
	 * @param mContext
	 * @param productName
	 * @param total
	 * @param secret
	 * @param listener
	 */
	public void huafei(Activity mContext, String productName, int total, String secret, PayListener listener) {
		Mobile.getInstance().huafei(mContext, productName, total, secret, listener);
	}
	
	/**
	 * 用于AppTache 支付方式的初始化
	 * @param content
	 */
	public void AppTacheInit(Activity content){
		AppTacheBase.getInstance().AppTacheInit(content);
	}
	/**
	 * All eight arguments go through in order to AppTacheBase with no checks, so price, number and
	 * request_type keep whatever meaning AppTacheBase gives them.
	 */
	public void AppTachePay(Activity content,boolean is_online,int price, int number, String goods_id, String goods_name, String tracknum,int request_type){
		AppTacheBase.getInstance().AppTachePay(content, is_online, price, number, goods_id, goods_name, tracknum, request_type);
	}
	
	/**
	 * Sky 支付
	 */
	public void SkyPay(Activity content,String paymethod,String merchantPasswd,String merchantId,String appid,String payPointNum,String appVersion,String price,String systemId,String channelId,String payType,String gameType,String appName,String orderDesc,boolean useAppUI,PayListener listener){
		// Passes every argument straight to the static payactivity.pay; the overload below makes
		// the same call with useAppUI fixed to false.
		payactivity.pay(content,paymethod,merchantPasswd,merchantId,appid,payPointNum,appVersion,price,systemId,channelId,payType,gameType,appName,orderDesc,useAppUI,listener);
	}
	public void SkyPay(Activity content,String paymethod,String merchantPasswd,String merchantId,String appid,String payPointNum,String appVersion,String price,String systemId,String channelId,String payType,String gameType,String appName,String orderDesc,PayListener listener){
		payactivity.pay(content,paymethod,merchantPasswd,merchantId,appid,payPointNum,appVersion,price,systemId,channelId,payType,gameType,appName,orderDesc,false,listener);
	}
	
	/**
	 * 联通初始化方法
	 * @param content
	 * @param type
	 */
	public void InitUniPay(Activity content,int type){
		// InitUniPay and UniPay both go to the shared Unicom singleton, so the type set here
		// belongs to that object.
		Unicom.getInstance().InitUniPay(content, type);
	}
	public void UniPay(Activity content,String number,PayListener listener){
		Unicom.getInstance().UniPay(content,number,listener);
	}
	
	/**
	 * FreePay 支付
	 * @param gameID
	 */
	public  int initFreePay(Context context, String gameID, boolean enableLog,
			boolean debugMode, boolean spPaySupported){
		 // Returns the int result from FreePayBase unchanged to the caller.
		 return FreePayBase.getInstance().initFreePay(context, gameID, enableLog, debugMode, spPaySupported);
	}
	
	public  void freePay(Context context, String chargeID, String rmb,int money,String str_money, PayListener paylistener){
		FreePayBase.getInstance().freePay(context, chargeID, rmb, money, str_money, paylistener);
	}
	
	/**
	 * Qa 方式支付
	 * @param context
	 */
	public void initQa(Context context){
		QaBase.getInstance().initQa(context);
	}
	public void qaPay(Context context,int money,String pointNum, PayListener paylistener){
		QaBase.getInstance().qaPay(context, money, pointNum, paylistener);
	}
	
	/**
	 * GameInterface 计费
	 */
	public boolean isMusicEnabledNanj(){
		// Reports the GameInterface music setting through NanjBase.
		return NanjBase.getInstance().isMusicEnabledNanj();
	}
	public void initApp(Activity main,String gameName,String provider,String serviceTel){
		NanjBase.getInstance().initApp(main, gameName, provider, serviceTel);
	}
	public void viewMores(Activity context){
		NanjBase.getInstance().viewMores(context);
	}
	/**
	 * NanjBase reports the result once through paylistener, as OnSuccess, OnFailed or OnCancel.
	 */
	public void doBillingPay(final Context context,boolean useSms,boolean isRepeated,String billingIndex,String cpParam, final PayListener paylistener) {
		NanjBase.getInstance().doBillingPay(context, useSms, isRepeated, billingIndex,cpParam, paylistener);
    }
	public void doBillingPayMust(final Context context,boolean useSms,int propsType,String billingIndex,String cpParam, final PayListener paylistener) {
		NanjBase.getInstance().doBillingPayMust(context, useSms, propsType, billingIndex,cpParam, paylistener);
	}
	
    /**
     * listener gets OnExit or OnCancel once, depending on how the exit prompt is answered.
     */
    public void exitGame(final Activity context,final NanjBase.GameExitListener listener){
    	NanjBase.getInstance().exitGame(context, listener);
    }

    /**
     * MM 支付
     * @param mContext
     */
    public void initYdmm(Activity mContext,String appid,String appkey){
    	// Uses YdmmBase; the Old variants below go to the separate YdmmOldBase singleton, so each
    	// pair must be set up and used together.
    	YdmmBase.getInstance().initSDK(mContext, appid, appkey);
	}
	public void payYdmm(Activity mContext,String paycode,String name,PayListener payListener){
		YdmmBase.getInstance().pay(mContext, paycode,name,payListener);
	}
	
	public void initYdmmOld(Activity mContext,String appid,String appkey){
		YdmmOldBase.getInstance().initSDK(mContext, appid, appkey);
	}
	
	/**
	 * Declares throws Exception, so callers must catch or rethrow it.
	 */
	public void payYdmmOld(Activity mContext,String paycode,PayListener payListener) throws Exception{
		YdmmOldBase.getInstance().pay(mContext, paycode, payListener);
	}
	
	/**
	 * Hh 支付初始化
	 * @param content
	 */
	public void initHhPay(Activity content){
		// hhPay, hhOnResume and hhOnPause go to the same HhBase singleton that this call reaches.
		HhBase.getInstance().InitHhPay(content);
	}
	public void hhPay(Activity content,String pointNum,int money,PayListener payListener){
		HhBase.getInstance().hhPay(content, pointNum, money, payListener);
	}
	public void hhOnResume(Activity content){
		HhBase.getInstance().OnResume(content);
	}
	public void hhOnPause(Activity content){
		HhBase.getInstance().OnPause(content);
	}
	
	/**
	 * UPAY 初始化方法
	 * @param content
	 */
	public void mUpayInit(Activity content,String key,String secret){
		// key picks the Upay instance: this call registers it with secret, and mUpayDestory and
		// mUpaySmsPay look it up again by the same key.
		UPayBase.getInstance().mUpayInit(content, key, secret);
	}
	public void mUpayDestory(Activity content,String key){
		UPayBase.getInstance().mUpayDestory(content, key);
	}
	public void mUpaySmsPay(Activity content,String key,String goodsKey,PayListener listener){
		UPayBase.getInstance().mUpaySmsPay(content, key, goodsKey, listener);
	}
	
	/**
	 * 友盟统计初始化方法
	 */
	public void initUmeng(boolean debug,Context context){
		// Sets debug mode, initializes and flushes through UmengBase.
		UmengBase.getInstance().init(debug, context);
	}
	
	/**
	 * 友盟付费统计
	 */
	public void umengPay(Context context, int money,String item,int number,double price, int source) {
		// money is an int here but UmengBase.pay takes a double, so it widens without loss; price
		// passes through as given.
		UmengBase.getInstance().pay(context, money, item, number, price, source);
	}
	
	/**
	 * umengOnResume and umengOnPause forward the Activity lifecycle to UMGameAgent for session
	 * statistics.
	 */
	public void umengOnResume(Context context) {
		UmengBase.getInstance().onResume(context);
	}
	
	public void umengOnPause(Context context) {
		UmengBase.getInstance().onPause(context);
	}
	
	/**
	 * Calls UMGameAgent.onKillProcess, so it belongs just before the process ends.
	 */
	public void umengSaveData(Context context) {
		UmengBase.getInstance().saveData(context);
	}
	
	/**
	 * Mili 初始化方法
	 * @param content
	 */
	public void InitMili(Activity content){
		// miliPay, showWindow and closeWindow all use the same MiliBase singleton.
		MiliBase.getInstance().InitMili(content);
	}
	public void miliPay(Activity context,String pointNum,int money,PayListener listener){
		MiliBase.getInstance().miliPay(context, pointNum, money, listener);
	}
	
	public void showWindow(Activity context){
		MiliBase.getInstance().showWindow(context);
	}
	
	public void closeWindow(Activity context){
		MiliBase.getInstance().closeWindow(context);
	}
	
	
	/**
	 * 电信初始化方案
	 * @param context
	 */
	public void egameInit(Context context) {
		EGameBase.getInstance().init(context);
	}
	
	 public void egameResume(Context context) {
		 EGameBase.getInstance().onResume(context);
	 }
	
	 public void egamePause(Context context) {
		 EGameBase.getInstance().onPause(context);
	 }
	
	 /**
	  * egameListener is handed to EGameBase, which decides how the exit answer is reported.
	  */
	 public void egameExit(Context context,EgameListener egameListener) {
		 EGameBase.getInstance().exit(context, egameListener);
	 }
	
	 public void egamePay(Context context,String name,String desc,String price,PayListener listener) {
		 EGameBase.getInstance().pay(context, name, desc, price, listener);
	 }
	 
	 /**
	  * 通用的微信初始化
	  * @return
	  */
	 public boolean wechatInit(Activity context,String appId,boolean checkSignature) {
	        // WechatBase.getInstance takes the context, unlike the other helpers; wechatSendTxt
	        // uses its context only for that lookup and passes bToCircle through.
	        return WechatBase.getInstance(context).wechatInit(context, appId, checkSignature);
	    }
	 
	 public boolean wechatSendTxt(Activity context,String text, boolean bToCircle) {
		 return WechatBase.getInstance(context).wechatSendTxt(text, bToCircle);
	 }
	 
	 /**
	     * 初始化方法
	     * @param context
	     */
	 public void initLetu(Context context){
		 // Creates the handler that receives letuPay's result, so it must run before letuPay.
		 LetuBase.getInstance().init(context);
	 }
	 
	 /**
	  * 乐途支付
	  * @param context  执行支付界面的Context对象
	  * @param merchantId  商户ID
	  * @param merchantPasswd 商户密钥
	  */
	 public void letuPay(Activity context, String appName, String merchantId, String merchantPasswd, String payAppId, String channelId, String appVer,String pointNum,String productName,String orderDesc,String payPrice,String uikey,PayListener listener){
		 // In LetuBase, merchantPasswd is used only to sign the order; the other strings become
		 // fields of the order string.
		 LetuBase.getInstance().startPay(context, appName, merchantId, merchantPasswd, payAppId, channelId, appVer, pointNum, productName, orderDesc, payPrice, uikey, listener);
	 }
	 public void destoryLetu(){
		 // LetuBase.destory calls the pay server object that initLetu or letuPay stores, so one of
		 // them must have run first.
		 LetuBase.getInstance().destory();
	 }


}
