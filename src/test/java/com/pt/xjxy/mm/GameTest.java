package com.pt.xjxy.mm;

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
}
