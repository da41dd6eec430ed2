/*
 * Plays story levels that end at a boss. Clearing the level opens a portal at its right end,
 * walking into it starts the level's dialogue, and the last page loads the boss level. The
 * dialogue is checked by pixels: the bottom strip of a screenshot is compared with the strip
 * talk_Paint draws for a given script line. One test beats boss 101, one checks that a portal left
 * open is closed when the level is entered again, and one runs the tutorial from the opening story
 * to the lost fight with boss 106.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.File;

import java.util.Arrays;

import org.junit.Test;

public class BossTest extends GameTest {
	/** The dialogue strip at the bottom of the screen. */
	static int[] strip(Bitmap screen) {
		// The strip is as tall as the dialogue image, which talk_Paint draws flush with the bottom
		// edge.
		int h = Gametalk.BM_talk[0].getHeight();
		int[] pixels = new int[Main.SW * h];
		screen.getPixels(pixels, 0, Main.SW, 0, Main.SH - h, Main.SW, h);
		return pixels;
	}

	/** The strip as the dialogue box draws the given line of the script on the game's 16-bit buffer. */
	static int[] line(int index) {
		// Drawing on RGB_565 first gives the same rounded colours as the screen, and copying to
		// ARGB_8888 lets the pixels compare as ints.
		Bitmap buffer = Bitmap.createBitmap(Main.SW, Main.SH, Bitmap.Config.RGB_565);
		GameMenu.talk.talk_Paint(new Canvas(buffer), new Paint(), index);
		Bitmap want = Bitmap.createBitmap(Main.SW, Main.SH, Bitmap.Config.ARGB_8888);
		new Canvas(want).drawBitmap(buffer, 0, 0, null);
		return strip(want);
	}

	void assertShowsLine(int index) {
		int[] want = line(index);
		// The wait ends early on a match; the assert checks again so that a mismatch fails with
		// the line's index.
		d.waitUntil(() -> Arrays.equals(want, strip(Screen.shot())), 5);
		assertArrayEquals("line " + index + " on the strip", want, strip(Screen.shot()));
	}

	/** Turns n dialogue pages with taps on the strip. */
	void turnPages(int n) {
		for (int i = 0; i < n; i++) {
			d.tap(400, 460);
		}
	}

	/** Puts the player on the last screen of the level, a few steps left of the portal. */
	void toLastScreen() {
		// TuiPing is the scroll offset: one screen less than the level's PingW_max screens shows
		// the last screen, and the player stands 200 px short of the level's right end.
		GameMain.TuiPing = (GameMain.PingW_max - 1) * Main.SW;
		GameMain.Player.player_xy[0] = GameMain.PingW_max * Main.SW - 200;
		d.waitFrames(2);
	}

	/** The portal's colour (as the 16-bit screen shows it) at the right end of the last screen. */
	static boolean portalShown() {
		// Compares one pixel of the portal image with the point 60 px in from the right edge,
		// where the portal appears.
		return sameColour(GameMain.BOSS_tz.getPixel(60, 20), Screen.shot().getPixel(Main.SW - 60, 320));
	}

	@Test
	public void clearingLevel2OpensThePortalToBoss101AndBeatingItAdvancesTheStory() {
		newGame(30, 0, 2);
		GameSelect.g_file = 3;
		enterLevel(2);
		assertEquals(0, GameMain.jitan);
		killAllEnemies();
		assertTrue("the portal opens", d.waitUntil(() -> GameMain.jitan == 1, 100));
		d.waitFrames(3);
		// With a boss ahead, clearing opens the portal and skips the rating, mode 6.
		assertEquals("no rating screen", 0, GameMain.mune);
		assertEquals(2, GameSelect.g_file01);

		toLastScreen();
		assertTrue("the portal is drawn at the right end", portalShown());
		assertTrue("walking into it starts the boss dialogue", walk(140, 401, () -> GameMain.talk_kg == 0, 30));
		assertShowsLine(27);
		d.tap(400, 300);
		assertEquals("only the strip turns pages", 0, GameMain.talk_num);
		turnPages(3);
		assertShowsLine(30);
		turnPages(1);
		waitFor(Main.GAMELOAD, 3);
		waitFor(Main.GAMEMAIN, 130);

		assertEquals(101, GameMain.Game_LVEV);
		NPC boss = GameNpc.npc[0];
		// create fills the first empty slot and Init empties them all, so a boss in slot 0 with
		// slot 1 empty is the level's one enemy.
		assertTrue("the boss alone", boss instanceof GameNpc.NPC_BOSS && GameNpc.npc[1] == null);
		assertEquals(9, ((GameNpc.NPC_BOSS) boss).kind);
		assertEquals(35000, boss.npc_maxhp);
		assertEquals(0, GameMain.talk_kg);
		assertEquals(0, GameMain.jitan);
		// Boss 101's nine lines follow, 31-39.
		assertShowsLine(31);
		turnPages(8);
		assertShowsLine(39);
		turnPages(1);
		assertEquals(1, GameMain.talk_kg);
		killAllEnemies();
		assertTrue("rating screen", d.waitUntil(() -> GameMain.mune == 6, 150));
		assertTrue(d.waitUntil(() -> GameMain.pingFen.pingfen_time > 9, 30));
		// One kill at 100 a kill.
		assertEquals(100, GameMain.pingFen.file_defen[2]);
		assertEquals(4, GameSelect.g_file);
		assertEquals(3, GameSelect.g_file01);
		d.tap(776, 456);
		waitFor(Main.SELECT, 5);
		// Entries 5 and 6 of tuhao1 hold the story step and the opened level.
		assertArrayEquals(new int[] { 4, 3 }, Arrays.copyOfRange(File.read(new int[0], "tuhao1"), 5, 7));
	}

	@Test
	public void aPortalLeftOpenIsClosedInTheNextLevel() {
		newGame(30, 0, 2);
		GameSelect.g_file = 3;
		enterLevel(2);
		killAllEnemies();
		d.waitUntil(() -> GameMain.last_time == 50, 100);
		toLastScreen();
		assertTrue("the portal is open", portalShown());
		d.tap(350, 70);
		d.tap(700, 439);
		d.click(DialogInterface.BUTTON_POSITIVE);
		waitFor(Main.SELECT, 5);

		enterLevel(2);
		toLastScreen();
		assertFalse("no way to the boss without clearing the level", walk(140, 401, () -> GameMain.talk_kg == 0, 30));
		// The player started 200 px from the end, so being within 120 px shows it walked at least
		// 80 px, over where the portal stood.
		assertTrue("walked to where the portal was", GameMain.Player.player_xy[0] >= GameMain.PingW_max * Main.SW - 120);
		assertEquals(2, GameMain.Game_LVEV);
	}

	@Test
	public void tutorialRunsFromTheStoryToTheLostBossFightAndBackToTheMap() {
		newGame();
		// Map 1's 14 opening lines, 0-13.
		turnPages(14);
		assertEquals(1, GameSelect.g_file);
		enterLevel(0);

		assertEquals("hints first", 2, GameMain.talk_kg);
		assertEquals(0, GameTishi.state);
		d.tap(350, 70);
		assertEquals("a tap while the finger moves does nothing", 0, GameTishi.tishi_num);
		// Nine hint steps; a tap counts only once the finger has stopped.
		for (int step = 1; step <= 9; step++) {
			assertTrue("the finger stops", d.waitUntil(() -> GameTishi.anjian_zanting, 60));
			d.tap(350, 70);
			assertEquals(step, GameTishi.tishi_num);
		}
		assertEquals("the hints kept the taps from the menu", 0, GameMain.mune);
		assertEquals("then the dialogue", 0, GameMain.talk_kg);
		// Level 0's five lines are 14-18.
		assertShowsLine(14);
		turnPages(4);
		assertShowsLine(18);
		turnPages(1);
		assertEquals(1, GameMain.talk_kg);

		killAllEnemies();
		assertTrue("the portal opens", d.waitUntil(() -> GameMain.jitan == 1, 100));
		assertEquals("no rating screen in the tutorial", 0, GameMain.mune);
		toLastScreen();
		assertTrue(walk(140, 401, () -> Main.m_Game == Main.GAMELOAD, 30));
		waitFor(Main.GAMEMAIN, 130);

		assertEquals(106, GameMain.Game_LVEV);
		// Boss 106's five lines are 19-23: two before the fight and three after the player falls.
		assertShowsLine(19);
		turnPages(2);
		assertEquals("play after two lines", 1, GameMain.talk_kg);
		assertTrue("the boss beats the player", d.waitUntil(() -> GameMain.talk_kg == 0, 300));
		assertEquals(0, GameMain.Player.player_hp);
		assertShowsLine(21);
		turnPages(2);
		assertShowsLine(23);
		int coins = GameShop.file_jinbishuliang;
		turnPages(1);
		waitFor(Main.SELECT, 5);
		assertEquals(2, GameSelect.g_file);
		// Losing the tutorial fight still pays 4000 coins and saves story step 2.
		assertEquals(coins + 4000, GameShop.file_jinbishuliang);
		assertEquals(1, GameMain.Player.file_player_dengji);
		assertEquals(2, File.read(new int[0], "tuhao1")[5]);
	}
}
