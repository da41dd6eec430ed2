/*
 * Buys coin packs on the coin screen with the billing answer set to paid or unpaid, and checks
 * where the screen's back button returns. The packs sit at y 125, 200 and 292; buy taps one and
 * waits until the game thread has taken the answer.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.example.tools.File;
import com.mm.billing.MainSMS;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;

public class CoinTest extends GameTest {

	/**
	 * Resets billing to unpaid so the next test starts from it.
	 */
	@After
	public void unpaid() {
		Purchase.answerPaid(false);
	}

	/** Taps a buy button and waits until the game thread has taken the billing answer. */
	void buy(int y) {
		d.tap(650, y + 30);
		assertTrue(d.waitUntil(() -> !MainSMS.InSMS, 5));
	}

	@Test
	public void packsAddTheirCoinsOnlyWhenPaidAndAreSaved() {
		newGame(10, 1000, 1);
		d.tap(50, 40);
		waitFor(Main.FuFei, 5);
		buy(125);
		assertEquals("the stand-in answers unpaid", 1000, GameShop.file_jinbishuliang);

		Purchase.answerPaid(true);
		buy(125);
		// The first pack adds 200000, the second 600000 and the third 1000000, on top of the
		// starting 1000.
		assertEquals(201000, GameShop.file_jinbishuliang);
		assertEquals(201000, File.bace_read(0, "tuhao2"));
		buy(200);
		assertEquals(801000, GameShop.file_jinbishuliang);
		buy(292);
		assertEquals(1801000, GameShop.file_jinbishuliang);
		assertEquals(1801000, File.bace_read(0, "tuhao2"));

		d.tap(399, 424);
		assertEquals(Main.SELECT, Main.m_Game);
	}

	@Test
	public void backReturnsToTheLevelOrTheDungeonItWasOpenedFrom() {
		newGame(30, 0, 3);
		GameSelect.g_file = 5;
		enterLevel(1);
		d.tap(509, 70);
		waitFor(Main.FuFei, 5);
		// (399, 424) is the coin screen's back button; it returns to wherever the screen was
		// opened from.
		d.tap(399, 424);
		assertEquals(Main.GAMEMAIN, Main.m_Game);

		d.tap(350, 70);
		d.tap(700, 439);
		d.click(DialogInterface.BUTTON_POSITIVE);
		waitFor(Main.SELECT, 5);
		enterDungeon(0);
		d.tap(509, 70);
		waitFor(Main.FuFei, 5);
		d.tap(399, 424);
		assertEquals(Main.MainFUBEN, Main.m_Game);
	}
}
