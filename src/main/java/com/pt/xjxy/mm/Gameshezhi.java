/*
 * Settings screen with two toggles, one for background music and one for sound effects, and a back
 * button. A toggle flips on touch down and writes the matching Sounds switch. The back button
 * lights up on touch down and returns to the main game menu on touch up. In music1_kg and
 * music2_kg, 0 means on, shown with image 1, and 1 means off, shown with image 2.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class Gameshezhi extends Bace {

	Bitmap[] BM_shezhi;

	int fanhui_TX;
	int music1_kg;
	int music2_kg;

	public Gameshezhi() {
		BM_shezhi = new Bitmap[4];
		fanhui_TX = 0;
		music1_kg=0;
		music2_kg=0;
		Init();
		ImageLoad();

	}

	@Override
	public void ImageLoad() {

		BM_shezhi[0] = TPaint.CreateBitmap(R.drawable.zidongheshui016);
		BM_shezhi[1] = TPaint.CreateBitmap(R.drawable.zidongheshui012);
		BM_shezhi[2] = TPaint.CreateBitmap(R.drawable.zidongheshui017);
		// 返回
		BM_shezhi[3] = GameMain.shop.BM_Baoguo[7];
	}

	@Override
	public void Init() {

	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {

		canvas.drawBitmap(BM_shezhi[0], 0, 0, paint);
		if(music1_kg==0){
			canvas.drawBitmap(BM_shezhi[1], 530, 147, paint);
		}else{
			canvas.drawBitmap(BM_shezhi[2], 530, 147, paint);
		}
		if(music2_kg==0){
			canvas.drawBitmap(BM_shezhi[1], 530, 304, paint);
		}else{
			canvas.drawBitmap(BM_shezhi[2], 530, 304, paint);
		}
		// fanhui_TX is 1 only between a press on the back button and the release, and the button
		// is drawn dimmed during that time.
		if (fanhui_TX == 0) {

			canvas.drawBitmap(BM_shezhi[3], 752, 432, paint);
		} else {
			paint.setAlpha(100);
			TPaint.ShowPress(canvas,true, BM_shezhi[3], 752, 432, paint);
			paint.reset();
		}
	}

	@Override
	public void Update() {

	}

	@Override
	public void TouchDown(float x, float y) {
		// Passes half the button's height and the button's centre, at 752 and 432 plus half its
		// size.
		if (pen_r_a_b(x, y, BM_shezhi[3].getHeight() / 2,
				BM_shezhi[3].getWidth() / 2 + 752,
				BM_shezhi[3].getHeight() / 2 + 432)) {
			Sounds.Voice=R.raw.button;

			fanhui_TX = 1;

		} else if (pen_a_b_w_h(x, y, 530, 147, BM_shezhi[1].getWidth(),
				BM_shezhi[1].getHeight())) {
			Sounds.Voice=R.raw.button;
			if(music1_kg==0){
				music1_kg=1;
				// B_State is the music switch only; the click is a sound effect and plays while
				// V_State is on.
				Sounds.B_State=false;
			}else{
				music1_kg=0;
				Sounds.B_State=true;
			}
			
		} else if (pen_a_b_w_h(x, y, 530, 304, BM_shezhi[1].getWidth(),
				BM_shezhi[1].getHeight())) {
			if(music2_kg==0){
				music2_kg=1;
				Sounds.V_State=false;
			}else{
				music2_kg=0;
				Sounds.V_State=true;
			}
			// The click is asked for either way; Sounds.Update drops it when V_State is now
			// off, so turning effects off makes no click.
			Sounds.Voice=R.raw.button;
		} 
		
		
	}

	@Override
	public void TouchMove(float x, float y) {
		
	}

	@Override
	public void TouchUp(float x, float y) {
		// The release position is not checked, so a press that started on the back button leaves
		// the screen wherever the finger lifts.
		if (fanhui_TX == 1) {
			fanhui_TX = 0;
			GameMain.mune = 1;
		}
	}

}
