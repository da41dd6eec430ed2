/*
 * Checks the map from a fresh new game. It confirms that the story strip and a line of its text
 * are drawn, that only taps on the strip turn pages, and that the last page saves the map's
 * progress. It also confirms that tapping a locked level leaves the game on the map while an
 * unlocked one loads.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.example.tools.File;

import org.junit.Test;

public class MapTest extends GameTest {

	@Test
	public void storyPagesTurnOnTheStripOnlyAndEndSaved() {
		newGame();
		GameSelect map = (GameSelect) main().bace[Main.SELECT];
		d.waitFrames(2);
		Bitmap screen = Screen.shot();
		// The strip's colour at its (5, 5) must show at the screen's bottom right, so the strip
		// spans the bottom.
		int strip = Gametalk.BM_talk[0].getPixel(5, 5);
		assertEquals(strip, screen.getPixel(790, 475));
		boolean text = false;
		for (int x = 40; x < 120; x++) {
			text |= screen.getPixel(x, Main.SH - Gametalk.BM_talk[0].getHeight() / 2) != strip;
		}
		assertTrue("the page's line is drawn on the strip", text);

		// A tap above the strip leaves the page at 0.
		d.tap(400, 300);
		assertEquals(0, map.talk_page);
		for (int i = 1; i <= 13; i++) {
			d.tap(400, 460);
			assertEquals(i, map.talk_page);
		}
		// The tap after page 13 ends the talk, setting g_file to 1 and writing 1 into slot 5 of
		// tuhao1.
		d.tap(400, 460);
		assertEquals(1, GameSelect.g_file);
		assertEquals(0, map.talk_page);
		assertEquals(1, File.read(new int[0], "tuhao1")[5]);
	}

	@Test
	public void onlyUnlockedLevelsStart() {
		newGame(10, 0, 1);
		int[] locked = ((GameSelect) main().bace[Main.SELECT]).unlock_xy[2];
		d.tap(locked[0] + 30, locked[1] + 25);
		d.waitFrames(3);
		assertEquals(Main.SELECT, Main.m_Game);
		enterLevel(1);
		assertEquals(1, GameMain.Game_LVEV);
	}
}
