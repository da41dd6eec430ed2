/*
 * Buys from the shop opened through the pause menu of level 1, with g_file 3 and a set coin count.
 * It then checks coins, item counts, the bag list and the tuhao2 and tuhao5 saves. One test buys
 * potions by quantity, then a piece of equipment, then tries an item it cannot afford, which leads
 * to the coin screen. The other scrolls the skill rows, opens skill 3 and upgrades skill 1.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.example.tools.File;

import org.junit.Test;

public class ShopTest extends GameTest {

	/** A level entered with the given coins, the shop opened from the pause menu. */
	void openShop(int coins) {
		newGame(10, coins, 1);
		// g_file 3 keeps the shop open; at 1 the pause menu refuses it.
		GameSelect.g_file = 3;
		enterLevel(1);
		d.tap(350, 70);
		d.tap(700, 181);
		assertEquals(2, GameMain.mune);
	}

	void tapCell(int i) {
		int[] xy = GameMain.shop.wupin_xy[i];
		// Offsets aim inside the cell whose top left is wupin_xy[i].
		d.tap(xy[0] + 32, xy[1] + 37);
	}

	void buy() {
		d.tap(425, 451);
	}

	@Test
	public void buysPotionsByQuantityAndEquipmentIntoTheBagAndTheSave() {
		openShop(25000);

		// These two taps set the quantity; the coins below show 5 bought: 25000 - 5 * 500 = 22500.
		d.tap(402, 371);
		d.tap(335, 371);
		buy();
		assertEquals("您的金币足够支付本次交易，是否确定购买!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("5 potions at 500", 22500, GameShop.file_jinbishuliang);
		assertEquals(5, GameShop.zhuangbei_num[0]);
		// The potions take the first bag slot as item 0.
		assertEquals(0, GameShop.baoguo_daihao[0]);

		tapCell(6);
		buy();
		d.click(DialogInterface.BUTTON_POSITIVE);
		// Item 6 costs 22500 - 21900 = 600 and takes the next bag slot; coins and counts are saved
		// at once.
		assertEquals(21900, GameShop.file_jinbishuliang);
		assertEquals(1, GameShop.zhuangbei_num[6]);
		assertEquals(6, GameShop.baoguo_daihao[1]);
		assertEquals(21900, File.bace_read(0, "tuhao2"));
		int[] saved = File.read(new int[0], "tuhao5");
		assertEquals(5, saved[0]);
		assertEquals(1, saved[6]);

		tapCell(9);
		buy();
		assertEquals("您的金币不足，是否购买金币!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		// Too few coins: confirming moves to the FuFei scene and nothing is bought.
		assertEquals(Main.FuFei, Main.m_Game);
		assertEquals(21900, GameShop.file_jinbishuliang);
		assertEquals(0, GameShop.zhuangbei_num[9]);
		d.tap(399, 424);
		assertEquals("the coin screen returns to the shop", Main.GAMEMAIN, Main.m_Game);
		assertEquals(2, GameMain.mune);
	}

	@Test
	public void skillsOpenAndUpgradeAtTheirOwnPriceWithTheRowsScrolled() {
		openShop(35000);
		// Scrolls the rows by one line.
		d.tap(438, 230);
		assertEquals("item 0 is now off the page", 1, GameMain.shop._line);

		d.tap(593, 182);
		d.waitFrames(2);
		d.tap(655, 434);
		assertEquals("技能开启：确定进行技能开启!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		// 35000 - 20000 = 15000; slot 3 of tuhao1 holds skill 3's level.
		assertEquals("skill 3 opens for 20000", 15000, GameShop.file_jinbishuliang);
		assertEquals(1, GameMain.Player.file_player_jinengdengji[2]);
		assertEquals(1, File.read(new int[0], "tuhao1")[3]);

		d.tap(593, 83);
		d.waitFrames(2);
		d.tap(655, 434);
		assertEquals("技能升级：确定进行技能升级!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		// 15000 - 10000 = 5000, and skill 1's level goes from 1 to 2.
		assertEquals("skill 1 at level 1 upgrades for 10000", 5000, GameShop.file_jinbishuliang);
		assertEquals(2, GameMain.Player.file_player_jinengdengji[0]);
	}
}
