/*
 * Runs the cocos2d-x game activity and bridges it to whichever payment channel the PayTools flags
 * select. onCreate stores the activity in the static instance, initializes only the selected
 * channel and registers push. The static pay and notifyAppExit are called from native code and
 * rely on that instance. pay looks up the channel's parameters for a product id, installs a
 * listener and starts the purchase. Every outcome ends in payResult, which hands the id and a 1/0
 * result back to native code on the GL thread.
 */
package com.oblario;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.dorrerix.DorreRix;
import com.dorrerix.NanjBase;
import com.tools.DorreRixListener;
import com.tools.PayTools;
import com.tools.Tools;
import com.xh.hajj.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Diamond extends Cocos2dxActivity {
	static {
		// Loaded when the class initializes, so the native game code exists before onCreate runs.
		System.loadLibrary("cocos2dcpp");
	}
	public static Diamond instance;
	public static Handler handler;
	// 握手请求码；
	public static final int REQUEST_TYPE = 1024;
	DorreRixListener dorreRixListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
    	handler = getHandler();
    	PayTools.getInstance();
    	// The checks run in this order and at most one channel is initialized; with no flag set,
    	// only push registration happens.
    	if(PayTools.isLEYIFU()){
    		DorreRix.getInstance().AppTacheInit(this);
    	}else if(PayTools.isUUCUN()){
    		initHuafei();
    	}else if(PayTools.isNANJING_YG() || PayTools.isNANJING_JY()){
    		DorreRix.getInstance().initApp(this, getResources().getString(R.string.app_name), getResources()
					.getString(R.string.app_provider), null);
    		// Native audio follows the Nanjing SDK's music setting.
    		if(DorreRix.getInstance().isMusicEnabledNanj()){
    			Tools.nativeAudioOpen(true);
    		}else {
				Tools.nativeAudioOpen(false);
			}
    	}else if(PayTools.isYDMM()){
			DorreRix.getInstance().initYdmmOld(this, getResources().getString(R.string.yd_key), 
				getResources().getString(R.string.yd_secret));
		}
		registerApp(this);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
	
	protected void onResume()
	{
		super.onResume();
		// The UUCUN SDK is initialized again on each resume, in addition to the call in onCreate.
		if(PayTools.isUUCUN()){
			initHuafei();
		}
	}
	protected void onDestroy()
	{
		super.onDestroy();
		if(PayTools.isUUCUN()){
			destoryHuafei();
		}
	}
	/**
	 * 本地回调函数:计费代码处理必须在该回调函数进行.
	 * 
	 * @param type
	 * @param id
	 */
	public static void pay(final int type, final int id) throws Exception{
		System.out.println("pay id:" + id);
		PayTools pt = PayTools.getInstance();
		if(PayTools.isLEYIFU()){
			// Entry 0 must be a decimal price, or parseInt throws out of pay; entries 1 and 2 go
			// to dorreRix unchanged.
			String[] infos = Tools.getPayParam(id);
			int price = Integer.parseInt(infos[0]);
			// This channel's result comes back through onActivityResult, so its listener is kept
			// on the activity rather than in PayTools.
			instance.setDorreRixListener(new DorreRixListener() {
				@Override
				public void OnSuccess() {
					instance.payResult(id, 1);
				}
				@Override
				public void OnFailed() {
					instance.payResult(id, 0);
				}
			});
			pt.dorreRix(instance, price, infos[1], infos[2]);
		}else if(PayTools.isUUCUN()){
    		
        	String[] infos = Tools.getUUCUNPayParam(id);
        	int price = Integer.parseInt(infos[0]);
        	pt.setPayListener(new PayTools.PayListener() {
				
        		@Override
					public void OnSuccess() {
						instance.payResult(id, 1);
					}
					
					@Override
					public void OnFailed() {
						instance.payResult(id, 0);
					}
					
					@Override
					public void OnCancel() {
						// A cancel is reported to native code as a failure.
						instance.payResult(id, 0);
					}
				});
    		pt.uucPay(instance, infos[1], price);
    		
    	}else if(PayTools.isNANJING_YG() || PayTools.isNANJING_JY()){
    		// One of the two flags is always set inside this branch, so info is always replaced.
    		String info = "";
    		if(PayTools.isNANJING_YG()){
    			info = Tools.getNanjingYGPayParam(id);
    		}else if(PayTools.isNANJING_JY()){
    			info = Tools.getNanjingJYPayParam(id);
    		}
    		pt.setPayListener(new PayTools.PayListener() {
				
				@Override
					public void OnSuccess() {
						instance.payResult(id, 1);
					}
					
					@Override
					public void OnFailed() {
						instance.payResult(id, 0);
					}
					
					@Override
					public void OnCancel() {
						instance.payResult(id, 0);
					}
				});
    		pt.nanjPay(instance, true, true, info, "");
    	}else if(PayTools.isYDMM()){
			String[] infos = Tools.getYDMMPayParam(id);
			pt.setPayListener(new PayTools.PayListener() {
				
				@Override
					public void OnSuccess() {
						instance.payResult(id, 1);
					}
					
					@Override
					public void OnFailed() {
						instance.payResult(id, 0);
					}
					
					@Override
					public void OnCancel() {
						instance.payResult(id, 0);
					}
				});
			pt.ydmmPay(instance, infos[0]);
		}
	}
	public void payResult(final int id, final int ret) {

    	// Runs on the GL thread, where native code expects callbacks; ret is 1 for success and 0
    	// for failure or cancel.
    	Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
    		@Override
    		public void run() {
    			Tools.nativePay(10, id, ret);
    		}
    	});
    }
	/**
	 * 本地回调函数：应用UI交互.
	 */
	public static void notifyAppExit() {
		if(PayTools.isNANJING_YG() || PayTools.isNANJING_JY()){
			// The Nanjing SDK shows its own exit prompt: confirming ends the process with
			// System.exit(0), and cancelling leaves the game running.
			DorreRix.getInstance().exitGame(instance, new NanjBase.GameExitListener(){

				@Override
				public void OnExit() {
					System.exit(0);
				}

				@Override
				public void OnCancel() {
				}
				
			});
		}else{
			Tools.nativeAppExit();
		}
	}
	
	public void setDorreRixListener(DorreRixListener dorreRixListener){
		this.dorreRixListener = dorreRixListener;
	}
	
	@Override
	public void onActivityResult(int requestCode,int resultCode, Intent data) {
		//data返回的数据可通过Bundle来获取
		Bundle result = data != null ? data.getExtras() : null;
		if (result != null) {
			   if (result.containsKey("order_price")) {
			       // The stored listener fires only for REQUEST_TYPE results that carry
			       // order_price. resultCode 100 counts as success and any other code as failure,
			       // and the listener is then cleared. Any other result leaves the listener set,
			       // so that purchase stays pending.
			       if (requestCode == REQUEST_TYPE) {
						if (resultCode == 100) {
							//handle your success resultCode works here
							if(null != dorreRixListener){
								dorreRixListener.OnSuccess();
								dorreRixListener = null;
							}
						}else {
							//handle your failed resultCode works here
							if(null != dorreRixListener){
								dorreRixListener.OnFailed();
								dorreRixListener = null;
							}
						}
					}
			     }  else if (result.containsKey("pay_result")) {
			       // 解析返回结果
			       String str = data.getExtras().getString("pay_result");
			       String res = "默认回调";
			       if (str.equalsIgnoreCase("success")) {
			           // 支付成功后，响应的业务逻辑
			           
			           res = "支付成功！";
			       } else if (str.equalsIgnoreCase("fail")) {
			           // 支付失败，响应的业务逻辑
			           
			           res = "支付失败！";
			       } else if (str.equalsIgnoreCase("cancel")) {
			           // 用户中途取消支付操作 
			          
			           res = "用户取消了支付"; 
			       }
			 
			        Toast.makeText(this, res, Toast.LENGTH_LONG).show();
			 
			       }
			   }
		}
	
	public void initHuafei(){
		DorreRix.getInstance().initSDK(this, getResources().getString(R.string.third_app_key),
				getResources().getString(R.string.channel));
    }
	public void destoryHuafei(){
		DorreRix.getInstance().destorySDK(this);
    }
	/**
	 * 注册推送
	 */
	public void registerApp(Context context){
		// The class name, the factory method name and the register method name all come from
		// string resources. If any of them is missing, push registration is skipped after the
		// error is logged.
		Object ins = getInstance(context.getResources().getString(R.string.push_name));
		if(ins == null){
			return;
		}
		Method me = null;
		try {
			me = ins.getClass().getDeclaredMethod(context.getResources().getString(R.string.push_reg), Context.class);
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
		if(me != null){
			// Lets a non-public register method be invoked.
			me.setAccessible(true);
			try {
				me.invoke(ins, context);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public Object getInstance(String classname){
		Object result = null;
		try {
			Class<?> app = Class.forName(classname);
			Method[] ms = app.getDeclaredMethods();
			if(ms != null){
				for(int i=0; i<ms.length; i++){
					Method me = ms[i];
					// Uses the static activity, so onCreate must have set it first; the first
					// declared method with the configured name is called with no receiver and no
					// arguments.
					if(instance.getResources().getString(R.string.push_instance).equals(me.getName())){
						result = me.invoke(null);
						break;
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return result;
	}
}
