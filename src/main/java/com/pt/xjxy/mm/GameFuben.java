/*
 * Runs one dungeon stage: the map sets the static dungeon and ring, and SInit then spawns that
 * ring's monsters through the npc_careat table. Update drives play while GameMain.mune is 0 and
 * hands control to the shop, settings or death screen for other mune values. Once every
 * GameNpc.npc slot is null, it counts updates in lasttime. It advances rings 0 to 2 through the
 * loader, and after the boss ring 3 it rolls one equipment drop, shows a notice and returns to the
 * map. Paint and the touch handlers read the same GameMain statics, so mune chooses both what is
 * drawn and where touches go.
 */
package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TMath;
import com.example.tools.TPaint;

public class GameFuben extends Bace {
	
	int npc_shuaxin_maxtime = 1000;
	int boss_shuaxin_maxtime = 50;	
	/**
	 * Static, so the map sets the chosen dungeon before SInit. It is read by SInit, Paint and the
	 * drop tables, which handle only values 0 to 4.
	 */
	static int Fuben_num;     //副本种类
	static int Fuben_num_LV;  //副本几环
	
	/**
	 * Updates counted since the field became empty, capped at 50 by Update; a value of 2 triggers
	 * the boss drop and 50 triggers the ring change.
	 */
	int lasttime;
	
	static int shuaxin_time;   //刷新时间
	

	Bitmap gongbukuangBitmap;
	/**
	 * When true, the drop notice box is drawn. Update hides it again once gonggao_time has reached
	 * 20.
	 */
	static boolean gonggaoxianshi;
	static int gonggao_time;
	/**
	 * Last drop roll, written by Update and read by both diaoluoUpdata and diaoluoPaint, so the
	 * granted item and the notice text come from the same tier.
	 */
	int diaoluosuiji=0;
	/**
	 * Confirmation dialog for leaving the stage, shown from the pause menu's last entry on
	 * TouchUp.
	 */
	AlertDialog.Builder builder_likaiyouxi;
	/**
	 * Resets the dungeon and ring to 0 before Init, so Init sizes the screen for a normal ring,
	 * then loads the notice bitmap and builds the leave dialog once for this instance.
	 */
	public GameFuben(){
		shuaxin_time=1000;
		Fuben_num=0;
		Fuben_num_LV=0;
		Init();
		ImageLoad();
		builder_likaiyouxi = new AlertDialog.Builder(MC.Context); /* 创建对话框 */
		builder_likaiyouxi.setTitle("是否退出本关，返回地图？");/* Set Dialog Title */
		// Leaving through the dialog does the same as finishing ring 3: it switches to the map
		// screen, sets the menu music, resets the ring to 0 and saves through GameSelect.file_cun.
		builder_likaiyouxi.setPositiveButton("确定", new DialogInterface.OnClickListener() /* 为对话框创建自动的按键， BUTTON_POSITIVE */
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						Main.m_Game = Main.SELECT;
						Sounds.BackMusic=R.raw.b_menu_back;
						Fuben_num_LV=0;
						GameSelect.file_cun();
					}
				});
		// Cancel only dismisses the dialog, and the game stays in the pause menu.
		builder_likaiyouxi.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
		
	}
	
	/**
	 * Static so the loader can run it between rings; it clears scroll, menu and pause state, then
	 * spawns the monsters for the current dungeon and ring. Unlike Init it does not reset
	 * lasttime, which belongs to the instance.
	 */
	public static void SInit() {
		GameMain.TuiPing=0;
		GameMain.mune=0;
		GameMain.gongjizanting=false;
		GameMain.gongjizanting_time=0;
		gonggaoxianshi=false;
		gonggao_time=0;
		switch(Fuben_num_LV){
		case 0:
		case 1:
		case 2:
			switch (Fuben_num) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				GameMain.PingW_max=6;
				// column 2 of each spawn entry is the monster type offset
				for(int i=0;i<28;i++){
					// Each of the 28 spawn rows gives x, y and a type offset, and the dungeon
					// shifts the type by 2 per step. For example, dungeon 3 with a row offset of 1
					// creates type 7 at that row's position.
					npc_careat(GameMain.xiaoguai3_xy_state[i][2]+Fuben_num*2,GameMain.xiaoguai3_xy_state[i][0],GameMain.xiaoguai3_xy_state[i][1]);
				}
				break;
			default:
				break;
			}
			break;
		// The boss ring is two screen widths wide and spawns a single monster of type 10 plus the
		// dungeon number, so dungeon 0 gives 10 and dungeon 4 gives 14.
		case 3:
			switch (Fuben_num) {
			case 0:
				GameMain.PingW_max=2;
    			npc_careat(10+Fuben_num,0,0);
				break;

			case 1:
    			GameMain.PingW_max=2;
    			npc_careat(10+Fuben_num,0,0);
				break;
				
			case 2:
				GameMain.PingW_max=2;
    			npc_careat(10+Fuben_num,0,0);
    			break;
			case 3:
				GameMain.PingW_max=2;
    			npc_careat(10+Fuben_num,0,0);
				break;

			case 4:
    			GameMain.PingW_max=2;
    			npc_careat(10+Fuben_num,0,0);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}
	
	/**
	 * Maps a monster type to one fixed GameMain.npc.create argument row. Types 0 to 9 use the
	 * given x and y; any other type outside 0 to 14 creates nothing.
	 */
	public static void npc_careat(int type,int x,int y){
	switch(type){
	case 0:
		GameMain.npc.create(0, x, y, 14000, 9, 20, 150, 11, 1166, 60, 540,0);
		break;
	case 1:
		GameMain.npc.create(1, x, y,14000, 9,20,150, 7, 2625, 60, 660,0);
		break;
	case 2:
		GameMain.npc.create(5, x, y,32000, 8,20,150, 7, 4650,140,1485,0);
		break;
	case 3:
		GameMain.npc.create(6, x, y,32000, 8,20,150, 11, 4650,140,1215,0);
		break;
	case 4:
		GameMain.npc.create(4, x, y,56000, 7,20,150, 11, 6925,320,2295,0);
		break;
	case 5:
		GameMain.npc.create(7, x, y,56000, 7,20,150, 7, 7350,320,2805,0);
		break;
	case 6:
		GameMain.npc.create(14, x, y,80000, 6,20,150, 11, 10050,460,5610,0);
		break;
	case 7:
		GameMain.npc.create(8, x, y,80000, 6,20,150, 7, 10050,460,4590,0);
		break;
	case 8:
		GameMain.npc.create(2, x, y,104000, 5,20,150, 9, 12750,620,6750,0);
		break;
	case 9:
		GameMain.npc.create(3, x, y,104000, 5,20,150, 13, 12750,620,8250,0);
		break;
	case 10:
		// Boss types 10 to 14 ignore the x and y arguments and are placed at a fixed spot 100
		// pixels above the screen bottom.
		GameMain.npc.create(9,1200, Main.SH-100,49000,30,30,150, 6,12250, 90,1400,0);
		break;
	case 11:
		GameMain.npc.create(10,1200, Main.SH-100,112000,30,30,150, 6,21700, 210,4000,0);
		break;
	case 12:
		GameMain.npc.create(11,1200, Main.SH-100,196000,30,30,150, 6,34300, 480,2000,0);
		break;	
	case 13:
		GameMain.npc.create(12,1200, Main.SH-100,280000,30,30,150, 6,46900, 690,20400,0);
		break;
	case 14:
		// Only the type 14 boss stands at x 750 instead of 1200.
		GameMain.npc.create(13,750, Main.SH-100,364000,30,30,150, 6,59500, 930,18000,0);
		break;
	}
	
	}

	@Override
	public void ImageLoad() {
		gongbukuangBitmap=TPaint.CreateBitmap(R.drawable.zidongheshui);
	}

	@Override
	public void Init() {
		GameMain.TuiPing=0;
		GameMain.mune=0;
		GameMain.gongjizanting=false;
		GameMain.gongjizanting_time=0;
		lasttime=0;
		gonggaoxianshi=false;
		gonggao_time=0;
		switch(Fuben_num_LV){
		case 0:
		case 1:
		case 2:
			switch (Fuben_num) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				GameMain.PingW_max=6;
				
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (Fuben_num) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				GameMain.PingW_max=2;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {
		switch (Fuben_num) {
		case 0:
			for (int i = 0; i < GameMain.PingW_max / 2; i++) {
				// Each pass draws a map image and then a second copy one image width to its right,
				// so PingW_max/2 passes cover PingW_max widths. With an 800-pixel map, pass 1
				// starts at 1600 and its copy at 2400, both shifted by the shake offset minus the
				// scroll TuiPing.
				canvas.drawBitmap(GameMain.BM_Map[0],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing,GameMain.huanmianzhendong[1],paint);
				TPaint.DrawPartImage(canvas, GameMain.BM_Map[0],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing + GameMain.BM_Map[0].getWidth(),GameMain.huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
		case 1:
			for (int i = 0; i < GameMain.PingW_max / 2; i++) {
				canvas.drawBitmap(GameMain.BM_Map[1],GameMain.BM_Map[1].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing,GameMain.huanmianzhendong[1],paint);
				TPaint.DrawPartImage(canvas, GameMain.BM_Map[1],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing + GameMain.BM_Map[0].getWidth(),GameMain.huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
		case 2:
			for (int i = 0; i < GameMain.PingW_max / 2; i++) {
				canvas.drawBitmap(GameMain.BM_Map[2],GameMain.BM_Map[2].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing,GameMain.huanmianzhendong[1],paint);
				TPaint.DrawPartImage(canvas, GameMain.BM_Map[2],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing + GameMain.BM_Map[0].getWidth(),GameMain.huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
		case 3:
			for (int i = 0; i < GameMain.PingW_max / 2; i++) {
				canvas.drawBitmap(GameMain.BM_Map[3],GameMain.BM_Map[3].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing,GameMain.huanmianzhendong[1],paint);
				TPaint.DrawPartImage(canvas, GameMain.BM_Map[3],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing + GameMain.BM_Map[0].getWidth(),GameMain.huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
		case 4:
			for (int i = 0; i < GameMain.PingW_max / 2; i++) {
				canvas.drawBitmap(GameMain.BM_Map[4],GameMain.BM_Map[4].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing,GameMain.huanmianzhendong[1],paint);
				TPaint.DrawPartImage(canvas, GameMain.BM_Map[4],GameMain.BM_Map[0].getWidth() * 2 * i + GameMain.huanmianzhendong[0] - GameMain.TuiPing + GameMain.BM_Map[0].getWidth(),GameMain.huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
		default:
			break;
		}
		
		// In the dungeon 2 boss ring, this image is centred on x 1200, the same x where npc_careat
		// places that boss, and sits on the screen bottom.
		if(Fuben_num==2&&Fuben_num_LV==3){
			canvas.drawBitmap(GameMain.Tieniudi,1200-GameMain.Tieniudi.getWidth()/2-GameMain.TuiPing+GameMain.huanmianzhendong[0], Main.SH-GameMain.Tieniudi.getHeight()+GameMain.huanmianzhendong[1], paint);
		}
		canvas.drawBitmap(GameMain.BM_Touxiang[0], 0, 0, paint);
		canvas.drawBitmap(GameMain.BM_Mune[0], GameMain.BM_Touxiang[0].getWidth(),GameMain.BM_Touxiang[0].getHeight()
						- GameMain.BM_Mune[0].getHeight(), paint);
		GameMain.GameMoney.Paint(canvas, paint,(Main.SW
							- GameMain.GameMoney.BM_Money[0].getWidth() / 3
							- GameMain.GameMoney.BM_Money[1].getWidth() - 200),
				(GameMain.BM_Touxiang[0].getHeight()
							- GameMain.GameMoney.BM_Money[0].getHeight()));
		// HP, MP and experience bars are clipped to bar width times current over maximum, with the
		// multiply done first so integer division keeps precision. For example, a width of 200
		// with 300 of 1200 HP shows 50 pixels.
		TPaint.DrawPartImage( canvas, GameMain.BM_Touxiang[1], 124, 50, 0, 0,
						GameMain.BM_Touxiang[1].getWidth() * GameMain.Player.player_hp/ GameMain.Player.player_maxhp,
						GameMain.BM_Touxiang[1].getHeight(), false, paint);
		TPaint.DrawPartImage( canvas, GameMain.BM_Touxiang[2], 124, 67, 0, 0,
						GameMain.BM_Touxiang[1].getWidth() * GameMain.Player.player_mp/ GameMain.Player.player_maxmp,
						GameMain.BM_Touxiang[1].getHeight(), false, paint);
		TPaint.DrawPartImage(canvas, GameMain.BM_Touxiang[3], 124, 86, 0, 0,
						GameMain.BM_Touxiang[1].getWidth()* GameMain.Player.file_player_exp/ GameMain.Player.player_maxexp,
						GameMain.BM_Touxiang[1].getHeight(), false, paint);
		GameMain.money.Paint(canvas, paint);
		GameMain.npc.Paint(canvas, paint);
		GameMain.TX.Paint(canvas, paint);
		GameMain.Player.shengji_Paint(canvas, paint);
		GameMain.anjian.Paint(canvas, paint);
		
		GameMain.shop.yaoshuikuaijiePaint(canvas, paint);
		// gonggaoxianshi is turned on by Update after the boss drop and off again by its timer.
		if(gonggaoxianshi)
		diaoluoPaint(canvas,paint);
		paint.setARGB(255, 255, 248, 254);
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		TPaint.DrawNumber(canvas,GameMain.Player.file_player_dengji, 15, 30, paint);
		// The text colour, size and typeface set just above would otherwise carry into the drawing
		// that follows.
		paint.reset();
		switch (GameMain.mune) {
		case 1:
			// Pause menu panel at the top right. Its five entries share one x: the screen width
			// minus half the width gap between the panel and an entry, minus the entry width. For
			// example, SW 800, panel 200 and entry 160 give 800 - 20 - 160 = 620.
			canvas.drawBitmap(GameMain.BM_Mune[1], Main.SW
                    - GameMain.BM_Mune[1].getWidth(), -7, paint);
			// A pressed entry, marked by TouchDown in caidananxiaTX, is drawn through ShowPress at
			// alpha 100 until TouchUp clears the mark.
			if(GameMain.caidananxiaTX[0]==0)
            canvas.drawBitmap(GameMain.BM_Mune[2], Main.SW
            		- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
            		/ 2- GameMain.BM_Mune[2].getWidth(), 65, paint);
			else
			{
				paint.setAlpha(100) ;
				TPaint.ShowPress(canvas, true, GameMain.BM_Mune[2],Main.SW
						- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
						/ 2- GameMain.BM_Mune[2].getWidth(), 65, paint);
				paint.reset();
			}
			if(GameMain.caidananxiaTX[1]==0)
			canvas.drawBitmap(GameMain.BM_Mune[3], Main.SW
                            - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
                            / 2- GameMain.BM_Mune[2].getWidth(), 151, paint);
			else
			{
				paint.setAlpha(100) ;
				TPaint.ShowPress(canvas, true, GameMain.BM_Mune[3],Main.SW
						- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
						/ 2- GameMain.BM_Mune[2].getWidth(), 151, paint);
				paint.reset();
			}
			if(GameMain.caidananxiaTX[2]==0)
			canvas.drawBitmap(GameMain.BM_Mune[4], Main.SW
                            - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
                            / 2- GameMain.BM_Mune[2].getWidth(), 237, paint);
			else
			{
				paint.setAlpha(100) ;
				TPaint.ShowPress(canvas, true, GameMain.BM_Mune[4],Main.SW
						- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
						/ 2- GameMain.BM_Mune[2].getWidth(), 237, paint);
				paint.reset();
			}
			if(GameMain.caidananxiaTX[3]==0)
			canvas.drawBitmap(GameMain.BM_Mune[5], Main.SW
                            - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
                            / 2- GameMain.BM_Mune[2].getWidth(), 323, paint);
			else
			{
				paint.setAlpha(100) ;
				TPaint.ShowPress(canvas, true, GameMain.BM_Mune[5],Main.SW
						- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
						/ 2- GameMain.BM_Mune[2].getWidth(), 323, paint);
				paint.reset();
			}
			if(GameMain.caidananxiaTX[4]==0)
			canvas.drawBitmap(GameMain.BM_Mune[6], Main.SW
                            - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
                            / 2- GameMain.BM_Mune[2].getWidth(), 409, paint);
			else
			{
				paint.setAlpha(100) ;
				TPaint.ShowPress(canvas, true, GameMain.BM_Mune[6],Main.SW
						- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
						/ 2- GameMain.BM_Mune[2].getWidth(), 409, paint);
				paint.reset();
			}

			break;
		// Modes 2 and 3 both draw the shop; TouchUp tells them apart by setting shop.mune to 0 or
		// 1 before switching.
		case 2:
			GameMain.shop.Paint(canvas, paint);
			break;
		case 3:
			GameMain.shop.Paint(canvas, paint);
			break;
		case 4:
			GameMain.shezhi.Paint(canvas, paint);
			break;
		case 7:
			GameMain.playerDie.Paint(canvas, paint);//死亡菜单界面			
			break;
		default:
			break;
		}
	}



	@Override
	public void TouchDown(float x, float y) {
		// In play, a press acts at once; in the pause menu it only marks an entry, and the action
		// runs on TouchUp.
		switch (GameMain.mune) {

		case 0:
			// Hit box over the money display, at the same position Paint uses. It opens the coin
			// screen, and fanhui_num 4 tells that screen where to return.
			if (pen_a_b_w_h(x, y, Main.SW
							- GameMain.GameMoney.BM_Money[0].getWidth() / 3
							- GameMain.GameMoney.BM_Money[1].getWidth() - 200,
					GameMain.BM_Touxiang[0].getHeight()
							- GameMain.GameMoney.BM_Money[0].getHeight(),
					84, GameMain.GameMoney.BM_Money[0].getHeight())) {
				Sounds.Voice = R.raw.button;
				GameFuFei.fanhui_num = 4;
				Main.m_Game = Main.FuFei;
			} else if (pen_a_b_w_h(x, y, GameMain.BM_Touxiang[0].getWidth(),
					GameMain.BM_Touxiang[0].getHeight()
							- GameMain.BM_Mune[0].getHeight(),
					GameMain.BM_Mune[0].getWidth(),
					GameMain.BM_Mune[0].getHeight())) {
				// Opening the menu here freezes play, because Update in mode 1 only updates
				// GameMoney.
				Sounds.Voice = R.raw.button;
				GameMain.mune = 1;
			} else if (pen_a_b_w_h(x, y, 15,  10, 60, 60)) {

			} else {
				// Six 63-pixel potion slots lie 10 pixels above the bottom edge, and each receives
				// the raw touch point. A press on the level number box checked just before this
				// reaches neither the slots nor the controls, and any other press goes to the
				// on-screen controls.
				if (pen_a_b_w_h(x, y, 170,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else if (pen_a_b_w_h(x, y, 233,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else if (pen_a_b_w_h(x, y, 296,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else if (pen_a_b_w_h(x, y, 361,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else if (pen_a_b_w_h(x, y, 424,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else if (pen_a_b_w_h(x, y, 487,  (Main.SH-10-63), 63, 63)) {

					GameMain.shop.yaoshuikuaijieTouchDown(x, y);
				} else
					GameMain.anjian.TouchDown(x, y);
			}
			break;
		case 1:
			// The hit boxes use the same x and y values (65, 151, 237, 323, 409) that Paint uses,
			// so a press marks the entry under the finger. Only the first matching entry is
			// marked.
			if (pen_a_b_w_h(x, y, Main.SW
					- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
					/ 2- GameMain.BM_Mune[2].getWidth(), 65,
					GameMain.BM_Mune[2].getWidth(),
					GameMain.BM_Mune[2].getHeight())) {
			Sounds.Voice=R.raw.button;
			GameMain.caidananxiaTX[0]=1;
			}
		else if (pen_a_b_w_h(x, y, Main.SW
				- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
				/ 2- GameMain.BM_Mune[2].getWidth(), 151,
				GameMain.BM_Mune[2].getWidth(),
				GameMain.BM_Mune[2].getHeight())) {
			Sounds.Voice=R.raw.button;
			GameMain.caidananxiaTX[1]=1;
			}
		else if (pen_a_b_w_h(x, y, Main.SW
				- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
				/ 2- GameMain.BM_Mune[2].getWidth(), 237,
				GameMain.BM_Mune[2].getWidth(),
				GameMain.BM_Mune[2].getHeight())) {
			Sounds.Voice=R.raw.button;
			GameMain.caidananxiaTX[2]=1;
			}
		else if (pen_a_b_w_h(x, y, Main.SW
				- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
				/ 2- GameMain.BM_Mune[2].getWidth(), 323,
				GameMain.BM_Mune[2].getWidth(),
				GameMain.BM_Mune[2].getHeight())) {
			Sounds.Voice=R.raw.button;
			GameMain.caidananxiaTX[3]=1;
			}	
		else if (pen_a_b_w_h(x, y, Main.SW
				- (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth())
				/ 2- GameMain.BM_Mune[2].getWidth(), 409,
				GameMain.BM_Mune[2].getWidth(),
				GameMain.BM_Mune[2].getHeight())) {
			Sounds.Voice=R.raw.button;
			GameMain.caidananxiaTX[4]=1;
			}
			break;
		case 2:
			GameMain.shop.TouchDown(x, y);
			break;
		case 3:
			GameMain.shop.TouchDown(x, y);
			break;
		case 4:
			GameMain.shezhi.TouchDown(x, y);
			break;
		case 7:
			GameMain.playerDie.TouchDown(x, y);//死亡菜单界面			
			break;
		default:
			break;           

		}

	}

	@Override
	public void TouchMove(float x, float y) {
		// Moves and releases over the menu button are kept from the controls, so the touch that
		// opens the menu does not also move or attack.
		switch (GameMain.mune) {

		case 0:
			if (!pen_a_b_w_h(x, y, GameMain.BM_Touxiang[0].getWidth(),
					GameMain.BM_Touxiang[0].getHeight()
							- GameMain.BM_Mune[0].getHeight(),
					GameMain.BM_Mune[0].getWidth(),
					GameMain.BM_Mune[0].getHeight())) {
				GameMain.anjian.TouchMove(x, y);

			}
			break;
			case 7:
				GameMain.playerDie.TouchMove(x, y);//死亡菜单界面			
				break;
		default:
			break;           

		}

	}

	@Override
	public void TouchUp(float x, float y) {
		switch (GameMain.mune) {
		case 0:
			if (!pen_a_b_w_h(x, y, GameMain.BM_Touxiang[0].getWidth(),
					GameMain.BM_Touxiang[0].getHeight()
							- GameMain.BM_Mune[0].getHeight(),
					GameMain.BM_Mune[0].getWidth(),
					GameMain.BM_Mune[0].getHeight())) {
				GameMain.anjian.TouchUp(x, y);

			}
			break;
			// Each released entry clears its own press flag before acting, so a second release
			// does nothing.
			case  1:
				// Entry 0 resumes play. Entry 1 opens the shop on page 0 with the cursor at 0.
				// Entry 2 opens it on page 1 with the cursor at 5. Entry 3 opens settings, and
				// entry 4 asks whether to leave.
				if(GameMain.caidananxiaTX[0]==1)
				{GameMain.caidananxiaTX[0]=0;
				GameMain.mune=0;}
				else if(GameMain.caidananxiaTX[1]==1){
					GameMain.caidananxiaTX[1]=0;
					GameMain.mune=2;
					GameMain.shop.mune=0;GameMain.shop.xuankuang_a=0;
				}
				else  if(GameMain.caidananxiaTX[2]==1){
					GameMain.caidananxiaTX[2]=0;
					GameMain.mune=3;
					GameMain.shop.mune=1;
					GameMain.shop.xuankuang_a=5;
				}
				else  if(GameMain.caidananxiaTX[3]==1){
					GameMain.caidananxiaTX[3]=0;
					GameMain.mune=4;
				}
				else if(GameMain.caidananxiaTX[4]==1){
					GameMain.caidananxiaTX[4]=0;
					// mune stays 1 here, so if the dialog is cancelled the pause menu is still
					// showing.
					builder_likaiyouxi.show();
				}
				break;
			case 2:
				GameMain.shop.TouchUp(x, y);
				break;
			case 3:
				GameMain.shop.TouchUp(x, y);
				break;
			case 4:
				GameMain.shezhi.TouchUp(x, y);
				break;
				case 7:
					GameMain.playerDie.TouchUp(x, y);//死亡菜单界面			
					break;
			default:   
				break;
		}

	}

	@Override
	public void Update() {	
		// Skill slots 1, 2 and 3 unlock at levels 22, 28 and 35. Each check fires only while the
		// slot is still 0, so it raises the slot from 0 to 1 once.
		if(GameMain.Player.file_player_dengji>=22&&GameMain.Player.file_player_jinengdengji[1]==0)//解锁技能
		{
			GameMain.Player.file_player_jinengdengji[1]++;
		}
		if(GameMain.Player.file_player_dengji>=28&&GameMain.Player.file_player_jinengdengji[2]==0)//解锁技能
		{
			GameMain.Player.file_player_jinengdengji[2]++;
		}
		if(GameMain.Player.file_player_dengji>=35&&GameMain.Player.file_player_jinengdengji[3]==0)//解锁技能
		{
			GameMain.Player.file_player_jinengdengji[3]++;
		}
		
		// Player stats are recalculated on every update in every mode, including menus.
		GameMain.Player.shuxingbianhua();//更新人物属性
		
		switch (GameMain.mune) {
		case 0:		
			// While gongjizanting is set, the whole world update below is skipped and only the
			// short pause countdown in the else branch runs.
			if(GameMain.gongjizanting==false)
			{
				// Reached 50 updates after the field emptied. Rings 0 to 2 advance and show the
				// level loader (Gameload1.state 1), which runs SInit for the next
				// ring. Ring 3 returns to the map and saves.
				if(lasttime>=50)
				{
					switch(Fuben_num_LV){
					case 0:
					case 1:	
					case 2:
						// Going from ring 2 to 3 makes the loader's SInit spawn the boss on the
						// narrow boss map.
						Fuben_num_LV++;
						Gameload1.state=1;
						Main.m_Game=Main.GAMELOAD;					
						// Resetting the counter lets the next ring start counting from an occupied
						// field.
						lasttime=0;
						break;
					case 3:
						Main.m_Game=Main.SELECT;
						Sounds.BackMusic=R.raw.b_menu_back;
						Fuben_num_LV=0;
						
						lasttime=0;
						GameSelect.file_cun();
						break;
					}
					
				}
				// The notice stays up while gonggao_time counts from 0 to 20, and is hidden on the
				// update after that, about 21 play updates in all.
				if(gonggaoxianshi){
					if(gonggao_time<20){
						gonggao_time++;
					}
					else {
						gonggaoxianshi=false;
						gonggao_time=0;
					}
				}
				// lasttime stays at 2 for only one update, so the drop is rolled and granted
				// exactly once per boss clear, and the notice box is switched on.
				if(Fuben_num_LV==3&&lasttime==2){
					// The roll is tiered: exactly 99 gives the top item, above 84 the second,
					// above 64 the third, and anything else the fourth. For example, a roll of 70
					// in dungeon 2 grants item index 6.
					diaoluosuiji=TMath.Random(0, 100);
					diaoluoUpdata();
					gonggaoxianshi=true;
				}
				// Because the checks above run before this increment, the count reaches 1 on the
				// first empty update and 2 on the second. The drop then fires on the third, and
				// the ring changes on the update after the count reaches 50.
				if(guoguantiaojian()&&lasttime<50)
				lasttime++;
				
				// Player animation frames dz2 2 to 5 set a vertical screen offset of 5, 10, 5 and
				// then 0, so the screen jolts once during the hit.
				switch (GameMain.Player.dz2) {
				case 2:
					GameMain.huanmianzhendong[1]=5;
					break;
				case 3:
					GameMain.huanmianzhendong[1]=10;
				    break;
				case 4:
					GameMain.huanmianzhendong[1]=5;
				    break;
				case 5:
					GameMain.huanmianzhendong[1]=0;
				    break;
				default:
					break;
				}				
				if(GameMain.Player.file_player_dengji>=22&&GameMain.Player.file_player_jinengdengji[1]==0)//解锁技能
				{
					GameMain.Player.file_player_jinengdengji[1]++;
				}
				if(GameMain.Player.file_player_dengji>=28&&GameMain.Player.file_player_jinengdengji[2]==0)//解锁技能
				{
					GameMain.Player.file_player_jinengdengji[2]++;
				}
				if(GameMain.Player.file_player_dengji>=35&&GameMain.Player.file_player_jinengdengji[3]==0)//解锁技能
				{
					GameMain.Player.file_player_jinengdengji[3]++;
				}
				GameMain.TuiPingUpdate();
				GameMain.anjian.Update();
				GameMain.npc.Update();
				GameMain.Player.Update();
				GameMain.money.Update();
				GameMain.npc.Z_Update();
				// Player state 5 with act4 8 or 6 starts a short freeze of the world, handled by
				// the else branch on the following updates.
				if(GameMain.Player.state==5)
				{
					if(GameMain.Player.act4==8||GameMain.Player.act4==6)
					GameMain.gongjizanting=true;		
				}

			}
			else 
			{
				// For act4 8 the freeze shakes the screen 5, 10, 5 over ticks 0 to 2, and on tick
				// 3 ends the pause and zeroes both shake offsets, 4 updates in all.
				if(GameMain.Player.state==5&&GameMain.Player.act4==8)
				{
					switch (GameMain.gongjizanting_time) {
					case 0:
						GameMain.huanmianzhendong[1]=5;	
						break;
					case 1:
						GameMain.huanmianzhendong[1]=10;
					    break;
					case 2:
						GameMain.huanmianzhendong[1]=5;
					    break;
					default:
						break;
					}					
				if(GameMain.gongjizanting_time<3)	
				GameMain.gongjizanting_time++;
				else
				{

					GameMain.gongjizanting=false;
					GameMain.gongjizanting_time=0;
					GameMain.huanmianzhendong[0]=0;
					GameMain.huanmianzhendong[1]=0;
				}
				}
				else
				{
					// Other freezes last 3 updates without shaking: the counter goes 0, 1, 2 and
					// then clears.
					if(GameMain.gongjizanting_time<2)	
						GameMain.gongjizanting_time++;
						else
						{

							GameMain.gongjizanting=false;
							GameMain.gongjizanting_time=0;
						}
				}
			}
			// Money and effects keep updating during a freeze, so effects still play while
			// monsters and the player are held.
			GameMain.GameMoney.Update();
			GameMain.TX.Update();
			
			break;
		// In the pause menu only the money display updates; monsters, player and timers stay
		// frozen.
		case 1:
			GameMain.GameMoney.Update();
			break;
		case 2:				
			GameMain.shop.Update();
			break;
		case 3:				
			GameMain.shop.Update();
			break;
		case 4:
			GameMain.shezhi.Update();
			break;
		case 7:
			GameMain.playerDie.Update();//死亡菜单界面			
			break;
		default:
			break;
		}

	}
	
	/**
	 * Draws the drop notice, centred across the screen with its top at half screen height minus
	 * 100. Each text line is centred using str_size, whose result gives [0] as width and [1] as
	 * height; the 99 tier measures the 1000-coin text rather than the one it draws.
	 */
	public  void diaoluoPaint(Canvas canvas, Paint paint){
		canvas.drawBitmap(gongbukuangBitmap, (Main.SW - gongbukuangBitmap.getWidth()) / 2,
				Main.SH / 2 - 100, paint);
		paint.setARGB(200, 255, 240, 0);
		paint.setTextSize(30);
		paint.setTypeface(Typeface.SERIF);
		// The branch tests match diaoluoUpdata's tiers exactly, so the text names the item that
		// was just granted for the same Fuben_num and roll.
		switch(Fuben_num){
		case 0:
			if(diaoluosuiji==99)
				canvas.drawText("恭喜你获得鳞纹靴*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得1000金币", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得1000金币", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);
			else if(diaoluosuiji>84)
				canvas.drawText("恭喜你获得翔鹰踏*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得翔鹰踏*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得翔鹰踏*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else if(diaoluosuiji>64)
				canvas.drawText("恭喜你获得御风履*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得御风履*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得御风履*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else
				canvas.drawText("恭喜你获得金缕鞋*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得金缕鞋*1", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得金缕鞋*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);		
			break;
		case 1:
			if(diaoluosuiji==99)
				canvas.drawText("恭喜你获得玄武臂*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得1000金币", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得1000金币", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);
			else if(diaoluosuiji>84)
				canvas.drawText("\u606d\u559c\u4f60\u83b7\u5f97\u782e\u7682\u62a4\u81c2*" + 1,
						Main.SW / 2
								- str_size("\u606d\u559c\u4f60\u83b7\u5f97\u782e\u7682\u62a4\u81c2*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("\u606d\u559c\u4f60\u83b7\u5f97\u782e\u7682\u62a4\u81c2*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else if(diaoluosuiji>64)
				canvas.drawText("恭喜你获得残影护臂*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得残影护臂*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得残影护臂*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else
				canvas.drawText("恭喜你获得雪舞护臂*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得雪舞护臂*1", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得雪舞护臂*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);		
			break;
		case 2:
			if(diaoluosuiji==99)
				canvas.drawText("恭喜你获得紫阳冠*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得1000金币", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得1000金币", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);
			else if(diaoluosuiji>84)
				canvas.drawText("恭喜你获得赤金攒珠冠*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得赤金攒珠冠*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得赤金攒珠冠*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else if(diaoluosuiji>64)
				canvas.drawText("恭喜你获得冲天冠*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得冲天冠*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得冲天冠*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else
				canvas.drawText("恭喜你获得通天冠*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得通天冠*1", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得通天冠*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);		
			break;
		case 3:
			if(diaoluosuiji==99)
				canvas.drawText("恭喜你获得玄武战袍*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得1000金币", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得1000金币", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);
			else if(diaoluosuiji>84)
				canvas.drawText("恭喜你获得云纹细鳞甲*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得云纹细鳞甲*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得云纹细鳞甲*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else if(diaoluosuiji>64)
				canvas.drawText("恭喜你获得翼云甲*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得翼云甲*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得翼云甲*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else
				canvas.drawText("恭喜你获得黑貂裘*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得黑貂裘*1", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得黑貂裘*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);		
			break;
		case 4:
			if(diaoluosuiji==99)
				canvas.drawText("恭喜你获得飞雯焕日*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得1000金币", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("恭喜你获得1000金币", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);
			else if(diaoluosuiji>84)
				canvas.drawText("恭喜你获得玉柄龙吟剑*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得玉柄龙吟剑*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得玉柄龙吟剑*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else if(diaoluosuiji>64)
				canvas.drawText("恭喜你获得蕴华剑*" + 1,
						Main.SW / 2
								- str_size("恭喜你获得蕴华剑*1", paint)[0] / 2,
								Main.SH / 2 - 100
								+ str_size("恭喜你获得蕴华剑*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);	
			else
				canvas.drawText("\u606d\u559c\u4f60\u83b7\u5f97\u7fbf\u65e5\u7113\u7075\u5203*" + 1,
						Main.SW / 2
								- str_size("\u606d\u559c\u4f60\u83b7\u5f97\u7fbf\u65e5\u7113\u7075\u5203*1", paint)[0] / 2,
						Main.SH / 2 - 100
								+ str_size("\u606d\u559c\u4f60\u83b7\u5f97\u7fbf\u65e5\u7113\u7075\u5203*1", paint)[1] / 2
								+ gongbukuangBitmap.getHeight() / 2, paint);		
			break;
		default:
			break;
			
		}

		paint.reset();
	}
	
	/**
	 * Grants the item for the current dungeon and roll tier by raising its count in
	 * GameShop.zhuangbei_num; each dungeon maps its four tiers to its own four item indices, and
	 * dungeon values outside 0 to 4 grant nothing.
	 */
	public void diaoluoUpdata(){
		switch(Fuben_num){
		case 0:
			if(diaoluosuiji==99){
				// When the player owns none of the item yet, its index is written into the bag
				// slot at baoguo_shiyongnum. The count then rises whether or not the slot was
				// written, so a duplicate drop only increases the count.
				if(GameShop.zhuangbei_num[21]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=21;
			   GameShop.zhuangbei_num[21]++;}
			else if(diaoluosuiji>84){
				if(GameShop.zhuangbei_num[20]==0)
				   GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=20;
				   GameShop.zhuangbei_num[20]++;}
			else if(diaoluosuiji>64){
				if(GameShop.zhuangbei_num[18]==0)
				 GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=18;
				 GameShop.zhuangbei_num[18]++;}
			else{
				if(GameShop.zhuangbei_num[19]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=19;
				GameShop.zhuangbei_num[19]++;
			}
			break;
		case 1:
			if(diaoluosuiji==99){
				if(GameShop.zhuangbei_num[13]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=13;
			   GameShop.zhuangbei_num[13]++;}
			else if(diaoluosuiji>84){
				if(GameShop.zhuangbei_num[12]==0)
				   GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=12;
				   GameShop.zhuangbei_num[12]++;}
			else if(diaoluosuiji>64){
				if(GameShop.zhuangbei_num[10]==0)
				 GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=10;
				 GameShop.zhuangbei_num[10]++;}
			else{
				if(GameShop.zhuangbei_num[11]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=11;
				GameShop.zhuangbei_num[11]++;
			}
			break;
		case 2:
			if(diaoluosuiji==99){
				if(GameShop.zhuangbei_num[9]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=9;
			   GameShop.zhuangbei_num[9]++;}
			else if(diaoluosuiji>84){
				if(GameShop.zhuangbei_num[8]==0)
				   GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=8;
				   GameShop.zhuangbei_num[8]++;}
			else if(diaoluosuiji>64){
				if(GameShop.zhuangbei_num[6]==0)
				 GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=6;
				 GameShop.zhuangbei_num[6]++;}
			else{
				if(GameShop.zhuangbei_num[7]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=7;
				GameShop.zhuangbei_num[7]++;
			}
			break;
		case 3:
			if(diaoluosuiji==99){
				if(GameShop.zhuangbei_num[17]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=17;
			   GameShop.zhuangbei_num[17]++;}
			else if(diaoluosuiji>84){
				if(GameShop.zhuangbei_num[16]==0)
				   GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=16;
				   GameShop.zhuangbei_num[16]++;}
			else if(diaoluosuiji>64){
				if(GameShop.zhuangbei_num[14]==0)
				 GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=14;
				 GameShop.zhuangbei_num[14]++;}
			else{
				if(GameShop.zhuangbei_num[15]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=15;
				GameShop.zhuangbei_num[15]++;
			}
			break;
		case 4:
			if(diaoluosuiji==99){
				if(GameShop.zhuangbei_num[25]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=25;
			   GameShop.zhuangbei_num[25]++;}
			else if(diaoluosuiji>84){
				if(GameShop.zhuangbei_num[24]==0)
				   GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=24;
				   GameShop.zhuangbei_num[24]++;}
			else if(diaoluosuiji>64){
				if(GameShop.zhuangbei_num[22]==0)
				 GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=22;
				 GameShop.zhuangbei_num[22]++;}
			else{
				if(GameShop.zhuangbei_num[23]==0)
				GameShop.baoguo_daihao[GameShop.baoguo_shiyongnum]=23;
				GameShop.zhuangbei_num[23]++;
			}
			break;
		default:
			break;
		}

	}
	
	/**
	 * The stage counts as cleared only when no GameNpc.npc slot holds a monster; an empty array
	 * also counts as cleared.
	 */
	public boolean guoguantiaojian(){
		for(int i=0;i<GameNpc.npc.length;i++){
			if(GameNpc.npc[i]!=null){
				return false;
			}
		}
		return true;
	}

}
