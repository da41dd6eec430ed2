/*
 * Goes through every row of the pause menu inside level 1, reading GameMain.mune to see which
 * screen is open. It checks that the level clock stops while paused and that the shop stays shut
 * on the tutorial save until g_file is raised. It also checks that leaving asks first, and that
 * only the positive answer returns to the map.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;

public class PauseTest extends GameTest {

	/** Taps a row of the pause menu: 0 resume, 1 shop, 2 bag, 3 settings, 4 leave. */
	void row(int i) {
		// Rows are 86 px apart from y 95, so row 4 is at y 439.
		d.tap(700, 95 + 86 * i);
	}

	/** Taps the back button of the shop, bag and settings screens. */
	void tapBackButton() {
		d.tap(776, 456);
	}

	@Test
	public void pauseMenuRowsOpenTheirScreensAndLeaveAsksFirst() {
		newGame(10, 0, 1);
		enterLevel(1);

		d.tap(350, 70);
		assertEquals(1, GameMain.mune);
		int time = GameMain.game_time;
		d.waitFrames(5);
		assertEquals("the level stands still under the menu", time, GameMain.game_time);
		row(0);
		assertEquals(0, GameMain.mune);
		assertTrue("play goes on", d.waitUntil(() -> GameMain.game_time > time, 10));

		d.tap(350, 70);
		row(1);
		// With g_file 1 the shop row only shows a dialog and mune stays 1; after g_file is set to
		// 3 the same row opens the shop.
		assertEquals("商店还未开启，请继续完成教程", dialogShown());
		assertEquals("the tutorial save keeps the shop shut", 1, GameMain.mune);
		d.click(DialogInterface.BUTTON_POSITIVE);
		GameSelect.g_file = 3;
		row(1);
		assertEquals(2, GameMain.mune);
		assertEquals(0, GameMain.shop.mune);
		tapBackButton();
		assertEquals(1, GameMain.mune);

		row(2);
		assertEquals(3, GameMain.mune);
		assertEquals(1, GameMain.shop.mune);
		tapBackButton();
		assertEquals(1, GameMain.mune);

		row(3);
		assertEquals(4, GameMain.mune);
		tapBackButton();
		assertEquals(1, GameMain.mune);

		row(4);
		assertEquals("是否退出本关，返回地图？", dialogShown());
		// The negative button keeps the level running; the scene is still GAMEMAIN two frames
		// later.
		d.click(DialogInterface.BUTTON_NEGATIVE);
		d.waitFrames(2);
		assertEquals(Main.GAMEMAIN, Main.m_Game);
		row(4);
		d.click(DialogInterface.BUTTON_POSITIVE);
		waitFor(Main.SELECT, 5);
	}
}
