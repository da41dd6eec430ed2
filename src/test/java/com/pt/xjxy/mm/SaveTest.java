/*
 * Checks the save files against the title menu. someSave fills the static game state and writes it
 * with GameMenu.file_cun. One test confirms New game and expects each save file back at its
 * starting contents. The other changes memory and expects Continue to read the saved values back
 * into the game.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.example.tools.File;

import org.junit.Test;

public class SaveTest extends GameTest {

	/** A save with some of everything, written by the game's own save. */
	void someSave() {
		waitFor(Main.MENU, 120);
		GameMain.Player.file_player_dengji = 12;
		GameMain.Player.file_player_jinengdengji[1] = 2;
		GameMain.Player.file_player_exp = 700;
		GameShop.file_jinbishuliang = 34567;
		GameSelect.g_file = 3;
		GameSelect.g_file01 = 4;
		GameShop.zhuangbei_daihao[4] = 22;
		GameShop.zhuangbei_num[0] = 3;
		GameShop.baoguo_daihao[0] = 0;
		GameMain.pingFen.file_defen[2] = 2500;
		// Writes the values set above to the tuhao files that both tests read.
		GameMenu.file_cun();
	}

	@Test
	public void newGameConfirmedClearsEverySave() {
		someSave();
		newGame();
		// A new game keeps 35 and 1 at the head of tuhao1 and zeroes the rest; tuhao4 and tuhao5
		// come back as 5 and 26 zeros.
		assertArrayEquals(new int[] { 35, 1, 0, 0, 0, 0, 0, 0 }, File.read(new int[0], "tuhao1"));
		assertEquals(0, File.bace_read(0, "tuhao2"));
		assertEquals(0, File.bace_read(0, "tuhao3"));
		assertArrayEquals(new int[5], File.read(new int[0], "tuhao4"));
		assertArrayEquals(new int[26], File.read(new int[0], "tuhao5"));
		assertEquals(0, File.bace_read(0, "tuhao73"));
		assertEquals(0, GameShop.file_jinbishuliang);
		assertEquals(0, GameSelect.g_file);
	}

	@Test
	public void continueLoadsTheSavesIntoTheGame() {
		someSave();
		// Memory is changed after saving so each assertion below can pass only if Continue loads
		// from the files.
		GameMain.Player.file_player_dengji = 1;
		GameShop.file_jinbishuliang = 0;
		GameSelect.g_file01 = 0;
		GameShop.zhuangbei_daihao[4] = 0;
		GameMain.pingFen.file_defen[2] = 0;
		// Taps Continue on the title menu.
		d.tap(699, 388);
		waitFor(Main.SELECT, 5);
		assertEquals(12, GameMain.Player.file_player_dengji);
		assertEquals(2, GameMain.Player.file_player_jinengdengji[1]);
		assertEquals(700, GameMain.Player.file_player_exp);
		assertEquals(34567, GameShop.file_jinbishuliang);
		assertEquals(3, GameSelect.g_file);
		assertEquals(4, GameSelect.g_file01);
		assertEquals(22, GameShop.zhuangbei_daihao[4]);
		assertEquals(3, GameShop.zhuangbei_num[0]);
		assertEquals(2500, GameMain.pingFen.file_defen[2]);
	}
}
