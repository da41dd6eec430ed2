/*
 * Keeps a player character's stats, animation state and canvas drawing. Each Update call advances
 * the potion overlays, checks for a level-up, steps a state machine and runs the level-up blink
 * timer. In that state machine, state picks one frame-id array and a counter walks through it.
 * Paint reads the current frame id, and playerPaint builds that frame from regions of the
 * BM_Player sheets, mostly described by IMG_msg rows. direction 2 draws unflipped and direction 1
 * draws mirrored, and every drawn x is shifted left by GameMain.TuiPing. HP, MP, the experience
 * threshold and the equipment-based stats all follow closed formulas in file_player_dengji,
 * recomputed by Init, bumanxueInit, shengji and shuxingbianhua.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

/**
 * The ImageLoad, Init, Paint, Update and touch methods override Bace. The three touch callbacks
 * are empty, so this class reacts to no touch itself. Its behaviour is driven through
 * package-visible fields such as state, direction, player_hp and player_xy.
 */
public class GamePlayer extends Bace   
{ 
	//角色等级
	int file_player_dengji;
	//角色技能等级
	int [] file_player_jinengdengji=new int[4];
	//经验值
	int file_player_exp;
	//战斗基本属性
	int gongjili_num=0,fangyu_num=0,player_v=10,player_maxhp,player_hp,player_mp,player_maxmp;
	/**
	 * Static, so it is shared by every GamePlayer instance and any instance's Init resets it.
	 * While player_shengji_state is set, it counts 0 to 8. Paint hides the player on odd values,
	 * which gives the blink, and shengji_Paint uses it for the rise, fade and scale of the
	 * level-up image.
	 */
	static int player_shengji_state_time;
	//显示经验
	int player_maxexp;
	//角色升级
	boolean player_shengji_state;
	/**
	 * shengji_Paint recomputes this from the timer on every call. It is passed as both scale
	 * factors for the level-up bitmap, not only as a text size.
	 */
	float shengji_font_size;
	int shengji_font_alpha;
	/**
	 * Sprite sheets filled by ImageLoad. IMG_msg column 1 and the hard-coded BM_Player[n] calls in
	 * playerPaint both index this array, so the slot order must stay in step with them. Slot 32 is
	 * drawn centred on the foot point after every frame.
	 */
	Bitmap[]BM_Player=new Bitmap[33];
	Bitmap BM_Player_shengji;
	//角色坐标
	int[]player_xy;
	//y轴加速度
	int player_act_iy=20;
	//角色方向
	int direction,state,run,wait,act1,act2,act3,act4,dz1,dz2,dz3,dz4,aida,siwang,act_num,act_id,player_act_lianji,player_act_lianji_time;
	/**
	 * Static overlay counters shared across instances. Values 1 to 4 make Paint draw one region of
	 * the matching potion bitmap. Value 5 draws nothing, and the next Update turns it to 0.
	 */
	static int helan,heshui;
	/**
	 * Alpha for the last death frame. It starts at 255 in Init, and Update's state 11 lowers it by
	 * 50 per call down to 0.
	 */
	int xiaoshi;
	Bitmap BM_Player_hehong,BM_Player_helan;
	//角色行动信息
	int msg_run[]={20,21,22,23,24,25,26};
	int msg_act1[]={0,1,2,3};
	int msg_act2[]={4,5,6,7};
	/**
	 * Repeating an id holds a pose for extra updates. Here frames 8 and 10 each last two updates.
	 */
	int msg_act3[]={8,8,9,10,10};
	int msg_act4[]={11,12,13,14,15,16,17,18,19};
	/**
	 * Every wait pose appears twice, so the 6-step idle loop shows each of the three poses for two
	 * updates.
	 */
	int msg_wait[]={81,81,82,82,83,83};
	int msg_dz1[]={43,44,45,46,47,48};
	/**
	 * Frame 32 is listed three times, so it stays on screen for three updates in the middle of
	 * this animation.
	 */
	int msg_dz2[]={30,31,32,32,32,33,34};
	int msg_dz3[]={35,36,37,38,39,40,41,42};
	/**
	 * At 37 entries this is the longest sequence: the block 65 to 72 plays twice before the
	 * closing frames 73 to 77. Update's state 9 ends it once dz4 reaches 36.
	 */
	int msg_dz4[]={49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,65,66,67,68,69,70,71,72,73,74,75,76,77};
	int msg_aida[]={27,28,29};
	int msg_siwang[]={78,79,80};
	
	/**
	 * Each row has the form {height, BM_Player index, width, source x, source y}. The draw helpers
	 * pass column 0 as the region height, column 2 as its width and columns 3 and 4 as its offset
	 * inside the sheet, so row 0 takes a 136 by 178 region of sheet 0 starting at (1, 0). Rows are
	 * addressed by position, 0 to 66, so inserting a row shifts every later index used in
	 * playerPaint and UI_player.
	 */
	int[][]IMG_msg={{178,0,136,1,0},{157,1,129,0,0},{173,2,235,1,0},{173,2,237,247,0},{173,2,198,495,0},
			         {150,3,149,449,0},{189,4,174,0,0},{207,5,311,0,0},{207,5,268,316,0},{207,5,285,590,0},
			         {144,6,145,0,0},
			         {201,7,168,0,0},{1,7,1,171,2},{201,7,169,170,0},{201,7,212,344,0},{200,7,202,560,1},
			         {219,8,137,0,0},{218,8,153,142,1},
			         {192,9,116,0,0},
			         {215,10,196,1,0},{215,10,203,205,0},
			         {169,11,126,0,0},
			         {137,12,203,0,0},
			         {80,13,311,0,0},
			         {253,14,267,1,0},
			         //行走0-6
			         {150,3,147,1,0},{149,3,149,149,1},{149,3,150,300,1},{150,3,148,599,0},{150,3,151,751,0},{150,3,157,905,0},
			         //喧雨
			         {184,15,294,1,1},{1,16,1,1,2},{168,16,103,1,1},{168,16,123,112,1},
			         //火球
			         {145,17,332,0,2},{86,18,435,2,0},{123,18,431,6,91},{141,18,426,11,222},
			         //水珠
					 {309,19,465,2,0},
					 //洪水
					 {281,20,370,5,0},{261,21,320,2,3},
					 //红色药水
					 {143,22,233,0,0},{129,23,231,0,1},
					 //突刺
					 {178,24,472,5,0},
					 //落雷
					 {162,25,262,2,2},
					 //拉雷
					 {163,26,263,1,1},
					 //陨石
					 {79,27,116,0,95},{157,27,118,119,17},
					 {170,27,125,248,4},{174,27,135,379,0},{174,27,151,518,0},{174,27,176,673,0},
					 //魔法
					 {55,13,310,1,83},{61,13,308,3,141},
					 //飞石
					 {128,28,137,0,0},
					 //碟斩
					 {206,29,90,18,6},{209,29,91,113,8},{246,29,86,208,9},{305,29,88,304,4},{89,29,144,2,218},{125,29,101,9,2},
					 //锁链	
					 {85,30,146,0,0},{84,30,56,148,1},
					 //雷光
					 {151,31,139,0,0},{150,31,143,142,1},{151,31,143,288,0}		 
			};
	/**
	 * Draws IMG_msg row k through TPaint.DrawImagEffect, which centres the region on the point it
	 * is given. Half the region width is added to x and half its height subtracted from y, so the
	 * region spans x+dx to x+dx+width like DrawPartImage_player, but it ends at y+dy instead of
	 * starting there, and the y scale of -1 draws it upside down. k must be a valid row of IMG_msg.
	 */
	public void DrawImagEffect_player(Canvas canvas,int k, float x, float y, float dx, float dy, Paint paint)//播放帧动画正向
	{
		TPaint.DrawImagEffect(canvas, BM_Player[IMG_msg[k][1]], x+dx +IMG_msg[k][2]/2, y+dy -IMG_msg[k][0]/2, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2],IMG_msg[k][0], 1, -1, 0, 0, paint);			
	}
	/**
	 * Mirrored twin of DrawImagEffect_player: the horizontal offset dx is subtracted instead of
	 * added and the x scale is -1. The frame therefore appears on the opposite side of x when the
	 * character faces the other way.
	 */
	public void DrawImagEffect_player_M(Canvas canvas,int k, float x, float y, float dx, float dy, Paint paint)//播放帧动画镜像
	{
		TPaint.DrawImagEffect(canvas, BM_Player[IMG_msg[k][1]], x-dx -IMG_msg[k][2]/2, y+dy -IMG_msg[k][0]/2, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2],IMG_msg[k][0], -1, -1, 0, 0, paint);			
	}
	/**
	 * Rotated draw. Only an angle of 270 is handled; any other angle draws nothing. Width and height
	 * swap roles in the anchor offset because the region is turned a quarter turn.
	 */
	public void DrawImagEffect_player_xuan(Canvas canvas,int k, float x, float y, float dx, float dy,int degrees, Paint paint)//播放帧动画旋转正方向
	{
		switch(degrees)
		{
		case(270):
			TPaint.DrawImagEffect(canvas, BM_Player[IMG_msg[k][1]], x+dx +IMG_msg[k][0]/2, y+dy -IMG_msg[k][2]/2, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2],IMG_msg[k][0], 1, 1, degrees, 0, paint);
			break;
		}					
	}
	/**
	 * Mirrored twin of DrawImagEffect_player_xuan. Like it, this only draws when degrees is 270.
	 */
	public void DrawImagEffect_player_xuan_M(Canvas canvas,int k, float x, float y, float dx, float dy,int degrees, Paint paint)//播放帧动画旋转镜像
	{
		switch(degrees)
		{
		case(270):
			TPaint.DrawImagEffect(canvas, BM_Player[IMG_msg[k][1]], x-dx -IMG_msg[k][0]/2, y+dy -IMG_msg[k][2]/2, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2],IMG_msg[k][0], 1, -1, degrees, 0, paint);
			break;
		}					
	}
	
	/**
	 * Draws row k with its top-left at (x+dx, y+dy). When flip is true the anchor moves left by the
	 * region width, so the flipped region ends at x+dx instead of starting there.
	 */
	public void DrawPartImage_player(Canvas canvas,int k,float x,float y,float dx,float dy, boolean flip, Paint paint)
	{
		if(!flip)
		TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[k][1]], x+ dx, y+dy, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2], IMG_msg[k][0], flip, paint);
		else
		TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[k][1]], x+ dx-IMG_msg[k][2], y+dy, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2], IMG_msg[k][0], flip, paint);
	}
	/**
	 * Mirrored form used when direction is 1: the offset dx is applied leftwards from x and the
	 * flip flag is inverted. A piece drawn with flip=false on the right side becomes a flipped
	 * piece at the mirrored spot.
	 */
	public void DrawPartImage_player_M(Canvas canvas,int k,float x,float y,float dx,float dy, boolean flip, Paint paint)
	{
		if(!flip)
			TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[k][1]], x-IMG_msg[k][2]- dx, y+dy, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2], IMG_msg[k][0],true, paint);
		else
			TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[k][1]], x-IMG_msg[k][2]- dx+IMG_msg[k][2],y+dy, IMG_msg[k][3], IMG_msg[k][4], IMG_msg[k][2], IMG_msg[k][0], false, paint);
	}
	
	/**
	 * The level field is still 0 here, so player_maxexp starts at 3000; Init computes the same
	 * value again.
	 */
	public GamePlayer() 			
	{
		player_maxexp=((300*file_player_dengji+300)*file_player_dengji)/2+3000;
		// Bitmaps are loaded before Init resets the animation state. The object can therefore be
		// painted as soon as the constructor returns.
		ImageLoad();
		Init();			
	}	
	
	@Override
	public void ImageLoad() 
	{
		// Each slot gets the bitmap made from one drawable resource. The slot number, not the
		// resource, is what IMG_msg and playerPaint refer to: rows 25 to 30 and frames 20 to 26
		// all read sheet 3, and rows 64 to 66 read sheet 31.
		BM_Player[0]=TPaint.CreateBitmap(R.drawable.playeract1);
		BM_Player[1]=TPaint.CreateBitmap(R.drawable.playeract2);
		BM_Player[2]=TPaint.CreateBitmap(R.drawable.playertx01);
		BM_Player[3]=TPaint.CreateBitmap(R.drawable.playerrun);
		BM_Player[4]=TPaint.CreateBitmap(R.drawable.playeract3);
		BM_Player[5]=TPaint.CreateBitmap(R.drawable.playertx02);
		BM_Player[6]=TPaint.CreateBitmap(R.drawable.playeract4);
		BM_Player[7]=TPaint.CreateBitmap(R.drawable.playertx03);
		BM_Player[8]=TPaint.CreateBitmap(R.drawable.playertx04);
		BM_Player[9]=TPaint.CreateBitmap(R.drawable.playeract5);
		BM_Player[10]=TPaint.CreateBitmap(R.drawable.playertx05);
		BM_Player[11]=TPaint.CreateBitmap(R.drawable.playeract6);
		BM_Player[12]=TPaint.CreateBitmap(R.drawable.playeract7);
		BM_Player[13]=TPaint.CreateBitmap(R.drawable.playertx07);
		BM_Player[14]=TPaint.CreateBitmap(R.drawable.playertx06);
		BM_Player[15]=TPaint.CreateBitmap(R.drawable.zhujtexiao010);
		BM_Player[16]=TPaint.CreateBitmap(R.drawable.playeract10);
		BM_Player[17]=TPaint.CreateBitmap(R.drawable.zhujtexiao011);
		BM_Player[18]=TPaint.CreateBitmap(R.drawable.zhujtexiao016);
		BM_Player[19]=TPaint.CreateBitmap(R.drawable.zhujtexiao013);
		BM_Player[20]=TPaint.CreateBitmap(R.drawable.zhujtexiao014);
		BM_Player[21]=TPaint.CreateBitmap(R.drawable.zhujtexiao015);
		BM_Player[22]=TPaint.CreateBitmap(R.drawable.playeract9);
		BM_Player[23]=TPaint.CreateBitmap(R.drawable.playerxuying);
		BM_Player[24]=TPaint.CreateBitmap(R.drawable.playertx08);
		BM_Player[25]=TPaint.CreateBitmap(R.drawable.playertx09);
		BM_Player[26]=TPaint.CreateBitmap(R.drawable.playertx10);
		BM_Player[27]=TPaint.CreateBitmap(R.drawable.zhujtexiao009);
		BM_Player[28]=TPaint.CreateBitmap(R.drawable.playeract8);
		BM_Player[29]=TPaint.CreateBitmap(R.drawable.zhujtexiao008);
		BM_Player[30]=TPaint.CreateBitmap(R.drawable.playeraida);
		BM_Player[31]=TPaint.CreateBitmap(R.drawable.playerwait);
		BM_Player[32]=TPaint.CreateBitmap(R.drawable.yingzi01);
		// The level-up image and the two potion overlay sheets are kept outside BM_Player. Only
		// shengji_Paint and Paint use them, and they address them directly.
		BM_Player_shengji=TPaint.CreateBitmap(R.drawable.shengji);
		BM_Player_hehong=TPaint.CreateBitmap(R.drawable.hehongseyaoshui001ng);
		BM_Player_helan=TPaint.CreateBitmap(R.drawable.hehongseyaoshui002);
	}

	@Override
	public void Init() 
	{
		player_xy=new int[]{Main.SW/10*4,Main.SH-100};
		// act_num starts at its cap of 8. Update only increments it while it is below 8, so it
		// stays at 8 until something lowers it.
		act_num=8;
		act_id=0;
		direction=2;
		state=1;
		siwang=0;
		aida=0;
		dz4=0;
		dz3=0;
		dz2=0;
		dz1=0;
		wait=0;
		act4=0;
		act3=0;
		act2=0;
		act1=0;
		run=0;
		xiaoshi=255;
		heshui=0;
		helan=0;
		player_act_lianji=0;
		player_act_lianji_time=0;
		// Both maxima follow the same pattern as player_maxexp: HP is 15*L*(L+1)+500 and MP is
		// 10*L*(L+1)+300. At L=3 that gives 680 HP and 420 MP.
		player_maxhp=((30*file_player_dengji+30)*file_player_dengji)/2+500;
		player_maxmp=((20*file_player_dengji+20)*file_player_dengji)/2+300;
		// Init refills HP and MP to the new maxima. This is the one step that bumanxueInit leaves
		// out.
		player_hp=player_maxhp;
		player_mp=player_maxmp;
		
		player_maxexp=((300*file_player_dengji+300)*file_player_dengji)/2+3000;
		// Only the timer is cleared here, and player_shengji_state keeps its value. A blink that
		// is already running therefore restarts from step 0.
		player_shengji_state_time=0;
	}

	@Override
	public void Paint(Canvas canvas, Paint paint) 
	{
		// The potion overlays are drawn before the character, so the character appears on top of
		// them. helan is drawn after heshui, so it covers it. Each region's x offset is half its
		// width (82 for 164, 65 for 131 with integer halving), which centres it on the player's
		// screen x. Its top sits 200 pixels above the foot line and its bottom 10 pixels above it.
		switch(heshui)
		{
		case(1):
			TPaint.DrawPartImage(canvas, BM_Player_hehong, player_xy[0]-GameMain.TuiPing-82, player_xy[1]-200, 5, 0, 164,190, false, paint);
			break;
		case(2):
			TPaint.DrawPartImage(canvas, BM_Player_hehong, player_xy[0]-GameMain.TuiPing-64, player_xy[1]-200, 181, 0, 128,190, false, paint);
			break;
		case(3):
			TPaint.DrawPartImage(canvas, BM_Player_hehong, player_xy[0]-GameMain.TuiPing-65, player_xy[1]-200, 334, 0, 131,190, false, paint);
			break;	
		case(4):
			TPaint.DrawPartImage(canvas, BM_Player_hehong, player_xy[0]-GameMain.TuiPing-54, player_xy[1]-200, 500, 0, 109,190, false, paint);
			break;	
		}
		switch(helan)
		{
		case(1):
			TPaint.DrawPartImage(canvas, BM_Player_helan, player_xy[0]-GameMain.TuiPing-82, player_xy[1]-200, 5, 0, 164,190, false, paint);
			break;
		case(2):
			TPaint.DrawPartImage(canvas, BM_Player_helan, player_xy[0]-GameMain.TuiPing-64, player_xy[1]-200, 181, 0, 128,190, false, paint);
			break;
		case(3):
			TPaint.DrawPartImage(canvas, BM_Player_helan, player_xy[0]-GameMain.TuiPing-65, player_xy[1]-200, 334, 0, 131,190, false, paint);
			break;	
		case(4):
			TPaint.DrawPartImage(canvas, BM_Player_helan, player_xy[0]-GameMain.TuiPing-54, player_xy[1]-200, 500, 0, 109,190, false, paint);
			break;	
		}
		// During a level-up, even timer values 0 to 8 draw the character and odd values skip it.
		// Over nine steps this flashes it five times.
		if(!player_shengji_state)
		{
			PlayerPaint(canvas, paint);
		}
		else
		{
			switch(player_shengji_state_time)
			{
			case(0):case(2):case(4):case(6):case(8):
				PlayerPaint(canvas, paint);
				break;
			case(1):case(3):case(5):case(7):
				break;
			}
			
		}
		// The shared Paint is reset after the frame. Alpha or colour set while drawing therefore
		// does not carry over to whatever the caller draws next.
		paint.reset();
	}
	public void PlayerPaint(Canvas canvas, Paint paint)
	{
		// Each state reads its own counter and array, for example state 6 with dz3 in msg_dz3. The
		// counter must be inside that array's bounds, or the lookup throws. A state outside 0 to
		// 11 matches no case, so nothing is drawn, not even the slot 32 image that playerPaint
		// always adds.
		switch(state)
		{
		case(0):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_run[run]);
			 break;
		case(1):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_wait[wait]);
			 break;
		case(2):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_act1[act1]);
			 break;
		case(3):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_act2[act2]);
			 break;
		case(4):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_act3[act3]);
			 break;
		case(5):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_act4[act4]);
			 break;
		case(6):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_dz3[dz3]);
			 break;
		case(7):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_dz2[dz2]);
			 break;
		case(8):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_dz1[dz1]);
			 break;
		case(9):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_dz4[dz4]);
			 break;
		case(10):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_aida[aida]);
			 break;
		case(11):
			 playerPaint(canvas,paint,player_xy[0]-GameMain.TuiPing,player_xy[1],msg_siwang[siwang]);
			 break;
		}
	}
	@Override
	public void TouchDown(float x, float y) 
	{	
		
			
	} 
	@Override
	public void TouchMove(float x, float y)
	{	
		
	}      
	@Override
	public void TouchUp(float x, float y)
	{	
		
	}
	//界面上的待机角色
	public void UI_player(Canvas canvas,Paint paint,int waitFrame)
	{
		// Draws the idle pose at the fixed screen point (84, 182), ignoring player_xy, TuiPing and
		// direction. It uses the same rows and offsets as frames 81 to 83 of playerPaint.
		// waitFrame must be 0 to 5, the bounds of msg_wait.
		switch(msg_wait[waitFrame])
		{
		case(81):
			DrawPartImage_player(canvas, 64, 84, 182, -82, -144, false, paint);
			break;
		case(82):
			DrawPartImage_player(canvas, 65, 84, 182, -85, -145, false, paint);
			break;
		case(83):
			DrawPartImage_player(canvas, 66, 84, 182, -81, -149, false, paint);
			break;
		}
	}
	//区域分离
	public void playerPaint(Canvas canvas,Paint paint,float vx,float vy,int msgAct)
	{
		// msgAct is a frame id from the msg_ arrays. Each case draws one or more layers, and later
		// calls paint over earlier ones. The mirrored branch recomputes each anchor so a flipped
		// region lands mirrored around vx: a piece drawn from vx-a with width w moves to vx+a-w.
		// Frame 20 shows this: width 147 drawn from vx-74 facing right is drawn from vx+74-147 =
		// vx-73 facing left. A direction other than 1 or 2 skips every piece.
		switch(msgAct)
		{
		// Frame 0 is a single 136-pixel-wide region anchored at vx-68, so it is centred. Both
		// directions can then share one anchor and differ only in the flip flag.
		case(0):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[0], vx-68, vy-173, 1, 0, 136,178, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[0], vx-68, vy-173, 1, 0, 136,178, true, paint);
			}
			break;
		// Frames 1 to 3 lay an effect strip from sheet 2 under the body from sheet 1. The mirrored
		// anchors are written out by hand: 93 for width 235 becomes vx+93-235 = vx-142.
		case(1):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[2], vx-93, vy-178, 1, 0, 235,173, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[1], vx-64, vy-152, 0, 0, 129,157, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[2], vx-142, vy-178, 1, 0, 235,173, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[1], vx-65, vy-152, 0, 0, 129,157, true, paint);
			}
			break;
		case(2):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[2], vx-91, vy-177, 247, 0, 237,173, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[1], vx-64, vy-152, 0, 0, 129,157, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[2], vx-146, vy-177, 247, 0, 237,173, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[1], vx-65, vy-152, 0, 0, 129,157, true, paint);
			}
			break;
		case(3):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[2], vx-62, vy-174, 495, 0, 198,173, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[1], vx-64, vy-152, 0, 0, 129,157, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[2], vx+62-198, vy-174, 495, 0, 198,173, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[1], vx+64-129, vy-152, 0, 0, 129,157, true, paint);
			}
			break;
		// Frames 4 to 7 draw the act2 body from sheet 4 over an effect region taken from sheet 5
		// at three source offsets (0, 316, 590). Frame 7 is the body alone.
		case(4):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[5], vx-63, vy-186, 0, 0, 311,207, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-182, 0, 0, 174,189, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[5], vx+63-311, vy-186, 0, 0, 311,207, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[4], vx+87-174, vy-182, 0, 0, 174,189, true, paint);
			}
			break;
		case(5):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[5], vx-32, vy-187, 316, 0, 268,207, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-182, 0, 0, 174,189, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[5], vx+32-268, vy-187, 316, 0, 268,207, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[4], vx+87-174, vy-182, 0, 0, 174,189, true, paint);
			}
			break;
		case(6):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[5], vx-32, vy-187, 590, 0, 285,207, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-182, 0, 0, 174,189, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[5], vx+32-285, vy-187, 590, 0, 285,207, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[4], vx+87-174, vy-182, 0, 0, 174,189, true, paint);
			}
			break;
		case(7):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-182, 0, 0, 174,189, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[4], vx+87-174, vy-182, 0, 0, 174,189, true, paint);
			}
			break;
		// Frames 8 to 10 build act3 from sheet 7 effect pieces around the sheet 6 body. The first
		// mirrored piece works the same way as the others: right-facing it starts at vx+6 with
		// width 169, so left-facing it starts at vx-6-169.
		case(8):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[7], vx+6, vy-191, 170, 0, 169,201, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[7], vx-37+13, vy-165, 0, 0, 168,201, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[7], vx-169-6, vy-191, 170, 0, 169,201, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[6], vx+72-145, vy-143, 0, 0, 145,144, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[7], vx-168+24, vy-165, 0, 0, 168,201, true, paint);
			}
			break;
		case(9):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[7], vx-4+13, vy-182, 0, 0, 168,201, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[7], vx-37+13, vy-165, 0, 0, 168,201, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[7], vx-168-9, vy-182, 0, 0, 168,201, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[6], vx+72-145, vy-143, 0, 0, 145,144, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[7], vx-168+24, vy-165, 0, 0, 168,201, true, paint);
			}
			break;
		// Frame 10 draws its effect through the rotating helper. Facing right it uses 270 degrees
		// with scales (1, 1); facing left it uses 90 degrees with an x scale of -1. Each mirrored
		// x is worked out separately instead of through the vx+a-w rule.
		case(10):
			if(direction==2)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[8], vx-70+109+13,vy-21-76, 142,1, 153,218, 1, 1, 270, 0, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, false, paint);
			    TPaint.DrawImagEffect(canvas, BM_Player[8], vx-109+109+13,vy+17-76, 142,1, 153,218, 1, 1, 270, 0, paint);
			}
			if(direction==1)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[8], vx-218+70+109-13,vy-21-76, 142,1, 153,218,-1, 1,90, 0, paint);
				TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, true, paint);
				TPaint.DrawImagEffect(canvas, BM_Player[8], vx-218+109+109-13,vy+17-76, 142,1, 153,218,-1, 1,90, 0, paint);
			}
			break;
		// Frames 11 to 19 are the act4 sequence. They use sheets 9 and 10 for most poses and
		// sheets 11, 8, 12, 13 and 14 for the later ones.
		case(11):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[9], vx-58, vy-198, 0, 0, 116,192, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[10], vx-90, vy-240, 1, 0, 196,215, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[9], vx+58-116, vy-198, 0, 0, 116,192, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[10], vx+90-196, vy-240, 1, 0, 196,215, true, paint);
			}
			break;
		// Frames 12, 13 and 15 turn the sheet 9 region through TPaint.DrawImagEffect. The
		// left-facing branch changes the angle or a scale sign instead of the anchor, so both
		// branches pass the same x.
		case(12):
			if(direction==2)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-165+58, 0,0, 116,192, 1, 1, 90, 0, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[10], vx-88, vy-230, 205, 0, 203,215, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-165+58, 0,0, 116,192, -1, 1, 270, 0, paint);
				TPaint.DrawPartImage(canvas, BM_Player[10], vx+88-203, vy-230, 205, 0, 203,215, true, paint);
			}
			break;
		case(13):
			if(direction==2)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-62-58, 0,0, 116,192, 1, 1, 270, 0, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[10], vx-103, vy-235, 1, 0, 196,215, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-62-58,0,0, 116,192, 1,-1, 270, 0, paint);
				TPaint.DrawPartImage(canvas, BM_Player[10], vx+103-196, vy-235, 1, 0, 196,215, true, paint);
			}
			break;
		// In frame 14 the left-facing sheet 9 piece keeps anchor vx-58. Its width is 116, so the
		// region stays centred and needs no shift.
		case(14):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[9], vx-58, vy-207, 0, 0, 116,192, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[10], vx-100, vy-234, 205, 0, 203,215, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[9], vx-58, vy-207, 0, 0, 116,192, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[10], vx+100-203, vy-234, 205, 0, 203,215, true, paint);
			}
			break;
		// Both branches of frame 15 pass the same positions. They differ only in the sign of the y
		// scale given to the rotated draws.
		case(15):
			if(direction==2)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-181+58, 0,0, 116,192, 1, 1, 90, 0, paint);
				TPaint.DrawImagEffect(canvas, BM_Player[7], vx-123+100+20,vy-231+106, 344,0, 212,201, -1, 1, 270, 0, paint);
			}
			if(direction==1)
			{
				TPaint.DrawImagEffect(canvas, BM_Player[9], vx,vy-181+58, 0,0, 116,192, 1, -1, 90, 0, paint);
				TPaint.DrawImagEffect(canvas, BM_Player[7], vx-123+100+20,vy-231+106, 344,0, 212,201, -1, -1, 270, 0, paint);
			}
			break;
		case(16):
			if(direction==2)
			{
				TPaint.DrawPartImage(canvas, BM_Player[11], vx-89, vy-209, 0, 0, 126,169, false, paint);
				TPaint.DrawPartImage(canvas, BM_Player[8], vx-103, vy-208, 0, 0, 137,219, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[11], vx+89-126, vy-209, 0, 0, 126,169, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[8], vx+103-137, vy-208, 0, 0, 137,219, true, paint);
			}
			break;
		case(17):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[11], vx-90, vy-216, 0, 0, 126,169, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[8], vx-130, vy-239, 142, 1, 153,218, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[11], vx+90-126, vy-216, 0, 0, 126,169, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[8], vx+130-153, vy-239, 142, 1, 153,218, true, paint);
			}
			break;
		// Frame 18 stacks three layers from sheets 12, 13 and 14. Frame 19 keeps only the sheet 12
		// layer.
		case(18):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[12], vx-62, vy-123, 0, 0, 203,137, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[13], vx-35, vy-58, 0, 0, 311,80, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[14], vx-71, vy-242, 1, 0, 267,253, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[12], vx+62-203, vy-123, 0, 0, 203,137, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[13], vx+35-311, vy-58, 0, 0, 311,80, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[14], vx+71-267, vy-242, 1, 0, 267,253, true, paint);
			}
			break;
		case(19):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[12], vx-62, vy-123, 0, 0, 203,137, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[12], vx+62-203, vy-123, 0, 0, 203,137, true, paint);
			}
			break;
		// Frames 20 to 26 form the run cycle. Each draws one cell of sheet 3, taken at source x 1,
		// 149, 300, 449, 599, 751 and 905. Each anchor is about half the cell width, so the runner
		// stays centred on vx.
		case(20):
			if(direction==2)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx-74, vy-137, 1, 0, 147,150, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+74-147, vy-137, 1, 0, 147,150, true, paint);
			}
			break;
		case(21):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-74, vy-139, 149, 1, 149,149, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+74-149, vy-139, 149, 1, 149,149, true, paint);
			}
			break;
		case(22):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-73, vy-134, 300, 1, 150,149, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+73-150, vy-134, 300, 1, 150,149, true, paint);
			}
			break;
		case(23):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-75, vy-139, 449, 0, 149,150, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+75-149, vy-139, 449, 0, 149,150, true, paint);
			}
			break;
		case(24):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-72, vy-140, 599, 0, 148,150, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+72-148, vy-140, 599, 0, 148,150, true, paint);
			}
			break;
		case(25):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-74, vy-141, 751, 0, 151,150, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+74-151, vy-141, 751, 0, 151,150, true, paint);
			}
			break;
		case(26):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[3], vx-74, vy-145, 905, 0, 157,150, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[3], vx+74-157, vy-145, 905, 0, 157,150, true, paint);
			}
			break;
		// Frames 27 to 29 are the hit reaction from msg_aida. The 145-pixel sheet 6 body is drawn
		// at vx-72 in both directions, and its top rises from vy-143 to vy-153 over the three
		// frames.
		case(27):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-143, 0, 0, 145,144, true, paint);
			}
			break;
		case(28):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-151, 0, 0, 145,144, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-151, 0, 0, 145,144, true, paint);
			}
			break;
		case(29):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-153, 0, 0, 145,144, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[6], vx-72, vy-153, 0, 0, 145,144, true, paint);
			}
			break;
		// Frame 30 opens the dz2 sequence. It draws the sheet 4 body plus IMG_msg row 31 through
		// the centring helper. With offsets (-170, -100) and a 294 by 184 region, that row is
		// centred at (vx-23, vy-192).
		case(30):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-183, 0, 0, 174,189, false, paint);
			    DrawImagEffect_player(canvas, 31, vx, vy, -170, -100, paint);//乌云
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[4], vx-87, vy-183, 0, 0, 174,189, true, paint);
				DrawImagEffect_player_M(canvas, 31, vx, vy, -170, -100, paint);//乌云镜像
			}
			break;
		case(31):
			if(direction==2)
			{
			    TPaint.DrawPartImage(canvas, BM_Player[16], vx-61, vy-160, 1, 1, 103,168, false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[15], vx-302, vy-172, 1, 1, 294,184, false, paint);
			}
			if(direction==1)
			{
				TPaint.DrawPartImage(canvas, BM_Player[16], vx+61-103, vy-160, 1, 1, 103,168, true, paint);
				TPaint.DrawPartImage(canvas, BM_Player[15], vx+302-294, vy-172, 1, 1, 294,184, true, paint);
			}
			break;
		// Frame 32, which the dz2 sequence holds for three updates, places five IMG_msg rows
		// relative to the shared base offset (-170, -100) plus a per-piece shift. The last row-23
		// piece passes flip=true, so it ends at vx+303 instead of starting there.
		case(32):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 34, vx,vy, -170+137, -100-59, false, paint);//乌云下气球
				DrawPartImage_player(canvas, 39, vx,vy, -170+50, -100-151, false, paint);//带列1
				DrawPartImage_player(canvas, 38, vx,vy, -170+365, -100+14,  false, paint);//带列2
				DrawPartImage_player(canvas, 35, vx,vy, -170+184, -100-3, false, paint);//带列3
				DrawPartImage_player(canvas, 23, vx,vy, -170+217, -100+55, false, paint);//带列4
				DrawPartImage_player(canvas, 23, vx,vy, -170+473, -100+59, true, paint);//污领
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 34, vx,vy, -170+137, -100-59, false, paint);//乌云下气球
				DrawPartImage_player_M(canvas, 39, vx,vy, -170+50, -100-151, false, paint);//带列1
				DrawPartImage_player_M(canvas, 38, vx,vy, -170+365, -100+14, false, paint);//带列2
				DrawPartImage_player_M(canvas, 35, vx,vy, -170+184, -100-3, false, paint);//带列3
				DrawPartImage_player_M(canvas, 23, vx,vy, -170+217, -100+55, false, paint);//带列4
				DrawPartImage_player_M(canvas, 23, vx,vy, -170+473, -100+59, true, paint);//污领
			}
			break;
		case(33):
			if(direction==2)
			{
			    // The right-facing branch calls TPaint directly with the offsets written out, while the
			    // left-facing branch goes through DrawPartImage_player_M with the same numbers.
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[34][1]], vx-33, vy-159, IMG_msg[34][3], IMG_msg[34][4], IMG_msg[34][2], IMG_msg[34][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[37][1]], vx+214, vy-81, IMG_msg[37][3], IMG_msg[37][4], IMG_msg[37][2], IMG_msg[37][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[35][1]], vx+15, vy-104, IMG_msg[35][3], IMG_msg[35][4], IMG_msg[35][2], IMG_msg[35][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[40][1]], vx-30, vy-263, IMG_msg[40][3], IMG_msg[40][4], IMG_msg[40][2], IMG_msg[40][0],false, paint);
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 34, vx,vy, -33, -159, false, paint);//乌云下气球
				DrawPartImage_player_M(canvas, 37, vx,vy, 214, -81, false, paint);//带列4
				DrawPartImage_player_M(canvas, 35, vx,vy, 15, -104, false, paint);//带列3
				DrawPartImage_player_M(canvas, 40, vx,vy, -30, -263, false, paint);//污领
			}
			break;
		case(34):
			if(direction==2)
			{
				TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[34][1]], vx-33, vy-159, IMG_msg[34][3], IMG_msg[34][4], IMG_msg[34][2], IMG_msg[34][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[36][1]], vx+167, vy-39, IMG_msg[36][3], IMG_msg[36][4], IMG_msg[36][2], IMG_msg[36][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[35][1]], vx+14, vy-103, IMG_msg[35][3], IMG_msg[35][4], IMG_msg[35][2], IMG_msg[35][0], false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[41][1]], vx+8, vy-255, IMG_msg[41][3], IMG_msg[41][4], IMG_msg[41][2], IMG_msg[41][0], false, paint);
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 34, vx,vy, -33, -159, false, paint);//乌云下气球
				DrawPartImage_player_M(canvas, 36, vx,vy, 167, -39, false, paint);//带列4
				DrawPartImage_player_M(canvas, 35, vx,vy, 14, -103, false, paint);//带列3
				DrawPartImage_player_M(canvas, 41, vx,vy, 8, -255, false, paint);//污领
			}
			break;
		// Frames 35 to 42 form the dz3 sequence. Row 42 at (-81, -142) stays in every frame while
		// rows 43 to 46 move outward, and frame 42 leaves row 42 alone.
		case(35):
			if(direction==2)
			{
				TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[42][1]], vx-81, vy-142, IMG_msg[42][3], IMG_msg[42][4], IMG_msg[42][2], IMG_msg[42][0],  false, paint);
			    TPaint.DrawPartImage(canvas, BM_Player[IMG_msg[43][1]], vx-19, vy-132, IMG_msg[43][3], IMG_msg[43][4], IMG_msg[43][2], IMG_msg[43][0], false, paint);
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, -19, -132, false, paint);//带列5-6
			}
			break;
		case(36):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 43, vx,vy, 40, -144, false, paint);//带列5-6
				DrawPartImage_player(canvas, 44, vx,vy, -92, -169, false, paint);//污领带列9
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, 40, -144, false, paint);//带列5-6
				DrawPartImage_player_M(canvas, 44, vx,vy, -92, -169, false, paint);//污领带列9
			}
			break;
		case(37):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 43, vx,vy, 40, -144, false, paint);//带列5-6
				DrawPartImage_player(canvas, 46, vx,vy, 74, -164, false, paint);//污领带列8     
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, 40, -144, false, paint);//带列5-6
				DrawPartImage_player_M(canvas, 46, vx,vy, 74, -164, false, paint);//污领带列8     
			}
			break;
		case(38):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 43, vx,vy, 40+2, -144-1, false, paint);//带列5-6
				DrawPartImage_player(canvas, 45, vx,vy, 27, -173, false, paint);//污领带列7
				DrawPartImage_player(canvas, 43, vx,vy, 293, -130, false, paint);//带列5-6
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, 40+2, -144-1, false, paint);//带列5-6
				DrawPartImage_player_M(canvas, 45, vx,vy, 27, -173, false, paint);//污领带列7
				DrawPartImage_player_M(canvas, 43, vx,vy, 293, -130, false, paint);//带列5-6
			}
			break;
		case(39):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 45, vx,vy, 192, -167, false, paint);//污领带列4号孔
				DrawPartImage_player(canvas, 43, vx,vy, 171, -140, false, paint);//带列5-6
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 45, vx,vy, 192, -167, false, paint);//污领带列4号孔
				DrawPartImage_player_M(canvas, 43, vx,vy, 171, -140, false, paint);//带列5-6
			}
			break;
		case(40):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 43, vx,vy, 171, -140, false, paint);//带列5-6
				DrawPartImage_player(canvas, 46, vx,vy, 183, -164, false, paint);//污领带列8
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, 171, -140, false, paint);//带列5-6
				DrawPartImage_player_M(canvas, 46, vx,vy, 183, -164, false, paint);//污领带列8
			}
			break;
		case(41):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player(canvas, 43, vx,vy, 252, -145, false, paint);//带列5-6
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
				DrawPartImage_player_M(canvas, 43, vx,vy, 252, -145, false, paint);//带列5-6
			}
			break;
		case(42):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 42, vx,vy, -81, -142, false, paint);//带列5
			}
			break;
		// Frames 43 to 48 draw left and right pairs of the same row. One is flipped so it ends at
		// its offset, and the other starts at its offset. In frame 43, row 47 (116 wide) spans
		// vx-218 to vx-102 on the left and vx+95 to vx+211 on the right.
		case(43):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱
				DrawPartImage_player(canvas, 47, vx,vy, -102, -69, true, paint);//左耳
				DrawPartImage_player(canvas, 47, vx,vy, 95, -69, false, paint);//右耳
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱
				DrawPartImage_player_M(canvas, 47, vx,vy, -102, -69, true, paint);//左耳
				DrawPartImage_player_M(canvas, 47, vx,vy, 95, -69, false, paint);//右耳
			}
			break;
		case(44):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player(canvas, 47, vx,vy, -217, -69, true, paint);//左耳
				DrawPartImage_player(canvas, 47, vx,vy, 211, -69, false, paint);//右耳
				DrawPartImage_player(canvas, 48, vx,vy, 91, -154, false, paint);//右上出头
				DrawPartImage_player(canvas, 48, vx,vy, -97, -153, true, paint);//左上出头
				DrawPartImage_player(canvas, 53, vx,vy, -100, -41, false, paint);//左下出头上
				DrawPartImage_player(canvas, 53, vx,vy, 118, -44, true, paint);//右下出头上
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player_M(canvas, 47, vx,vy, -217, -69, true, paint);//左耳
				DrawPartImage_player_M(canvas, 47, vx,vy, 211, -69, false, paint);//右耳
				DrawPartImage_player_M(canvas, 48, vx,vy, 91, -154, false, paint);//右上出头
				DrawPartImage_player_M(canvas, 48, vx,vy, -97, -153, true, paint);//左上出头
				DrawPartImage_player_M(canvas, 53, vx,vy, -100, -41, false, paint);//左下出头上
				DrawPartImage_player_M(canvas, 53, vx,vy, 118, -44,  true, paint);//右下出头上
			}
			break;
		case(45):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player(canvas, 48, vx,vy, 210, -154, false, paint);//右上出头
				DrawPartImage_player(canvas, 48, vx,vy, -216, -154, true, paint);//左上出头
				DrawPartImage_player(canvas, 49, vx,vy, 87, -167, false, paint);//裙左
				DrawPartImage_player(canvas, 49, vx,vy, -87, -166, true, paint);//裙又
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player_M(canvas, 48, vx,vy, 210, -154, false, paint);//右上出头
				DrawPartImage_player_M(canvas, 48, vx,vy, -216, -154, true, paint);//左上出头
				DrawPartImage_player_M(canvas, 49, vx,vy, 87, -167, false, paint);//裙左
				DrawPartImage_player_M(canvas, 49, vx,vy, -87, -166, true, paint);//裙又
			}
			break;
		case(46):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player(canvas, 49, vx,vy, 206, -165, false, paint);//裙左
				DrawPartImage_player(canvas, 49, vx,vy, -221, -165, true, paint);//裙又
				DrawPartImage_player(canvas, 50, vx,vy, 90, -171, false, paint);//裙子
				DrawPartImage_player(canvas, 50, vx,vy, -96, -171, true, paint);//裙子
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player_M(canvas, 49, vx,vy, 206, -165, false, paint);//裙左
				DrawPartImage_player_M(canvas, 49, vx,vy, -221, -165, true, paint);//裙又
				DrawPartImage_player_M(canvas, 50, vx,vy, 90, -171, false, paint);//裙子
				DrawPartImage_player_M(canvas, 50, vx,vy, -96, -171, true, paint);//裙子
			}
			break;
		case(47):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player(canvas, 50, vx,vy, 201, -172, false, paint);//裙子
				DrawPartImage_player(canvas, 50, vx,vy, -224, -172, true, paint);//裙子
				DrawPartImage_player(canvas, 51, vx,vy, 90, -173, false, paint);//上衣
				DrawPartImage_player(canvas, 51, vx,vy, -107, -173, true, paint);//上衣
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player_M(canvas, 50, vx,vy, 201, -172, false, paint);//裙子
				DrawPartImage_player_M(canvas, 50, vx,vy, -224, -172, true, paint);//裙子
				DrawPartImage_player_M(canvas, 51, vx,vy, 90, -173, false, paint);//上衣
				DrawPartImage_player_M(canvas, 51, vx,vy, -107, -173,  true, paint);//上衣
			}
			break;
		case(48):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player(canvas, 51, vx,vy, 234, -174, false, paint);//上衣
				DrawPartImage_player(canvas, 51, vx,vy, -240, -174, true, paint);//上衣
				DrawPartImage_player(canvas, 52, vx,vy, 76, -172, false, paint);//肩甲上
				DrawPartImage_player(canvas, 52, vx,vy, -90, -173, true, paint);//肩甲上
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 6, vx,vy, -96, -182, false, paint);//魔法棱（48）略大
				DrawPartImage_player_M(canvas, 51, vx,vy, 234, -174, false, paint);//上衣
				DrawPartImage_player_M(canvas, 51, vx,vy, -240, -174, true, paint);//上衣
				DrawPartImage_player_M(canvas, 52, vx,vy, 76, -172, false, paint);//肩甲上
				DrawPartImage_player_M(canvas, 52, vx,vy, -90, -173, true, paint);//肩甲上
			}
			break;
		// Frames 49 and 50 draw a single row each (rows 18 and 21). They open the 37-step dz4
		// sequence.
		case(49):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 18, vx,vy, -43, -207, false, paint);//月光叉
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 18, vx,vy, -43, -207,  false, paint);//月光叉
			}
			break;
		case(50):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 21, vx,vy, -74, -199, false, paint);//菲勒
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 21, vx,vy, -74, -199,  false, paint);//菲勒
			}
			break;
		// From frame 51 to the end of dz4, row 55 at (-61, -122) is the base piece. Frames 51 to
		// 59 place rows 56 to 61 as plain top-left regions. Frames 60 to 77 switch to
		// DrawImagEffect_player, which centres each region and draws it flipped vertically.
		case(51):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 61, vx,vy, 103, -125, false, paint);//撕管雷光
				DrawPartImage_player(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 61, vx,vy, 103, -125, false, paint);//撕管雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 84, -36,  false, paint);//雷光
			}
			break;
		case(52):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 61, vx,vy, -209, -97, false, paint);//撕管雷光
				DrawPartImage_player(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
				DrawPartImage_player(canvas, 56, vx,vy, 110, -236, false, paint);//撕管雷
				DrawPartImage_player(canvas, 56, vx,vy, -44, -113, false, paint);//撕管雷
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 61, vx,vy, -209, -97, false, paint);//撕管雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
				DrawPartImage_player_M(canvas, 56, vx,vy, 110, -236, false, paint);//撕管雷
				DrawPartImage_player_M(canvas, 56, vx,vy, -44, -113,  false, paint);//撕管雷
			}
			break;
		case(53):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 61, vx,vy, -154, -213, false, paint);//撕管雷光
				DrawPartImage_player(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
			    DrawPartImage_player(canvas, 56, vx,vy, -202, -174, false, paint);//撕管雷光
				DrawPartImage_player(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player(canvas, 57, vx,vy, -39, -259, false, paint);//余雷多段核心
				DrawPartImage_player(canvas, 59, vx,vy, 114, -331, false, paint);//雷光旧核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 61, vx,vy, -154, -213, false, paint);//撕管雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -173, -127,  false, paint);//雷光
			    DrawPartImage_player_M(canvas, 56, vx,vy, -202, -174, false, paint);//撕管雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player_M(canvas, 57, vx,vy, -39, -259, false, paint);//余雷多段核心
				DrawPartImage_player_M(canvas, 59, vx,vy, 114, -331,  false, paint);//雷光旧核心
			}
			break;
		case(54):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 61, vx,vy, 64, -214, false, paint);//撕管雷光
				DrawPartImage_player(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
			    DrawPartImage_player(canvas, 56, vx,vy, -146, -293, false, paint);//撕管雷光g
				DrawPartImage_player(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player(canvas, 57, vx,vy, -199, -274, false, paint);//余雷多段核心
				DrawPartImage_player(canvas, 59, vx,vy, -38, -377, false, paint);//雷光旧核心
				DrawPartImage_player(canvas, 59, vx,vy, 114, -595, false, paint);//雷光旧核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 61, vx,vy, 64, -214, false, paint);//撕管雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 84, -36, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -173, -127,  false, paint);//雷光
			    DrawPartImage_player_M(canvas, 56, vx,vy, -146, -293, false, paint);//撕管雷光g
				DrawPartImage_player_M(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player_M(canvas, 57, vx,vy, -199, -274,  false, paint);//余雷多段核心
				DrawPartImage_player_M(canvas, 59, vx,vy, -38, -377, false, paint);//雷光旧核心
				DrawPartImage_player_M(canvas, 59, vx,vy, 114, -595,  false, paint);//雷光旧核心
			}
			break;
		case(55):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player(canvas, 59, vx,vy, -38, -511, false, paint);//雷光旧核心
				DrawPartImage_player(canvas, 56, vx,vy, 73, -292, false, paint);//雷光撕管雷
				DrawPartImage_player(canvas, 59, vx,vy, -197, -402, false, paint);//雷光旧核12主核
				DrawPartImage_player(canvas, 58, vx,vy, -143, -342, false, paint);//雷光雷球
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 60, vx,vy, -70, 41, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -228, -11, false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, -173, -127,  false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player_M(canvas, 59, vx,vy, -38, -511, false, paint);//雷光旧核心
				DrawPartImage_player_M(canvas, 56, vx,vy, 73, -292, false, paint);//雷光撕管雷
				DrawPartImage_player_M(canvas, 59, vx,vy, -197, -402,  false, paint);//雷光旧核心
				DrawPartImage_player_M(canvas, 58, vx,vy, -143, -342, false, paint);//雷光雷球
			}
			break;
		case(56):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 60, vx,vy, -173, -127, false, paint);//雷光
				DrawPartImage_player(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player(canvas, 57, vx,vy, 76, -435, false, paint);//残星
				DrawPartImage_player(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 60, vx,vy, -173, -127,  false, paint);//雷光
				DrawPartImage_player_M(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player_M(canvas, 57, vx,vy, 76, -435, false, paint);//残星
				DrawPartImage_player_M(canvas, 59, vx,vy, -143, -564,  false, paint);//乌云核心
			}
			break;
		case(57):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
				DrawPartImage_player(canvas, 59, vx,vy, -77, -572, false, paint);//乌云核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 60, vx,vy, 46, -129, false, paint);//雷光左
				DrawPartImage_player_M(canvas, 59, vx,vy, -143, -564,  false, paint);//乌云核心
				DrawPartImage_player_M(canvas, 59, vx,vy, -77, -572, false, paint);//乌云核心
			}
			break;
		case(58):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
				DrawPartImage_player(canvas, 59, vx,vy, 77, -572, false, paint);//乌云核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
				DrawPartImage_player_M(canvas, 59, vx,vy, 77, -572,  false, paint);//乌云核心
			}
			break;
		case(59):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawPartImage_player(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
				DrawPartImage_player(canvas, 59, vx,vy, 77, -572, false, paint);//乌云核心
				DrawPartImage_player(canvas, 58, vx,vy, 256, -249, false, paint);//乌云核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawPartImage_player_M(canvas, 59, vx,vy, -143, -564, false, paint);//乌云核心
				DrawPartImage_player_M(canvas, 59, vx,vy, 77, -572, false, paint);//乌云核心
				DrawPartImage_player_M(canvas, 58, vx,vy, 256, -249,  false, paint);//乌云核心
			}
			break;
		// The centring helper halves width and height with integer division. Row 59 (88 wide, 305
		// high) at offsets (256, -194) is therefore centred at (vx+300, vy-346), so the region
		// ends near vy-194 instead of starting there.
		case(60):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 256, -249+55, paint);//乌云核心间隔声星
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 256, -249+55, paint);//乌云核心间隔声星
			}
			break;
		case(61):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 58, vx, vy, 265, -126, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 59, vx, vy, 109, -238, paint);//乌云集气球中出雷核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 58, vx, vy, 265, -126, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 59, vx, vy, 109, -238, paint);//乌云集气球中出雷核心
			}
			break;
		case(62):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 58, vx, vy, 121, -144, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 59, vx, vy, 289, -123, paint);//乌云集气球中出雷核心
				DrawImagEffect_player(canvas, 58, vx, vy, 273, -83, paint);//乌云核心
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 58, vx, vy, 121, -144, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 59, vx, vy, 289, -123, paint);//乌云集气球中出雷核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 273, -83, paint);//乌云核心
			}
			break;
		case(63):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 152, 125, paint);//乌云善星
				DrawImagEffect_player(canvas, 58, vx, vy, 322, -12, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 57, vx, vy, 23, -274, paint);//残星群
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 152, 125, paint);//乌云善星
				DrawImagEffect_player_M(canvas, 58, vx, vy, 322, -12, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 57, vx, vy, 23, -274, paint);//残星群
			}
			break;
		case(64):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 152, 125, paint);//乌云刺
				DrawImagEffect_player(canvas, 58, vx, vy, 46, -149, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 59, vx, vy, 332, 65, paint);//乌云刺
				DrawImagEffect_player(canvas, 56, vx, vy, -305, -246, paint);//残星群
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 152, 125, paint);//乌云刺
				DrawImagEffect_player_M(canvas, 58, vx, vy, 46, -149, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 59, vx, vy, 332, 65, paint);//乌云刺
				DrawImagEffect_player_M(canvas, 56, vx, vy, -305, -246, paint);//残星群
			}
			break;
		// From frame 65 on, some effects are drawn before the row 55 piece and so appear behind
		// it, while the rest are drawn after it and appear in front.
		case(65):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 36, -32, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 153, 247, paint);//雷光核心
				DrawImagEffect_player(canvas, 59, vx, vy, 348, 234, paint);//雷光核心
				DrawImagEffect_player(canvas, 56, vx, vy, -179, -250, paint);//乌云残星
				DrawImagEffect_player(canvas, 57, vx, vy, -312, -91, paint);//乌云残星核心
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 36, -32, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 153, 247, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 59, vx, vy, 348, 234, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 56, vx, vy, -179, -250, paint);//乌云残星
				DrawImagEffect_player_M(canvas, 57, vx, vy, -312, -91, paint);//乌云残星核心
			}
			break;
		case(66):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 59, vx, vy, 36, 167, paint);//雷光核心
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 152, 377, paint);//小雷光
				DrawImagEffect_player(canvas, 56, vx, vy, -179, -250, paint);//乌云中部接触
				DrawImagEffect_player(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, -137, -191, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 57, vx, vy, -71, -364, paint);//乌云残星核心
				DrawImagEffect_player(canvas, 58, vx, vy, -325, 76, paint);//乌云核心雷动
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 59, vx, vy, 36, 167, paint);//雷光核心
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 152, 377, paint);//小雷光
				DrawImagEffect_player_M(canvas, 56, vx, vy, -179, -250, paint);//乌云中部接触
				DrawImagEffect_player_M(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, -137, -191, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 57, vx, vy, -71, -364, paint);//乌云残星核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, -325, 76, paint);//乌云核心雷动
			}
			break;
		case(67):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 59, vx, vy, 35, 315, paint);//雷光核心
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, -77, -141, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, -138, 157, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player(canvas, 59, vx, vy, -340, 388, paint);//雷光核心
				DrawImagEffect_player(canvas, 56, vx, vy, -238, -262, paint);//乌云雷花
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 59, vx, vy, 35, 315, paint);//雷光核心
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122,  false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, -77, -141, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, -138, 157, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player_M(canvas, 59, vx, vy, -340, 388, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 56, vx, vy, -238, -262, paint);//乌云雷花
			}
			break;
		case(68):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 59, vx, vy, 34, 370, paint);//雷光核心
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, -63, -106, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player(canvas, 59, vx, vy, -138, 231, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, -108, -53, paint);//雷光核心
				DrawImagEffect_player(canvas, 57, vx, vy, -251, -119, paint);//雷光核心
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 59, vx, vy, 34, 370, paint);//雷光核心
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, -63, -106, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player_M(canvas, 59, vx, vy, -138, 231, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, -108, -53, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 57, vx, vy, -251, -119, paint);//雷光核心
			}
			break;
		case(69):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, -86, 69, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, 160, -278, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player(canvas, 59, vx, vy, -138, 308, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, -228, 148, paint);//雷光核心
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, -86, 69, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 58, vx, vy, 323, 316, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, 160, -278, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, -39, -309, paint);//乌云雷花
				DrawImagEffect_player_M(canvas, 59, vx, vy, -138, 308, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, -228, 148, paint);//雷光核心
			}
			break;
		case(70):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, -86, 141, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, -138, 380, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 150, -217, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 57, vx, vy, 74, -277, paint);//雷光核心
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, -86, 141, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, -138, 380, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 150, -217, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 57, vx, vy, 74, -277, paint);//雷光核心
			}
			break;
		case(71):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, -147, 413, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 153, 259, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 91, -64, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, 209, -244, paint);//雷光核心
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, -147, 413, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 153, 259, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 91, -64, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, 209, -244, paint);//雷光核心
			}
			break;
		case(72):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, -147, 413, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 161, 393, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 92, 13, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, 297, -127, paint);//乌云核心雷动
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, -147, 413, paint);//乌云核心收集
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 161, 393, paint);//乌云核心小雷光
				DrawImagEffect_player_M(canvas, 58, vx, vy, 92, 13, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, 297, -127, paint);//乌云核心雷动
			}
			break;
		case(73):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 89, 284, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 165, 473, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 300, 111, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, -4, -256, paint);//乌云残星雷达
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 89, 284, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 165, 473, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 300, 111, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, -4, -256, paint);//乌云残星雷达
			}
			break;
		case(74):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 95, 394, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 300, 111, paint);//乌云核心雷动小雷光
				DrawImagEffect_player(canvas, 58, vx, vy, 43, -113, paint);//乌云核心雷动
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 95, 394, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 300, 111, paint);//乌云核心雷动小雷光
				DrawImagEffect_player_M(canvas, 58, vx, vy, 43, -113, paint);//乌云核心雷动
			}
			break;
		case(75):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 36, 131, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 105, 442, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 36, 131, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 105, 442, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
			}
			break;
		case(76):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 25, -27, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 112, 213, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, 99, -291, paint);//乌云核心雷星
				DrawImagEffect_player(canvas, 56, vx, vy, 268, -198, paint);//乌云核心雷星l
				DrawImagEffect_player(canvas, 59, vx, vy, 324, 399, paint);//乌云核心雷珠
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 25, -27, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 112, 213, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, 99, -291, paint);//乌云核心雷星
				DrawImagEffect_player_M(canvas, 56, vx, vy, 268, -198, paint);//乌云核心雷星l
				DrawImagEffect_player_M(canvas, 59, vx, vy, 324, 399, paint);//乌云核心雷珠
			}
			break;
		case(77):
			if(direction==2)
			{
				DrawImagEffect_player(canvas, 58, vx, vy, 117, -48, paint);//乌云核心雷动
				DrawPartImage_player(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player(canvas, 58, vx, vy, 271, 204, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
				DrawImagEffect_player(canvas, 56, vx, vy, 99, -291, paint);//乌云核心雷星
				DrawImagEffect_player(canvas, 56, vx, vy, 268, -198, paint);//乌云核心雷星l
				DrawImagEffect_player(canvas, 59, vx, vy, 324, 399, paint);//乌云核心雷珠
				DrawImagEffect_player(canvas, 59, vx, vy, 56, 321, paint);//乌云核心小雷珠
			}
			if(direction==1)
			{
				DrawImagEffect_player_M(canvas, 58, vx, vy, 117, -48, paint);//乌云核心雷动
				DrawPartImage_player_M(canvas, 55, vx,vy, -61, -122, false, paint);//魔法棱（55）
				DrawImagEffect_player_M(canvas, 59, vx, vy, 281, 214, paint);//雷光核心
				DrawImagEffect_player_M(canvas, 58, vx, vy, 271, 204, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 58, vx, vy, 303, 310, paint);//乌云核心雷动
				DrawImagEffect_player_M(canvas, 56, vx, vy, 99, -291, paint);//乌云核心雷星
				DrawImagEffect_player_M(canvas, 56, vx, vy, 268, -198, paint);//乌云核心雷星l
				DrawImagEffect_player_M(canvas, 59, vx, vy, 324, 399, paint);//乌云核心雷珠
				DrawImagEffect_player_M(canvas, 59, vx, vy, 56, 321, paint);//乌云核心小雷珠
			}
			break;
		// Frame 78 starts the death sequence with the plain sheet 6 body from row 10.
		case(78):
			if(direction==2)
			{
			    DrawPartImage_player(canvas, 10, vx, vy, -85, -143, false, paint);
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 10, vx, vy, -85, -143, false, paint);	
			}
			break;
		// Frame 79 goes through the rotating helpers with 270 degrees, the one angle they handle.
		// A different angle here would leave the frame empty.
		case(79):
			if(direction==2)
			{
				DrawImagEffect_player_xuan(canvas, 21, vx, vy, -136, 70,270, paint);//莲花
			}
			if(direction==1)
			{
				DrawImagEffect_player_xuan_M(canvas, 21, vx, vy, -136,70, 270, paint);//莲花镜像
			}
			break;
		// Frame 80 is the last death frame. It is drawn with alpha xiaoshi, which Update's state
		// 11 lowers each call, so the character fades out. The Paint is reset afterwards, so the
		// closing slot 32 draw uses default opacity.
		case(80):
			paint.setAlpha(xiaoshi);
			if(direction==2)
			{
				DrawPartImage_player(canvas, 62, vx,vy, -116, -42, false, paint);//竖向动画角色效果
				DrawPartImage_player(canvas, 63, vx,vy, -65, 8, false, paint);//竖向动画角色效果
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 62, vx,vy, -116, -42, false, paint);//竖向动画角色效果
				DrawPartImage_player_M(canvas, 63, vx,vy, -65, 8, false, paint);//竖向动画角色效果
			}
			paint.reset();
			break;
		// Frames 81 to 83 are the idle poses from msg_wait. They use rows 64 to 66 with the same
		// offsets as UI_player.
		case(81):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 64, vx,vy, -82, -144, false, paint);//魔法棱（64）
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 64, vx,vy, -82, -144, false, paint);//魔法棱（64）
			}
			break;
		case(82):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 65, vx,vy, -85, -145, false, paint);//魔法棱（65）
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 65, vx,vy, -85, -145, false, paint);//魔法棱（65）
			}
			break;
		case(83):
			if(direction==2)
			{
				DrawPartImage_player(canvas, 66, vx,vy, -81, -149, false, paint);//魔法棱（66）
			}
			if(direction==1)
			{
				DrawPartImage_player_M(canvas, 66, vx,vy, -81, -149, false, paint);//魔法棱（66）
			}
			break;
		}
		// After any frame id, known or not, the slot 32 bitmap is drawn centred on the foot point
		// (vx, vy). A switch case can only leave with break, so this line always runs.
		canvas.drawBitmap(BM_Player[32], vx-BM_Player[32].getWidth()/2, vy-BM_Player[32].getHeight()/2, paint);
	}
	@Override
	public void Update()
	{		
		// After heshui is set above zero, it steps 1, 2, 3, 4, 5, 0 on successive calls. Paint
		// shows one overlay region for each of the first four steps and none on step 5. helan runs
		// the same cycle on its own.
		if(heshui>0)
            {
	           if(heshui<5)
	           {
	              heshui++;
	           }
	           else
	           {
	               heshui=0;
	           }
             }
		if(helan>0)
        {
           if(helan<5)
           {
              helan++;
           }
           else
           {
               helan=0;
           }
         }
		if(act_num<8)
		{
		   act_num++;
		}
		// The level-up check runs before the death check. A level-up refills player_hp, so if it
		// happens in the same call that HP reached zero, the death transition below does not fire.
		shengji();
		// The hit state (10) starts only from states other than 10 and 11, so a new hit cannot
		// restart the hit or death animation.
		if(state!=11&&state!=10&&player_hp<=0)
		{
			  state=10;
		}
		switch(state)
		{
		// Most states reset act1 each update. Because of that, an act1 sequence that is
		// interrupted starts from its first frame the next time state 2 is entered.
		case(0):
			act1=0;
			if(run<6)
			{
				run++;				
			}
			else
			{
				run=0;
			}
			break;
		case(1):
			act1=0;
			siwang=0;
			if(wait<5)
			{
				wait++;				
			}
			else
			{
				wait=0;
			}
			break;
		case(2):                  //act1
			// The sound resource is assigned when act1 equals 1, which is the second update of the
			// attack. After act1 reaches 3, the character goes back to waiting, so the attack
			// lasts four updates.
			if(act1==1)
			{
		      Sounds.Voice=R.raw.atk_0_ogg;
			}
			if(act1<3)
			{
				act1++;
			}
			else
			{
				act1=0;
				state=1;
			}
			break;
		case(3):
			act1=0;
			if(act2==1)
			{
		      Sounds.Voice=R.raw.atk_1;
			}	
			if(act2<3)
			{
				act2++;
			}
			else
			{
				act2=0;
				state=1;
			}
			break;
		case(4):
			act1=0;
			if(act3==1)
			{
		      Sounds.Voice=R.raw.atk_2;
			}
			// The dash moves x by 100, 40 and 20 on act3 steps 1 to 3, 160 pixels in total. It
			// moves towards larger x only when direction is 2; any other value, 1 included, moves
			// towards smaller x. Step 0 is checked before the increment, so the first update of
			// the dash does not move.
			if(direction==2)
			{
				switch(act3)
				{
				case(1):player_xy[0]+=100;break;
				case(2):player_xy[0]+=40;break;
				case(3):player_xy[0]+=20;break;
				}
			}
			else
			{
				switch(act3)
				{
				case(1):player_xy[0]-=100;break;
				case(2):player_xy[0]-=40;break;
				case(3):player_xy[0]-=20;break;
				}
			}
			if(act3<4)
			{
				act3++;
			}
			else
			{
				act3=0;
				state=1;
			}
			break;
		case(5):
			act1=0;
			if(act4==1)
			{
		      Sounds.Voice=R.raw.atk_0_ogg;
			}
			// act4 assigns two sounds, one at step 1 and one at step 7. The sequence ends after
			// step 8, matching the 9 entries of msg_act4.
			if(act4==7)
			{
		      Sounds.Voice=R.raw.bom;
			}
			if(act4<8)
			{
				act4++;
			}
			else
			{
				act4=0;
				state=1;
			}
			break;
		case(6):
			act1=0;
			// dz3 runs through 8 frames with no sound assigned and then returns to waiting.
			if(dz3<7)
			{
				dz3++;
			}
			else
			{
				dz3=0;
				state=1;
			}
			break;
		case(7):
			act1=0;
			if(dz2==2)
			{
		      Sounds.Voice=R.raw.bom;
			}
			if(dz2<6)
			{
				dz2++;
			}
			else
			{
				dz2=0;
				state=1;
			}
			break;
		case(8):
			act1=0;
			if(dz1==1)
			{
		      Sounds.Voice=R.raw.skill_0;
			}
			if(dz1<5)
			{
				dz1++;
			}
			else
			{
				dz1=0;
				state=1;
			}
			break;
		case(9):
			act1=0;
			// dz4 counts 0 to 36 to cover msg_dz4's 37 entries, and the next update returns to
			// waiting.
			if(dz4<36)
			{
				dz4++;
			}
			else
			{
				dz4=0;
				state=1;
			}
			break;
		case(10):
			act1=0;
			act2=0;
			act3=0;
			act4=0;
			// Every attack counter is cleared so a hit cancels the attack in progress. After the
			// three hit frames the character goes back to waiting if HP is positive, or moves to
			// the death state otherwise.
			if(aida<2)
			{
				aida++;
			}
			else
			{
				aida=0;
				if(player_hp>0)
				{
				   state=1;
				}
				else
				{
				   state=11;
				}
			}
			break;
		case(11):
			act1=0;
			// siwang stops at 2, frame 80, which reads xiaoshi. After that, each update fades by
			// 50: 255, 205, 155, 105, 55, 5, then 0, since 5 is not above 50. Every one of these
			// updates also writes the GameMain field chosen by the level check.
			if(siwang<2)
			{
				siwang++;
			}
			else
			{
				if(xiaoshi>50){xiaoshi-=50;}
				else{xiaoshi=0;}
				// When GameMain.Game_LVEV is 106, the end of the death sequence sets
				// GameMain.talk_kg to 0. Otherwise it sets GameMain.mune to 7. The assignment
				// repeats on every later update while state stays 11.
				if(GameMain.Game_LVEV==106)
				{
					GameMain.talk_kg=0;
				}
				else
				{
					GameMain.mune=7;
				}
			}
			break;
		}
		// The blink timer climbs from 0 to 8, one step per update. The next update clears the flag
		// and the timer, so nine timer values, 0 to 8, are seen by Paint and shengji_Paint.
		if(player_shengji_state)
		{
			if(player_shengji_state_time < 8)
			{
				player_shengji_state_time++;
			}
			else
			{
				player_shengji_state = false;
				player_shengji_state_time = 0;
			}
		}
	}
	/**
	 * Repeats Init's resets and maximum recalculation but does not assign player_hp or player_mp.
	 * The current HP and MP carry over, and they may sit below the new maxima.
	 */
	public void bumanxueInit()
	{
		player_xy=new int[]{Main.SW/10*4,Main.SH-100};
		act_num=8;
		act_id=0;
		direction=2;
		state=1;
		siwang=0;
		aida=0;
		dz4=0;
		dz3=0;
		dz2=0;
		dz1=0;
		wait=0;
		act4=0;
		act3=0;
		act2=0;
		act1=0;
		run=0;
		xiaoshi=255;
		heshui=0;
		helan=0;
		player_act_lianji=0;
		player_act_lianji_time=0;
		player_maxhp=((30*file_player_dengji+30)*file_player_dengji)/2+500;
		player_maxmp=((20*file_player_dengji+20)*file_player_dengji)/2+300;
		
		//角色经验
		player_maxexp=((300*file_player_dengji+300)*file_player_dengji)/2+3000;
		player_shengji_state_time=0;
	}
	/**
	 * Levels up at most once per call. Worked case: at L=0 with 3500 experience, the threshold is
	 * 3000, so experience drops to 500 and L becomes 1. That gives maxhp 530, maxmp 320 and a new
	 * threshold of 3300, and HP and MP are refilled. Any surplus still at or above the new
	 * threshold triggers another level on the next Update.
	 */
	public void shengji()
	{   
		// The experience compared here is read from GameMain.Player. The threshold and the level
		// being raised belong to this instance.
		if(GameMain.Player.file_player_exp>=player_maxexp)
		{
				// The equal case sets experience to 0, which is the same result the subtraction in
				// the other branch would give.
				if(GameMain.Player.file_player_exp==player_maxexp)
			{
					GameMain.Player.file_player_exp=0;
			}
				else
			{
					GameMain.Player.file_player_exp=file_player_exp-player_maxexp;
			}
			file_player_dengji++;
			player_shengji_state = true;
			
			player_maxhp=((30*file_player_dengji+30)*file_player_dengji)/2+500;
			player_maxmp=((20*file_player_dengji+20)*file_player_dengji)/2+300;
			player_hp=player_maxhp;
			player_mp=player_maxmp;
		    player_maxexp=((300*file_player_dengji+300)*file_player_dengji)/2+3000;  //角色经验
		}
	}
    /**
     * Draws the level-up image only while the blink flag is set. At step t, alpha is 255-20*t and
     * scale is 0.5+0.1*t, so t=0 gives (255, 0.5) and t=8 gives (95, 1.3). The image is centred
     * horizontally and rises 10 pixels per step from mid-screen.
     */
    public void shengji_Paint(Canvas canvas,Paint paint)
	{   
		if(player_shengji_state)
		{
			// Colour and typeface are set before the switch. setAlpha below then overrides only
			// the alpha part of this colour.
			paint.setARGB(255, 255, 255, 0);
			paint.setTypeface(Typeface.SERIF);
			switch(player_shengji_state_time)
			{
			case(0):
     			shengji_font_alpha=255;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(1):
	 			shengji_font_alpha=235;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(2):
	 			shengji_font_alpha=215;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(3):
	 			shengji_font_alpha=195;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(4):
	 			shengji_font_alpha=175;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(5):
	 			shengji_font_alpha=155;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(6):
	 			shengji_font_alpha=135;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(7):
	 			shengji_font_alpha=115;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			case(8):
	 			shengji_font_alpha=95;		
				shengji_font_size=0.5f+player_shengji_state_time*0.1f;
				break;
			}
            paint.setTextSize(shengji_font_size);
 			paint.setAlpha(shengji_font_alpha);
 			// Both scale arguments take shengji_font_size, so the bitmap grows evenly. It is
 			// centred at (SW/2, SH/2-10*t), which is 80 pixels above the middle of the screen at
 			// the last step.
 			TPaint.DrawImagEffect(canvas, BM_Player_shengji, Main.SW/2 , Main.SH/2-player_shengji_state_time*10, 0, 0, BM_Player_shengji.getWidth(), BM_Player_shengji.getHeight(), shengji_font_size, shengji_font_size, 0, 0, paint);
			// The reset after drawing keeps the yellow colour, serif typeface and faded alpha out
			// of later draws that share this Paint.
			paint.reset();
		}
	}
	/**
	 * Sums level-based base stats with columns of the five equipped items.
	 * GameShop.zhuangbei_daihao gives the row for each slot in GameMain.shop.zhuangbei_data.
	 * Attack is 16*L+55 plus column 4 of each item, and defence is L+5 plus column 5. For example,
	 * at L=2 with all bonuses zero this gives attack 87 and defence 7.
	 */
	public void shuxingbianhua()
	{
		gongjili_num=file_player_dengji*16+55+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[0]][4]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[1]][4]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[2]][4]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[3]][4]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[4]][4];
		fangyu_num=file_player_dengji*1+5+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[0]][5]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[1]][5]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[2]][5]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[3]][5]+
		GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[4]][5];
		// Speed depends only on equipment slot 3: three times that item's column 6, plus 10. A
		// zero bonus leaves the starting value of 10.
		player_v=GameMain.shop.zhuangbei_data[GameShop.zhuangbei_daihao[3]][6]*3+10;
	}

}
