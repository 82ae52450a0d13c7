/*
 * Drives the DorreRix singleton against the stubbed SDKs, one channel family per test. Each test
 * initialises the channel, then pays once with standin.Billing answering paid and once unpaid,
 * expecting success then failed. It also checks the lifecycle, dialog and send calls around each
 * payment. Static stub fields carry state between tests, so tests reset or clear what they assert
 * on.
 */
package com.dorrerix;

import static com.oblario.Launch.paidThenUnpaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.dorrerix.inter.EgameListener;
import com.dorrerix.ydmm.IAPManagerOld;
import com.oblario.Diamond;
import com.oblario.Launch;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.game.UMGameAgent;
import com.upay.billing.sdk.Upay;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.hh.pp.listener.PPAgent;
import com.lyhtgh.pay.SdkPayServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** DorreRix's calls, MM SMS to Letu, from a launched activity through their *Base classes to the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class DorreRixMoreTest {
	/**
	 * One DorreRix is shared by every test, so the singletons it uses keep state from earlier
	 * tests unless Launch.reset clears them.
	 */
	DorreRix rix = DorreRix.getInstance();
	Diamond activity;

	@Before
	public void launch() {
		activity = Launch.diamond("sky").get();
	}

	@Test
	public void mmSmsFailsAtOnceBeforeInitThenPays() throws Exception {
		// A fresh IAPManagerOld has initOk false, so the first payment must fail without reaching
		// the SDK.
		Launch.reset(IAPManagerOld.class);
		Launch.Heard early = new Launch.Heard();
		rix.payYdmmOld(activity, "30000800001", early);
		// This is read without idling, so the failure is reported inside payYdmmOld itself.
		assertEquals("failed", early.outcomes.get(0));

		rix.initYdmmOld(activity, "300008000001", "key");
		assertEquals("success,failed", paidThenUnpaid(l -> rix.payYdmmOld(activity, "30000800001", l)));
	}

	@Test
	public void hhPaysAndFollowsResumeAndPause() throws Exception {
		rix.initHhPay(activity);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.hhPay(activity, "P1", 6, l)));
		rix.hhOnResume(activity);
		assertTrue(PPAgent.resumed);
		rix.hhOnPause(activity);
		assertFalse(PPAgent.resumed);
	}

	@Test
	public void upayPaysWithAToastOfTheCodeAndEnds() throws Exception {
		rix.mUpayInit(activity, "k1", "secret");
		List<String> toasts = new ArrayList<String>();
		assertEquals("success,failed", paidThenUnpaid(l -> {
			rix.mUpaySmsPay(activity, "k1", "gem", l);
			// The toast is read inside the call, so each payment's toast is caught before the next
			// one replaces it.
			toasts.add(ShadowToast.getTextOfLatestToast());
		}));
		// A paid attempt shows code 200 and an unpaid one shows 500.
		assertEquals(Arrays.asList("resultCode:200", "resultCode:500"), toasts);
		rix.mUpayDestory(activity, "k1");
		assertNull(Upay.getInstance("k1"));
	}

	@Test
	public void statisticsReachTheServiceWithTheValuesGiven() {
		// UMGameAgent.sent is static and survives earlier tests.
		UMGameAgent.sent.clear();
		rix.initUmeng(true, activity);
		rix.umengPay(activity, 6, "gem", 1, 6.0, 2);
		rix.umengOnResume(activity);
		rix.umengOnPause(activity);
		// Resume and pause are not yet among the sent records; they appear only once umengSaveData
		// has run.
		assertEquals(Arrays.asList("init", "pay 6.0 gem 1 6.0 2"), UMGameAgent.sent);
		rix.umengSaveData(activity);
		assertEquals(Arrays.asList("init", "pay 6.0 gem 1 6.0 2", "resume", "pause"), UMGameAgent.sent);
		// This is set by the true given to initUmeng.
		assertTrue(UMGameAgent.debugMode);
	}

	@Test
	public void miliPaysAndShowsAndClosesItsWindow() throws Exception {
		rix.InitMili(activity);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.miliPay(activity, "P1", 6, l)));
		rix.showWindow(activity);
		AlertDialog window = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(window.isShowing());
		rix.closeWindow(activity);
		assertFalse(window.isShowing());
	}

	@Test
	public void egamePaysFollowsResumeAndPauseAndExits() throws Exception {
		rix.egameInit(activity);
		rix.egameResume(activity);
		assertTrue(EgameAgent.resumed);
		rix.egamePause(activity);
		assertFalse(EgameAgent.resumed);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.egamePay(activity, "gem", "a gem", "6", l)));

		List<String> heard = new ArrayList<String>();
		EgameListener exit = new EgameListener() {
			public void cancel() {
				heard.add("cancel");
			}

			public void exit() {
				heard.add("exit");
			}
		};
		// Negative comes first, then positive: each click answers the exit dialog of its own
		// egameExit call.
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			rix.egameExit(activity, exit);
			Launch.clickLatestDialog(button);
		}
		assertEquals(Arrays.asList("cancel", "exit"), heard);
	}

	@Test
	public void wechatShowsTheResponseOfTheIntentAndSendsText() throws Exception {
		// Before any wechatInit, sending returns false.
		Launch.reset(WechatBase.class);
		assertFalse(rix.wechatSendTxt(activity, "hi", false));

		// The launching intent carries an error code of -2, which wechatInit reports as a toast.
		activity.setIntent(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2));
		assertTrue(rix.wechatInit(activity, "wx1", false));
		assertEquals("Sharing cancelled", ShadowToast.getTextOfLatestToast());

		assertTrue(rix.wechatSendTxt(activity, "hi", false));
		SendMessageToWX.Req chat = (SendMessageToWX.Req) WXAPIFactory.sent;
		// The false argument sends to the chat session scene, and true sends to the timeline.
		assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
		assertEquals("hi", chat.message.mediaObject.text);
		assertTrue(rix.wechatSendTxt(activity, "hi", true));
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.sent).scene);
	}

	@Test
	public void letuSignsAndSendsTheOrderAndPays() throws Exception {
		rix.initLetu(activity);
		assertEquals("success,failed", paidThenUnpaid(l -> rix.letuPay(activity, "Diamond", "m1", "pw", "a1", "c1",
				"1.0", "P1", "gem", "a gem", "600", "k", l)));
		// The signed order ends with a 32-character lowercase hex merchantSign, followed by the
		// showUIKey given last.
		assertTrue(SdkPayServer.lastOrder.matches(".*&merchantSign=[0-9a-f]{32}&showUIKey=k$"));
		rix.destoryLetu();
		// destoryLetu leaves the server not initialised.
		assertFalse(SdkPayServer.initialized);
	}
}
