/*
 * Drives the dungeon with the taps a player makes, starting from a new game with a set level and
 * progress, then checks the scene, ring and drop state held in the game's static fields. The floor
 * test clears three enemy rings, each ending in a pass through the loader. It then kills the lone
 * boss and checks the drop both in memory and in the tuhao5 save. The other two tests check the
 * pause menu inside the dungeon and that quitting after a death resets the ring counter.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.tools.File;

import org.junit.Test;

public class DungeonTest extends GameTest {

	/**
	 * True only when every slot of the shared NPC array is null; it serves as a wait condition
	 * polled frame by frame.
	 */
	static boolean noEnemies() {
		for (NPC n : GameNpc.npc) {
			if (n != null) {
				return false;
			}
		}
		return true;
	}

	/** The count of the given items in the game. */
	static int count(int... items) {
		int n = 0;
		for (int i : items) {
			// A plain sum of counts, so a single drop of any one of the items raises the total by
			// exactly one; each index must lie within zhuangbei_num.
			n += GameShop.zhuangbei_num[i];
		}
		return n;
	}

	@Test
	public void aFloorRunsThreeRingsThenTheBossRingEndsWithADropAndTheSave() {
		newGame(30, 0, 7);
		// Set after newGame, which writes g_file itself; the map then needs some frames before
		// funben_maxa reads 1, hence the wait.
		GameSelect.g_file = 5;
		GameSelect map = (GameSelect) main().bace[Main.SELECT];
		assertTrue(d.waitUntil(() -> map.funben_maxa == 1, 5));
		// Map node 18 opens the floor menu; the +30/+25 and +80/+30 offsets aim inside each
		// button's image.
		d.tap(map.unlock_xy[18][0] + 30, map.unlock_xy[18][1] + 25);
		d.tap(map.funben_anniu_xy[2][0] + 80, map.funben_anniu_xy[2][1] + 30);
		assertEquals("floors past funben_maxa do not answer", 0, map.funben_a);
		d.tap(map.funben_anniu_xy[1][0] + 80, map.funben_anniu_xy[1][1] + 30);
		assertEquals(1, map.funben_a);
		d.tap(map.funben_anniu_xy[5][0] + 80, map.funben_anniu_xy[5][1] + 30);
		waitFor(Main.GAMELOAD, 3);
		assertEquals(1, Gameload1.state);
		waitFor(Main.MainFUBEN, 130);
		assertEquals(1, GameFuben.Fuben_num);

		// Sampled before the rings so the later check needs only growth, not an exact exp sum.
		int exp = GameMain.Player.file_player_exp;
		// Each pass checks that the ring has enemies, kills them all, sees the loader run with
		// state 1 and the counter rise by one, then waits to re-enter; after three passes
		// Fuben_num_LV is 3.
		for (int ring = 0; ring < 3; ring++) {
			assertEquals(ring, GameFuben.Fuben_num_LV);
			assertFalse("ring " + ring + " has its enemies", noEnemies());
			killAllEnemies();
			waitFor(Main.GAMELOAD, 100);
			assertEquals(ring + 1, GameFuben.Fuben_num_LV);
			assertEquals(1, Gameload1.state);
			waitFor(Main.MainFUBEN, 130);
		}
		assertTrue("the kills gave exp", GameMain.Player.file_player_exp > exp);

		// Counted before the boss dies so exactly one more of items 10 to 13 can be demanded.
		int drops = count(10, 11, 12, 13);
		NPC boss = GameNpc.npc[0];
		assertTrue("the last ring holds the boss alone", boss != null && GameNpc.npc[1] == null);
		// Hp 1 makes one landed hit enough; the walk first closes the gap to under 160 px so the
		// attack button's hits reach.
		boss.npc_hp = 1;
		assertTrue(walk(150, 401, () -> boss.npc_x - GameMain.Player.player_xy[0] < 160, 150));
		// Capped at 60 taps so a run of misses fails at the wait below instead of looping.
		for (int i = 0; i < 60 && GameNpc.npc[0] != null; i++) {
			d.tap(735, 415);
		}
		assertTrue("the boss falls to the attacks", d.waitUntil(DungeonTest::noEnemies, 20));
		assertTrue("the drop notice shows", d.waitUntil(() -> GameFuben.gonggaoxianshi, 30));
		assertEquals(drops + 1, count(10, 11, 12, 13));
		waitFor(Main.SELECT, 100);
		// Back on the map the ring counter is 0 again.
		assertEquals(0, GameFuben.Fuben_num_LV);
		// Polled because the save may be written after the scene change; a missing or short save
		// counts as 0.
		assertTrue("the drop is saved", d.waitUntil(() -> savedCount(10, 11, 12, 13) == drops + 1, 10));
	}

	/** The count of the given items in the saved equipment counts (tuhao5). */
	static int savedCount(int... items) {
		int[] saved = File.read(new int[0], "tuhao5");
		int n = 0;
		for (int i : items) {
			// A missing or too short saved array gives 0 for that item instead of an index error.
			n += saved != null && saved.length > i ? saved[i] : 0;
		}
		return n;
	}

	@Test
	public void pauseMenuOpensTheShopAndTheBagInsideTheDungeon() {
		newGame(30, 0, 3);
		GameSelect.g_file = 5;
		enterDungeon(0);
		d.tap(350, 70);
		assertEquals(1, GameMain.mune);
		d.tap(700, 181);
		assertEquals("the shop row opens the shop", 2, GameMain.mune);
		assertEquals(0, GameMain.shop.mune);
		// The back button at (776, 456) returns from the shop or bag to the pause menu, mune 1.
		d.tap(776, 456);
		assertEquals(1, GameMain.mune);
		d.tap(700, 267);
		assertEquals("the bag row opens the bag", 3, GameMain.mune);
		assertEquals(1, GameMain.shop.mune);
		d.tap(776, 456);
		assertEquals(1, GameMain.mune);
		d.tap(700, 95);
		assertEquals(0, GameMain.mune);
		assertEquals(Main.MainFUBEN, Main.m_Game);
	}

	@Test
	public void quitAfterADeathStartsTheNextDungeonOnItsFirstRing() {
		newGame(30, 0, 3);
		GameSelect.g_file = 5;
		enterDungeon(0);
		GameFuben.Fuben_num_LV = 1; // as after clearing the first ring
		GameMain.Player.player_hp = 0;
		// Waits for the death panel, mune 7, to reach die_y == SH so the quit tap lands on the
		// panel at rest.
		assertTrue(d.waitUntil(() -> GameMain.mune == 7 && GameMain.playerDie.die_y == Main.SH, 60));
		d.tap(650, 318);
		waitFor(Main.SELECT, 5);
		assertEquals(0, GameFuben.Fuben_num_LV);

		// The second entry must start fresh: ring 0, full hp, and no death panel within 20 frames.
		enterDungeon(0);
		assertEquals(0, GameFuben.Fuben_num_LV);
		assertEquals(GameMain.Player.player_maxhp, GameMain.Player.player_hp);
		assertFalse("the death panel does not come back", d.waitUntil(() -> GameMain.mune == 7, 20));
	}
}
