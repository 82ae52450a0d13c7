/*
 * Thin singleton over the static UMGameAgent. init sets debug mode, initializes and flushes; pay
 * records a real-money purchase and flushes at once. The remaining methods forward lifecycle and
 * process-exit events.
 */
package com.dorrerix;

import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;

public class UmengBase {
	private static UmengBase instance;
	public static UmengBase getInstance() {
		if (instance == null) {
			instance = new UmengBase();
		}
		return instance;
	}

	public void init(boolean debug,Context context){
		UMGameAgent.setDebugMode(debug);
		UMGameAgent.init(context);
		// Flushing right after init and after each pay sends queued events at once instead of
		// waiting for a later flush.
		UMGameAgent.flush(context);
	}

	/**
	 * 付费统计
	 * @param context
	 * @param money 玩家付费充值（真实货币)的金额
	 * @param item
	 * @param number
	 * @param price
	 * @param source 该数据是由何种渠道而来
	 */
	public void pay(Context context, double money,String item,int number,double price, int source) {
		UMGameAgent.pay(money, item, number, price, source);
		UMGameAgent.flush(context);
	}

	public void onResume(Context context) {
		UMGameAgent.onResume(context);
	}

	public void onPause(Context context) {
		UMGameAgent.onPause(context);
	}
	
	/**
	 * 程序退出时保存统计数据
	 */
	public void saveData(Context context) {
		UMGameAgent.onKillProcess(context);
	}
}
