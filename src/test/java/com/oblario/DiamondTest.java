/*
 * Launches Diamond on one channel per test and checks, through Launch.engine, what the engine's
 * native side hears. That covers pay results (three comma-separated fields, the last being 1 for
 * paid and 0 for unpaid), the music setting and exit. Static billing switches and PhoneBill
 * counters persist between tests, so they are set explicitly or read relative to their earlier
 * values.
 */
package com.oblario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.dorrerix.ydmm.IAPManagerOld;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import phonebill.PhoneBill;
import standin.Billing;

/** Diamond's start, buying from the engine, exit and another pay screen's answer, per channel. */
@RunWith(RobolectricTestRunner.class)
public class DiamondTest {
	/** The engine buys item id once with the SDKs answering paid, once unpaid: what it hears each time. */
	private static String buysPaidThenUnpaid(int id) throws Exception {
		// Each Diamond.pay call is answered before the switch flips, and Launch.engine idles the
		// main thread first.
		Billing.setPaid(true);
		Diamond.pay(0, id);
		String paid = Launch.engine("pay");
		Billing.setPaid(false);
		Diamond.pay(0, id);
		return paid + " " + Launch.engine("pay");
	}

	@Test
	public void leyifuInitsAppTacheAndPaysThroughItsScreen() throws Exception {
		Diamond diamond = Launch.diamond("leyifu").get();
		// 100 is the pay screen's paid code and 101 an unpaid one; each round starts its own
		// screen.
		for (int resultCode : new int[] {100, 101}) {
			Diamond.pay(0, 3);
			ShadowActivity.IntentForResult screen = shadowOf(diamond).getNextStartedActivityForResult();
			assertEquals(Diamond.REQUEST_TYPE, screen.requestCode);
			// Item 3 costs 40 on leyifu.
			assertEquals(40, screen.intent.getIntExtra("order_price", 0));
			shadowOf(diamond).receiveResult(screen.intent, resultCode, new Intent().putExtra("order_price", 40));
			assertEquals(resultCode == 100 ? "10,3,1" : "10,3,0", Launch.engine("pay"));
		}
	}

	@Test
	public void uucunInitsPhoneBillOnEachResumeEndsItAndPays() throws Exception {
		int inits = PhoneBill.inits, ends = PhoneBill.ends;
		ActivityController<Diamond> app = Launch.diamond("uucun");
		// One launch counts two inits, and a pause followed by a resume adds one more.
		assertEquals(inits + 2, PhoneBill.inits);
		assertEquals("uucun-app-key", PhoneBill.appKey);
		app.pause().resume();
		assertEquals(inits + 3, PhoneBill.inits);

		// The middle field is the item id, here 4, paid through PhoneBill.
		assertEquals("10,4,1 10,4,0", buysPaidThenUnpaid(4));

		app.pause().stop().destroy();
		assertEquals(ends + 1, PhoneBill.ends);
	}

	@Test
	public void nanjingYgInitsGameInterfaceHandsOnMusicAndPays() throws Exception {
		// This is set before launch, so Diamond reads false from GameInterface and hands it to the
		// engine.
		GameInterface.musicEnabled = false;
		Launch.diamond("nanjing_yg");
		assertEquals("false", Launch.engine("audio"));
		// initializeApp received the game name Diamond.
		assertEquals("Diamond", GameInterface.gameName);

		assertEquals("10,2,1 10,2,0", buysPaidThenUnpaid(2));
	}

	@Test
	public void nanjingJyHandsOnMusicAndPaysItsActiveItem() throws Exception {
		GameInterface.musicEnabled = true;
		Launch.diamond("nanjing_jy");
		assertEquals("true", Launch.engine("audio"));

		assertEquals("10,4,1 10,4,0", buysPaidThenUnpaid(4));
	}

	@Test
	public void ydmmInitsMmSmsAndPays() throws Exception {
		Launch.reset(IAPManagerOld.class);
		Diamond diamond = Launch.diamond("ydmm").get();
		assertTrue(IAPManagerOld.getInstance(diamond).isInitOk());

		assertEquals("10,50,1 10,50,0", buysPaidThenUnpaid(50));
	}

	@Test
	public void exitAsksOnNanjingAndGoesStraightToTheEngineElsewhere() throws Exception {
		Diamond diamond = Launch.diamond("nanjing_yg").get();
		// Clears any exit value left by an earlier launch.
		Launch.engine("exit");
		Diamond.notifyAppExit();
		// Cancelling closes the dialog, keeps the activity running and sends the engine nothing.
		assertFalse(Launch.clickLatestDialog(AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertFalse(diamond.isFinishing());
		assertNull(Launch.engine("exit"));

		Launch.diamond("leyifu");
		Diamond.notifyAppExit();
		// On leyifu the engine hears 1 at once, with no dialog.
		assertEquals("1", Launch.engine("exit"));
	}

	@Test
	public void anotherPayScreensAnswerShowsItsToast() throws Exception {
		Diamond diamond = Launch.diamond("sky").get();
		String[][] answers = {{"success", "支付成功！"}, {"fail", "支付失败！"}, {"cancel", "用户取消了支付"}};
		for (String[] answer : answers) {
			// Each pay_result value sent back under request code 7 shows its own toast.
			diamond.onActivityResult(7, 0, new Intent().putExtra("pay_result", answer[0]));
			assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
		}
	}
}
