/*
 * Runs the title menu screen and keeps the save data. On the main page, touch-down marks one of
 * four buttons (restart, continue, about, help), and Paint draws that button's pressed image.
 * Touch-up then acts on the marked button and clears the mark. The about and help pages each have
 * a round back button that works the same way: press, then release. The static file arrays carry
 * save data between game state and storage: the *_cun methods copy game state into them and write
 * them, the *_Init methods read storage into them, and file_init and file_clear copy the arrays
 * back into game state.
 */
package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.example.tools.File;
import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class GameMenu extends Bace{

	/**
	 * Which main-page button is held: 0 none, 1 restart, 2 continue, 3 about, 4 help. It is set on
	 * touch-down, and touch-up acts on it and then resets it to 0.
	 */
	short anjian;
	/**
	 * Set to 1 when a press lands inside the about page's back circle. Paint then draws the dark
	 * circle, and touch-up returns to the main page.
	 */
	short about;
	/**
	 * Plays the same role as about, but for the help page's back circle.
	 */
	short help;
	int zensongjinbi;
	/**
	 * Counter stepped by Update through 0 to 5 and back to 0.
	 */
	int lingqujiangli;
	
	boolean gonggaokg;
	
	GameFuben fuben=new GameFuben();
	Bitmap[] BM_Back;
	static GameMain GameMain_2;
	static Gametalk talk;
   
	//文件1的int是  等级、4个技能等级、g_file、g_file01、商店教程   共8个
	static int[] file1_int;
	//文件2的int是    金币数量
	static int file2_int;
	//文件3的int是  人物经验
	static int file3_int;
	//文件4的int是   装备栏里装备的带号   共5个
	static int[] file4_int;
	//文件5的int是   装备数量    文件里定死是26个值
	static int[] file5_int;
	//文件6的int是   包裹栏里装备的带号    文件里定死是26个值
	static int[] file6_int;
	//文件7存的是评分，具体说是18个关卡的评分
	static int[] file7_int;
	
	/**
	 * Current page: 0 main, 3 about, 4 help. It is static, so every instance shares it, and Init
	 * puts it back to 0.
	 */
	static short Menu=0;
	
	/**
	 * Restart confirmation dialog. It is built once in the constructor and shown on every restart
	 * release.
	 */
	static AlertDialog.Builder File_Clear;
	

	/**
	 * Allocates the static save arrays at their fixed sizes before anything reads them, so
	 * building a new menu replaces any arrays an earlier instance held. Init and ImageLoad run
	 * last, after BM_Back has been allocated.
	 */
	public GameMenu() {
		super();
		GameMain_2=new GameMain();
		talk=new Gametalk();
		file1_int=new int[8];
		file4_int=new int[5];
		file5_int=new int[26];
		file6_int=new int[26];
		file7_int=new int[18];
		BM_Back=new Bitmap[12];
		File_Clear=new AlertDialog.Builder(MC.Context);
		File_Clear.setTitle("重新开始游戏记录将被清除,金币也会清空哦！");
		File_Clear.setPositiveButton("确定",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                    	// file_clear must run before file_cun_clear. The writer stores
	                    	// whatever the arrays currently hold, so the reverse order would write
	                    	// the old save back.
	                    	file_clear();//每个文件都被清空
	                    	file_cun_clear();//每个文件都被清空
	                    	Main.m_Game=Main.SELECT;
	                    }
	                });
		File_Clear.setNegativeButton("取消",
	                new DialogInterface.OnClickListener() {
	                    // Cancelling only closes the dialog, and the menu stays on the main page.
	                    public void onClick(DialogInterface dialog, int which) {
	                    }
	                });
		
		Init();
		ImageLoad();
	}
	/**
	 * Slot 0 gets the level and slots 1 up to the skill array's length get skill levels; then
	 * slots 5 to 7 are filled. If the skill array ever reached slot 5, these later writes would
	 * win.
	 */
	public static void file1_cun(){
		file1_int[0]=GameMain.Player.file_player_dengji;
		//技能等级依次存在等级后面
		for(int i=0;i<GameMain.Player.file_player_jinengdengji.length;i++){
			file1_int[i+1]=GameMain.Player.file_player_jinengdengji[i];
		}
		file1_int[5]=GameSelect.g_file;
		file1_int[6]=GameSelect.g_file01;
		file1_int[7]=GameMain.shangdianjiaocheng;
		File.write(file1_int, "tuhao1");
	}

	/**
	 * Gold is a single int, so it goes through bace_write rather than the array writer. The two
	 * log lines bracket the write.
	 */
	public static void file2_cun(){
		file2_int=GameShop.file_jinbishuliang;
		Log.v("存储"+file2_int, "001");
		File.bace_write(file2_int, "tuhao2");
		Log.v("存储22"+file2_int, "002");

	}
	
	public static void file3_cun(){
		file3_int=GameMain.Player.file_player_exp;
		File.bace_write(file3_int, "tuhao3");

	}
	
	/**
	 * Copies only the first five equipped codes, so the shop's array needs at least five entries.
	 */
	public static void file4_cun(){
		for(int i=0;i<file4_int.length;i++){
			file4_int[i]=GameShop.zhuangbei_daihao[i]; 
		}
		File.write(file4_int, "tuhao4");
	}
	
	/**
	 * Copies 26 counts, so the shop's count array needs at least 26 entries.
	 */
	public static void file5_cun(){
		for(int i=0;i<file5_int.length;i++){
			file5_int[i]=GameShop.zhuangbei_num[i]; 
		}
		File.write(file5_int, "tuhao5");
	}
	
	/**
	 * Copies 26 bag codes, so the shop's bag array needs at least 26 entries.
	 */
	public static void file6_cun(){
		for(int i=0;i<file6_int.length;i++){
			file6_int[i]=GameShop.baoguo_daihao[i]; 
		}
		File.write(file6_int, "tuhao6");	
	}
	
	/**
	 * Each of the 18 stage scores goes to its own file, named tuhao7 followed by the stage number
	 * counted from 1. For example, index 9 is stage 10 and goes to tuhao710.
	 */
	public static void file7_cun(){
		for(int i=0;i<file7_int.length;i++){
			file7_int[i]=GameMain.pingFen.file_defen[i];
			}
		File.bace_write(file7_int[0], "tuhao71");File.bace_write(file7_int[1], "tuhao72");
		File.bace_write(file7_int[2], "tuhao73");	File.bace_write(file7_int[3], "tuhao74");
		File.bace_write(file7_int[4], "tuhao75");	File.bace_write(file7_int[5], "tuhao76");
		File.bace_write(file7_int[6], "tuhao77");	File.bace_write(file7_int[7], "tuhao78");
		File.bace_write(file7_int[8], "tuhao79");	File.bace_write(file7_int[9], "tuhao710");
		File.bace_write(file7_int[10], "tuhao711");	File.bace_write(file7_int[11], "tuhao712");
		File.bace_write(file7_int[12], "tuhao713");File.bace_write(file7_int[13], "tuhao714");
		File.bace_write(file7_int[14], "tuhao715");File.bace_write(file7_int[15], "tuhao716");
		File.bace_write(file7_int[16], "tuhao717");File.bace_write(file7_int[17], "tuhao718");
	}
	
	/**
	 * Saves everything, files 1 to 7 in order, taking fresh values from game state.
	 */
	public static void file_cun(){
		file1_cun(); file2_cun(); file3_cun(); file4_cun(); file5_cun(); file6_cun(); file7_cun();
	}
	
/**
 * Writes the arrays as they stand, without first copying game state into them as file_cun does.
 * After file_clear they hold the defaults, so this stores a fresh save.
 */
public static void file_cun_clear(){
		File.write(file1_int, "tuhao1");
		File.bace_write(file2_int, "tuhao2");
		File.bace_write(file3_int, "tuhao3");
		File.write(file4_int, "tuhao4");
		File.write(file5_int, "tuhao5");
		File.write(file6_int, "tuhao6");
		File.bace_write(file7_int[0], "tuhao71");
		File.bace_write(file7_int[1], "tuhao72");
		File.bace_write(file7_int[2], "tuhao73");File.bace_write(file7_int[3], "tuhao74");
		File.bace_write(file7_int[4], "tuhao75");File.bace_write(file7_int[5], "tuhao76");
		File.bace_write(file7_int[6], "tuhao77");File.bace_write(file7_int[7], "tuhao78");
		File.bace_write(file7_int[8], "tuhao79");File.bace_write(file7_int[9], "tuhao710");
		File.bace_write(file7_int[10], "tuhao711");	File.bace_write(file7_int[11], "tuhao712");
		File.bace_write(file7_int[12], "tuhao713");File.bace_write(file7_int[13], "tuhao714");
		File.bace_write(file7_int[14], "tuhao715");File.bace_write(file7_int[15], "tuhao716");
		File.bace_write(file7_int[16], "tuhao717");File.bace_write(file7_int[17], "tuhao718");
	}

	/**
	 * Slots 0 to 4 hold the background and the normal restart, continue, help and about buttons.
	 * Slots 5 to 8 hold their pressed images in that order, 9 the back button, 10 the help page
	 * and 11 the about page. Paint and TouchDown rely on these fixed slots.
	 */
	@Override
	public void ImageLoad() {
		BM_Back[0]=TPaint.CreateBitmap(R.drawable.mune01);
		BM_Back[1]=TPaint.CreateBitmap(R.drawable.mune02);
		BM_Back[2]=TPaint.CreateBitmap(R.drawable.mune03);
		BM_Back[3]=TPaint.CreateBitmap(R.drawable.mune04);
		BM_Back[4]=TPaint.CreateBitmap(R.drawable.mune05);
		BM_Back[5]=TPaint.CreateBitmap(R.drawable.mune002);
		BM_Back[6]=TPaint.CreateBitmap(R.drawable.mune003);
		BM_Back[7]=TPaint.CreateBitmap(R.drawable.mune004);
		BM_Back[8]=TPaint.CreateBitmap(R.drawable.mune005);
		BM_Back[9]=TPaint.CreateBitmap(R.drawable.back);
		BM_Back[10]=TPaint.CreateBitmap(R.drawable.help);
		BM_Back[11]=TPaint.CreateBitmap(R.drawable.guanyu);
}

	@Override
	public void Init() {
		zensongjinbi=0;
		lingqujiangli=0;
		gonggaokg=false;
		
		anjian=0;
		about=0;
		help=0;
		Menu=0;

	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {
		// Each pressed image is drawn one percent of the width and height right of and below the
		// normal image. For example, with width 800 and height 400 the restart button sits at
		// (512, 260) and its pressed image at (520, 264).
		switch(Menu){
		case 0://初始界面

			canvas.drawBitmap(BM_Back[0], 0, 0, paint);
			if(anjian!=1)canvas.drawBitmap(BM_Back[1], Main.SW*64/100, Main.SH*65/100, paint);//重新开始
			else canvas.drawBitmap(BM_Back[5], Main.SW*65/100, Main.SH*66/100, paint);//重新开始
			if(anjian==2)canvas.drawBitmap(BM_Back[6], Main.SW*79/100, Main.SH*77/100, paint);//继续游戏
			else canvas.drawBitmap(BM_Back[2], Main.SW*78/100, Main.SH*76/100, paint);//继续游戏
			if(anjian==3)canvas.drawBitmap(BM_Back[8], Main.SW*29/100, Main.SH*78/100, paint);//关于
			else canvas.drawBitmap(BM_Back[4], Main.SW*28/100, Main.SH*77/100, paint);//关于
			if(anjian==4)canvas.drawBitmap(BM_Back[7], Main.SW*45/100, Main.SH*90/100, paint);//帮助
			else canvas.drawBitmap(BM_Back[3], Main.SW*44/100, Main.SH*89/100, paint);//帮助
			
			break;
		case 3:
			paint.setARGB(255, 0, 0, 0);
			 // The about page is drawn over a full black background, with its image centred.
			 drawRectR(canvas,0,0,Main.SW,Main.SH,paint);
			canvas.drawBitmap(BM_Back[11],(Main.SW-BM_Back[11].getWidth())/2, (Main.SH-BM_Back[11].getHeight())/2, paint);
			 // The back button sits 10 px from the left and bottom edges. Its centre, at half its
			 // width plus 10 across and SH minus its height minus 10 plus half its height down, is
			 // shared by the highlight circle and the touch test.
			 TPaint.DrawPartImage(canvas, BM_Back[9],10,Main.SH-BM_Back[9].getHeight()-10, 0, 0, 0,0, true, paint);
			 if(about==1){
				 paint.setARGB(50, 0, 0, 0);
				 // A 100-by-100 box centred on the back button makes a circle of radius 50, the
				 // same radius TouchDown tests. It is drawn at low alpha to show the press.
				 canvas.drawArc(new RectF(BM_Back[9].getWidth()/2+10-50, Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2-50, BM_Back[9].getWidth()/2+10-50+100, Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2-50+100), 0, 360, true, paint);
	
			 }
			 // The reset drops the translucent black set above, so later drawing does not inherit
			 // it.
			 paint.reset();//重置；	
			
			break;
		case 4:
			// Unlike the about page, the help image is drawn at the origin with no black fill
			// behind it.
			canvas.drawBitmap(BM_Back[10],0,0, paint);
			 TPaint.DrawPartImage(canvas, BM_Back[9],10,Main.SH-BM_Back[9].getHeight()-10, 0, 0, 0,0, true, paint);
			 if(help==1){
				 paint.setARGB(50, 0, 0, 0);
				 canvas.drawArc(new RectF(BM_Back[9].getWidth()/2+10-50, Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2-50, BM_Back[9].getWidth()/2+10-50+100, Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2-50+100), 0, 360, true, paint);
	
			 }
			 paint.reset();//重置；	
			break;
		default:break;
		}
		
	}

	@Override
	public void TouchDown(float x, float y) {
		switch(Menu){
		case 0:
			// Hit boxes use the normal images' positions and sizes even while a pressed image is
			// shown. The anjian guard means touching an already held button again changes nothing
			// and plays no sound. Only the first matching button, checked in this order, is taken.
			if(anjian!=1&&x>=Main.SW*64/100&&x<=Main.SW*64/100+BM_Back[1].getWidth()&&y>=Main.SH*65/100&&y<=Main.SH*65/100+BM_Back[1].getHeight()){//重新开始的按钮
				Sounds.Voice=R.raw.button;
				anjian=1;
			}else if(anjian!=2&&x>=Main.SW*78/100&&x<=Main.SW*78/100+BM_Back[2].getWidth()&&y>=Main.SH*76/100&&y<=Main.SH*76/100+BM_Back[2].getHeight()){//继续游戏
				Sounds.Voice=R.raw.button;
				anjian=2;
			}else if(anjian!=3&&x>=Main.SW*28/100&&x<=Main.SW*28/100+BM_Back[4].getWidth()&&y>=Main.SH*77/100&&y<=Main.SH*77/100+BM_Back[4].getHeight()){//关于
				Sounds.Voice=R.raw.button;
				anjian=3;
			}else if(anjian!=4&&x>=Main.SW*44/100&&x<=Main.SW*44/100+BM_Back[3].getWidth()&&y>=Main.SH*89/100&&y<=Main.SH*89/100+BM_Back[3].getHeight()){//帮助
				Sounds.Voice=R.raw.button;
				anjian=4;
			}
			break;
		case 3:
			//点在返回按钮半径50的圆内
			if(((x-(BM_Back[9].getWidth()/2+10))*(x-(BM_Back[9].getWidth()/2+10))+(y-(Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2))*(y-(Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2)))<=50*50){
				Sounds.Voice=R.raw.button;
					
				about=1;
				}
			break;
		case 4:
			//点在返回按钮半径50的圆内
			if(((x-(BM_Back[9].getWidth()/2+10))*(x-(BM_Back[9].getWidth()/2+10))+(y-(Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2))*(y-(Main.SH-BM_Back[9].getHeight()-10+BM_Back[9].getHeight()/2)))<=50*50){
				Sounds.Voice=R.raw.button;
					
				help=1;
				}
			break;
		default:break;
		}
		
	}

	@Override
	public void TouchMove(float x, float y) {

	}

	@Override
	public void TouchUp(float x, float y) {
		switch(Menu){
		case 0://初始界面的操作
			// A release acts on the held button wherever the finger lifts, because x and y are not
			// checked here.
			switch(anjian){
			case 1://重新开始
				 File_Clear.show();
				break;
			case 2://继续游戏
				 // Loads the save and pushes it into game state before the select screen takes
				 // over.
				 file_init();
				Main.m_Game=Main.SELECT;
				 
				break;
			case 3://关于
				Menu=3;
				break;
			case 4://帮助
				Menu=4;
				break;
			default:break;
			}
			// Clearing anjian after every release, even when no button was held, stops a stale
			// press from acting on the next touch-up.
			anjian=0;
			break;
		case 3:
			// As on the main page, the release position is ignored, and only a press that started
			// inside the circle returns to the main page.
			if(about==1){
			 Menu=0;
			 about=0;
			}
			break;
		case 4:
			if(help==1){
				 Menu=0;
				 help=0;
				}
			break;
		default:break;
		}

	}

	@Override
	public void Update() {
		// Counts 0, 1, 2, 3, 4, 5 and then back to 0, a six-step cycle.
		if(lingqujiangli<5)lingqujiangli++;
		else lingqujiangli=0;
		
	}

	//每个文件各自的读取
	
	//文件1的int是等级值变量和技能等级等 共8个
	public void file1_Init(){
		// With no stored data, the defaults are level 35, first skill level 1 and everything else
		// 0, the same values file_clear sets. Otherwise the array the reader returns replaces the
		// static array.
		if(File.read(file1_int, "tuhao1")==null){
			for(int i=0;i<file1_int.length;i++){
				if(i==0){
					file1_int[i]=35;
				}else if(i==1){
					file1_int[i]=1;
				}else{
					file1_int[i]=0;
				}
			}
		}else file1_int=File.read(file1_int, "tuhao1");
	}
	
	//文件2的int是金币数量  
	public void file2_Init(){
		Log.v("读取前"+file2_int, "003");
		// Gold is read as a single value, with the current value passed along with the file name.
		file2_int=File.bace_read(file2_int, "tuhao2");
		Log.v("读取后"+file2_int, "004");

	}
	
	//文件3的int是  人物经验
	public void file3_Init(){
		file3_int = File.bace_read(file3_int, "tuhao3");

	}
	
	public void file4_Init(){
		// With no stored data, the equipment slots fall back to all zeros.
		if(File.read(file4_int, "tuhao4")==null){
			for(int i=0;i<file4_int.length;i++){
				file4_int[i]=0;
			}
	}else file4_int=File.read(file4_int, "tuhao4");
	}
	
	public void file5_Init(){
		if(File.read(file5_int, "tuhao5")==null){
			for(int i=0;i<file5_int.length;i++){
				file5_int[i]=0;
		}
	}else file5_int=File.read(file5_int, "tuhao5");
	}
	
	public void file6_Init(){
		if(File.read(file6_int, "tuhao6")==null){
			for(int i=0;i<file6_int.length;i++){
				// The default bag holds codes 0 to 25 in order, with slot i holding code i.
				// file_clear uses the same layout.
				file6_int[i]=i;
			}
	}else file6_int=File.read(file6_int, "tuhao6");	
	}
	
	public void file7_Init(){
		// Each stage score is read from its own file, using the same names file7_cun writes.
		file7_int[0]=file7_Init_tool(file7_int[0],"tuhao71");file7_int[1]=file7_Init_tool(file7_int[1],"tuhao72");
		file7_int[2]=file7_Init_tool(file7_int[2],"tuhao73");file7_int[3]=file7_Init_tool(file7_int[3],"tuhao74");
		file7_int[4]=file7_Init_tool(file7_int[4],"tuhao75");file7_int[5]=file7_Init_tool(file7_int[5],"tuhao76");
		file7_int[6]=file7_Init_tool(file7_int[6],"tuhao77");file7_int[7]=file7_Init_tool(file7_int[7],"tuhao78");
		file7_int[8]=file7_Init_tool(file7_int[8],"tuhao79");file7_int[9]=file7_Init_tool(file7_int[9],"tuhao710");
		file7_int[10]=file7_Init_tool(file7_int[10],"tuhao711");file7_int[11]=file7_Init_tool(file7_int[11],"tuhao712");
		file7_int[12]=file7_Init_tool(file7_int[12],"tuhao713");file7_int[13]=file7_Init_tool(file7_int[13],"tuhao714");
		file7_int[14]=file7_Init_tool(file7_int[14],"tuhao715");file7_int[15]=file7_Init_tool(file7_int[15],"tuhao716");
		file7_int[16]=file7_Init_tool(file7_int[16],"tuhao717");file7_int[17]=file7_Init_tool(file7_int[17],"tuhao718");
	}
	
	/**
	 * Returns the stored score for one stage.
	 */
	public int file7_Init_tool(int num, String filename){
		return File.bace_read(num, filename);
	}

	
	/**
	 * Only resets the arrays and the game state they feed, and writes nothing. That is why the
	 * dialog calls file_cun_clear afterwards.
	 */
	public void file_clear(){
		//文件1的int是等级值变量     共8个
		for(int i=0;i<file1_int.length;i++){
			if(i==0){
				file1_int[i]=35;
			}else if(i==1){
				file1_int[i]=1;
			}else{
				file1_int[i]=0;
			}
		}
		//文件2的int是金币数量
		file2_int=0;
		//文件3的int是  人物经验
		file3_int=0;
		for(int i=0;i<file4_int.length;i++){
			file4_int[i]=0;
		}
		for(int i=0;i<file5_int.length;i++){
			file5_int[i]=0;
		}
		for(int i=0;i<file6_int.length;i++){
			file6_int[i]=i;
		}
		
		for(int i=0;i<file7_int.length;i++){
			file7_int[i]=0;
		}
		
		// Pushes the defaults out with the same slot layout as file_init: level in 0, skills from
		// 1, then the select and shop-tutorial values from slots 5 to 7.
		GameMain.Player.file_player_dengji=file1_int[0];
		for(int i=0;i<GameMain.Player.file_player_jinengdengji.length;i++){
			GameMain.Player.file_player_jinengdengji[i]=file1_int[i+1];
		}
		
		GameSelect.g_file=file1_int[5];
		GameSelect.g_file01=file1_int[6];
		GameMain.shangdianjiaocheng=file1_int[7];
		
		GameShop.file_jinbishuliang=file2_int;
		GameMain.Player.file_player_exp=file3_int;

		for(int i=0;i<file4_int.length;i++){
			GameShop.zhuangbei_daihao[i]=file4_int[i];
		}
		for(int i=0;i<file5_int.length;i++){
			GameShop.zhuangbei_num[i]=file5_int[i];
		}
		for(int i=0;i<file6_int.length;i++){
			GameShop.baoguo_daihao[i]=file6_int[i];
		}
		
		for(int i=0;i<file7_int.length;i++){
			GameMain.pingFen.file_defen[i]=file7_int[i];
		}
		
	}
	

	
	public void file_init(){
		
        
              // All seven reads must finish before the copy-back below. The copies read the arrays
              // these calls fill or replace.
              file1_Init();   file2_Init();   file3_Init();     file4_Init();    file5_Init();    file6_Init();     file7_Init();

              GameMain.Player.file_player_dengji=file1_int[0];
      		for(int i=0;i<GameMain.Player.file_player_jinengdengji.length;i++){
      			GameMain.Player.file_player_jinengdengji[i]=file1_int[i+1];
      		}
      		
      		GameSelect.g_file=file1_int[5];
      		GameSelect.g_file01=file1_int[6];
      		GameMain.shangdianjiaocheng=file1_int[7];
            
    		GameShop.file_jinbishuliang=file2_int;
    		GameMain.Player.file_player_exp=file3_int;

    		for(int i=0;i<file4_int.length;i++){
    			GameShop.zhuangbei_daihao[i]=file4_int[i];
    		}
    		for(int i=0;i<file5_int.length;i++){
    			GameShop.zhuangbei_num[i]=file5_int[i];
    		}
    		for(int i=0;i<file6_int.length;i++){
    			GameShop.baoguo_daihao[i]=file6_int[i];
    		}
    		
    		// Stage scores are copied last into the rating table, one for each of the 18 stages.
    		for(int i=0;i<file7_int.length;i++){
    			GameMain.pingFen.file_defen[i]=file7_int[i];
    		}
		
	}
	
	

}
