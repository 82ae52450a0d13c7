/*
 * Adapts the static GameInterface billing API to the shared PayListener and GameExitListener
 * callbacks. initApp registers the app with an empty login callback. The two billing methods store
 * the caller's listener and turn result codes 1, 2 and 3 into OnSuccess, OnFailed and OnCancel,
 * and exitGame does the same for the exit prompt. Each listener field holds only the latest
 * caller's listener and is cleared after its first callback, so a second result for the same
 * request is dropped.
 */
package com.dorrerix;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.dorrerix.inter.PayListener;

public class NanjBase {
	private static NanjBase instance;
	PayListener payListener;
	GameExitListener exitListener;

	public static NanjBase getInstance() {
		if (instance == null) {
			instance = new NanjBase();
		}
		return instance;
	}

	public boolean isMusicEnabledNanj() {
		return GameInterface.isMusicEnabled();
	}

	public void initApp(Activity main,String gameName,String provider,String serviceTel) {
		GameInterface.initializeApp(main, gameName, provider, serviceTel,
				null, new GameInterface.ILoginCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
					}
				});
	}

	public void viewMores(Activity context) {
		GameInterface.viewMoreGames(context);
	}

	public void doBillingPay(final Context context,boolean useSms,boolean isRepeated,String billingIndex,String cpParam, final PayListener paylistener) {
		// Stored in a field rather than captured, so a newer billing call redirects an older
		// request's result to the newer listener.
		payListener = paylistener;
		GameInterface.doBilling(context, useSms, isRepeated, billingIndex, cpParam,
				new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						// 1: 成功, 2: 失败, 3: 取消
						switch (resultCode) {
						case 1:
							if (payListener!=null) {
								payListener.OnSuccess();
								payListener=null;
							}
							break;
						case 2:
							if (payListener!=null) {
								payListener.OnFailed();
								payListener=null;
							}
							break;
						case 3:
							if (payListener!=null) {
								payListener.OnCancel();
								payListener=null;
							}
							break;
						// Any code other than 1, 2 or 3 leaves the listener set, so a later result
						// can still fire it.
						default:
							break;
						}
					}
				});
    }
	
	public void doBillingPayMust(final Context context,boolean useSms,int propsType,String billingIndex,String cpParam, final PayListener paylistener) {
		payListener = paylistener;
		// Always passes true where doBillingPay passes isRepeated.
		GameInterface.doBilling(context, useSms, true, billingIndex, cpParam,
				new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						// Same mapping as doBillingPay: 1 success, 2 failure, 3 cancel, anything
						// else ignored.
						switch (resultCode) {
						case 1:
							if (payListener!=null) {
								payListener.OnSuccess();
								payListener=null;
							}
							break;
						case 2:
							if (payListener!=null) {
								payListener.OnFailed();
								payListener=null;
							}
							break;
						case 3:
							if (payListener!=null) {
								payListener.OnCancel();
								payListener=null;
							}
							break;
						default:
							break;
						}
					}
				});
	}
	
    public void exitGame(final Activity context,final GameExitListener listener){
    	exitListener=listener;
    	// The callback reads exitListener when it fires, so a newer exitGame call takes over an
    	// older prompt's answer.
    	GameInterface.exit(context, new GameInterface.GameExitCallback() {
			  public void onConfirmExit(){
				   if (exitListener!=null) {
					exitListener.OnExit();
					exitListener=null;
				}
			  }
			  public void onCancelExit(){
				  if (exitListener!=null) {
					exitListener.OnCancel();
					exitListener=null;
				}
			  }
			});
    }


    /**
     * Gets the exit prompt's answer: OnExit when the player confirms, OnCancel when the player
     * backs out.
     */
    public interface GameExitListener{
	 public void OnExit();
	 public void OnCancel();
    }

}
