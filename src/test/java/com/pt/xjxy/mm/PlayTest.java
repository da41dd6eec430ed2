/*
 * Plays level 1 with its enemies pushed to the far end so the player acts alone. It checks the
 * joystick and camera, the four-hit attack chain, and the skill rules: unlock by level, mp cost,
 * hits, cooldown and the low-mp hint. Every action goes through real touch events. press returns
 * GamePlayer.state right after the down event, and the tests compare that with the expected state.
 */
package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class PlayTest extends GameTest {
	/**
	 * Joystick centre and attack button, in screen pixels.
	 */
	static final int PAD_X = 80, PAD_Y = 400, ATTACK_X = 735, ATTACK_Y = 415;

	GamePlayer p;

	/** Level 1 with a player of the given level, its enemies moved to the far end of the level. */
	void playLevelOne(int level) {
		newGame(level, 0, 1);
		enterLevel(1);
		p = GameMain.Player;
		paused(() -> {
			for (NPC n : GameNpc.npc) {
				if (n != null) {
					// PingW_max screens wide less 60 px puts each enemy near the level's far edge.
					n.npc_x = GameMain.PingW_max * Main.SW - 60;
				}
			}
		});
	}

	/** Presses skill button k (1..4), on a circle of radius 200 round the bottom right corner. */
	int skill(int k) {
		// Button k sits at (2k - 1)/16 of a half turn, 200 px up and left of the corner; k = 3
		// gives 5π/16, so cos 111 and sin 166 place it at (SW - 111, SH - 166).
		double a = (2 * k - 1) * Math.PI / 16;
		return press((float) (Main.SW - Math.cos(a) * 200), (float) (Main.SH - Math.sin(a) * 200));
	}

	@Test
	public void joystickWalksThePlayerAndTheCameraFollows() {
		playLevelOne(1);
		assertEquals(320, p.player_xy[0]);
		assertEquals(0, GameMain.TuiPing);

		// Stick pushed 70 px right and 1 px down; walk lets go once x reaches 500.
		assertTrue(walk(PAD_X + 70, PAD_Y + 1, () -> p.player_xy[0] >= 500, 150));
		assertEquals("released, the player stands", 1, p.state);
		assertEquals(2, p.direction);
		assertEquals(380, p.player_xy[1]);
		int x = p.player_xy[0];
		d.waitFrames(3);
		assertEquals(x, p.player_xy[0]);
		// Worked: SW 800 gives 320, so a player at x 500 puts TuiPing at 180.
		assertEquals("the camera keeps the player at 2/5 of the screen", x - Main.SW * 2 / 5, GameMain.TuiPing);

		assertTrue(walk(PAD_X - 70, PAD_Y + 1, () -> p.player_xy[0] == 40, 150));
		assertEquals(1, p.direction);
		d.waitFrames(3);
		assertEquals("stops at the left edge", 40, p.player_xy[0]);
		assertEquals(0, GameMain.TuiPing);

		// Pushed up, the player stops at SH - 200, which is 280 on a 480 px screen.
		assertTrue(walk(PAD_X + 1, PAD_Y - 70, () -> p.player_xy[1] == Main.SH - 200, 150));
		d.waitFrames(3);
		assertEquals("stops at the top of the ground", Main.SH - 200, p.player_xy[1]);
		assertEquals(40, p.player_xy[0]);
	}

	@Test
	public void attackTapsChainFourHitsThenStartOver() {
		playLevelOne(1);
		// Hits give states 2 to 5 in turn; each next tap waits for idle, state 1, because a tap
		// mid-hit gives no new state.
		assertEquals(2, press(ATTACK_X, ATTACK_Y));
		assertEquals("a tap during a hit is ignored", 2, press(ATTACK_X, ATTACK_Y));
		assertEquals(0, p.act_id);
		waitIdle();
		assertEquals(3, press(ATTACK_X, ATTACK_Y));
		waitIdle();
		int x = p.player_xy[0];
		assertEquals(4, press(ATTACK_X, ATTACK_Y));
		waitIdle();
		assertEquals("the third hit lunges 160 px forward", x + 160, p.player_xy[0]);
		assertEquals(5, press(ATTACK_X, ATTACK_Y));
		waitIdle();
		assertEquals("after the fourth hit the chain starts over", 2, press(ATTACK_X, ATTACK_Y));
		waitIdle();
		// Ten idle frames let the chain lapse, so what would be the second tap starts at 2 again.
		d.waitFrames(10);
		assertEquals("a late tap starts the chain over", 2, press(ATTACK_X, ATTACK_Y));
	}

	@Test
	public void skillsUnlockByLevelSpendMpAndCoolDown() {
		playLevelOne(34);
		// At level 34 skill 3 opens by itself within a few frames, while skill 4 stays shut.
		assertTrue(d.waitUntil(() -> p.file_player_jinengdengji[2] == 1, 5));
		assertEquals("skill 4 opens at level 35", 0, p.file_player_jinengdengji[3]);
		int mp = p.player_mp;
		// A locked skill returns state 1 and leaves mp untouched.
		assertEquals(1, skill(4));
		d.waitFrames(1);
		assertEquals(1, p.state);
		assertEquals(mp, p.player_mp);

		// Exp at the maximum raises the player to 35, which opens skill 4 and refills mp to 12900.
		p.file_player_exp = p.player_maxexp;
		assertTrue(d.waitUntil(() -> p.file_player_jinengdengji[3] == 1, 5));
		assertEquals(35, p.file_player_dengji);
		assertEquals(12900, p.player_mp);

		// a standing enemy in reach of every skill and out of its own; it notes the frames of skill 4 that hit it
		List<Integer> skill4Hits = new CopyOnWriteArrayList<>();
		// Records p.msg_dz4[p.dz4] on each hurt while the player is in state 9, the state skill 4
		// gives, so the list holds the skill 4 frames that struck.
		NPC enemy = GameMain.npc.new NPC_xiaoguai(0) {
			@Override
			void shoushang() {
				if (p.state == 9) {
					skill4Hits.add(p.msg_dz4[p.dz4]);
				}
				super.shoushang();
			}
		};
		enemy.npc_maxhp = enemy.npc_hp = 1000000;
		enemy.npc_act_remo = 150;
		paused(() -> {
			enemy.npc_x = p.player_xy[0] + 240;
			enemy.npc_y = p.player_xy[1];
			// Put in the last slot while paused, 240 px ahead on the player's row, without
			// touching the level's own enemies.
			GameNpc.npc[GameNpc.npc.length - 1] = enemy;
		});

		// Index 0 is unused so cost[k] is skill k's price; all four together take 280 + 350 + 420
		// + 560 = 1610.
		int[] cost = { 0, 280, 350, 420, 560 };
		mp = p.player_mp;
		for (int k = 1; k <= 4; k++) {
			int hp = enemy.npc_hp;
			// Skill k puts the player in state 5 + k.
			assertEquals("skill " + k, 5 + k, skill(k));
			mp -= cost[k];
			assertEquals("skill " + k + " costs " + cost[k], mp, p.player_mp);
			waitIdle();
			assertTrue("skill " + k + " hits", enemy.npc_hp < hp);
		}
		// The run 65 to 71 appears twice, so those frames of skill 4 hit on two passes.
		assertEquals("skill 4 hits on each of its frames up to its last",
				Arrays.asList(54, 56, 58, 65, 67, 69, 71, 65, 67, 69, 71, 73, 75, 77), skill4Hits);

		assertEquals("skill 1 is cooling down", 1, skill(1));
		d.waitFrames(1);
		assertEquals(1, p.state);
		assertEquals(mp, p.player_mp);
		// Skill 1 is retried only after both cooldown counters read 0.
		assertTrue(d.waitUntil(() -> GameMain.anjian.dz1_CD == 0 && GameMain.anjian.dz2_CD == 0, 120));
		assertEquals("cooled down", 6, skill(1));
		waitIdle();

		// 349 is one short of skill 2's 350: no cast, no mp spent and no cooldown, only the hint.
		p.player_mp = 349;
		skill(2);
		assertTrue("short of MP: the hint shows", GameMain.anjian.lantishi);
		d.waitFrames(1);
		assertEquals(1, p.state);
		assertEquals(349, p.player_mp);
		assertEquals(0, GameMain.anjian.dz2_CD);
		assertTrue("the hint goes", d.waitUntil(() -> !GameMain.anjian.lantishi, 30));
	}
}
