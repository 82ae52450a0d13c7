/*
 * Lets tests drive Diamond and the stubbed SDKs as the app would. Every read of results first runs
 * the main looper, since answers often arrive as queued Handler messages. paidThenUnpaid flips the
 * shared standin.Billing switch between two identical calls, so that a single Heard collects both
 * outcomes in order.
 */
package com.oblario;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.tools.PayTools;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helper: launches Diamond as Android does, on a chosen channel, and hears pay outcomes.
 */
public final class Launch {
	private Launch() {
	}

	/**
	 * Launches Diamond on the channel of that name. PayTools reads the channel names once, at the
	 * first start, and keeps them in static fields; the channel is then set before the next start.
	 */
	public static ActivityController<Diamond> diamond(String channel) {
		// An empty CHANNEL means PayTools has not read strings.xml yet, so a throwaway launch does
		// that read before the channel is overwritten.
		if (PayTools.CHANNEL.isEmpty()) {
			Robolectric.buildActivity(Diamond.class).setup();
		}
		PayTools.CHANNEL = channel;
		return Robolectric.buildActivity(Diamond.class).setup();
	}

	/** Runs what is queued on the main thread (Handler messages, the GL view's queued events). */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks that button of the latest dialog and runs what it queued; gives the dialog. */
	public static AlertDialog clickLatestDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	/** What the engine's native side received last under that name ("pay", "exit", "audio"), then forgets it. */
	public static String engine(String name) {
		idle();
		// Values arrive as system properties named engine.<name>. Clearing them makes the next
		// read null unless a new value arrives, which the exit tests rely on.
		String value = System.getProperty("engine." + name);
		System.clearProperty("engine." + name);
		return value;
	}

	/** Sets a singleton's static instance field back to null, as before the app first used it. */
	public static void reset(Class<?> singleton) throws Exception {
		// The class must declare a static field named instance, or this throws
		// NoSuchFieldException.
		java.lang.reflect.Field field = singleton.getDeclaredField("instance");
		field.setAccessible(true);
		field.set(null, null);
	}

	/** A pay call of the library, made with the given listener. */
	public interface Pay {
		void with(com.dorrerix.inter.PayListener listener) throws Exception;
	}

	/** Makes the call once with the SDKs answering paid, once unpaid, and tells what was heard. */
	public static String paidThenUnpaid(Pay pay) throws Exception {
		Heard heard = new Heard();
		standin.Billing.setPaid(true);
		pay.with(heard);
		// Lets the paid answer be delivered before the switch flips to unpaid.
		idle();
		standin.Billing.setPaid(false);
		pay.with(heard);
		return heard.told();
	}

	/** A listener that writes down each outcome it hears. */
	public static class Heard implements com.dorrerix.inter.PayListener {
		/**
		 * Outcomes are kept in the order they are heard.
		 */
		public final List<String> outcomes = new ArrayList<String>();

		public void OnSuccess() {
			outcomes.add("success");
		}

		public void OnFailed() {
			outcomes.add("failed");
		}

		public void OnCancel() {
			outcomes.add("cancel");
		}

		/** The outcomes heard, once what is queued on the main thread has run. */
		public String told() {
			idle();
			return String.join(",", outcomes);
		}
	}
}
