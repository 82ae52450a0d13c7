package standin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in support shared by the billing SDK stand-ins in stubs/: the one paid switch (false, so
 * every SDK answers unpaid, until a test's own call sets it), the order digest and the plain
 * dialog that stands in for the SDKs' own windows.
 */
public final class Billing {
	private static boolean paid = false;

	private Billing() {
	}

	/** For tests only: makes every billing stand-in answer paid (true) or unpaid (false). */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** The SDK's paid answer when the switch is on, else its failure answer. */
	public static int answer(int paidCode, int failedCode) {
		return paid ? paidCode : failedCode;
	}

	/** Hex MD5 of the text, as the signing SDKs put it in an order. */
	public static String digest(String text) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, md5));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A plain dialog; each button runs its action. No negative button when no is null. */
	public static AlertDialog dialog(Context context, String title, String yes, final Runnable onYes,
			String no, final Runnable onNo) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						onYes.run();
					}
				});
		if (no != null) {
			builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					onNo.run();
				}
			});
		}
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}
}
