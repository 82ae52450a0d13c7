/*
 * Drives DorreRix's dialog, PhoneBill, AppTache, Sky, Unicom, free pay, Qa, GameInterface and MM
 * calls against the stubbed SDKs, from a Diamond launched on the sky channel. Most pay tests run
 * paidThenUnpaid, which expects success then failed. Others check what reaches the SDK, such as
 * signed order strings, started pay screens and dialog buttons. Counters and switches in the stubs
 * are static, so tests compare before and after or reset singletons first.
 */
package com.dorrerix;

import static com.oblario.Launch.clickLatestDialog;
import static com.oblario.Launch.paidThenUnpaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;

import com.dorrerix.sky.payhandle;
import com.dorrerix.ydmm.IAPManager;
import com.oblario.Diamond;
import com.oblario.Launch;
import com.tools.DorreRixListener;
import com.xh.hajj.R;

import cn.cmgame.billing.api.GameInterface;

import com.skymobi.pay.sdk.SkyPayServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import phonebill.PhoneBill;

/** DorreRix's calls, the dialog to MM, from a launched activity through their *Base classes to the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class DorreRixTest {
	DorreRix rix = DorreRix.getInstance();
	Diamond activity;
	/**
	 * This is a new list for each test, since JUnit makes a new test object for each test method.
	 */
	final List<String> heard = new ArrayList<String>();

	@Before
	public void launch() {
		activity = Launch.diamond("sky").get();
	}

	@Test
	public void showDialogCallsItsListenerOncePerButton() {
		DorreRix.DialogListener listener = new DorreRix.DialogListener() {
			public void sure() {
				heard.add("sure");
			}

			public void cancel() {
				heard.add("cancel");
			}
		};
		// app_name resolves to Diamond, which the title check below expects.
		rix.showDialog(activity, R.string.app_name, android.R.string.ok, android.R.string.cancel, listener);
		assertEquals("Diamond", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// Clicking the positive button calls sure and closes the dialog.
		assertFalse(clickLatestDialog(AlertDialog.BUTTON_POSITIVE).isShowing());
		rix.showDialog(activity, R.string.app_name, android.R.string.ok, android.R.string.cancel, listener);
		clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("[sure, cancel]", heard.toString());
	}

	@Test
	public void phoneBillInitsPaysAndEnds() throws Exception {
		// PhoneBill.ends is static and counts across tests, so the test checks for exactly one
		// more end.
		int ends = PhoneBill.ends;
		rix.initSDK(activity, "key", "uucun_2");
		assertEquals("uucun_2", PhoneBill.channel);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.huafei(activity, "gem", 6, "secret", l)));
		rix.destorySDK(activity);
		assertEquals(ends + 1, PhoneBill.ends);
	}

	@Test
	public void appTachePaysOnlyAfterInitAndAnswersThroughTheActivity() throws Exception {
		// Without AppTacheInit, AppTachePay starts no pay screen.
		Launch.reset(AppTacheBase.class);
		rix.AppTachePay(activity, false, 6, 1, "g1", "gem", "t1", Diamond.REQUEST_TYPE);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		rix.AppTacheInit(activity);
		// The pay screen's answer comes back through the activity's onActivityResult, so the
		// listener is set on the activity.
		activity.setDorreRixListener(new DorreRixListener() {
			public void OnSuccess() {
				heard.add("success");
			}

			public void OnFailed() {
				heard.add("failed");
			}
		});
		rix.AppTachePay(activity, false, 6, 1, "g1", "gem", "t1", Diamond.REQUEST_TYPE);
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("g1", screen.intent.getStringExtra("goods_id"));
		// Result code 100, returned with the order's price, is taken as paid.
		shadowOf(activity).receiveResult(screen.intent, 100, new Intent().putExtra("order_price", 6));
		assertEquals("[success]", heard.toString());
	}

	@Test
	public void skyPaySignsAndSendsTheOrderInBothForms() throws Exception {
		// The trailing true becomes useAppUI=true in the order; the call without it sends
		// useAppUI=false.
		assertEquals("success,failed", paidThenUnpaid(l -> rix.SkyPay(activity, "3", "pw", "m1", "a1", "1", "1.0",
				"600", "s1", "c1", "1", "0", "Diamond", "gem", true, l)));
		assertTrue(SkyPayServer.lastOrder.contains("useAppUI=true&merchantId=m1"));
		assertTrue(SkyPayServer.lastOrder.matches(".*&merchantSign=[0-9a-f]{32}$"));
		assertEquals("success,failed", paidThenUnpaid(l -> rix.SkyPay(activity, "3", "pw", "m1", "a1", "1", "1.0",
				"600", "s1", "c1", "1", "0", "Diamond", "gem", l)));
		assertTrue(SkyPayServer.lastOrder.contains("useAppUI=false"));

		SkyPayServer.lastOrder = null;
		// Without a merchant id, no order reaches SkyPayServer.
		rix.SkyPay(activity, "3", "pw", null, "a1", "1", "1.0", "600", "s1", "c1", "1", "0", "Diamond", "gem", null);
		assertNull(SkyPayServer.lastOrder);
	}

	@Test
	public void skyPayAnswerOtherThanMsgCode100Fails() {
		Launch.Heard heard = new Launch.Heard();
		payhandle handle = new payhandle();
		handle.setListener(heard);
		// Handler messages with what 1000 carry the SDK's answer string; msg_code=101 fails.
		handle.handleMessage(Message.obtain(handle, 1000, "msg_code=101&error_code=7"));
		handle.handleMessage(Message.obtain(handle, 1000, "msg_code=100&pay_status=102&pay_price=600"));
		// Only one outcome is heard, so the second message, with pay_status=102, adds none.
		assertEquals("failed", heard.told());
	}

	@Test
	public void unicomPaysFlag9AndFailsOtherwise() throws Exception {
		rix.InitUniPay(activity, 1);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.UniPay(activity, "001", l)));
	}

	@Test
	public void freePayInitsAndPays() throws Exception {
		assertEquals(0, rix.initFreePay(activity, "Diamond", false, false, true));
		assertEquals("success,failed", paidThenUnpaid(l -> rix.freePay(activity, "c1", "6", 6, "6.00", l)));
	}

	@Test
	public void qaFailureShowsTheSdksMessage() throws Exception {
		rix.initQa(activity);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.qaPay(activity, 6, "P1", l)));
		// The unpaid attempt shows the SDK's message with the product id P1.
		assertEquals("Payment failed: P1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameInterfaceBillsShowsMoreGamesAndExits() throws Exception {
		// musicEnabled is static, so it is set before the read and is shared with other tests.
		GameInterface.musicEnabled = false;
		assertFalse(rix.isMusicEnabledNanj());
		rix.initApp(activity, "Diamond", "Oblario", null);
		rix.viewMores(activity);
		// viewMores opens the stub's More games dialog.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("success,failed", paidThenUnpaid(l -> rix.doBillingPay(activity, true, true, "001", "", l)));
		assertEquals("success,failed", paidThenUnpaid(l -> rix.doBillingPayMust(activity, true, 1, "001", "", l)));

		NanjBase.GameExitListener exit = new NanjBase.GameExitListener() {
			public void OnExit() {
				heard.add("exit");
			}

			public void OnCancel() {
				heard.add("cancel");
			}
		};
		// Cancel on the first exit dialog and confirm on the second give cancel, then exit.
		rix.exitGame(activity, exit);
		clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		rix.exitGame(activity, exit);
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("[cancel, exit]", heard.toString());
	}

	@Test
	public void mmFailsAtOnceBeforeInitThenPays() throws Exception {
		// A fresh IAPManager is not initialised, so payYdmm fails at once.
		Launch.reset(IAPManager.class);
		Launch.Heard early = new Launch.Heard();
		rix.payYdmm(activity, "30000800001", "", early);
		assertEquals("failed", early.outcomes.get(0));

		rix.initYdmm(activity, "300008000001", "key");
		assertEquals("success,failed", paidThenUnpaid(l -> rix.payYdmm(activity, "30000800001", "", l)));
	}
}
