package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Device stand-in around the game, for the start and the tests: starts MainActivity as the
 * program starts, gives it touches at screen coordinates, the Back key and the buttons of the
 * dialog on show, keeps media silent, and reports each new dialog and toast.
 */
class Device {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	PrintStream out;
	private AlertDialog reported;
	private int toasts;

	void start() {
		// Gives every media source default info, so sounds load without media files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	void stop() throws InterruptedException {
		Screen.closeAll();
		if (activity != null) {
			// After Screen.closeAll, the game thread gets up to 2 s to end.
			activity.gameView.thread.join(2000);
		}
		// frees the bitmaps of this game before the next one loads its own
		System.gc();
	}

	/** Runs what is waiting on the main looper and reports new dialogs and toasts. */
	void idle() {
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Each dialog is reported once, and only while it is showing.
		if (dialog != null && dialog != reported && dialog.isShowing()) {
			reported = dialog;
			say("dialog: " + titleAndMessage(dialog) + button(dialog, DialogInterface.BUTTON_POSITIVE)
					+ button(dialog, DialogInterface.BUTTON_NEGATIVE));
		}
		// Counting lets several toasts between two idles each be reported.
		while (toasts < ShadowToast.shownToastCount()) {
			toasts++;
			say("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static String titleAndMessage(AlertDialog dialog) {
		CharSequence title = org.robolectric.Shadows.shadowOf(dialog).getTitle();
		CharSequence message = org.robolectric.Shadows.shadowOf(dialog).getMessage();
		return (title != null ? title : "") + (message != null && message.length() > 0 ? " " + message : "");
	}

	private static String button(AlertDialog dialog, int which) {
		Button b = dialog.getButton(which);
		return b != null && b.getText().length() > 0 ? " [" + b.getText() + "]" : "";
	}

	private void say(String line) {
		if (out != null) {
			out.println(line);
		}
	}

	/** Waits until the game has posted n more frames. */
	void waitFrames(int n) {
		int end = Screen.frames + n;
		waitUntil(() -> Screen.frames >= end, n);
	}

	/** Waits up to max frames for the condition; true when it came. */
	boolean waitUntil(BooleanSupplier condition, int max) {
		int end = Screen.frames + max;
		// A wall-clock limit of 300 ms per frame plus 3 s keeps a stalled game thread from hanging
		// the test. Example: max 5 gives 4.5 s.
		long deadline = System.currentTimeMillis() + max * 300L + 3000;
		while (!condition.getAsBoolean()) {
			if (Screen.frames >= end || System.currentTimeMillis() > deadline) {
				idle();
				// Checks once more after idling, so a change at the last moment still counts.
				return condition.getAsBoolean();
			}
			idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// An interrupt counts as the condition not coming.
				return false;
			}
		}
		idle();
		return true;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.gameView.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	/** A press and a release one frame later. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// The frame between press and release lets the game see the press before the release.
		waitFrames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		waitFrames(1);
	}

	void back() {
		// Only the key press is sent; the game acts on it alone.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Clicks a button of the dialog on show. */
	void click(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// With no dialog showing nothing is clicked, but the looper still runs.
		if (dialog != null && dialog.isShowing()) {
			dialog.getButton(which).performClick();
		}
		idle();
	}

	void shot(String file) throws IOException {
		Bitmap screen = Screen.shot();
		try (FileOutputStream f = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, f);
		}
	}
}
