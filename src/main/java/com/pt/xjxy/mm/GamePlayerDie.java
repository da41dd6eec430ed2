/*
 * Shows the death panel, which slides down from above the screen and offers to revive the player
 * for 300 gold per player level, or to quit. Update moves die_y toward Main.SH, and Paint draws
 * everything shifted up by Main.SH minus die_y. The buttons respond only once die_y equals
 * Main.SH. Releasing the confirm button either pays and restores the player, or, when gold is
 * short, shows the static JBbuzu dialog that leads to the coin screen.
 */
package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class GamePlayerDie extends Bace{
	/**
	 * Slide offset from 0 to Main.SH. At Main.SH the panel sits at its resting position.
	 */
	int die_y;
	/**
	 * Pixels added to die_y per Update.
	 */
	int die_iy;
	/**
	 * QD and QX are press flags for the confirm and quit buttons. TouchDown sets them and TouchUp
	 * clears and acts on them.
	 */
	int QD;
	int QX;
	public static AlertDialog.Builder  JBbuzu;
	public GamePlayerDie() {
		// Confirming opens the coin screen. fanhui_num records where to come back to: 3 (the level)
		// if the dialog was raised from a level, otherwise 6 (the dungeon).
		JBbuzu  = new AlertDialog.Builder( MC.Context); 
		JBbuzu.setTitle("金币不足，是否购买金币"); 
		JBbuzu.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{ 
			@Override
			public void onClick(DialogInterface dialog, int which) { 
				if(Main.m_Game==Main.GAMEMAIN){
					GameFuFei.fanhui_num=3;
				}else{
					GameFuFei.fanhui_num=6;
				}
				Main.m_Game=Main.FuFei; 
			} 
		}); 
		JBbuzu.setNegativeButton("取消", new DialogInterface.OnClickListener(){ 
			@Override
			public void onClick(DialogInterface dialog, int which) { 
				

			} 
		}); 
		die_iy=20;
		Init();
		ImageLoad();
	}
	@Override
	public void ImageLoad(){
		
	
	}
	@Override
	public void Init(){
		die_y=0;
		QD=0;
		QX=0;
	}
	@Override
	public void Paint(Canvas mcanvas, Paint mpaint){
		mpaint.setARGB(100, 0, 0, 0);
		drawRectR(mcanvas, 0,0,Main.SW,Main.SH, mpaint);
		mpaint.setTypeface(Typeface.SANS_SERIF);// 设置字体
		mpaint.setTextSize(40);
		mpaint.setARGB(255, 255, 255, 255);
		// The cost is the player level × 300, so level 5 shows 1500. The text is centred
		// horizontally by subtracting its str_w width from Main.SW and halving.
		mcanvas.drawText("复活人物需要"+GameMain.Player.file_player_dengji*300+"金币！", (Main.SW-str_w("复活人物需要"+GameMain.Player.file_player_dengji*300+"金币！",mpaint))/2, Main.SH/10*4-60-Main.SH+die_y, mpaint);
		//每级300金币
		if(QD==0){
			mcanvas.drawBitmap(GameMain.shezhi.BM_shezhi[1],80, Main.SH/10*6-Main.SH+die_y, mpaint);
		}else{
			mpaint.setAlpha(100);
			TPaint.ShowPress(mcanvas,true,GameMain.shezhi.BM_shezhi[1], 80, Main.SH/10*6-Main.SH+die_y, mpaint);
			mpaint.reset();// 清空画笔
		
		}
		if(QX==0){
			mcanvas.drawBitmap(GameMain.shezhi.BM_shezhi[2], Main.SW-80-GameMain.shezhi.BM_shezhi[2].getWidth(), Main.SH/10*6-Main.SH+die_y, mpaint);
		}else{
			mpaint.setAlpha(100);
			TPaint.ShowPress(mcanvas,true,GameMain.shezhi.BM_shezhi[2], Main.SW-80-GameMain.shezhi.BM_shezhi[2].getWidth(), Main.SH/10*6-Main.SH+die_y, mpaint);
			mpaint.reset();// 清空画笔
		
		}
		mpaint.reset();// 清空画笔
	}
	@Override
	public void TouchDown(float x, float y) {
		// die_y equals Main.SH only after Update clamps it. With SH 480 it gets there after 24
		// ticks; with SH 470 it passes to 480 first and is clamped one tick later.
		if(die_y==Main.SH){
			if (pen_a_b_w_h(x, y, 80, Main.SH/10*6, GameMain.shezhi.BM_shezhi[1].getWidth(),GameMain.shezhi.BM_shezhi[1].getHeight())) {
				QD=1;
				Sounds.Voice=R.raw.button;
			}else{
				if (pen_a_b_w_h(x, y, Main.SW-80-GameMain.shezhi.BM_shezhi[2].getWidth(), Main.SH/10*6, GameMain.shezhi.BM_shezhi[1].getWidth(),GameMain.shezhi.BM_shezhi[1].getHeight())) {
					QX=1;
					Sounds.Voice=R.raw.button;
				}
				
			}
		}
	}

	@Override
	public void TouchMove(float x, float y) {
		
	}

	@Override
	public void TouchUp(float x, float y) {
		if (QD==1) {
			QD=0;
			// Revive costs the same amount Paint shows. It restores full HP and MP, and resets the
			// death fields siwang and xiaoshi along with GameMain.mune.
			if(GameShop.file_jinbishuliang>=GameMain.Player.file_player_dengji*300){
				GameShop.file_jinbishuliang-=GameMain.Player.file_player_dengji*300;
				GameMain.Player.state=1;	
				GameMain.Player.player_hp= GameMain.Player.player_maxhp;
				GameMain.Player.player_mp= GameMain.Player.player_maxmp;
				GameMain.mune=0;
				GameMain.Player.siwang=0;
				GameMain.Player.xiaoshi=255;
				// Rewinds the slide so the panel enters again on the next death.
				die_y=0;
			}else{
				JBbuzu.show();
			}

		}
		if (QX==1) {
			QX=0;
			// Quitting returns to the map and saves progress, the same path the result screen
			// uses.
			die_y=0;
			GameFuben.Fuben_num_LV=0;
			Main.m_Game=Main.SELECT;
			Sounds.BackMusic=R.raw.b_menu_back;
			GameSelect.file_cun();
		}
	}

	@Override
	public void Update() {
		// 面板从屏幕上方滑入
		if (die_y<Main.SH) {
			die_y+=die_iy;
		}else{
			die_y=Main.SH;
		}
		
	}

}
