/*
 * Loading screen that re-initialises game systems one step at a time, on every tenth tick from 20
 * to 90. At tick 100 it picks the background music and switches Main.m_Game to the main game or to
 * the dungeon screen. The static state decides the path: 0 takes the main-game branch, and any
 * other value the dungeon branch. Paint draws a background, a bar frame, a fill that grows with
 * loadtime and an animated dots label.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class Gameload1 extends Bace {
	Bitmap[] BM_Load;

	short[] Load_XY;
	short loadtime;

	/**
	 * Static so that callers can set the path before this screen runs. The constructor resets it
	 * to 0.
	 */
	static int state;

	public Gameload1() {
		BM_Load = new Bitmap[3];
		Load_XY = new short[2];
		state = 0;
		Init();
		ImageLoad();
	}

	public void ImageLoad() {
		BM_Load[0] = TPaint.CreateBitmap(R.drawable.loading01);
		// Borrows two bitmaps from GameLoad, so GameLoad.BM_Load must already be filled when this
		// is constructed.
		BM_Load[1] = GameLoad.BM_Load[1];
		BM_Load[2] = GameLoad.BM_Load[2];
	}

	public void Init() {
		loadtime = 0;
		Load_XY[0] = 35;
		Load_XY[1] = 9;
	}

	public void Paint(Canvas canvas, Paint paint) {
		// Zhen is the fill in fiftieths. It is 5 up to tick 5, then loadtime+5, and 50 from tick
		// 46 on. At tick 20, Zhen is 25, so on a 200-pixel-wide bar the cut starts 100 in and is
		// 100 wide.
		int Zhen = 5;
		if (loadtime > 45) {
			Zhen = 50;
		} else if (loadtime > 5) {
			Zhen = (loadtime + 5);
		}
		canvas.drawBitmap(BM_Load[0], 0, 0, paint);
		canvas.drawBitmap(BM_Load[1], (Main.SW - BM_Load[1].getWidth()) / 2,
				Main.SH - BM_Load[1].getHeight() * 2, paint);

		TPaint.DrawPartImage(canvas, BM_Load[2],
				(Main.SW - BM_Load[1].getWidth()) / 2 + Load_XY[0],
				Main.SH - BM_Load[1].getHeight() * 2 + Load_XY[1],
				(int) (BM_Load[1].getWidth() * (1 - Zhen / 50.0f)),
				0, BM_Load[1].getWidth() * Zhen / 50, BM_Load[1].getHeight(),
				false, paint);

		// Draws a fixed 5-pixel-wide cut at the bar's start on every frame, whatever the fill.
		TPaint.DrawPartImage(canvas, BM_Load[2],
				(Main.SW - BM_Load[1].getWidth()) / 2 + Load_XY[0],
				Main.SH - BM_Load[1].getHeight() * 2 + Load_XY[1], 0,
				0, 5, BM_Load[1].getHeight(), false, paint);

		paint.setARGB(255, 55, 248, 254);
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		// The label cycles through zero to three dots, one step per tick.
		switch (loadtime % 4) {
		case 0:
			canvas.drawText("载入中", Main.SW / 2 - 60, Main.SH
					- (BM_Load[1].getHeight() - 20) / 2, paint);
			break;
		case 1:
			canvas.drawText("载入中.", Main.SW / 2 - 60, Main.SH
					- (BM_Load[1].getHeight() - 20) / 2, paint);
			break;
		case 2:
			canvas.drawText("载入中..", Main.SW / 2 - 60, Main.SH
					- (BM_Load[1].getHeight() - 20) / 2, paint);
			break;
		case 3:
			canvas.drawText("载入中...", Main.SW / 2 - 60, Main.SH
					- (BM_Load[1].getHeight() - 20) / 2, paint);
			break;
		}
		paint.reset();
	}

	public void TouchDown(float x, float y) {

	}

	public void TouchMove(float x, float y) {

	}

	public void TouchUp(float x, float y) {

	}

	public void Update() {
		loadtime++;

		// loadtime goes up by exactly one per Update, so each case runs once per pass.
		switch (loadtime) {
		case 20:
			GameMain.TX.Init();
			break;
		case 30:
			GameMain.money.Init();
			break;
		case 40:
			GameMain.npc.Init();
			break;
		case 50:
			GameMain.pingFen.Init();
			break;
		case 60:
			GameTishi.shouzhi_xy[0] = Main.SW / 2;
			GameTishi.shouzhi_xy[1] = Main.SH / 2;
			break;
		case 70:
			if (Gameload1.state == 0) {
				GameMain.Player.Init();
			} else {
				// On the dungeon path, level 0 gets a full player Init and every other level gets
				// bumanxueInit.
				if (GameFuben.Fuben_num_LV == 0) {
					GameMain.Player.Init();
				} else {
					GameMain.Player.bumanxueInit();
				}
			}
			break;
		case 80:
			GameMain.shop.SInit();
			GameMain.anjian.Init();
			break;
		case 90:
			if (Gameload1.state == 0) {
				GameMenu.GameMain_2.Init();
			} else {
				GameFuben.SInit();
			}
			break;
		case 100:

			if (Gameload1.state == 0) {
				// The music moves menu to game, or game to boss; any other track is left as it is.
				if (Sounds.BackMusic == R.raw.b_menu_back) {
					Sounds.BackMusic = R.raw.b_game_back;
				} else if (Sounds.BackMusic == R.raw.b_game_back) {
					Sounds.BackMusic = R.raw.b_boss_back;
				}
				Main.m_Game = Main.GAMEMAIN;
			} else {
				if (GameFuben.Fuben_num_LV == 3) {
					Sounds.BackMusic = R.raw.b_boss_back;
				} else {
					Sounds.BackMusic = R.raw.b_game_back;
				}

				Main.m_Game = Main.MainFUBEN;
			}

			// Resetting lets the next entry to this screen repeat the whole sequence from the
			// start.
			loadtime = 0;
			break;

		}

	}

}
