/*
 * Holds a shared pool of 50 dropped coins. create places a coin with a slightly randomised value
 * in the first free slot. Each coin runs three states: it spins in place until the player comes
 * close, then plays a pickup animation, then credits its value and floats that number upward while
 * fading out. Update clears a slot once its coin is dead, and Paint draws each live coin according
 * to its state.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TMath;
import com.example.tools.TPaint;

public class Gamemoney extends Bace {

	/**
	 * Static, so coins are reachable without an instance, but each constructor replaces the array.
	 */
	public static Money[] Money;
	Bitmap[] BM_Money;

	public  Gamemoney() {
		Money = new Money[50];
		ImageLoad();
		Init();
	}

	@Override
	public void ImageLoad() {
		// Index 1 is a spin strip of seven frames stacked vertically, index 0 is the pickup sheet
		// and index 2 is the number strip.
		BM_Money = new Bitmap[3];
		BM_Money[0] = TPaint.CreateBitmap(R.drawable.money01);
		BM_Money[1] = TPaint.CreateBitmap(R.drawable.money02);
		BM_Money[2] = TPaint.CreateBitmap(R.drawable.money_num);
	}

	@Override
	public void Init() {
		for (int i = 0; i < Money.length; i++) {
			Money[i] = null;
		}
	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < Money.length; i++) {
			if (Money[i] != null) {
				Money[i].myDraw(canvas, paint);
			}
		}
	}

	@Override
	public void Update() {
		for (int i = 0; i < Money.length; i++) {
			if (Money[i] != null) {
				Money[i].logic();
				if (Money[i].isdie) {
					Money[i] = null;
				}
			}
		}
	}

	/**
	 * Only type 0 creates a coin; it is worth value plus a random bonus of up to value/10,
	 * computed with integer division, so values under 10 add nothing. If no slot is free the coin is lost.
	 */
	public void create(int type, int x, int y, int value) {
		for (int j = 0; j < Money.length; j++) {
			if (Money[j] != null) {
				continue;
			}
			switch (type) {
            case 0:
            	int bonus=TMath.Random(0, value/10);
				// The whole bitmap array goes in as im1, yet myDraw reads the outer BM_Money
				// directly.
				Money[j] =new Money_diaoluo(BM_Money,x,y,value+bonus);
            	break;
            }
			// Ends the scan at the first free slot even when type is not 0, so other types fill
			// nothing.
			break;
		}
	}

	class Money_diaoluo extends Money {

		public Money_diaoluo(Bitmap[] Bm, int x, int y, int num) {
			isdie = false;
			this.im1 = Bm;
			this.x = x;
			this.y = y;
			this.num = num;
			alpha = 255;
			v_alpha = 0;
			v_y = 6;
			state = 0;
			zhen_num = 0;
		}

		@Override
		public void logic() {

			switch (state) {
			case 0:
				// zhen_num cycles through 0 to 6, one value for each row of the spin strip.
				if (zhen_num < 6) {
					zhen_num++;
				} else {
					zhen_num = 0;
				}
				// Pickup needs a horizontal gap under 117 and a vertical gap of at most 30 either
				// way. With the player at (400, 300) and the coin at (300, 320), the gaps are 100
				// and -20, so the coin is collected.
				if (Math.abs(GameMain.Player.player_xy[0] - x) < 117
						&& GameMain.Player.player_xy[1] - y <= 30
						&& GameMain.Player.player_xy[1] - y >= -30) {
					Sounds.Voice=R.raw.jinbi;
					state = 1;
					zhen_num = 0;
				}
				break;
			case 1:
				// Shows pickup frames 0 to 5, one per update, then moves to state 2 on the next
				// update.
				if (zhen_num < 5) {
					zhen_num++;
				} else {
					state = 2;
					zhen_num = 0;
				}
				break;
			case 2:
				// t is not touched in states 0 and 1, so the value is credited only on the first
				// state-2 update, as long as t is 0 at that point.
				if (t == 0) {
					GameMain.Money_TongJi += num;
					GameShop.file_jinbishuliang += num;
				}
				t++;
				// Uses the same accelerating fade as the floating damage numbers.
				if (t % 2 == 0) {
					alpha -= v_alpha;
					y -= v_y;
					v_alpha += 5;
					if (alpha <= 0) {
						isdie = true;
					}
				}

				break;

			}

		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			switch (state) {
			case 0:
				// Frame k is the kth seventh of the strip's height, drawn with its bottom at y. On
				// a 280-pixel strip, frame 3 starts at 120 and is 40 high.
				switch (zhen_num) {
				case 0:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0, 0,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 1:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 2:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7 * 2,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 3:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7 * 3,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 4:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7 * 4,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 5:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7 * 5,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;
				case 6:
					TPaint.DrawPartImage(canvas, BM_Money[1], x
							- GameMain.TuiPing, y
							- BM_Money[1].getHeight() / 7, 0,
							BM_Money[1].getHeight() / 7 * 6,
							BM_Money[1].getWidth(),
							BM_Money[1].getHeight() / 7, false, paint);
					break;

				}
				break;
			case 1:
				switch (zhen_num) {
				case 0:
					// The pickup frames mirror each other (0 and 5, 1 and 4), and each x offset is
					// about half the cut's width, which centres it on x.
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 12
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							0, 0, 25, BM_Money[1].getHeight(), false, paint);
					break;
				case 1:
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 23
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							33, 0, 46, BM_Money[1].getHeight(), false, paint);
					break;
				case 2:
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 26
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							90, 0, 53, BM_Money[1].getHeight(), false, paint);
					break;
				case 3:
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 24
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							203, 0, 53, BM_Money[1].getHeight(), false, paint);
					break;
				case 4:
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 23
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							33, 0, 46, BM_Money[1].getHeight(), false, paint);
					break;
				case 5:
					TPaint.DrawPartImage(canvas, BM_Money[0], x - 12
							- GameMain.TuiPing, y - BM_Money[1].getHeight() / 2,
							0, 0, 25, BM_Money[1].getHeight(), false, paint);
					break;

				}
				break;
			case 2:
				paint.setAlpha(alpha);
				// The credited value is drawn 100 above the coin with the fading alpha. The paint
				// is reset afterward so the alpha does not leak.
				TPaint.BMDrawNumber_jiange_jiahao(canvas, num, BM_Money[2], x
						- GameMain.TuiPing, y - 100, BM_Money[2].getWidth(),
						BM_Money[2].getHeight(), 11, 25, paint);
				paint.reset();

				break;

			}

		}

	}

}
