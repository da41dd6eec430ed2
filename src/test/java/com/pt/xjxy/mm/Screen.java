package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Device stand-in for the screen: the game view's holder draws into an 800x480 bitmap instead of
 * a real surface, and each posted frame is counted. Closing the screens ends the game threads
 * that draw on them.
 */
@Implements(SurfaceView.class)
public class Screen extends ShadowSurfaceView {
	/**
	 * Guarded by its own lock, because screens are made on one thread while closeAll runs on
	 * another.
	 */
	static final List<Screen> open = new ArrayList<>();
	static Bitmap shown;
	static Canvas posted;
	static volatile int frames;

	volatile boolean closed;
	private final Holder holder = new Holder();

	public Screen() {
		synchronized (open) {
			open.add(this);
		}
	}

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Ends the game thread of every screen made so far at its next frame. */
	static void closeAll() {
		synchronized (open) {
			for (Screen s : open) {
				s.closed = true;
			}
			open.clear();
		}
	}

	/** The last frame posted. */
	static Bitmap shot() {
		synchronized (Screen.class) {
			return shown.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	class Holder extends FakeSurfaceHolder {
		Canvas canvas;
		Bitmap bitmap;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			if (closed) {
				// Thrown inside the game thread's draw call, so the thread ends there at its next
				// frame.
				throw new ThreadDeath();
			}
			// One bitmap per holder, made on first lock and reused, never cleared, for every
			// frame.
			if (canvas == null) {
				bitmap = Bitmap.createBitmap(Main.SW, Main.SH, Bitmap.Config.ARGB_8888);
				canvas = new Canvas(bitmap);
			}
			return canvas;
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public void unlockCanvasAndPost(Canvas c) {
			// Shares the Screen.class lock with shot(), so a copy never sees a frame half posted.
			synchronized (Screen.class) {
				if (shown == null) {
					shown = Bitmap.createBitmap(Main.SW, Main.SH, Bitmap.Config.ARGB_8888);
					posted = new Canvas(shown);
				}
				posted.drawBitmap(bitmap, 0, 0, null);
				frames++;
			}
		}
	}
}
