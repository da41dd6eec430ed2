/*
 * Drives the game with the activity's Back key and checks where each press leads. It covers the
 * title pages, the coin screen and the map, then a level's menu overlays, the rating screen and
 * the tutorial hints, and last the death panel, where Back pays to leave. Each test starts its own
 * game with newGame and moves on with taps at fixed screen points.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.tools.File;

import org.junit.Test;

public class BackKeyTest extends GameTest {

	/** Clears the level; waits for its rating. */
	void clearLevel() {
		killAllEnemies();
		// Mode 6 is the rating screen; clearing can take up to 150 frames.
		assertTrue(d.waitUntil(() -> GameMain.mune == 6, 150));
	}

	/** The player's hp runs out; waits for the death panel. */
	void die() {
		GameMain.Player.player_hp = 0;
		assertTrue(d.waitUntil(() -> GameMain.mune == 7, 60));
	}

	@Test
	public void backLeavesTheTitlePagesTheCoinScreenAndTheMap() {
		waitFor(Main.MENU, 120);
		d.tap(299, 393);
		assertEquals(3, GameMenu.Menu);
		d.back();
		assertEquals(0, GameMenu.Menu);
		d.tap(427, 451);
		assertEquals(4, GameMenu.Menu);
		d.back();
		assertEquals(0, GameMenu.Menu);

		newGame(10, 0, 1);
		d.tap(50, 40);
		waitFor(Main.FuFei, 5);
		d.back();
		assertEquals(Main.SELECT, Main.m_Game);
		d.back();
		assertEquals(Main.MENU, Main.m_Game);
	}

	@Test
	public void backInALevelStepsThroughItsOverlaysAndLeavesTheRating() {
		newGame(10, 0, 1);
		// Story step 3, past the tutorial save 1 used further down.
		GameSelect.g_file = 3;
		enterLevel(1);
		d.back();
		assertEquals(1, GameMain.mune);
		d.back();
		assertEquals(0, GameMain.mune);
		// The menu button at the top, then the overlay buttons down its right side, which open
		// modes 2, 3 and 4; Back from each returns to the menu, mode 1.
		d.tap(350, 70);
		d.tap(700, 181);
		assertEquals(2, GameMain.mune);
		d.back();
		assertEquals(1, GameMain.mune);
		d.tap(700, 267);
		assertEquals(3, GameMain.mune);
		d.back();
		assertEquals(1, GameMain.mune);
		d.tap(700, 353);
		assertEquals(4, GameMain.mune);
		d.back();
		assertEquals(1, GameMain.mune);
		d.back();
		assertEquals(0, GameMain.mune);

		d.tap(509, 70);
		waitFor(Main.FuFei, 5);
		d.back();
		assertEquals(Main.GAMEMAIN, Main.m_Game);

		clearLevel();
		d.back();
		assertEquals(Main.SELECT, Main.m_Game);
		assertEquals("the opened level is saved", 2, File.read(new int[0], "tuhao1")[6]);

		GameSelect.g_file = 1; // a save still in the tutorial: level 0 shows its hints
		enterLevel(0);
		assertEquals(2, GameMain.talk_kg);
		d.back();
		// Two frames give the game thread time to act on the key before the mode is read.
		d.waitFrames(2);
		assertEquals("the hint overlay ignores Back", 0, GameMain.mune);
	}

	@Test
	public void backOnTheDeathPanelPaysLevelTimes200CoinsOrAllAndGoesToTheMap() {
		// Level 10 with 3000 coins: leaving costs 10 x 200 = 2000, so 1000 stay. At the second
		// death 1000 is short of 2000, so all of it is taken, leaving 0.
		newGame(10, 3000, 1);
		enterLevel(1);
		die();
		d.back();
		assertEquals(Main.SELECT, Main.m_Game);
		assertEquals(1000, GameShop.file_jinbishuliang);
		assertEquals(1000, File.bace_read(0, "tuhao2"));

		enterLevel(1);
		die();
		d.back();
		assertEquals(Main.SELECT, Main.m_Game);
		assertEquals(0, GameShop.file_jinbishuliang);
	}
}
