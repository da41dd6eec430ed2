/*
 * Lets the enemies kill a level 2 player who stands still, then checks the death panel. The panel
 * slides in, revives for level x 300 coins, offers the coin screen when the coins are short, and
 * quits to the map.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.example.tools.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeathTest extends GameTest {
	/**
	 * Touch points of the panel's two buttons.
	 */
	static final int REVIVE_X = 150, QUIT_X = 650, BUTTON_Y = 318;

	/** Stands still until the enemies kill the player: the death panel opens. */
	void dieStandingStill() {
		assertTrue("killed", d.waitUntil(() -> GameMain.mune == 7, 300));
		// State 11 is the player's dead state.
		assertEquals(11, GameMain.Player.state);
	}

	void waitPanelIn() {
		assertTrue("the panel slides in", d.waitUntil(() -> GameMain.playerDie.die_y == Main.SH, 40));
	}

	@Test
	public void deathPanelRevivesForLevelTimes300CoinsAsksToBuyWhenShortAndQuitsToTheMap() {
		newGame(2, 700, 1);
		enterLevel(1);
		GamePlayer p = GameMain.Player;
		dieStandingStill();
		d.tap(REVIVE_X, BUTTON_Y);
		// The panel ignores taps until die_y reaches the screen height.
		assertEquals("the panel answers once it is in place", 700, GameShop.file_jinbishuliang);
		waitPanelIn();

		// read at once on release: the enemies are still there
		d.touch(MotionEvent.ACTION_DOWN, REVIVE_X, BUTTON_Y);
		d.waitFrames(1);
		d.touch(MotionEvent.ACTION_UP, REVIVE_X, BUTTON_Y);
		// 2 x 300 = 600 out of 700 leaves 100.
		assertEquals("revived for 2 x 300 coins", 100, GameShop.file_jinbishuliang);
		assertEquals(0, GameMain.mune);
		assertEquals(1, p.state);
		assertEquals(590, p.player_hp);
		assertEquals(360, p.player_mp);

		dieStandingStill();
		waitPanelIn();
		d.tap(REVIVE_X, BUTTON_Y);
		// 100 is short of 600, so a dialog asks to buy coins.
		AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(buy.isShowing());
		assertEquals("金币不足，是否购买金币", org.robolectric.Shadows.shadowOf(buy).getTitle());
		assertEquals(100, GameShop.file_jinbishuliang);
		d.click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("still dead", 7, GameMain.mune);
		assertEquals(Main.GAMEMAIN, Main.m_Game);
		assertEquals(100, GameShop.file_jinbishuliang);

		d.tap(REVIVE_X, BUTTON_Y);
		d.click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("the coin screen", Main.FuFei, Main.m_Game);
		// fanhui_num is 3 here, and the coin screen's back button then leads to the open panel.
		assertEquals(3, GameFuFei.fanhui_num);
		d.tap(399, 424);
		assertEquals("back to the panel", Main.GAMEMAIN, Main.m_Game);
		assertEquals(7, GameMain.mune);

		d.tap(QUIT_X, BUTTON_Y);
		assertEquals(Main.SELECT, Main.m_Game);
		// Quitting saves the coins that are left.
		assertEquals("saved on the way out", 100, File.bace_read(0, "tuhao2"));
	}
}
