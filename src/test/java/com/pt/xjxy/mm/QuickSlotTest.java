/*
 * Checks the two potion slots on the play screen: each tap uses one item from zhuangbei_num and
 * adds 2500 hp or mp, an empty slot changes nothing, and no menu opens.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuickSlotTest extends GameTest {

	@Test
	public void potionSlotsHealDuringPlayUntilUsedUp() {
		newGame(20, 0, 1);
		// One item 0 and one item 3, set before the level loads.
		GameShop.zhuangbei_num[0] = 1;
		GameShop.zhuangbei_num[3] = 1;
		enterLevel(1);
		GamePlayer player = GameMain.Player;

		player.player_hp = 1000;
		d.tap(201, 438);
		assertEquals("the small hp potion gives 2500", 3500, player.player_hp);
		assertEquals(0, GameShop.zhuangbei_num[0]);
		d.tap(201, 438);
		assertEquals("an empty slot gives nothing", 0, GameShop.zhuangbei_num[0]);

		player.player_mp = 100;
		d.tap(392, 438);
		assertEquals("the small mp potion gives 2500", 2600, player.player_mp);
		assertEquals(0, GameShop.zhuangbei_num[3]);
		assertEquals(0, GameMain.mune);
	}
}
