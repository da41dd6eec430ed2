/*
 * Keeps a shared pool of 100 short-lived on-screen effects: two kinds of floating numbers and a
 * two-frame burst image. create puts a new effect in the first empty slot, choosing its kind from
 * the id. Update advances each live effect and empties its slot once the effect flags itself dead.
 * Paint draws whatever is left. The three bitmaps are loaded once per instance, and their indexes
 * match the effect ids.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.TPaint;

public class GameTX extends Bace {

	/**
	 * Static, so other classes reach the pool without an instance, but each new GameTX replaces
	 * the array with a fresh one.
	 */
	public static TX[] tx;

	Bitmap[] BM_TX;

	public GameTX() {
		tx = new TX[100];
		BM_TX = new Bitmap[3];
		ImageLoad();
		Init();
	}

	@Override
	public void ImageLoad() {
		BM_TX[0] = TPaint.CreateBitmap(R.drawable.baoguo_jinbi_num);
		BM_TX[1] = TPaint.CreateBitmap(R.drawable.player_diaoxuenum);
		BM_TX[2] = TPaint.CreateBitmap(R.drawable.baojishuzi002);
	}

	@Override
	public void Init() {
		for (int i = 0; i < tx.length; i++) {
			tx[i] = null;
		}
	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] == null) {
				continue;
			}
			tx[i].myDraw(canvas, paint);
		}
	}

	@Override
	public void Update() {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] == null) {
				continue;
			}
			tx[i].logic();
			// The slot is cleared in the same Update that marks the effect dead, so a finished
			// effect is never painted.
			if (tx[i].isdie) {
				tx[i] = null;
			}
		}
	}

	/**
	 * Uses the first null slot. The break after the switch ends the scan at that slot whether or
	 * not the id matched, so an id outside 0 to 2 creates nothing. When all 100 slots are taken,
	 * the effect is dropped without notice.
	 */
	public void create(int TX_id, int x, int y, int num) {
		for (int i = 0; i < tx.length; i++) {

			if (tx[i] != null) {
				continue;
			}

			switch (TX_id) {

			case 0:
				tx[i] = new TX_NPCdiaoxueshuzi(BM_TX[0], x, y, num);
				break;
			case 1:
				// x and y are not passed; this number is placed over the player instead.
				tx[i] = new TX_Playerdiaoxueshuzi(BM_TX[1], num);
				break;
			case 2:
				tx[i] = new TX_baoji(BM_TX[2], x, y, num);
				break;
			}
			break;

		}

	}

	class TX_NPCdiaoxueshuzi extends TX {

		public TX_NPCdiaoxueshuzi(Bitmap image, float x, float y, int num) {
			isdie = false;
			this.im = image;
			this.x = x;
			this.y = y;
			this.num = num;
			alpha = 255;
			v_alpha = 0;
			v_y = 6;
		}

		@Override
		public void logic() {
			// State advances every second frame. Fade speed grows by 5 each step, so alpha falls
			// 255, 250, 240, 225 and so on, reaching 0 or below on the 11th step, about 22 frames
			// in, while y rises 6 per step.
			t++;
			if (t % 2 == 0) {
				alpha -= v_alpha;
				y -= v_y;
				v_alpha += 5;
				if (alpha <= 0) {
					isdie = true;
				}
			}
		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			paint.setAlpha(alpha);
			// The width and height come from BM_TX[0], which is the same bitmap as im when the
			// effect is built through create.
			TPaint.BMDrawNumber_jiange_fuhao(canvas, num, im, x
					- GameMain.TuiPing, y, BM_TX[0].getWidth(),
					BM_TX[0].getHeight(), 11, 25, paint);
			// Resetting the shared paint stops the fade alpha from carrying over to later draws.
			paint.reset();

		}

	}

	class TX_Playerdiaoxueshuzi extends TX {

		public TX_Playerdiaoxueshuzi(Bitmap image, int num) {
			isdie = false;
			this.im = image;
			x = GameMain.Player.player_xy[0];
			// The player's position is read once, 180 above the stored y, so the number stays put
			// afterward instead of following the player.
			y = GameMain.Player.player_xy[1] - 180;
			this.num = num;
			alpha = 255;
			v_alpha = 0;
			v_y = 6;
		}

		@Override
		public void logic() {
			t++;
			if (t % 2 == 0) {
				alpha -= v_alpha;
				y -= v_y;
				v_alpha += 5;
				if (alpha <= 0) {
					isdie = true;
				}
			}
		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			paint.setAlpha(alpha);
			TPaint.BMDrawNumber_jiange_fuhao(canvas, num, im, x
					- GameMain.TuiPing, y, BM_TX[1].getWidth(),
					BM_TX[1].getHeight(), 11, 25, paint);
			paint.reset();

		}

	}

	/**
	 * alpha is used here as a frame index, not an opacity, and num is never stored.
	 */
	class TX_baoji extends TX {

		public TX_baoji(Bitmap image, float x, float y, int num) {
			isdie = false;
			this.im = image;
			this.x = x;
			this.y = y;
			alpha = 0;
		}

		@Override
		public void logic() {
			t++;
			// alpha goes up on every second update, so it reaches 2 and the effect dies after two
			// steps. Frame 0 shows first, then frame 1.
			if (t % 2 == 0) {
				alpha += 1;
				if (alpha >= 2) {
					isdie = true;
				}
			}
		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			// The two cases cut different regions of the sheet, with offsets that centre each one
			// on x and raise it 140 above y. No default frame is ever painted, because reaching 2
			// removes the effect before the next Paint.
			switch (alpha) {
			case 0:
				TPaint.DrawPartImage(canvas, im, x - 81 - GameMain.TuiPing,
						y - 65 - 140, 127, 24, 163, 130, false, paint);
				break;
			case 1:
				TPaint.DrawPartImage(canvas, im, x - 50 - GameMain.TuiPing,
						y - 44 - 140, 2, 49, 100, 88, false, paint);
				break;

			default:
				break;
			}

		}

	}
}
