package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the statistics service's game agent: it keeps the events it is given, and hands
 * them on (to sent) at flush and onKillProcess.
 */
public class UMGameAgent {
	public static boolean debugMode;
	public static final List<String> pending = new ArrayList<String>();
	public static final List<String> sent = new ArrayList<String>();

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		pending.add("init");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		pending.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
	}

	public static void onResume(Context context) {
		pending.add("resume");
	}

	public static void onPause(Context context) {
		pending.add("pause");
	}

	/**
	 * Only moves events to sent; the real agent uploads cached events to its server.
	 */
	public static void flush(Context context) {
		sent.addAll(pending);
		pending.clear();
	}

	public static void onKillProcess(Context context) {
		flush(context);
	}
}
