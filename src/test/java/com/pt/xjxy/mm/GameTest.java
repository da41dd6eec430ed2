package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the game as the program starts it, on an 800x480 screen, and ends it after each test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Screen.class)
public abstract class GameTest {
	Device d = new Device();

	@Before
	public void startGame() {
		d.start();
	}

	@After
	public void endGame() throws InterruptedException {
		d.stop();
	}

	Main main() {
		return d.activity.gameView.main;
	}

	void waitFor(int scene, int frames) {
		assertTrue("scene " + scene + " expected, is " + Main.m_Game, d.waitUntil(() -> Main.m_Game == scene, frames));
	}

	/** From the title menu: New game, confirmed; the map opens. */
	void newGame() {
		waitFor(Main.MENU, 120);
		d.tap(580, 335);
		d.click(DialogInterface.BUTTON_POSITIVE);
		waitFor(Main.SELECT, 5);
	}

	/** A new game, then the given progress past the story pages, on the map. */
	void newGame(int level, int coins, int gFile01) {
		newGame();
		GameMain.Player.file_player_dengji = level;
		GameShop.file_jinbishuliang = coins;
		GameSelect.g_file = 1;
		GameSelect.g_file01 = gFile01;
		GameMain.shangdianjiaocheng = 1;
	}

	/** Taps level i on the map and waits through the loader into the level. */
	void enterLevel(int i) {
		int[] xy = ((GameSelect) main().bace[Main.SELECT]).unlock_xy[i];
		d.tap(xy[0] + 30, xy[1] + 25);
		waitFor(Main.GAMELOAD, 3);
		waitFor(Main.GAMEMAIN, 130);
	}

	/** Holds the joystick from its centre towards (x, y) until the condition comes, then lets go. */
	boolean walk(float x, float y, BooleanSupplier until, int frames) {
		// The joystick centre is (80, 400). The finger stays down until ACTION_UP, so walking goes
		// on until the condition holds.
		d.touch(MotionEvent.ACTION_DOWN, 80, 400);
		d.touch(MotionEvent.ACTION_MOVE, x, y);
		boolean came = d.waitUntil(until, frames);
		d.touch(MotionEvent.ACTION_UP, x, y);
		d.waitFrames(2);
		return came;
	}

	/** Takes every enemy's hp, so each dies through its own death step; waits until all are gone. */
	void killAllEnemies() {
		// Hp is zeroed again on every poll, not once, so enemies that show up during the wait die
		// too. Ends only when a poll finds every slot null.
		assertTrue("all enemies gone", d.waitUntil(() -> {
			boolean none = true;
			for (NPC n : GameNpc.npc) {
				if (n != null) {
					n.npc_hp = 0;
					none = false;
				}
			}
			return none;
		}, 60));
	}

	/** Opens the pause menu, sets things up while the level stands still, and resumes. */
	void paused(Runnable setup) {
		// (350, 70) opens the pause menu (mune 1). (700, 95) is its resume row.
		d.tap(350, 70);
		assertEquals(1, GameMain.mune);
		setup.run();
		d.tap(700, 95);
		assertEquals(0, GameMain.mune);
	}

	/** The title of the dialog on show, or null when none is. */
	static CharSequence dialogShown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no dialog was ever made or the latest one is closed.
		return dialog != null && dialog.isShowing() ? org.robolectric.Shadows.shadowOf(dialog).getTitle() : null;
	}

	/** Presses a button and gives the player's state right after the press. */
	int press(float x, float y) {
		d.touch(MotionEvent.ACTION_DOWN, x, y);
		// Read between down and up, so it gives the state the press caused before the release.
		int state = GameMain.Player.state;
		d.touch(MotionEvent.ACTION_UP, x, y);
		return state;
	}

	void waitIdle() {
		// State 1 is idle. It fails after 80 frames.
		assertTrue("back to idle", d.waitUntil(() -> GameMain.Player.state == 1, 80));
	}

	/** On the map: opens the dungeon's floor menu, picks the floor at its button and enters. */
	void enterDungeon(int floor) {
		GameSelect map = (GameSelect) main().bace[Main.SELECT];
		d.tap(map.unlock_xy[18][0] + 30, map.unlock_xy[18][1] + 25);
		assertEquals(1, map.mune);
		d.tap(map.funben_anniu_xy[floor][0] + 80, map.funben_anniu_xy[floor][1] + 30);
		// Button 5 of funben_anniu_xy enters the chosen floor.
		d.tap(map.funben_anniu_xy[5][0] + 80, map.funben_anniu_xy[5][1] + 30);
		waitFor(Main.GAMELOAD, 3);
		waitFor(Main.MainFUBEN, 130);
	}

	/** The same colour, give or take the game buffer's 16-bit depth. */
	static boolean sameColour(int want, int got) {
		// Compares the bytes at shifts 0, 8 and 16 and ignores alpha. Each may differ by up to 8:
		// 0xF8 against 0xFF passes.
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((want >> shift & 255) - (got >> shift & 255)) > 8) {
				return false;
			}
		}
		return true;
	}
}
