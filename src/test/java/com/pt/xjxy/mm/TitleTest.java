package com.pt.xjxy.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TitleTest extends GameTest {

	@Test
	public void loadingScreenLeadsToTheTitleMenu() throws InterruptedException {
		assertEquals(Main.LOGO, Main.m_Game);
		waitFor(Main.MENU, 120);
		d.controller.pause().stop().destroy();
		// Wait at most two seconds, so a thread that never stops fails the check instead of
		// hanging the test.
		d.activity.gameView.thread.join(2000);
		assertFalse("the game thread ends with the activity", d.activity.gameView.thread.isAlive());
	}

	@Test
	public void aboutAndHelpPagesAndTheExitDialog() {
		waitFor(Main.MENU, 120);
		d.tap(299, 393);
		assertEquals(3, GameMenu.Menu);
		d.tap(60, 420);
		assertEquals(0, GameMenu.Menu);
		d.tap(427, 451);
		assertEquals(4, GameMenu.Menu);
		d.tap(300, 200);
		assertEquals("only the back button leaves", 4, GameMenu.Menu);
		d.tap(60, 420);
		assertEquals(0, GameMenu.Menu);

		d.back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		assertEquals("是否退出游戏!", org.robolectric.Shadows.shadowOf(exit).getTitle());
		SecurityManager before = System.getSecurityManager();
		// Turns System.exit into an exception so the JVM keeps running and the status can be
		// checked. The empty checkPermission lets every other check pass, including putting the
		// old manager back.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			d.click(DialogInterface.BUTTON_POSITIVE);
			fail("confirming should end the program");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Put back even when the click does not exit.
			System.setSecurityManager(before);
		}
	}
}
