/*
 * Checks the helpers that payments rest on, with Diamond launched on sky first so that PayTools
 * has read its channel. It covers channel matching, the order number format, the one-shot pay
 * listener and Tools' per-item tables.
 */
package com.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oblario.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What paying rests on: PayTools' channel checks, order numbers and one-shot listener, and Tools' tables. */
@RunWith(RobolectricTestRunner.class)
public class PayToolsTest {
	@Before
	public void launch() {
		Launch.diamond("sky");
	}

	@Test
	public void uucunMatchesAnywhereInTheChannelAndTheOthersOnlyWhole() {
		// uucun is found inside a longer name, but ydmm_2 does not count as ydmm.
		PayTools.CHANNEL = "mm_uucun_2";
		assertTrue(PayTools.isUUCUN());
		PayTools.CHANNEL = "ydmm_2";
		assertFalse(PayTools.isYDMM());
		assertFalse(PayTools.isUUCUN());
	}

	@Test
	public void outTradeNoIsTheTimeThenARandomNumberCutToLength() {
		String no = PayTools.getOutTradeNo(16);
		assertEquals(16, no.length());
		// Ten digits of time come first, then a random number that may be negative.
		assertTrue(no.matches("\\d{10}-?\\d+"));
		assertEquals(22, PayTools.getOutTradeNo(22).length()); // longer than the time and any int
	}

	@Test
	public void listenerHearsOnlyTheFirstOutcome() {
		Launch.Heard heard = new Launch.Heard();
		PayTools.getInstance().setPayListener(new PayTools.PayListener() {
			public void OnSuccess() {
				heard.OnSuccess();
			}

			public void OnFailed() {
				heard.OnFailed();
			}

			public void OnCancel() {
				heard.OnCancel();
			}
		});
		// Cancel arrives first, so the later success reaches no one.
		PayTools.getInstance().OnCancel();
		PayTools.getInstance().OnSuccess();
		assertEquals("cancel", heard.told());
	}

	@Test
	public void tablesReadEachChannelsEntriesOfAnItem() {
		assertArrayEquals(new String[] {"2", "2000 diamonds", "30000800001"}, Tools.getPayParam(0));
		// Item 4 has no entries in this table, which gives three nulls.
		assertArrayEquals(new String[3], Tools.getPayParam(4));
		assertArrayEquals(new String[] {"10", "Activation"}, Tools.getUUCUNPayParam(4));
		assertEquals("", Tools.getNanjingYGPayParam(4));
		assertEquals("30000800008", Tools.getNanjingJYPayParam(4));
		assertArrayEquals(new String[] {"30000800007", "30000 diamond gift"}, Tools.getYDMMPayParam(70));
	}
}
