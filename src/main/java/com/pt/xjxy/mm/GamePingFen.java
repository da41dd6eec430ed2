/*
 * Runs the level-clear result screen as a sequence driven by a frame counter. Each Update advances
 * pingfen_time, and ticks 1 to 4 each run once: they add the kill and time bonus to
 * GameMain.Pingfen, keep the best score per level in file_defen, pick a letter grade and sum the
 * total, and raise GameSelect.g_file for stage numbers 101 to 105. Paint reads the same counter to
 * grow the banner, reveal the statistics, then zoom in the grade. Back-button touches count only
 * once pingfen_time passes 9; releasing the button saves, returns to the select screen and calls
 * Init to rewind the sequence.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class GamePingFen extends Bace{
	/**
	 * Sum of all 18 file_defen entries, built on tick 3. Init must zero it because the loop adds
	 * onto it.
	 */
	int zongfen;
	/**
	 * Frame counter shared by Update's one-shot steps and Paint's reveal stages. It keeps growing
	 * past every case, so the later stages stay on screen.
	 */
	int pingfen_time;
	int time_fen_Jia;
	/**
	 * Grade index set on tick 3: 0 is S, 1 A, 2 B, 3 C, 4 D. Paint maps 0 to BM_PingFen[5], and 1
	 * to 4 to the same index.
	 */
	int Pengfen_dengji;
	/**
	 * 1 while the back button is held, set in TouchDown and consumed in TouchUp.
	 */
	int fanhui_TX=0;
	int time_fen;
	int npc_fen_jia=100;
	/**
	 * Best score per level slot. Update only ever raises an entry, and stages 101 to 105 write
	 * into slots 2, 5, 9, 13 and 17.
	 */
	int[] file_defen=new int[18];
	Bitmap[] BM_PingFen=new  Bitmap[7];
	public  GamePingFen() {
		Init();
		ImageLoad();
	}
	@Override
	public void ImageLoad(){
		BM_PingFen[0]=TPaint.CreateBitmap(R.drawable.tongguanshengli001);//通关胜利
		BM_PingFen[1]=TPaint.CreateBitmap(R.drawable.pingfen_a);//评分A
		BM_PingFen[2]=TPaint.CreateBitmap(R.drawable.pingfen_b);//评分B
		BM_PingFen[3]=TPaint.CreateBitmap(R.drawable.pingfen_c);//评分C
		BM_PingFen[4]=TPaint.CreateBitmap(R.drawable.pingfen_d);//评分D
		BM_PingFen[5]=TPaint.CreateBitmap(R.drawable.pingfen_s);//评分S
		// The back-button bitmap is taken from the shop, so GameMain.shop must exist before this
		// constructor runs.
		BM_PingFen[6]=GameMain.shop.BM_Baoguo[7];//按钮返回
	
	}
	@Override
	public  void Init(){
		Pengfen_dengji=0;
		// Init also zeroes GameMain.last_time, which is shared with the main game.
		GameMain.last_time=0;
		time_fen_Jia=0;
		time_fen=10;
		pingfen_time=0;
		zongfen=0;
	}
	@Override
	public void Paint(Canvas mcanvas, Paint mpaint) {
		// The banner grows in: scale 0.5 on frame 0, then 0.75 on frame 1 shifted by an eighth of
		// its size (half of the quarter it lost), then full size from frame 2 on.
		switch (pingfen_time) {
		case 0:
			TPaint.DrawImagEffect(mcanvas, BM_PingFen[0], 0, 0, 0, 0,
					BM_PingFen[0].getWidth(), BM_PingFen[0].getHeight(), 0.5f,
					0.5f, 0, 0, mpaint);
			break;
		case 1:
			TPaint.DrawImagEffect(mcanvas, BM_PingFen[0], BM_PingFen[0]
					.getWidth() / 4 / 2, BM_PingFen[0].getHeight() / 4 / 2, 0, 0,
					BM_PingFen[0].getWidth(), BM_PingFen[0].getHeight(), 0.75f,
					0.75f, 0, 0, mpaint);
			break;

		default:
			break;
		}
		if (pingfen_time >= 2) {
			mcanvas.drawBitmap(BM_PingFen[0], 0, 0, mpaint);

		}
		if (pingfen_time > 2) {
			// game_time divided by 10 is shown as seconds. For example, 7530 gives 753 s, shown as
			// 12:33. Seconds are not zero-padded, so 605 s shows as 10:5.
			SizePaint(
					GameMain.game_time / 10 / 60 + ":" + GameMain.game_time / 10
							% 60, 366, 148, 30, mcanvas, mpaint);
			SizePaint(GameMain.Money_TongJi + "", 495, 233, 30, mcanvas, mpaint);
			SizePaint(GameMain.Exp_TongJi + "", 346, 233, 30, mcanvas, mpaint);
			SizePaint(GameMain.Npc_TongJi + "", 400, 312, 30, mcanvas, mpaint);

		}
		if (pingfen_time > 5) {
			SizePaint(GameMain.Pingfen + "", 303, 401, 40, mcanvas, mpaint);
			SizePaint(zongfen + "", 611, 401, 40, mcanvas, mpaint);

		}
		// The grade stamp shrinks into place: frame 7 at scale 1.5 and alpha 100, offset by a
		// quarter of its size; frame 8 at 1.25 and alpha 200, offset by an eighth. Each offset is
		// half the extra size, so the stamp stays centred on the spot at 584,78 where frame 9
		// onward draws it at full size.
		switch (pingfen_time) {
		case 7:
			switch (Pengfen_dengji) {
			case 0:
				mpaint.setAlpha(100);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[5], (584 - BM_PingFen[5].getWidth() / 2 / 2),
						(78 - BM_PingFen[5].getHeight() / 2 / 2), 0, 0,
						BM_PingFen[5].getWidth(), BM_PingFen[5].getHeight(),
						1.5f, 1.5f, 0, 0, mpaint);
				mpaint.reset();
				break;
			case 1:
				
				mpaint.setAlpha(100);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[1], (584 - BM_PingFen[1].getWidth() / 2 / 2),
						(78 - BM_PingFen[1].getHeight() / 2 / 2), 0, 0,
						BM_PingFen[1].getWidth(), BM_PingFen[1].getHeight(),
						1.5f, 1.5f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 2:
				mpaint.setAlpha(100);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[2], (584 - BM_PingFen[2].getWidth() / 2 / 2),
						(78 - BM_PingFen[2].getHeight() / 2 / 2), 0, 0,
						BM_PingFen[2].getWidth(), BM_PingFen[2].getHeight(),
						1.5f, 1.5f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 3:
				mpaint.setAlpha(100);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[3], (584 - BM_PingFen[3].getWidth() / 2 / 2),
						(78 - BM_PingFen[3].getHeight() / 2 / 2), 0, 0,
						BM_PingFen[3].getWidth(), BM_PingFen[3].getHeight(),
						1.5f, 1.5f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 4:
				mpaint.setAlpha(100);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[4], (584 - BM_PingFen[4].getWidth() / 2 / 2),
						(78 - BM_PingFen[4].getHeight() / 2 / 2), 0, 0,
						BM_PingFen[4].getWidth(), BM_PingFen[4].getHeight(),
						1.5f, 1.5f, 0, 0, mpaint);
				mpaint.reset();

				break;
			default:
				break;
			}
			break;
		case 8:
			switch (Pengfen_dengji) {
			case 0:
				mpaint.setAlpha(200);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[5], (584 - BM_PingFen[5]
						.getWidth() / 4 / 2), (78 - BM_PingFen[5].getHeight() / 4 / 2),
						0, 0, BM_PingFen[5].getWidth(), BM_PingFen[5].getHeight(),
						1.25f, 1.25f, 0, 0, mpaint);
				mpaint.reset();
				break;
			case 1:
				
				mpaint.setAlpha(200);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[1], (584 - BM_PingFen[1]
						.getWidth() / 4 / 2), (78 - BM_PingFen[1].getHeight() / 4 / 2),
						0, 0, BM_PingFen[1].getWidth(), BM_PingFen[1].getHeight(),
						1.25f, 1.25f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 2:
				mpaint.setAlpha(200);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[2], (584 - BM_PingFen[2]
						.getWidth() / 4 / 2), (78 - BM_PingFen[2].getHeight() / 4 / 2),
						0, 0, BM_PingFen[2].getWidth(), BM_PingFen[2].getHeight(),
						1.25f, 1.25f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 3:
				mpaint.setAlpha(200);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[3], (584 - BM_PingFen[3]
						.getWidth() / 4 / 2), (78 - BM_PingFen[3].getHeight() / 4 / 2),
						0, 0, BM_PingFen[3].getWidth(), BM_PingFen[3].getHeight(),
						1.25f, 1.25f, 0, 0, mpaint);
				mpaint.reset();

				break;
			case 4:
				mpaint.setAlpha(200);
				TPaint.DrawImagEffect(mcanvas, BM_PingFen[4], (584 - BM_PingFen[4]
						.getWidth() / 4 / 2), (78 - BM_PingFen[4].getHeight() / 4 / 2),
						0, 0, BM_PingFen[4].getWidth(), BM_PingFen[4].getHeight(),
						1.25f, 1.25f, 0, 0, mpaint);
				mpaint.reset();

				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
		if (pingfen_time >= 9) {
			switch (Pengfen_dengji) {
			case 0:
				mcanvas.drawBitmap(BM_PingFen[5], 584, 78, mpaint);
				break;
			case 1:
				mcanvas.drawBitmap(BM_PingFen[1], 584, 78, mpaint);
				break;
			case 2:
				mcanvas.drawBitmap(BM_PingFen[2], 584, 78, mpaint);
				break;
			case 3:
				mcanvas.drawBitmap(BM_PingFen[3], 584, 78, mpaint);
				break;
			case 4:
				mcanvas.drawBitmap(BM_PingFen[4], 584, 78, mpaint);
				break;

			default:
				break;
			}
		}
		// The button is drawn from frame 3, but TouchDown ignores it until frame 10.
		if (pingfen_time > 2) {
			if (fanhui_TX == 0) {
				mcanvas.drawBitmap(BM_PingFen[6], 752,432, mpaint);
			} else {
				mpaint.setAlpha(100);
				TPaint.ShowPress(mcanvas, true,BM_PingFen[6], 752, 432, mpaint);
				mpaint.reset();// 清空画笔
			}
		}
	
	}

	/**
	 * Draws the text in black at four one-pixel offsets, then in white on top, which gives a dark
	 * outline. The paint is reset afterwards, so callers lose any settings they made on it.
	 */
	public void SizePaint(String text,int x, int y, int Size_num, Canvas mcanvas,
			Paint mpaint) {
		mpaint.setTextSize(Size_num);// 设置字体大小
		mpaint.setTypeface(Typeface.SANS_SERIF);// 设置字体
		mpaint.setARGB(255, 0, 0, 0);
		mcanvas.drawText(text, x - 1, y, mpaint);
		mcanvas.drawText(text, x + 1, y, mpaint);
		mcanvas.drawText(text, x, y - 1, mpaint);
		mcanvas.drawText(text, x, y + 1, mpaint);
		mpaint.setARGB(255, 255, 255, 255);
		mcanvas.drawText(text, x, y, mpaint);
		mpaint.reset();// 清空画笔

	}
	@Override
	public void TouchDown(float x, float y) {
		if (pingfen_time > 9) {
			// The hit test is given half the button height and the centre point of the button
			// drawn at 752,432.
			if (pen_r_a_b(x, y, BM_PingFen[6].getHeight() / 2, 752 + BM_PingFen[6].getWidth() / 2, 432+ BM_PingFen[6].getHeight() / 2)) {
				Sounds.Voice=R.raw.button;
				fanhui_TX = 1;

			}

		}
	}

	@Override
	public void TouchMove(float x, float y) {

	}

	@Override
	public void TouchUp(float x, float y) {

		if (fanhui_TX == 1) {
			fanhui_TX = 0;
			// Returns to the map and saves progress, then calls Init so the next result
			// screen starts its animation from frame 0.
			Main.m_Game=Main.SELECT;
			Sounds.BackMusic=R.raw.b_menu_back;
			GameSelect.file_cun();
			Init();
		}
	}

	@Override
	public void Update() {
		// The counter is incremented before the switch, so the first Update runs case 1. Each case
		// matches one exact tick, so it runs once per Init.
		pingfen_time++;
		switch (pingfen_time) {
		case 1:
			// time_fen is recomputed only for times under ten minutes, as (600 − seconds) ×
			// time_fen_Jia; otherwise it keeps its last value, which is 10 after Init. Pingfen
			// then gains 100 per counted kill plus time_fen, so 12 kills add 1200 + time_fen.
			if(GameMain.game_time/10/60<10){
				time_fen=(600-GameMain.game_time/10)*time_fen_Jia;
			}
			GameMain.Pingfen+=(GameMain.Npc_TongJi*npc_fen_jia+time_fen);
			break;

		case 2:
			// Stage numbers 0 to 16 that are listed use their own slot. The skipped slots 2, 5, 9,
			// 13 and 17 are filled by stages 101 to 105 below.
			switch (GameMain.Game_LVEV) {
			case 0:
			case 1:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
			case 14:
			case 15:
			case 16:
				if(GameMain.Pingfen>file_defen[GameMain.Game_LVEV]){
					file_defen[GameMain.Game_LVEV]=GameMain.Pingfen;
				}
				break;
			case 101:
				if(GameMain.Pingfen>file_defen[2]){
					file_defen[2]=GameMain.Pingfen;
				}
				break;
			case 102:
				if(GameMain.Pingfen>file_defen[5]){
					file_defen[5]=GameMain.Pingfen;
				}
				break;
			case 103:
				if(GameMain.Pingfen>file_defen[9]){
					file_defen[9]=GameMain.Pingfen;
				}
				break;
			case 104:
				if(GameMain.Pingfen>file_defen[13]){
					file_defen[13]=GameMain.Pingfen;
				}
				break;
			case 105:
				if(GameMain.Pingfen>file_defen[17]){
					file_defen[17]=GameMain.Pingfen;
				}
				break;
			default:
				break;
			}
			
			break;
		case 3:
			// Thresholds run from the top down, so the first match wins. For example, 3500 fails
			// the 4000 test, passes 3000 and becomes grade 1 (A); 999 falls through to 4 (D).
			if (GameMain.Pingfen >= 4000) {
				Pengfen_dengji = 0;// 评分S
			} else if (GameMain.Pingfen >= 3000) {
				Pengfen_dengji = 1;// 评分A
			} else if (GameMain.Pingfen >= 2000) {
				Pengfen_dengji = 2;// 评分B
			} else if (GameMain.Pingfen >= 1000) {
				Pengfen_dengji = 3;// 评分c
			} else {
				Pengfen_dengji = 4;// 评分D
			}
			// The total runs after tick 2, so it includes any new best just stored for this level.
			for (int i = 0; i < 18; i++) {
				zongfen += file_defen[i];

			}
			break;
		case 4:
			// Clearing stage 101 to 105 raises g_file to at least 4, 6, 8, 10 or 12; it never
			// lowers a higher value.
			switch (GameMain.Game_LVEV) {
			case 101:
				if (GameSelect.g_file<4) {
					GameSelect.g_file=4;
				}
				break;
			case 102:
				if (GameSelect.g_file<6) {
					GameSelect.g_file=6;
				}
				break;
			case 103:
				if (GameSelect.g_file<8) {
					GameSelect.g_file=8;
				}
				break;
			case 104:
				if (GameSelect.g_file<10) {
					GameSelect.g_file=10;
				}
				break;
			case 105:
				if (GameSelect.g_file<12) {
					GameSelect.g_file=12;
				}
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}

	}

}
