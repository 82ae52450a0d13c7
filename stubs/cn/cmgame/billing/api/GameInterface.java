/*
 * Every callback runs synchronously inside the call that takes it, and initializeApp's answer of 1
 * ignores all its arguments.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

import standin.Billing;

/**
 * Stand-in for the GameInterface billing SDK. initializeApp answers that it went well; doBilling
 * answers 2 (failed) for the billing index it was given, or 1 (paid) when standin.Billing's switch
 * is on; exit and viewMoreGames are plain dialogs whose buttons give the callbacks.
 */
public class GameInterface {
	/** The music setting of the platform. */
	public static boolean musicEnabled = true;
	public static String gameName;

	public interface ILoginCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void initializeApp(Activity activity, String name, String provider, String serviceTel,
			String cpCode, ILoginCallback callback) {
		gameName = name;
		callback.onResult(1, null, null);
	}

	public static void viewMoreGames(Context context) {
		Billing.dialog(context, "More games", "OK", new Runnable() {
			public void run() {
			}
		}, null, null);
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(Billing.answer(1, 2), billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		Billing.dialog(context, "Exit the game?", "Exit", new Runnable() {
			public void run() {
				callback.onConfirmExit();
			}
		}, "Cancel", new Runnable() {
			public void run() {
				callback.onCancelExit();
			}
		});
	}
}
