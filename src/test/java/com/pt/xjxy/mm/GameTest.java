package com.pt.xjxy.mm;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
}
