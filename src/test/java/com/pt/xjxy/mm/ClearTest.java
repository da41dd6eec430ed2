/*
 * Clears level 1 and checks its rating: kills, experience, coins, score, grade, and the saved best
 * score and progress. The rating screen counts its figures up before its back button works, and
 * ratingScreen waits that out.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.tools.File;

import org.junit.Test;

public class ClearTest extends GameTest {

	/** Waits for the rating screen to count through to its back button. */
	GamePingFen ratingScreen() {
		assertTrue("rating screen", d.waitUntil(() -> GameMain.mune == 6, 150));
		d.tap(776, 456);
		// A tap on back while the figures still count leaves the game where it is.
		assertEquals("back waits for the figures", Main.GAMEMAIN, Main.m_Game);
		assertTrue(d.waitUntil(() -> GameMain.pingFen.pingfen_time > 9, 30));
		return GameMain.pingFen;
	}

	@Test
	public void clearingALevelRatesItAndOpensTheNextLevel() {
		newGame(30, 0, 1);
		enterLevel(1);
		// Enemies drop their coins where they fall, so waiting until one is near the player keeps
		// a coin within walking reach.
		assertTrue("an enemy comes near", d.waitUntil(() -> {
			for (NPC n : GameNpc.npc) {
				if (n != null && Math.abs(n.npc_x - GameMain.Player.player_xy[0]) < 250) {
					return true;
				}
			}
			return false;
		}, 100));
		killAllEnemies();
		assertTrue("walking over the dropped coins picks them up", walk(140, 401, () -> GameMain.Money_TongJi > 0, 40));

		GamePingFen rating = ratingScreen();
		assertEquals(19, GameMain.Npc_TongJi);
		assertEquals(19 * 1300, GameMain.Exp_TongJi);
		assertEquals(GameShop.file_jinbishuliang, GameMain.Money_TongJi);
		// 19 kills at 100 each give 1900, which grades C, the rating image at index 3.
		assertEquals("100 a kill", 1900, GameMain.Pingfen);
		assertEquals("grade C", 3, rating.Pengfen_dengji);
		assertEquals(1900, rating.file_defen[1]);
		assertEquals(1900, rating.zongfen);
		d.waitFrames(2);
		assertEquals("the grade is shown", rating.BM_PingFen[3].getPixel(10, 10), Screen.shot().getPixel(594, 88));

		d.tap(776, 456);
		waitFor(Main.SELECT, 5);
		assertEquals(2, GameSelect.g_file01);
		assertEquals(2, File.read(new int[0], "tuhao1")[6]);
		assertEquals(1900, File.bace_read(0, "tuhao72"));
	}

	@Test
	public void replayingAClearedLevelKeepsTheBestScoreAndTheProgress() {
		newGame(30, 0, 3);
		GameMain.pingFen.file_defen[1] = 5000;
		enterLevel(1);
		killAllEnemies();
		GamePingFen rating = ratingScreen();
		assertEquals(1900, GameMain.Pingfen);
		// The replay scores only 1900, so the stored best of 5000 stays, and the opened level
		// stays at 3.
		assertEquals(5000, rating.file_defen[1]);
		d.tap(776, 456);
		waitFor(Main.SELECT, 5);
		assertEquals(3, GameSelect.g_file01);
		assertEquals(5000, File.bace_read(0, "tuhao72"));
	}
}
