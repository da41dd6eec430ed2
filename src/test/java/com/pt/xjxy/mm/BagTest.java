/*
 * Opens the bag overlay inside a level and checks wearing, the level rule for wearing, removing,
 * using, selling and paging a full bag. Items go straight into the shop's count and cell tables
 * before the level opens. Taps on the cells and on the two bottom buttons do the rest, and the
 * results are read from those tables, the player's figures and the save.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.example.tools.File;

import org.junit.Test;

public class BagTest extends GameTest {

	/** Taps the bag cell (0-4 worn slots, 5-14 bag cells). */
	void tapCell(int i) {
		// baoguowupin_xy holds each cell's top-left corner; the offset taps inside it.
		int[] xy = GameMain.shop.baoguowupin_xy[i];
		d.tap(xy[0] + 32, xy[1] + 37);
	}

	/** Taps the bag cell that shows the item. */
	void tapItem(int id) {
		// Bag cell k is drawn at index k + 5, after the five worn slots; an item not found in the
		// first baoguo_shiyongnum cells fails the test.
		for (int k = 0; k < GameShop.baoguo_shiyongnum; k++) {
			if (GameShop.baoguo_daihao[k] == id) {
				tapCell(k + 5);
				return;
			}
		}
		throw new AssertionError("item " + id + " is not in the bag");
	}

	void wearRemoveOrUse() {
		d.tap(419, 452);
	}

	@Test
	public void wearsWithinTheLevelRuleRemovesUsesAndSells() {
		newGame(20, 0, 1);
		// zhuangbei_num counts copies per item id and baoguo_daihao maps bag cells to ids: two
		// copies of item 0, with items 6 and 9 in cells 1 and 2.
		GameShop.zhuangbei_num[0] = 2;
		GameShop.zhuangbei_num[6] = 1;
		GameShop.zhuangbei_num[9] = 1;
		GameShop.baoguo_daihao[1] = 6;
		GameShop.baoguo_daihao[2] = 9;
		enterLevel(1);
		d.tap(350, 70);
		d.tap(700, 267);
		assertEquals(3, GameMain.mune);
		GamePlayer player = GameMain.Player;
		int attack = player.gongjili_num;
		int defence = player.fangyu_num;

		tapItem(9);
		wearRemoveOrUse();
		assertEquals("level 30 needed", "您还没有达到等级要求!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		// The level 20 player is refused, so worn slot 0 stays empty and the copy stays in the
		// bag.
		assertEquals(0, GameShop.zhuangbei_daihao[0]);
		assertEquals(1, GameShop.zhuangbei_num[9]);

		tapItem(6);
		wearRemoveOrUse();
		assertEquals(6, GameShop.zhuangbei_daihao[0]);
		assertEquals(0, GameShop.zhuangbei_num[6]);
		// The figures change in the game's own frames, so the check waits up to 10 of them.
		assertTrue("the head piece adds 20 attack and 30 defence",
				d.waitUntil(() -> player.gongjili_num == attack + 20 && player.fangyu_num == defence + 30, 10));

		tapCell(0);
		wearRemoveOrUse();
		assertEquals(0, GameShop.zhuangbei_daihao[0]);
		assertEquals(1, GameShop.zhuangbei_num[6]);
		assertTrue(d.waitUntil(() -> player.gongjili_num == attack && player.fangyu_num == defence, 10));
		d.tap(84, 452);
		assertNull("no Sell button for a worn slot", dialogShown());

		player.player_hp = 1000;
		tapItem(0);
		wearRemoveOrUse();
		assertEquals(3500, player.player_hp);
		// Using one copy of item 0 spends it: 2 become 1.
		assertEquals(1, GameShop.zhuangbei_num[0]);

		tapItem(0);
		d.tap(84, 452);
		assertEquals("确定低价出售本物品!", dialogShown());
		d.click(DialogInterface.BUTTON_POSITIVE);
		// Selling the last copy raises the coins from 0 to 125, and they are saved under tuhao2.
		assertEquals(125, GameShop.file_jinbishuliang);
		assertEquals(0, GameShop.zhuangbei_num[0]);
		assertEquals(125, File.bace_read(0, "tuhao2"));

		// Sixteen items, one in each of cells 0-15, fill more than one page.
		for (int k = 0; k < 16; k++) {
			GameShop.zhuangbei_num[k] = 1;
			GameShop.baoguo_daihao[k] = k;
		}
		d.waitFrames(1);
		tapCell(5);
		// Each tap on the scroll button moves the bag down one line.
		d.tap(421, 361);
		d.tap(421, 361);
		assertEquals("two pages down", 2, GameMain.shop.baoguo_line);
		int figure = GameMain.shop.player_a;
		assertTrue("the bag goes on with its first cell off the page",
				d.waitUntil(() -> GameMain.shop.player_a != figure, 5));
	}
}
