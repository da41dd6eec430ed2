/*
 * Follows enemies from spawn to death on level 1. The first test checks that the loader fills the
 * shared NPC array from the level table, that the frame shows the player and an enemy, and that an
 * approaching enemy takes hp within the damage range. The second test places its own standing
 * enemies under the pause menu. It then checks attack reach, skill 3's effect on a farther enemy,
 * a kill's exp and level-up, the coin drop, and the drawing of a negative number.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.TPaint;

import java.util.Arrays;

import org.junit.Test;

public class EnemyTest extends GameTest {
	/**
	 * Screen point of the attack button.
	 */
	static final int ATTACK_X = 735, ATTACK_Y = 415;
	/** Skill 3's button: 5/16 of a half turn round the bottom right corner, at radius 200. */
	static final int SKILL3_X = Main.SW - 111, SKILL3_Y = Main.SH - 166;

	/**
	 * Set by each test once the level is entered; onlyStandingEnemiesAt reads it for positions.
	 */
	GamePlayer p;

	/** Empties the level but for standing enemies of level 1's first kind, at the given x offsets from the player. */
	void onlyStandingEnemiesAt(int... dx) {
		// Done while paused so no running frame touches the enemy array; Init clears it, so create
		// fills slots from 0 in the order of dx.
		paused(() -> {
			GameMain.npc.Init();
			for (int x : dx) {
				// Same hp 4000, exp 1300 and attack 270 as the table's first kind, on the player's
				// row so hits can land.
				GameMain.npc.create(0, p.player_xy[0] + x, p.player_xy[1], 4000, 9, 20, 150, 0, 1300, 20, 270, 0);
			}
		});
	}

	static int kind(NPC n) {
		// Fails with a ClassCastException for any NPC that is not an NPC_xiaoguai.
		return ((GameNpc.NPC_xiaoguai) n).kind;
	}

	/** The screen shows the image's middle colour. */
	static boolean drawn(Bitmap image, int screen) {
		// Samples one pixel at the image centre against one screen pixel, allowing sameColour's
		// tolerance for the 16-bit buffer.
		return sameColour(image.getPixel(image.getWidth() / 2, image.getHeight() / 2), screen);
	}

	@Test
	public void enemiesComeFromTheLevelTableAreDrawnWalkUpAndHurtThePlayer() {
		newGame(1, 0, 1);
		p = GameMain.Player;
		int[] xy = ((GameSelect) main().bace[Main.SELECT]).unlock_xy[1];
		d.tap(xy[0] + 30, xy[1] + 25);
		Gameload1 loader = (Gameload1) main().bace[Main.GAMELOAD];
		// Stops at loadtime over 90 or at any scene change, so the next line can tell a finished
		// spawn from an early exit.
		assertTrue(d.waitUntil(() -> loader.loadtime > 90 || Main.m_Game != Main.GAMELOAD, 130));
		assertEquals("spawned, still loading", Main.GAMELOAD, Main.m_Game);
		int[][] table = GameMain.xiaoguai2_xy_state;
		for (int i = 0; i < table.length; i++) {
			NPC n = GameNpc.npc[i];
			assertEquals(table[i][0], (int) n.npc_x);
			assertEquals(table[i][1], (int) n.npc_y);
			assertEquals("level 1: table type 0 is kind 0, type 1 kind 1", table[i][2], kind(n));
			assertEquals(4000, n.npc_hp);
			assertEquals(1300, n.npc_exp);
			// Type 0 hits for 270 and type 1 for 330; the damage range at the end spans both.
			assertEquals(table[i][2] == 0 ? 270 : 330, n.npc_gongjili_num);
		}
		// The slot after the table's rows is empty, so nothing extra spawned.
		assertNull(GameNpc.npc[table.length]);
		waitFor(Main.GAMEMAIN, 30);

		// One more frame so the posted screen holds the level, not the loader.
		d.waitFrames(1);
		Bitmap screen = Screen.shot();
		Bitmap shadow = p.BM_Player[32], enemy = GameMain.npc.BM_Npc[1];
		assertTrue("the player is drawn", drawn(shadow, screen.getPixel(320, 380)));
		assertTrue("the first enemy is drawn", drawn(enemy, screen.getPixel(720, 330)));

		assertTrue("an enemy walks up and hits", d.waitUntil(() -> p.player_hp < 530, 150));
		int loss = 530 - p.player_hp;
		// Worked range from 530 hp: the lowest hit is 270 - 6 = 264, the highest 330 - 6 + 9 =
		// 333.
		assertTrue("attack less defence 6 plus 0..9: " + loss, loss >= 270 - 6 && loss <= 330 - 6 + 9);
	}

	@Test
	public void playerAttacksHurtStunAndKillEnemies() {
		newGame(30, 0, 1);
		enterLevel(1);
		p = GameMain.Player;
		// one in reach of the first hit; one behind, beyond skill 3's first ring (95..211 px) but in its
		// fifth and sixth (201..241, 234..252)
		onlyStandingEnemiesAt(160, -235);
		NPC front = GameNpc.npc[0], behind = GameNpc.npc[1];
		press(ATTACK_X, ATTACK_Y);
		waitIdle();
		int loss = 4000 - front.npc_hp;
		// Two hits of 535 take at least 1070; each is at most 544, doubled to 1088, so at most 4 *
		// 544 = 2176.
		assertTrue("two hits of attack 535 plus 0..9, doubled on a critical: " + loss, loss >= 2 * 535 && loss <= 4 * 544);
		assertEquals("the hit lands in front only", 4000, behind.npc_hp);

		press(SKILL3_X, SKILL3_Y);
		// Waits for the enemy behind to show npc_data[1] == 6, proof that skill 3's later ring
		// reached it while the first ring could not.
		assertTrue("skill 3 stuns the enemy in its later ring", d.waitUntil(() -> behind.npc_data[1] == 6, 20));
		assertTrue("and hurts it", d.waitUntil(() -> behind.npc_hp <= 4000 - 450, 5));
		waitIdle();

		front.npc_hp = 1;
		// Leaves 1000 exp to the next level, so the kill's 1300 levels up with 300 left over.
		p.file_player_exp = p.player_maxexp - 1000;
		press(ATTACK_X, ATTACK_Y);
		assertTrue("killed", d.waitUntil(() -> front.isdie, 30));
		assertEquals("its 1300 exp levels the player up", 31, p.file_player_dengji);
		assertEquals(300, p.file_player_exp);
		assertEquals("full again at the new level", 15380, p.player_hp);
		assertEquals(10220, p.player_mp);
		Money coin = Gamemoney.Money[0];
		// The first coin lies where the front enemy stood, 160 px ahead of the player.
		assertEquals("its coins drop where it fell", p.player_xy[0] + 160, (int) coin.x);
		assertTrue("20 and up to a tenth more: " + coin.num, coin.num >= 20 && coin.num <= 22);

		Bitmap strip = GameMain.money.BM_Money[2], drawn = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		// Draws -20 from the coin digit strip into a blank 100x40 bitmap; any non-zero pixel shows
		// digits were drawn for a negative amount.
		TPaint.BMDrawNumber_jiange_jiahao(new Canvas(drawn), -20, strip, 20, 0, strip.getWidth(), strip.getHeight(), 11, 25, new Paint());
		int[] pixels = new int[100 * 40];
		drawn.getPixels(pixels, 0, 100, 0, 0, 100, 40);
		assertTrue("a negative amount's digits are drawn", Arrays.stream(pixels).anyMatch(c -> c != 0));
	}
}
