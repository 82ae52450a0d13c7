/*
 * Exit is the positive button and Cancel the negative one.
 */
package cn.play.dserv;

import android.content.Context;

import standin.Billing;

/** Stand-in for the Egame exit confirmation: a plain dialog whose buttons give the callbacks. */
public class CheckTool {
	public static void exit(Context context, final ExitCallBack callBack) {
		Billing.dialog(context, "Exit the game?", "Exit", new Runnable() {
			public void run() {
				callBack.exit();
			}
		}, "Cancel", new Runnable() {
			public void run() {
				callBack.cancel();
			}
		});
	}
}
