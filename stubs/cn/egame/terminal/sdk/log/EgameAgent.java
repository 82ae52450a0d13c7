/*
 * This stub only records foreground state and sends nothing.
 */
package cn.egame.terminal.sdk.log;

import android.content.Context;

/** Stand-in for the Egame statistics agent: it keeps whether the game is in the foreground. */
public class EgameAgent {
	public static boolean resumed;

	public static void onResume(Context context) {
		resumed = true;
	}

	public static void onPause(Context context) {
		resumed = false;
	}
}
