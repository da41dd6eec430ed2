/*
 * Runs one level of a side-scrolling action game. The constructor creates the helper objects, the
 * two confirmation dialogs and the spawn tables. Init then reads the static Game_LVEV to set the
 * level width, the dialogue mode and the enemies. Each frame, Update and Paint branch on two
 * shared static switches: talk_kg (0 dialogue, 1 play, 2 hint overlay) and mune (which screen or
 * overlay is up), and the touch handlers route input through the same switches. Once every
 * GameNpc.npc slot is empty, a short count runs; then the level opens the pingFen screen (mune 6),
 * or shows a portal that leads, through dialogue, to a boss level numbered 101–106 requested via
 * Main.GAMELOAD. Most fields are static, so other classes and the next GameMain read and overwrite
 * the same values.
 */
package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class GameMain extends Bace{
	
	/**
	 * Shake offset {x, y}, added only to the background and the level-103 ground. Update writes y
	 * as 5, 10, 5, 0 across a player action or an attack pause. In this class x is only ever set
	 * to 0.
	 */
	static int[] huanmianzhendong;
	
	/**
	 * Shown by the pause menu's leave button. Confirming quits the level without a pingFen screen:
	 * it goes straight to the map with the menu music and writes the save. Cancelling leaves the
	 * pause menu open.
	 */
	AlertDialog.Builder builder_likaiyouxi;
	
	/**
	 * Shown instead of the shop while the tutorial save (GameSelect.g_file 1) is active; both of
	 * its buttons only close it.
	 */
	public static AlertDialog.Builder builder_jiaocheng;
	
	
	/**
	 * These helpers are static and rebuilt by every constructor, so a reference like
	 * GameMain.money reaches the object of the most recently built GameMain.
	 */
	static Gamemoney money;
	
	static GameTX TX;
	
	static GameAnjian anjian;
	
	static GameShop shop;
	
	static GameGouMoney GameMoney;
	
	/**
	 * Pressed flags for the five pause-menu buttons, top to bottom at y 65, 151, 237, 323 and 409.
	 * TouchDown sets one of them to 1, Paint draws that button faded, and TouchUp performs its
	 * action and clears the flag.
	 */
	static int[] caidananxiaTX;
	
	/**
	 * Five level backgrounds. Paint picks [0] for levels 0–2, 101 and 106; [1] for 3–5 and 102;
	 * [2] for 6–9 and 103; [3] for 10–13 and 104; [4] for 14–17 and 105.
	 */
	static Bitmap[] BM_Map;
	
	/**
	 * Screen selector: 0 play, 1 pause menu, 2 and 3 shop, 4 settings, 6 pingFen, 7 playerDie.
	 * Paint, Update and the touch handlers have no case for 5.
	 */
	static int mune;
	
	static GamePlayer Player;
	
	/**
	 * Level index: 0–17 are normal stages and also rows of xiaoguaoshuxing; 101–106 are boss
	 * stages. In this class only bossmune_qie and the level-0 portal change it, and each follows
	 * the change with a Main.GAMELOAD request.
	 */
	static int Game_LVEV;
	
	/**
	 * Reset by Init and raised by taps on the talk box. Paint adds a per-level base to it to
	 * choose the dialogue line.
	 */
	static int talk_num;  //对话进度
	/**
	 * Mode flag: 0 shows dialogue and freezes the world, 1 is normal play, 2 runs the gameTishi
	 * overlay, which takes every TouchDown. Boss levels start at 0, and reaching the portal on a
	 * gate stage also sets 0.
	 */
	static int talk_kg;
	
	/**
	 * Frames counted while no enemy is left; it stops growing at 50, and Update ends the level
	 * once it reaches last_maxtime.
	 */
	static int last_time;   //过关后的计时
	/**
	 * Init sets this to 50. Since last_time stops growing at 50, any larger limit here would keep
	 * the level from ending.
	 */
	int last_maxtime;
	

	/**
	 * Raised once per unpaused play frame; reset by Init.
	 */
	static int game_time;  //游戏时间
	
	/**
	 * Init resets these three tallies to 0, and this class changes them nowhere else.
	 */
	static int Money_TongJi;  //关卡统计：收获金币数
	static int Exp_TongJi;    //关卡统计：收获经验数
	static int Npc_TongJi;    //关卡统计：击杀小怪数
	/**
	 * Level length in screen widths. Scrolling stops at (PingW_max-1)*Main.SW, Paint draws
	 * PingW_max/2 background pairs, and the portal's right edge sits at PingW_max*Main.SW. Example
	 * with Main.SW 800 and a width of 6: scroll range 0..4000, portal edge at 4800.
	 */
	static int PingW_max;     //关卡宽度
	
	static GameNpc npc;
	
	
	/**
	 * [0] portrait, [1] hp bar, [2] mp bar, [3] exp bar. All three bars are clipped using [1]'s
	 * width and height.
	 */
	static Bitmap[] BM_Touxiang;
	/**
	 * Eight slots, of which ImageLoad fills 0–6: the menu icon, the menu panel, then the five menu
	 * buttons in order.
	 */
	static Bitmap[] BM_Mune;
	
	/**
	 * Camera offset in pixels, subtracted from world x when drawing. TuiPingUpdate keeps it within
	 * 0..(PingW_max-1)*Main.SW.
	 */
	static int TuiPing;
	
	/**
	 * When 1, the portal is drawn at the level's right end and Update runs the reach test. Init,
	 * bossmune_qie and the level-0 portal set it back to 0.
	 */
	static int jitan;
	
	/**
	 * Portal bitmap; its width and height also size the reach box tested in Update.
	 */
	static Bitmap BOSS_tz;
	
	int npc_x,npc_y,npc_hp;
	
	/**
	 * Spawn rows {world x, y, flag}. Each y is measured up from Main.SH, and the flag (0 or 1)
	 * picks one of two enemy kinds per level group. Table 1 (13 rows) serves the 4-screen levels
	 * 0, 3, 6, 10 and 14; table 2 (19 rows) serves levels 1, 4, 7, 11 and 15; table 3 (28 rows)
	 * serves levels 2, 5, 8, 9, 12, 13, 16 and 17.
	 */
	static int[][] xiaoguai1_xy_state;
	static int[][] xiaoguai2_xy_state;
	static int[][] xiaoguai3_xy_state;
	
	static Gameshezhi shezhi;
	
	static GamePingFen pingFen;
	
	static GameFuFei fufeimune;
	
	static GamePlayerDie playerDie;
	
	/**
	 * Ground piece drawn only in level 103, centred on x 1200, where that level's boss is created.
	 */
	static Bitmap Tieniudi;
	
	/**
	 * Set after an unpaused frame in which Player.state is 5 and act4 is 8 or 6; while it is set,
	 * the world is not updated. With act4 at 8 the pause lasts four frames and shakes y by 5, 10,
	 * 5; otherwise it lasts two.
	 */
	static boolean gongjizanting;    //攻击暂停判断
	static int gongjizanting_time; //时间
	
	/**
	 * Hint overlay run while talk_kg is 2. Init sets the static GameTishi.state before calling
	 * gameTishi.Init.
	 */
	GameTishi gameTishi;
	
	public GameMain(){
		BM_Map = new Bitmap[5];
		BM_Touxiang = new Bitmap[4];
		BM_Mune = new Bitmap[8];
		money = new Gamemoney();
		TX = new GameTX();
		anjian = new GameAnjian();
		shop = new GameShop();
		GameMoney = new GameGouMoney();
		Player = new GamePlayer();
		npc = new GameNpc();
		shezhi = new Gameshezhi();
		pingFen = new GamePingFen();
		fufeimune = new GameFuFei();
		playerDie = new GamePlayerDie();
		gameTishi = new GameTishi();
		
		builder_likaiyouxi = new AlertDialog.Builder(MC.Context);
		builder_likaiyouxi.setTitle("是否退出本关，返回地图？");
		// Confirming writes the save only after setting the map screen and its music, so the level
		// is abandoned with no pingFen screen.
		builder_likaiyouxi.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Main.m_Game=Main.SELECT;
				Sounds.BackMusic=R.raw.b_menu_back;

				GameSelect.file_cun();
				
			}
		});
		builder_likaiyouxi.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		builder_jiaocheng = new AlertDialog.Builder(MC.Context);
		builder_jiaocheng.setTitle("商店还未开启，请继续完成教程");
		builder_jiaocheng.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder_jiaocheng.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		// Both arrays start zeroed: no shake and no pressed menu button.
		huanmianzhendong = new int[2];
		caidananxiaTX = new int[5];
		
		// npc_data must come before Init. On a first construction the spawn tables are still null,
		// and Init reads them for every normal level.
		npc_data();
		Init();
		// Init draws nothing, so loading the bitmaps after it still has them ready before the
		// first Paint.
		ImageLoad();
		
	}
	
	/**
	 * Each frame the camera slides by the player's speed until the player's screen x (player x −
	 * TuiPing) is at least 3/5 of the screen width when direction is 1, or at most 2/5 otherwise;
	 * it clamps at both level ends. Example: Main.SW 800, TuiPing 100, player x 500, direction 1,
	 * speed 8: since 100 > 500 − 480, TuiPing becomes 92.
	 */
	public static void TuiPingUpdate(){   //人物靠近屏幕边缘时卷动画面
		// A value outside the range is only clamped on that frame; the camera does not also move.
		if(TuiPing>=0&&TuiPing<=(PingW_max-1)*Main.SW){
			if(Player.direction==1){                           //如果人物方向为1 的时候    推屏
				if(TuiPing>Player.player_xy[0]-Main.SW*3/5){
					// A step that would pass below 0 stops the camera at 0 instead.
					if(TuiPing>=Player.player_v)
						TuiPing-=Player.player_v;
					else
						TuiPing=0;
				}
			}else{                   //不为一的话             拉屏
				// This branch runs while the player's screen x is past 2/5 of the screen. Near the
				// end it snaps to the limit: width 4 and Main.SW 800 give a limit of 2400, so
				// TuiPing 2396 with speed 8 becomes 2400.
				if(TuiPing<(Player.player_xy[0])-Main.SW*2/5)
				if(TuiPing<=(PingW_max-1)*Main.SW-Player.player_v){
					
					TuiPing+=Player.player_v;
				}else{
					TuiPing=(PingW_max-1)*Main.SW;
				}
			}
		}else{
			if(TuiPing<0){
				TuiPing=0;
			}else if(TuiPing>(PingW_max-1)*Main.SW){
				TuiPing=(PingW_max-1)*Main.SW;
			}
		}
	}

	/**
	 * Loads every bitmap this class draws through TPaint.CreateBitmap. The BM_Map slots follow the
	 * level groups Paint uses, not the order of the resource names.
	 */
	@Override
	public void ImageLoad() {
		BM_Map[0] = TPaint.CreateBitmap(R.drawable.guanqia01);
		BM_Map[1] = TPaint.CreateBitmap(R.drawable.guanqia04);
		BM_Map[2] = TPaint.CreateBitmap(R.drawable.guanqia03);
		BM_Map[3] = TPaint.CreateBitmap(R.drawable.guanqia05);
		BM_Map[4] = TPaint.CreateBitmap(R.drawable.guanqia02);
		
		BM_Touxiang[0] = TPaint.CreateBitmap(R.drawable.game_player_tou);      //人物头像
		BM_Touxiang[1] = TPaint.CreateBitmap(R.drawable.game_player_hp);		//生命槽
		BM_Touxiang[2] = TPaint.CreateBitmap(R.drawable.game_player_mp);		//魔法槽
		BM_Touxiang[3] = TPaint.CreateBitmap(R.drawable.game_player_exp);		//经验槽
		
		BM_Mune[0]=TPaint.CreateBitmap(R.drawable.game_mune);            //菜单位图
		BM_Mune[1]=TPaint.CreateBitmap(R.drawable.game_caidan1);             //菜单底图
		BM_Mune[2]=TPaint.CreateBitmap(R.drawable.game_caidan2);
		BM_Mune[3]=TPaint.CreateBitmap(R.drawable.game_caidan3);
		BM_Mune[4]=TPaint.CreateBitmap(R.drawable.game_caidan4);
		BM_Mune[5]=TPaint.CreateBitmap(R.drawable.game_caidan5);
		BM_Mune[6]=TPaint.CreateBitmap(R.drawable.game_caidan6);
		
		BOSS_tz=TPaint.CreateBitmap(R.drawable.chuansongmen001);
		
		Tieniudi=TPaint.CreateBitmap(R.drawable.xiaoguid0131);
		
		
	}
	/**
	 * Read by Init only for level 0 on a non-tutorial save: 0 opens hint state 1 with talk_kg 2,
	 * and any other value starts play at once. It is not assigned in this class.
	 */
	static int shangdianjiaocheng;
	
	/**
	 * Returns the screen to play, then for the current level sets talk_kg, PingW_max and the
	 * enemies, and afterwards clears the shared counters. Normal levels spawn one enemy per table
	 * row using their own stat row; boss levels create a single boss and open in dialogue.
	 */
	@Override
	public void Init() {
		mune=0;
		switch (Game_LVEV) {
		case 0:    
			// Level 0 opens the hint overlay on the tutorial save or while the shop tutorial is
			// unfinished, each from its own GameTishi state; otherwise play starts at once.
			if(GameSelect.g_file==1){
				GameTishi.state=0;
				talk_kg = 2;
				
			}else{
				if(shangdianjiaocheng==0){
					GameTishi.state=1;
					talk_kg = 2;
				}else{
					talk_kg = 1;	
				}
			}
			gameTishi.Init();
			
			
			
			PingW_max=4;
			
			// Levels 0–2 pass the table flag straight through as the npc_careat state. Later
			// groups map flags 0/1 to states 2/3 (levels 3–5), 4/5 (6–9), 6/7 (10–13) and 8/9
			// (14–17).
			for (int i = 0; i < xiaoguai1_xy_state.length; i++) {
				npc_careat(xiaoguai1_xy_state[i][2], xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 0);
			}
			break;
			
		case 1:
			talk_kg = 1;
			
			
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai2_xy_state.length; i++) {
				npc_careat(xiaoguai2_xy_state[i][2], xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 1);
			}
			break;
			
		case 2:
			talk_kg = 1;
			
			
			
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				npc_careat(xiaoguai3_xy_state[i][2], xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 2);
			}
			PingW_max=6;
			break;
			
		case 3:
			talk_kg = 1;
			
			PingW_max=4;
			
			for (int i = 0; i < xiaoguai1_xy_state.length; i++) {
				if(xiaoguai1_xy_state[i][2]==0){
					npc_careat(2, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 3);
				}else{
					npc_careat(3, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 3);
				}
			}
			break;
			
		case 4:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai2_xy_state.length; i++) {
				if(xiaoguai2_xy_state[i][2]==0){
					npc_careat(2, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 4);
				}else{
					npc_careat(3, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 4);
				}
			}
			break;
			
		case 5:
			talk_kg = 1;

			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(2, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 5);
				}else{
					npc_careat(3, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 5);
				}
			}
			break;	
		case 6:
			talk_kg = 1;
			
			
			PingW_max=4;
			for (int i = 0; i < xiaoguai1_xy_state.length; i++) {
				if(xiaoguai1_xy_state[i][2]==0){
					npc_careat(4, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 6);
				}else{
					npc_careat(5, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 6);
				}
			}
			break;	
		case 7:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai2_xy_state.length; i++) {
				if(xiaoguai2_xy_state[i][2]==0){
					npc_careat(4, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 7);
				}else{
					npc_careat(5, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 7);
				}
			}
			break;	
		case 8:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(4, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 8);
				}else{
					npc_careat(5, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 8);
				}
			}
			break;	
		case 9:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(4, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 9);
				}else{
					npc_careat(5, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 9);
				}
			}
			break;	
		case 10:
			talk_kg = 1;
			
			
			PingW_max=4;
			for (int i = 0; i < xiaoguai1_xy_state.length; i++) {
				if(xiaoguai1_xy_state[i][2]==0){
					npc_careat(6, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 10);
				}else{
					npc_careat(7, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 10);
				}
			}
			break;	
		case 11:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai2_xy_state.length; i++) {
				if(xiaoguai2_xy_state[i][2]==0){
					npc_careat(6, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 11);
				}else{
					npc_careat(7, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 11);
				}
			}
			break;	
		case 12:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(6, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 12);
				}else{
					npc_careat(7, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 12);
				}
			}
			break;	
		case 13:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(6, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 13);
				}else{
					npc_careat(7, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 13);
				}
			}
			break;	
		case 14:
			talk_kg = 1;
			
			PingW_max=4;
			for (int i = 0; i < xiaoguai1_xy_state.length; i++) {
				if(xiaoguai1_xy_state[i][2]==0){
					npc_careat(8, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 14);
				}else{
					npc_careat(9, xiaoguai1_xy_state[i][0], xiaoguai1_xy_state[i][1], 14);
				}
			}
			break;	
			
		case 15:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai2_xy_state.length; i++) {
				if(xiaoguai2_xy_state[i][2]==0){
					npc_careat(8, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 15);
				}else{
					npc_careat(9, xiaoguai2_xy_state[i][0], xiaoguai2_xy_state[i][1], 15);
				}
			}
			break;
			
		case 16:
			talk_kg = 1;
			
			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(8, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 16);
				}else{
					npc_careat(9, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 16);
				}
			}
			break;
		case 17:
			talk_kg = 1;

			PingW_max=6;
			for (int i = 0; i < xiaoguai3_xy_state.length; i++) {
				if(xiaoguai3_xy_state[i][2]==0){
					npc_careat(8, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 17);
				}else{
					npc_careat(9, xiaoguai3_xy_state[i][0], xiaoguai3_xy_state[i][1], 17);
				}
			}
			break;
		case 101://boss关卡
			talk_kg = 0;
			PingW_max=2;
			// Boss stats come from the row of the gate stage that leads here, row 2 for 101: hp
			// 7000×5 = 35000, exp 1750×5 = 8750, money 30×2 = 60. The attack of 700 is a literal.
			// Bosses 101–104 appear at x 1200; 105 and 106 appear at 750.
			npc.create(9, 1200, Main.SH-100, xiaoguaoshuxing[2][0]*5, 30, 30, 150, 6, xiaoguaoshuxing[2][3]*5, xiaoguaoshuxing[2][1]*2, 700, 0);
			
			break;
		case 102:
			talk_kg = 0;
			
			PingW_max=2;
			npc.create(10, 1200, Main.SH-100, xiaoguaoshuxing[5][0]*5, 60, 30, 150, 6, xiaoguaoshuxing[5][3]*5, xiaoguaoshuxing[5][1]*2, 2000, 0);
			
			break;
		case 103:
			talk_kg = 0;
			
			PingW_max=2;
			npc.create(11, 1200, Main.SH-100, xiaoguaoshuxing[9][0]*5, 60, 30, 150, 6, xiaoguaoshuxing[9][3]*5, xiaoguaoshuxing[9][1]*2, 1000, 0);
			
			break;
		case 104:
			talk_kg = 0;
			
			PingW_max=2;
			npc.create(12, 1200, Main.SH-100, xiaoguaoshuxing[13][0]*5, 50, 30, 150, 6, xiaoguaoshuxing[13][3]*5, xiaoguaoshuxing[13][1]*2, 6800, 0);
			
			break;
		case 105:
			talk_kg = 0;
			
			PingW_max=2;
			// 105 and 106 use the same boss kind and row. 106 differs only in act_Random (30, not
			// 90) and attack (20000, not 6000).
			npc.create(13, 750, Main.SH-100, xiaoguaoshuxing[17][0]*5, 90, 30, 150, 6, xiaoguaoshuxing[17][3]*5, xiaoguaoshuxing[17][1]*2, 6000, 0);
			
			break;
		case 106:
			talk_kg = 0;
			
			PingW_max=2;
			// 106 is entered from the level-0 portal, yet it still takes row 17, the last row of
			// the table.
			npc.create(13, 750, Main.SH-100, xiaoguaoshuxing[17][0]*5, 30, 30, 150, 6, xiaoguaoshuxing[17][3]*5, xiaoguaoshuxing[17][1]*2, 20000, 0);
			
			break;

		default:
			break;
		}
		// These resets run for every level. A Game_LVEV with no case keeps the previous PingW_max,
		// talk_kg and enemies.
		talk_num=0;
		
		gongjizanting=false;
		gongjizanting_time=0;
		
		TuiPing=0;
		
		game_time=0;
		Money_TongJi=0;
		Exp_TongJi=0;
		Npc_TongJi=0;
		last_maxtime=50;
		
		Pingfen=0;
		jitan=0;
	}
	

	/**
	 * Reset to 0 by Init and not otherwise used in this class.
	 */
	static int Pingfen; //评分
	
	
	/**
	 * One row per level index 0..17, in the order {hp, money, attack (varied ±10% per kind), exp,
	 * act_Random}. Bosses take hp and exp times 5 and money times 2.
	 * Nothing checks the level index, so a level past 17 needs a new row.
	 */
	int[][] xiaoguaoshuxing;
	
	{
		// 每行对应一个关卡的小怪属性
		xiaoguaoshuxing=new int[][]{
			{1000,10,200,850,9},
			{4000,20,300,1300,9},
			{7000,30,400,1750,9},
			{10000,50,700,2200,8},
			{13000,60,800,2650,8},
			{16000,70,900,3100,8},
			{19000,100,1200,3550,7},
			{22000,110,1300,4000,7},
			{25000,120,1400,4450,7},
			{28000,130,1700,4900,7},
			{31000,170,2800,5350,6},
			{34000,180,3000,5800,6},
			{37000,190,3200,6250,6},
			{40000,200,3400,6700,6},
			{43000,240,3800,7150,5},
			{46000,250,4000,7600,5},
			{49000,260,4200,8050,5},
			{52000,270,5000,8500,5},
		};
	} 

	/**
	 * Draws back to front: background, level-103 ground, HUD, portal, money, enemies, TX,
	 * Player.shengji_Paint, controls and quick slots, level number, dialogue, the mune overlay,
	 * and last the hint overlay. Each later item covers the earlier ones.
	 */
	@Override
	public void Paint(Canvas canvas, Paint paint) {
		switch (Game_LVEV) {
		case 0:case 1:case 2:
		case 101:case 106:
			// Each pass draws one bitmap, then a second copy one width to the right through
			// TPaint.DrawPartImage, so PingW_max/2 passes span PingW_max bitmap widths. For
			// example, width 6 gives 3 passes.
			for (int i = 0; i < PingW_max/2; i++) {
				canvas.drawBitmap(BM_Map[0], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing, huanmianzhendong[1], paint);
				TPaint.DrawPartImage(canvas, BM_Map[0], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing+BM_Map[0].getWidth(), huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;
			
		case 3:case 4:case 5:
		case 102:
			for (int i = 0; i < PingW_max/2; i++) {
				canvas.drawBitmap(BM_Map[1], BM_Map[1].getWidth()*2*i+huanmianzhendong[0]-TuiPing, huanmianzhendong[1], paint);
				// The second copy's x uses BM_Map[0]'s width in every group, so all five
				// backgrounds must share that width.
				TPaint.DrawPartImage(canvas, BM_Map[1], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing+BM_Map[0].getWidth(), huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;	
			
		case 6:case 7:case 8:case 9:
		case 103:
			for (int i = 0; i < PingW_max/2; i++) {
				canvas.drawBitmap(BM_Map[2], BM_Map[2].getWidth()*2*i+huanmianzhendong[0]-TuiPing, huanmianzhendong[1], paint);
				TPaint.DrawPartImage(canvas, BM_Map[2], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing+BM_Map[0].getWidth(), huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;	
			
		case 10:case 11:case 12: case 13:
		case 104:
			for (int i = 0; i < PingW_max/2; i++) {
				canvas.drawBitmap(BM_Map[3], BM_Map[3].getWidth()*2*i+huanmianzhendong[0]-TuiPing, huanmianzhendong[1], paint);
				TPaint.DrawPartImage(canvas, BM_Map[3], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing+BM_Map[0].getWidth(), huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;	
			
		case 14:case 15:case 16: case 17:
		case 105:
			for (int i = 0; i < PingW_max/2; i++) {
				canvas.drawBitmap(BM_Map[4], BM_Map[4].getWidth()*2*i+huanmianzhendong[0]-TuiPing, huanmianzhendong[1], paint);
				TPaint.DrawPartImage(canvas, BM_Map[4], BM_Map[0].getWidth()*2*i+huanmianzhendong[0]-TuiPing+BM_Map[0].getWidth(), huanmianzhendong[1], 0, 0, 0, 0, true, paint);
			}
			break;	
			
		default:
			break;
		}
		
		
		
		if(Game_LVEV==103){ //该boss关卡专属地面
			// Centred on world x 1200 with its bottom on the screen bottom, then shifted by the
			// camera and the shake offset.
			canvas.drawBitmap(Tieniudi, 1200-Tieniudi.getWidth()/2-TuiPing+huanmianzhendong[0], Main.SH-Tieniudi.getHeight()+huanmianzhendong[1], paint);
		}
		
		
		canvas.drawBitmap(BM_Touxiang[0], 0, 0, paint);  //人物头像
		
		canvas.drawBitmap(BM_Mune[0], BM_Touxiang[0].getWidth(), BM_Touxiang[0].getHeight()-BM_Mune[0].getHeight(), paint);
		
		// TouchDown tests the same origin with a fixed width of 84, so moving or resizing this
		// widget means changing both places.
		GameMoney.Paint(canvas, paint,Main.SW-GameMoney.BM_Money[0].getWidth()/3-GameMoney.BM_Money[1].getWidth()-200, BM_Touxiang[0].getHeight()-GameMoney.BM_Money[0].getHeight());  //金币背景
		
		// Bar width is max width × current / max, with the multiplication first so integer
		// division keeps the ratio. Example: width 200, hp 350, max 1000 gives 70. A max of 0
		// would throw ArithmeticException.
		TPaint.DrawPartImage(canvas, BM_Touxiang[1], 124, 50, 0, 0, BM_Touxiang[1].getWidth()*Player.player_hp/Player.player_maxhp, BM_Touxiang[1].getHeight(), false, paint);

		TPaint.DrawPartImage(canvas, BM_Touxiang[2], 124, 67, 0, 0, BM_Touxiang[1].getWidth()*Player.player_mp/Player.player_maxmp, BM_Touxiang[1].getHeight(), false, paint);
		
		// The exp bar fills by file_player_exp over player_maxexp, clipped with the hp bar's size.
		TPaint.DrawPartImage(canvas, BM_Touxiang[3], 124, 86, 0, 0, BM_Touxiang[1].getWidth()*Player.file_player_exp/Player.player_maxexp, BM_Touxiang[1].getHeight(), false, paint);
		
		if(jitan==1){
			// Screen position of the portal: right-aligned to the level end and centred vertically
			// in the bottom 200 px. Update tests the same box in world coordinates.
			canvas.drawBitmap(BOSS_tz, PingW_max*Main.SW-BOSS_tz.getWidth()-TuiPing, Main.SH-200+(200-BOSS_tz.getHeight())/2, paint);
		}
		
		money.Paint(canvas, paint);
		npc.Paint(canvas, paint);
		TX.Paint(canvas, paint);
		Player.shengji_Paint(canvas, paint);
		
		anjian.Paint(canvas, paint);
		shop.yaoshuikuaijiePaint(canvas, paint);
		// The same Paint object goes to every later call, so the colour, size and typeface set for
		// the level number are reset right after it.
		paint.setARGB(255,255,248,254);
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		TPaint.DrawNumber(canvas, Player.file_player_dengji, 15, 30, paint);
		paint.reset();
		
		if(talk_kg==0){
			switch (Game_LVEV) {
			case 0:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14);
				break;
			case 2:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3);
				break;
			case 5:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21);
				break;
			case 9:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13);
				break;
			case 13:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13+1+3+4);
				break;

			case 17:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13+1+3+4+1+3+14);
				break;
				
			case 101://boss出场对话
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4);
				break;
			case 102:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6);
				break;
			case 103:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13+1);
				break;
			case 104:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13+1+3+4+1);
				break;
			case 105:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5+2+3+3+4+9+21+6+13+13+1+3+4+1+3+14+1);
				break;
			case 106:
				GameMenu.talk.talk_Paint(canvas, paint, talk_num+14+5);
				break;

			default:
				break;
			}
		}
		
		switch (mune) {
		case 1:
			// The panel sits at y 20-27, 7 px above the top edge. Every button's x is SW − (panel
			// width − button width)/2 − button width, always using [2]'s width, which centres the
			// buttons in the panel; they are spaced 86 px apart.
			canvas.drawBitmap(BM_Mune[1], Main.SW-BM_Mune[1].getWidth(), 20-27, paint);     //主菜单底图坐标
			
			if(caidananxiaTX[0]==0)
			canvas.drawBitmap(BM_Mune[2], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 65, paint);     //返回游戏按钮
			else{
				// A pressed button is drawn through TPaint.ShowPress at alpha 100, and reset then
				// restores the shared Paint.
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Mune[2], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 65, paint);
				paint.reset();
			}
				
			if(caidananxiaTX[1]==0)
			canvas.drawBitmap(BM_Mune[3], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 151, paint);     //商店按钮
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Mune[3], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 151, paint);
				paint.reset();
			}

			if(caidananxiaTX[2]==0)
			canvas.drawBitmap(BM_Mune[4], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 237, paint);
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Mune[4], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 237, paint);
				paint.reset();
			}
			
			
			if(caidananxiaTX[3]==0)
			canvas.drawBitmap(BM_Mune[5], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 323, paint);     //游戏设置按钮
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Mune[5], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 323, paint);
				paint.reset();
			}

			
			if(caidananxiaTX[4]==0)
			canvas.drawBitmap(BM_Mune[6], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 409, paint);     //离开游戏按钮
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Mune[6], Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 409, paint);
				paint.reset();
			}
			break;                                            
			
		// Cases 2 and 3 both draw the shop; they differ only in the shop.mune and shop.xuankuang_a
		// values that TouchUp sets.
		case 2:
			shop.Paint(canvas, paint);
			break;
			
		case 3:
			shop.Paint(canvas, paint);
			break;
			
		case 4://游戏设置
			shezhi.Paint(canvas, paint);
			break;
			
		case 6:
			pingFen.Paint(canvas, paint);
			break;
			
		case 7:
			playerDie.Paint(canvas, paint);
			break;

		default:
			break;
		}
		
		// Drawn last, so the hint covers everything, including an open menu.
		if(talk_kg==2)
		gameTishi.Paint(canvas, paint);
	}

	/**
	 * Routes a press. The hint overlay takes it while talk_kg is 2; otherwise mune picks the
	 * receiver. In play the hit tests run in order, so where areas overlap the earlier test wins.
	 */
	@Override
	public void TouchDown(float x, float y) {
		if(talk_kg==2){
			gameTishi.TouchDown(x, y);
		}else{
			switch (mune) {
			case 0:
				
				if(talk_kg==0){
					// During dialogue, only a tap on the bottom talk-box strip advances it. Each
					// level ends its scene by resuming play, by switching to the boss or (106) by
					// going back to the map.
					if( x>1 && x<Main.SW-1 && y>Main.SH-Gametalk.BM_talk[0].getHeight() && y<Main.SH){
						Sounds.Voice=R.raw.button;
						// Level 0 resumes play after talk_num 4, which is five lines. Levels 2 and
						// 5 switch to their boss after talk_num 3 and 5; levels 9, 13 and 17
						// switch on the first tap.
						switch (Game_LVEV) {
						case 0:
							if(talk_num<4)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 2: //boss出场
							if(talk_num<3)
							talk_num++;
							else
							bossmune_qie();
							break;
						case 5: //boss出场
							if(talk_num<5)
								talk_num++;
								else
								bossmune_qie();
								break;
						case 9: //boss出场
							
							bossmune_qie();
							
							break;
						case 13: //boss出场
							
							bossmune_qie();
							
							break;

						case 17: //boss出场
							
							bossmune_qie();
							
							break;

							
						// Boss scenes resume play once talk_num reaches their last index: 8 for
						// 101, 12 for 102, 2 for 103 and 104, and 4 for 105.
						case 101:
							if(talk_num<8)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 102:
							if(talk_num<12)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 103:
							if(talk_num<2)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 104:
							if(talk_num<2)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 105:
							if(talk_num<4)
							talk_num++;
							else
							talk_kg=1;
							break;
						case 106:
							
							// Tutorial boss scene: play resumes after the second line. The last
							// lines come once the player's death in 106 sets talk_kg back to 0.
							if(talk_num==1){
								talk_kg=1;
							}
							
							// Ending the tutorial puts the character back to level 1 with only the
							// first skill, adds 4000 coins, zeroes exp and marks the save as 2.
							// Because of that mark, the shop check no longer treats it as the
							// tutorial. The save is written before returning to the map.
							if(talk_num<4)
							talk_num++;
							else{
								Player.file_player_dengji=1;
								Player.file_player_jinengdengji[0]=1;
								Player.file_player_jinengdengji[1]=0;
								Player.file_player_jinengdengji[2]=0;
								Player.file_player_jinengdengji[3]=0;
								
								GameShop.file_jinbishuliang+=4000;
								Player.file_player_exp=0;

								GameSelect.g_file=2;
								GameSelect.file_cun();
								
								Main.m_Game=Main.SELECT;
								Sounds.BackMusic=R.raw.b_menu_back;
							}
							
							break;

						default:
							break;
						}
					}
				}else{
					// The money widget opens the FuFei screen, with fanhui_num 1 stored first for
					// that screen.
					if(pen_a_b_w_h(x, y, Main.SW-GameMoney.BM_Money[0].getWidth()/3-GameMoney.BM_Money[1].getWidth()-200, BM_Touxiang[0].getHeight()-GameMoney.BM_Money[0].getHeight(), 84, GameMoney.BM_Money[0].getHeight())){
						Sounds.Voice=R.raw.button;
						GameFuFei.fanhui_num=1;
						Main.m_Game=Main.FuFei;
					}else if(pen_a_b_w_h(x, y, BM_Touxiang[0].getWidth(), BM_Touxiang[0].getHeight()-BM_Mune[0].getHeight(), BM_Mune[0].getWidth(), BM_Mune[0].getHeight())){
						Sounds.Voice=R.raw.button;
						mune=1;
					}else if (pen_a_b_w_h(x, y, 15, 10, 60, 60)) {
						// 头像区域不响应
					}else if (pen_a_b_w_h(x, y, 170, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else if (pen_a_b_w_h(x, y, 233, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else if (pen_a_b_w_h(x, y, 296, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else if (pen_a_b_w_h(x, y, 361, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else if (pen_a_b_w_h(x, y, 424, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else if (pen_a_b_w_h(x, y, 487, Main.SH-10-63, 63, 63)) {
						shop.yaoshuikuaijieTouchDown(x, y);
					}else
					anjian.TouchDown(x, y);
				}
				break;
				
			case 1:
				
				// A press here only marks the button; the action waits for TouchUp.
				if(pen_a_b_w_h(x, y, Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 65,   //返回游戏按钮
						BM_Mune[2].getWidth(), BM_Mune[2].getHeight())){
						Sounds.Voice=R.raw.button;
						caidananxiaTX[0]=1;
				}else if(pen_a_b_w_h(x, y, Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 151,   //商店按钮
						BM_Mune[2].getWidth(), BM_Mune[2].getHeight())){
						Sounds.Voice=R.raw.button;
						caidananxiaTX[1]=1;
				}else if(pen_a_b_w_h(x, y, Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 237,
						BM_Mune[2].getWidth(), BM_Mune[2].getHeight())){
						Sounds.Voice=R.raw.button;
						caidananxiaTX[2]=1;
				}else if(pen_a_b_w_h(x, y, Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 323,   //游戏设置按钮
						BM_Mune[2].getWidth(), BM_Mune[2].getHeight())){
						Sounds.Voice=R.raw.button;
						caidananxiaTX[3]=1;
				}else if(pen_a_b_w_h(x, y, Main.SW-(BM_Mune[1].getWidth()-BM_Mune[2].getWidth())/2-BM_Mune[2].getWidth(), 409,   //离开游戏按钮
						BM_Mune[2].getWidth(), BM_Mune[2].getHeight())){
						Sounds.Voice=R.raw.button;
						caidananxiaTX[4]=1;
				}
				
				break;
				
			case 2:
				shop.TouchDown(x, y);
				break;
				
			case 3:
				shop.TouchDown(x, y);
				break;
				
			case 4://游戏设置
				shezhi.TouchDown(x, y);
				break;
				
			case 6:
				pingFen.TouchDown(x, y);
				break;
				
			case 7:
				playerDie.TouchDown(x, y);
				break;

			default:
				
				break;
			}
		}
		
	}

	/**
	 * During play, drags go to anjian except while dialogue is up or when over the menu icon.
	 * Unlike TouchDown, the hint overlay does not divert them.
	 */
	@Override
	public void TouchMove(float x, float y) {
		switch (mune) {
		case 0:
			if(talk_kg!=0&&!pen_a_b_w_h(x, y, BM_Touxiang[0].getWidth(), BM_Touxiang[0].getHeight()-BM_Mune[0].getHeight(), BM_Mune[0].getWidth(), BM_Mune[0].getHeight())){
				anjian.TouchMove(x, y);
			}
			break;
		case 6:
			pingFen.TouchMove(x, y);
			break;
		case 7:
			playerDie.TouchMove(x, y);
			break;

		default:
			break;
		}
	}

	/**
	 * Releases are routed by mune alone. In the pause menu the pressed flag, not the release
	 * point, chooses the action, so lifting the finger anywhere still triggers the pressed button.
	 */
	@Override
	public void TouchUp(float x, float y) {
		switch (mune) {
		case 0:
			if(talk_kg!=0&&!pen_a_b_w_h(x, y, BM_Touxiang[0].getWidth(), BM_Touxiang[0].getHeight()-BM_Mune[0].getHeight(), BM_Mune[0].getWidth(), BM_Mune[0].getHeight())){
				anjian.TouchUp(x, y);
			}
			break;
			
		case 1:
			if(caidananxiaTX[0]==1){
				caidananxiaTX[0]=0;  
				mune=0;
			}else if(caidananxiaTX[1]==1){
				// On the tutorial save, the shop button shows the notice dialog and the pause menu
				// stays open.
				if(GameSelect.g_file==1){
					caidananxiaTX[1]=0;  
					builder_jiaocheng.show();
				}else{
					caidananxiaTX[1]=0;   
					mune=2;
					shop.mune=0;
					shop.xuankuang_a=0;
				}
			}else if(caidananxiaTX[2]==1){
				// The third button opens the shop screen with shop.mune 1 and shop.xuankuang_a 5,
				// instead of 0 and 0.
				caidananxiaTX[2]=0;   
				mune=3;
				shop.mune=1;
				shop.xuankuang_a=5;
			}else if(caidananxiaTX[3]==1){
				caidananxiaTX[3]=0;  
				mune=4;
			}else if(caidananxiaTX[4]==1){
				// Leaving keeps mune at 1, and the dialog's buttons decide what follows.
				caidananxiaTX[4]=0;   
				builder_likaiyouxi.show();
			}
			break;
			
		case 2:
			shop.TouchUp(x, y);
			break;
			
		case 3:
			shop.TouchUp(x, y);
			break;
			
		case 4://游戏设置
			shezhi.TouchUp(x, y);
			break;
		case 6:
			pingFen.TouchUp(x, y);
			break;
		case 7:
			playerDie.TouchUp(x, y);
			break;
		}
	}

	/**
	 * Runs one frame. Skill unlocks and Player.shuxingbianhua happen in every mode. With talk_kg 0
	 * the frame stops there; with 2 only the hint and any screen overlay update; with 1 the screen
	 * chosen by mune runs, and mune 0 is the live level.
	 */
	@Override
	public void Update() {
		
		// Skill slots 1–3 unlock at character levels 22, 28 and 35. Each goes only from 0 to 1, so
		// a slot already raised keeps its value.
		if(Player.file_player_dengji>=22){
			if(Player.file_player_jinengdengji[1]==0)
				Player.file_player_jinengdengji[1]++;
		}
		if(Player.file_player_dengji>=28){
			if(Player.file_player_jinengdengji[2]==0)
				Player.file_player_jinengdengji[2]++;
		}
		if(Player.file_player_dengji>=35){
			if(Player.file_player_jinengdengji[3]==0)
				Player.file_player_jinengdengji[3]++;
		}
		
		Player.shuxingbianhua();
		
		if(talk_kg!=0){
			if(talk_kg==2){
				gameTishi.Update();
				switch (mune) {
				case 2:
					shop.Update();
					break;
					
				case 3:
					shop.Update();
					break;
					
				case 4://游戏设置
					shezhi.Update();
					break;
				case 6:
					pingFen.Update();
					break;
				case 7:
					playerDie.Update();
					break;

				default:
					break;
				}
			}else{
				
				switch (mune) {
				case 0:
					
					// A normal stage raises GameSelect.g_file01 only when it equals this stage, so
					// replaying a cleared stage does not move progress. The stage then resets
					// anjian and opens pingFen.
					if(last_time>=last_maxtime){     //过关计时结束
						switch (Game_LVEV) {
						case 0:
							if(GameSelect.g_file==1){//教程存档则开启传送门
								jitan=1;
							}else{
								if(GameSelect.g_file01==Game_LVEV){
									GameSelect.g_file01++;
								}
								anjian.Init();
								mune=6;
							}
							break;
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
							if(GameSelect.g_file01==Game_LVEV){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						// Gate stages open the portal instead of the pingFen screen; progress
						// waits for the boss.
						case 2:
						case 5:
						case 9:
						case 13:
						case 17:
							jitan=1;
							
							
							break;
						// A boss credits its gate stage. For example, clearing 101 while g_file01
						// is 2 moves it to 3.
						case 101:
							if(GameSelect.g_file01==2){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						case 102:
							if(GameSelect.g_file01==5){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						case 103:
							if(GameSelect.g_file01==9){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						case 104:
							if(GameSelect.g_file01==13){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						case 105:
							if(GameSelect.g_file01==17){
								GameSelect.g_file01++;
							}
							anjian.Init();
							mune=6;
							break;
						} 
						
					}
					
					//角色是否到达传送门
					if(jitan==1&&Player.player_xy[0]>=PingW_max*Main.SW-BOSS_tz.getWidth()&&Player.player_xy[0]<=PingW_max*Main.SW&&Player.player_xy[1]>=Main.SH-200+(200-BOSS_tz.getHeight())/2&&Player.player_xy[1]<=Main.SH-200+(200-BOSS_tz.getHeight())/2+BOSS_tz.getHeight()){
						// The box runs from PingW_max*Main.SW minus the portal width to
						// PingW_max*Main.SW, with y inside the portal's span. Level 0 loads 106
						// directly. Gate stages start their dialogue instead, and the end of that
						// dialogue calls bossmune_qie.
						switch (Game_LVEV) {
						case 0:
							Game_LVEV=106;
							Main.m_Game=Main.GAMELOAD;
							jitan=0;
							break;
						case 2:
							talk_kg=0;
							
							break;
						case 5:
							talk_kg=0;
							
							break;
						case 9:
							talk_kg=0;
							
							break;
						case 13:
							talk_kg=0;
							
							break;
						case 17:
							talk_kg=0;
							
							break;
						}
					}
					
					// Counts only while every slot is empty, up to 50. Starting from 0 with
					// last_maxtime at 50, the level ends 50 frames after the last enemy goes.
					if(guoguantiaojian()){    //通关条件
						if(last_time<50)
							last_time++;
					}
					
					
					if(!gongjizanting){
						game_time++;
						
						// A dz2 of 2, 3, 4 or 5 sets the vertical shake to 5, 10, 5 and then 0;
						// any other value keeps the previous shake.
						switch (Player.dz2) {
						case 2:
							huanmianzhendong[1]=5;
							break;
						case 3:
							huanmianzhendong[1]=10;
							break;
						case 4:
							huanmianzhendong[1]=5;
							break;
						case 5:
							huanmianzhendong[1]=0;
							break;
						default:
							break;
						}
						
						// The camera moves before Player.Update, so it follows the player's
						// position from the previous frame.
						TuiPingUpdate();
						
						anjian.Update();
						npc.Update();
						Player.Update();
						money.Update();
						
						npc.Z_Update();
						
						shop.baoguo_update();
						
						// The pause is checked after the updates, so the frame that starts the
						// action runs in full.
						if(Player.state==5&&(Player.act4==8||Player.act4==6)){
							gongjizanting=true;
						}
						
					}else{
						if(Player.state==5&&Player.act4==8){
							
							// Frames at time 0, 1 and 2 shake y by 5, 10 and 5. At time 3 the
							// pause ends and both offsets return to 0.
							switch (gongjizanting_time) {
							case 0:
								huanmianzhendong[1]=5;
								break;
							case 1:
								huanmianzhendong[1]=10;
								break;
							case 2:
								huanmianzhendong[1]=5;
								break;
							}
							
							if(gongjizanting_time<3){
								gongjizanting_time++;
							}else{
								gongjizanting=false;
								gongjizanting_time=0;
								huanmianzhendong[0]=0;
								huanmianzhendong[1]=0;        
							}
						}else{
							// Any other pause skips two world frames.
							if(gongjizanting_time<1){
								gongjizanting_time++;
							}else{
								gongjizanting=false;
							gongjizanting_time=0; 
							}
						}
					}
					
					// GameMoney and TX keep updating even while the world is paused.
					GameMoney.Update();
					
					TX.Update();
					break;
					
				case 1:
					GameMoney.Update();
					break;
					
				case 2:
					shop.Update();
					break;
					
				case 3:
					shop.Update();
					break;
					
				case 4://游戏设置
					shezhi.Update();
					break;
				case 6:
					pingFen.Update();
					break;
				case 7:
					playerDie.Update();
					break;

				default:
					break;
				}
				
				
				
			}
		}
		
		
	}
	
	/**
	 * Maps each gate stage to its boss (2→101, 5→102, 9→103, 13→104, 17→105), hides the portal and
	 * sets Main.m_Game to GAMELOAD. Init reads Game_LVEV, so the boss setup follows whenever Init
	 * next runs. Any other stage is left unchanged.
	 */
	public void bossmune_qie(){   //boss战开始切换
		switch (Game_LVEV) {
		case 2:
			Game_LVEV=101;
			Main.m_Game=Main.GAMELOAD;
			jitan=0;
			break;
		case 5:
			Game_LVEV=102;
			Main.m_Game=Main.GAMELOAD;
			jitan=0;
			break;
		case 9:
			Game_LVEV=103;
			Main.m_Game=Main.GAMELOAD;
			jitan=0;
			break;
		case 13:
			Game_LVEV=104;
			Main.m_Game=Main.GAMELOAD;
			jitan=0;
			break;
		case 17:
			Game_LVEV=105;
			Main.m_Game=Main.GAMELOAD;
			jitan=0;
			break;
		}
	}
	
	/**
	 * Returns true when every GameNpc.npc slot is null, including when the array is empty. The
	 * first occupied slot returns false at once.
	 */
	public boolean guoguantiaojian(){  //小怪全部死亡即通关
		boolean a=true;
		for (int i = 0; i < GameNpc.npc.length; i++) {
			if(GameNpc.npc[i]==null){
				a=true;
			}else{
				a=false;
				return a;
			}
		}
		return a;
	}
	
	/**
	 * Creates one enemy from stat row level, which must be within 0..17. The parameters npc_x and
	 * npc_y hide the fields of the same name. A state outside 0–9 creates nothing.
	 */
	public void npc_careat(int state,int npc_x,int npc_y,int level) {
			// State picks the npc kind (0→0, 1→1, 2→5, 3→6, 4→4, 5→7, 6→14, 7→8, 8→2, 9→3). States
			// 0, 3, 4, 6 and 9 lower attack by a tenth; the others raise it. Example for level 0,
			// attack 200: state 0 gives 180 and state 1 gives 220. The tenth uses integer
			// division.
			switch (state) {
			case 0:
				npc.create(0, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 10, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]-xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 1:
				npc.create(1, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 6, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]+xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 2:
				npc.create(5, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 6, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1],  xiaoguaoshuxing[level][2]+xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 3:
				npc.create(6, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 10, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1],  xiaoguaoshuxing[level][2]-xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 4:
				npc.create(4, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 10, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]-xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 5:
				npc.create(7, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 6, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1],  xiaoguaoshuxing[level][2]+xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 6:
				npc.create(14, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 10, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1],  xiaoguaoshuxing[level][2]-xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 7:
				npc.create(8, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 6, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]+xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 8:
				npc.create(2, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 8, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]+xiaoguaoshuxing[level][2]/10, 0);
				break;
			case 9:
				npc.create(3, npc_x, npc_y, xiaoguaoshuxing[level][0], xiaoguaoshuxing[level][4], 20, 150, 12, xiaoguaoshuxing[level][3], xiaoguaoshuxing[level][1], xiaoguaoshuxing[level][2]-xiaoguaoshuxing[level][2]/10, 0);
				break;

			default:
				break;
			}
	}

	/**
	 * Builds the three spawn tables. Each y is taken from Main.SH at the time this runs, and the
	 * rows are not sorted by x.
	 */
	public void npc_data() {
		xiaoguai1_xy_state= new int[][]{
				{720,Main.SH-50,0},
				{970,Main.SH-150,0},
				{1220,Main.SH-100,1},
				{1370,Main.SH-50,0},
				{1900,Main.SH-150,1},
				{1800,Main.SH-100,1},
				{1850,Main.SH-50,0},
				{2300,Main.SH-150,0},
				{2400,Main.SH-100,1},
				{2350,Main.SH-50,0},
				{2900,Main.SH-150,1},
				{2800,Main.SH-100,0},
				{3000,Main.SH-50,1},
		};
		xiaoguai2_xy_state= new int[][]{
				{720,Main.SH-50,1},
				{970,Main.SH-150,0},
				{1220,Main.SH-100,1},
				{1370,Main.SH-50,0},
				{1900,Main.SH-150,0},
				{1800,Main.SH-100,1},
				{1850,Main.SH-50,0},
				{2300,Main.SH-150,1},
				{2550,Main.SH-50,1},
				{2800,Main.SH-100,1},
				{3200,Main.SH-150,1},
				{3300,Main.SH-100,0},
				{3250,Main.SH-50,1},
				{3650,Main.SH-50,0},
				{3900,Main.SH-150,0},
				{4150,Main.SH-100,0},
				{4600,Main.SH-150,0},
				{4700,Main.SH-100,1},
				{4750,Main.SH-50,0},
		};
		xiaoguai3_xy_state= new int[][]{
				
				{720,Main.SH-50,1},
				{730,Main.SH-150,0},
				{970,Main.SH-150,0},
				{980,Main.SH-100,1},
				{1220,Main.SH-100,1},
				{1230,Main.SH-50,0},
				{1370,Main.SH-150,0},
				{1380,Main.SH-100,1},
				{1900,Main.SH-150,0},
				{1800,Main.SH-100,1},
				{1850,Main.SH-50,0},
				{2300,Main.SH-150,1},
				{2550,Main.SH-50,0},
				{2800,Main.SH-100,1},
				{3200,Main.SH-150,1},
				{3300,Main.SH-100,0},
				{3250,Main.SH-50,1},
				{3650,Main.SH-50,1},
				{3700,Main.SH-100,0},
				{3900,Main.SH-150,1},
				{3950,Main.SH-50,0},
				{4150,Main.SH-100,1},
				{4200,Main.SH-50,0},
				{4400,Main.SH-100,1},
				{4450,Main.SH-100,0},
				{4600,Main.SH-150,0},
				{4700,Main.SH-100,1},
				{4750,Main.SH-50,0},
		};
	}

}
