/*
 * Runs two screens that share one item model: the shop (mune 0) and the bag (mune 1).
 * zhuangbei_data gives each of 26 item ids its type, stats, level need and prices. zhuangbei_num
 * holds the stack per id, baoguo_daihao lists held ids in bag order, and zhuangbei_daihao holds
 * the five worn ids. TouchDown marks presses and selects cells, TouchUp runs the button actions,
 * Update recounts the bag, places the selection frame and prices the chosen skill, and Paint draws
 * from that state. Buying, selling and skill purchases go through dialogs built in the
 * constructor, and all but the guided purchase then save through GameSelect.file_cun.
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

/**
 * The static arrays and counters below are shared with other classes through the class itself,
 * while images, positions and selection state belong to this instance.
 */
public class GameShop extends Bace
{
	 /*
      界面 0商店 1背包
	 */
	int mune=0;
	/**
	 * Bag-screen images: 0 the frame, 1 the unequip button, 2 the sell button, 3 the equip button,
	 * 4-6 the HP, MP and EXP bars, 7 the return button drawn on both screens, and 8 the coin digit
	 * strip that the drawing code splits into 11 equal cells.
	 */
	Bitmap[] BM_Baoguo=new Bitmap[9];
	/**
	 * Shop images. Index 4+id is the icon of item id, so ids 0-25 use 4-29 in the row order of
	 * zhuangbei_data. 0-3 are the background, buy button, skill button and row arrow, 31 the
	 * selection frame, 32 the quantity panel, and 33 and 34 the plus and minus buttons.
	 */
	Bitmap[] BM_Shop=new Bitmap[35];
	float shubiao_x=0;
	float shubiao_y=0;
	/**
	 * Animation frame passed to GameMain.Player.UI_player on the bag screen; Update cycles it
	 * through 0 to 5.
	 */
	int player_a=0;
	
	int[][] wupin_xy;
	//背包数据
	static int[] baoguo_daihao;//背包格子中的物品编号
	/**
	 * Update recomputes this every frame as the number of ids with a nonzero stack. Code that adds
	 * a new kind therefore writes it at baoguo_daihao[baoguo_shiyongnum], just past the listed
	 * entries.
	 */
	static int baoguo_shiyongnum=0;//使用的格子数量
	/**
	 * TouchDown sets 1 when a skill icon is tapped on the bag screen and 0 when a cell is tapped;
	 * returning from the bag also sets 0.
	 */
	int baoguo_Description=0;//0显示物品描述，1显示技能描述
	//背包物品位置
	int[][] baoguowupin_xy;
	
	/**
	 * Item table indexed by id 0-25 and filled in Data. Column 0 is the type huanzhuangbei
	 * switches on: 0 HP potion, 1 MP potion, and 2-6 the wearables for worn slots 0-4.
	 */
	int[][] zhuangbei_data;
	/**
	 * A value of 0 means the slot is empty. This works because id 0 is a potion and every wearable
	 * id is 6 or more.
	 */
	static int[] zhuangbei_daihao;//已穿戴装备 0头 1护臂 2胸 3鞋 4武器
	/**
	 * Stack count per item id, one entry per row of zhuangbei_data. An id belongs in the bag while
	 * its count is nonzero, and ids 0-5 also feed the potion quick bar.
	 */
	static int[] zhuangbei_num;


	/**
	 * Coin balance shown on both screens. The buy and skill handlers subtract from it and the sell
	 * handler adds the sell price.
	 */
	static int file_jinbishuliang=0;
	/**
	 * Potion purchase quantity, kept at 1 or more. The +1, +5, -1 and -5 buttons change it, and it
	 * returns to 1 after a potion purchase, when another shop cell is chosen, and in SInit.
	 */
	int yaoshui_goumaishuliang=1;
	
	//按钮特效
	int[] _anniuTX;
	/**
	 * Bag-screen press flags: 0 row up, 1 row down, 2 equip or unequip (both share one spot), 3
	 * sell. TouchDown sets a flag and TouchUp clears it and acts.
	 */
	int[] baoguo_anniuTX=new int[5];
	
	//界面参数 
	//技能描述界面
	int jineng_a=0;//技能浏览
	//技能数据
	int[][] jingneng_maney={{10000,0,5000},
			{20000,10000,10000},
			{40000,20000,20000},
			{80000,40000,40000}};
	/**
	 * Cost of the selected skill's next step, set by Update on the shop screen. For a skill at
	 * level 0 it is column 1 of jingneng_maney (the unlock cost); otherwise it is column 0 plus
	 * (level-1) times column 2. For skill 1 at level 2 that gives 20000+1*10000=30000.
	 */
	int jinnengshengji_jinqianshu=0;
	/**
	 * The static dialog builders are created with MC.Context in the constructor, so each new
	 * GameShop replaces them.
	 */
	public static AlertDialog.Builder _jinengshengji_kaiqi;
	public static AlertDialog.Builder _jinengshengji_suc;
	//道具穿戴等级不足
	AlertDialog.Builder dengjibugou;
	public static AlertDialog.Builder _jinengshengji_fail;

	//选框位置
	int[] xuankuang_xy;
	/**
	 * Blink counter for the selection frame, advanced by xiankaungPaint through 0-4.
	 */
	int xuankuang_shanshuo=0;
	/**
	 * Current selection. On the shop screen it is an item id 0-25. On the bag screen, 0-4 are the
	 * worn slots (head, arm, chest, shoes, weapon), and 5 or more is the bag list index plus 5
	 * with the page offset already included, so baoguo_daihao[xuankuang_a-5] is the selected item.
	 */
	int xuankuang_a=0;


	//背包
	int baoguo_line=0;
	
	public static AlertDialog.Builder _yaoshui_fail;
	public static AlertDialog.Builder _yaoshui_suc;
	
	public static AlertDialog.Builder chushou_wupin;
	//返回特效
	int fanhui_TX=0;
	
	/**
	 * Builds the press-flag and item arrays and the confirmation dialogs, then loads images, fills
	 * the tables and resets the view. The static stack, bag and worn-gear arrays are replaced with
	 * new zero-filled ones here, so constructing a GameShop empties whatever they held before; the
	 * coin balance is not reset.
	 */
	public GameShop()
	{
		zhuangbei_daihao=new int[5];
		// Press flags: 0 buy, 1 skill, 2/3 row up/down, 4 +1, 5 -1, 6 +5, 7 -5. A touch-down sets
		// a flag; touch-up acts on flags 0-3, while 4-7 only show the press (the count changes on
		// touch-down).
		_anniuTX=new int[8];
		// The 26 entries match the 26 rows of zhuangbei_data, so any id from the table indexes it.
		zhuangbei_num=new int[26];
		// One entry per possible id, enough for every kind to be held at once.
		baoguo_daihao=new int[26];
		
		// Each builder is made once and shown again on every use. Its handlers read the selection
		// and cost fields when the button is clicked, not when the builder was made.
		dengjibugou=new AlertDialog.Builder(MC.Context);
		dengjibugou.setTitle("您还没有达到等级要求!");
		// Both buttons of the level-requirement dialog close it and change nothing; it only
		// informs.
		dengjibugou.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		dengjibugou.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		//出售物品
		chushou_wupin=new AlertDialog.Builder(MC.Context);
		chushou_wupin.setTitle("确定低价出售本物品!");
		chushou_wupin.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Sells one unit of the selected bag item. It credits column 9, the sell price,
				// which in every row of Data is a quarter of the buy price (1600 sells for 400),
				// takes one from the stack, then saves. TouchUp shows this dialog only with a bag
				// cell selected and a nonzero stack.
				file_jinbishuliang+=zhuangbei_data[baoguo_daihao[xuankuang_a-5]][9];
				zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
				GameSelect.file_cun();
			}
		});
		chushou_wupin.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		//技能开启
		_jinengshengji_kaiqi=new AlertDialog.Builder(MC.Context);
		_jinengshengji_kaiqi.setTitle("技能开启：确定进行技能开启!");
		_jinengshengji_kaiqi.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Unlocks the skill shown in jineng_a. It charges the level-0 cost that Update
				// computed (column 1 of jingneng_maney) and sets the level to 1.
				file_jinbishuliang-=jinnengshengji_jinqianshu;
				GameMain.Player.file_player_jinengdengji[jineng_a]=1;
				GameSelect.file_cun();
			}
		});
		_jinengshengji_kaiqi.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		//技能升级
		_jinengshengji_suc=new AlertDialog.Builder(MC.Context);
		_jinengshengji_suc.setTitle("技能升级：确定进行技能升级!");
		_jinengshengji_suc.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Charges the upgrade cost and raises the level by one. The next Update then
				// prices the following step higher by column 2 of the skill's row.
				file_jinbishuliang-=jinnengshengji_jinqianshu;
				GameMain.Player.file_player_jinengdengji[jineng_a]++;
				GameSelect.file_cun();
			}
		});
		_jinengshengji_suc.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		//金币不足，跳转到购买金币界面
		_jinengshengji_fail=new AlertDialog.Builder(MC.Context);
		_jinengshengji_fail.setTitle("金币不足，是否购买金币!");
		_jinengshengji_fail.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Sets where the coin screen returns to (GameFuFei.fanhui_num): 2 back to the
				// level, 5 back to the dungeon. The game then switches to the coin screen.
				if(Main.m_Game==Main.GAMEMAIN)
				{
					GameFuFei.fanhui_num=2;
				}else{
					GameFuFei.fanhui_num=5;
				}
				Main.m_Game=Main.FuFei;
			}
		});
		_jinengshengji_fail.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		// Redirects to the coin screen in the same way as the skill shortage dialog, but for item
		// purchases.
		_yaoshui_fail=new AlertDialog.Builder(MC.Context);
		_yaoshui_fail.setTitle("您的金币不足，是否购买金币!");
		_yaoshui_fail.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(Main.m_Game==Main.GAMEMAIN)
				{
					GameFuFei.fanhui_num=2;
				}else{
					GameFuFei.fanhui_num=5;
				}
				Main.m_Game=Main.FuFei;
			}
		});
		_yaoshui_fail.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		//购买物品
		_yaoshui_suc=new AlertDialog.Builder(MC.Context);
		_yaoshui_suc.setTitle("您的金币足够支付本次交易，是否确定购买!");
		_yaoshui_suc.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Normal purchase, outside the guide. Potions (ids 0-5) cost quantity times column
				// 8, so 3 of id 1 cost 3*1600=4800. Equipment costs one column 8 and adds one
				// piece.
				if(GameMain.talk_kg!=2)
				{
					if(xuankuang_a<6)
					{
						file_jinbishuliang-=yaoshui_goumaishuliang*zhuangbei_data[xuankuang_a][8];
						// A kind with an empty stack is not in the bag list yet, so it is appended
						// at index baoguo_shiyongnum, the current kind count. A kind already held
						// only gains count.
						if(zhuangbei_num[xuankuang_a]==0)
						{
							baoguo_daihao[baoguo_shiyongnum]=xuankuang_a;
						}
						zhuangbei_num[xuankuang_a]+=yaoshui_goumaishuliang;
						// Resets the quantity so the next potion purchase starts at 1.
						yaoshui_goumaishuliang=1;
					}else{
						file_jinbishuliang-=zhuangbei_data[xuankuang_a][8];
						if(zhuangbei_num[xuankuang_a]==0)
						{
							baoguo_daihao[baoguo_shiyongnum]=xuankuang_a;
						}
						zhuangbei_num[xuankuang_a]++;
					}
					GameSelect.file_cun();
				}
				//引导模式下的购买
				if(GameMain.talk_kg==2)
				{
					// During the guide (talk_kg 2), the purchase happens only if the item is not
					// held yet. The guide step advances whether or not it did, and nothing is
					// saved in this path.
					if(zhuangbei_num[xuankuang_a]==0)
					{
						if(xuankuang_a<6)
						{
							file_jinbishuliang-=yaoshui_goumaishuliang*zhuangbei_data[xuankuang_a][8];
							baoguo_daihao[baoguo_shiyongnum]=xuankuang_a;
							zhuangbei_num[xuankuang_a]+=yaoshui_goumaishuliang;
							yaoshui_goumaishuliang=1;
						}else{
							file_jinbishuliang-=zhuangbei_data[xuankuang_a][8];
							baoguo_daihao[baoguo_shiyongnum]=xuankuang_a;
							zhuangbei_num[xuankuang_a]++;
						}
					}
					// Moves the guide on by one step and clears GameTishi.anjian_zanting.
					GameTishi.tishi_num++;
					GameTishi.anjian_zanting=false;
				}
			}
		});
		_yaoshui_suc.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		
		xuankuang_shanshuo=0;
		fanhui_TX=0;
		// zhuangbei_data (filled in Data) must exist before any dialog callback indexes it.
		ImageLoad();Data();Init();
	}
	@Override
	public void ImageLoad() {
		BM_Shop[0]=TPaint.CreateBitmap(R.drawable.shop01);
		BM_Shop[1]=TPaint.CreateBitmap(R.drawable.shop02);
		BM_Shop[2]=TPaint.CreateBitmap(R.drawable.shop03);
		BM_Shop[3]=TPaint.CreateBitmap(R.drawable.shop_jiantou);
		//药水
		BM_Shop[4]=TPaint.CreateBitmap(R.drawable.shop_hp1);
		BM_Shop[5]=TPaint.CreateBitmap(R.drawable.shop_hp2);
		BM_Shop[6]=TPaint.CreateBitmap(R.drawable.shop_hp3);
		BM_Shop[7]=TPaint.CreateBitmap(R.drawable.shop_mp1);
		BM_Shop[8]=TPaint.CreateBitmap(R.drawable.shop_mp2);
		BM_Shop[9]=TPaint.CreateBitmap(R.drawable.shop_mp3);
		//头
		BM_Shop[10]=TPaint.CreateBitmap(R.drawable.shop_tou4);
		BM_Shop[11]=TPaint.CreateBitmap(R.drawable.shop_tou3);
		BM_Shop[12]=TPaint.CreateBitmap(R.drawable.shop_tou2);
		BM_Shop[13]=TPaint.CreateBitmap(R.drawable.shop_tou1);
		//护臂
		BM_Shop[14]=TPaint.CreateBitmap(R.drawable.shop_jian4);
		BM_Shop[15]=TPaint.CreateBitmap(R.drawable.shop_jian3);
		BM_Shop[16]=TPaint.CreateBitmap(R.drawable.shop_jian2);
		BM_Shop[17]=TPaint.CreateBitmap(R.drawable.shop_jian1);
		//胸
		BM_Shop[18]=TPaint.CreateBitmap(R.drawable.shop_xiong4);
		BM_Shop[19]=TPaint.CreateBitmap(R.drawable.shop_xiong3);
		BM_Shop[20]=TPaint.CreateBitmap(R.drawable.shop_xiong2);
		BM_Shop[21]=TPaint.CreateBitmap(R.drawable.shop_xiong1);
		//鞋
		BM_Shop[22]=TPaint.CreateBitmap(R.drawable.shop_xie4);
		BM_Shop[23]=TPaint.CreateBitmap(R.drawable.shop_xie3);
		BM_Shop[24]=TPaint.CreateBitmap(R.drawable.shop_xie2);
		BM_Shop[25]=TPaint.CreateBitmap(R.drawable.shop_xie1);
		//武器
		BM_Shop[26]=TPaint.CreateBitmap(R.drawable.shop_wuqi3);
		BM_Shop[27]=TPaint.CreateBitmap(R.drawable.shop_wuqi4);
		BM_Shop[28]=TPaint.CreateBitmap(R.drawable.shop_wuqi2);
		BM_Shop[29]=TPaint.CreateBitmap(R.drawable.shop_wuqi1);
		BM_Shop[30]=TPaint.CreateBitmap(R.drawable.money_num);
		// Selection frame, drawn centered over an icon by xiankaungPaint.
		BM_Shop[31]=TPaint.CreateBitmap(R.drawable.xuankuang);
		BM_Shop[32]=TPaint.CreateBitmap(R.drawable.shopgoumaishiliang);
		BM_Shop[33]=TPaint.CreateBitmap(R.drawable.shop_jia);
		BM_Shop[34]=TPaint.CreateBitmap(R.drawable.shop_jian);
	//BM_Baoguo
		BM_Baoguo[0]=TPaint.CreateBitmap(R.drawable.baoguo01);
		BM_Baoguo[1]=TPaint.CreateBitmap(R.drawable.baoguo02);
		BM_Baoguo[2]=TPaint.CreateBitmap(R.drawable.baoguo03);
		BM_Baoguo[3]=TPaint.CreateBitmap(R.drawable.baoguo04);
		
		BM_Baoguo[4]=TPaint.CreateBitmap(R.drawable.ui_hp);
		BM_Baoguo[5]=TPaint.CreateBitmap(R.drawable.ui_mp);
		BM_Baoguo[6]=TPaint.CreateBitmap(R.drawable.ui_exp);
		BM_Baoguo[7]=TPaint.CreateBitmap(R.drawable.shopfanhui);
		BM_Baoguo[8]=TPaint.CreateBitmap(R.drawable.baoguo_jinbi_num);
	}
	/**
	 * Fills the item table and the two cell-position tables. Each position table holds 15 top-left
	 * points, and both TouchDown and Paint index them.
	 */
	public void Data()
	{
		//0类型 2生命 3魔力 4攻击力 5防御 6速度 7等级需求 8价格 9出售价格
		zhuangbei_data=new int[][]
	{
		{0,0,2500,0,0,0,0,1,500,125},
		{0,0,8000,0,0,0,0,1,1600,400},
		{0,0,20000,0,0,0,0,1,4000,1000},
		{1,0,0,2500,0,0,0,1,500,125},
		{1,0,0,8000,0,0,0,1,1600,400},
		{1,0,0,20000,0,0,0,1,4000,1000},
		{2,0,0,0,20,30,0,1,600,150},
		{2,0,0,0,40,60,0,10,6000,1500},
		{2,0,0,0,60,120,0,20,12000,3000},
		{2,0,0,0,80,360,0,30,36000,9000},
		{3,0,0,0,30,10,0,1,600,150},
		{3,0,0,0,60,20,0,10,6000,1500},
		{3,0,0,0,120,30,0,20,12000,3000},
		{3,0,0,0,360,40,0,30,36000,9000},
		{4,0,0,0,0,100,0,1,800,200},
		{4,0,0,0,0,300,0,10,8000,2000},
		{4,0,0,0,0,600,0,20,20000,5000},
		{4,0,0,0,0,1500,0,30,50000,12500},
		{5,0,0,0,0,0,1,1,400,100},
		{5,0,0,0,0,0,2,10,4000,1000},
		{5,0,0,0,0,0,3,20,10000,2500},
		{5,0,0,0,0,0,4,30,24000,6000},
		{6,0,0,0,100,0,0,1,1000,250},
		{6,0,0,0,320,0,0,10,10000,2500},
		{6,0,0,0,810,0,0,20,25000,6250},
		{6,0,0,0,1800,0,0,30,75000,18750}};	
		// Shop cells in 3 rows of 5, with x stepping by 72. Cell i on page _line shows id
		// _line*5+i.
		wupin_xy=new int[][]{{32,54},{104,54},{176,54},{248,54},{320,54},
								{32,129},{104,129},{176,129},{248,129},{320,129},
								{32,205},{104,205},{176,205},{248,205},{320,205},};
	
	// Bag screen points: 0-4 are the worn slots head, arm, chest, shoes and weapon (the index
	// order of zhuangbei_daihao), and 5-14 are two rows of five bag cells.
	baoguowupin_xy=new int[][]{{294,56},{405,56},{350,113},{294,172},{405,172},
				{37,272},{108,272},{178,272},{250,272},{321,272},
				{37,344},{108,344},{178,344},{250,344},{321,344},};
	}
	
	@Override
	public void Init() {
		SInit();
		baoguo_shiyongnum=0;
	}
	/**
	 * Resets only view state: selection, skill choice, both page offsets, animation, description
	 * mode and quantity. Stacks, worn gear and coins stay as they are.
	 */
	public void SInit()
	{
		// A new frame position starts at 0,0 until Update places it on a cell.
		xuankuang_xy=new int[2];
		xuankuang_a=0;jineng_a=0;_line=0;
		baoguo_line=0;
		player_a=0;baoguo_Description=0;
		yaoshui_goumaishuliang=1;
		shubiao_x=0;shubiao_y=0;
	}
	/**
	 * Shop page offset: the first visible id is _line*5, and TouchUp keeps it within 0-3.
	 */
	int _line=0;
	@Override
	public void Paint(Canvas canvas, Paint paint) {
		// mune 0 draws the shop and 1 the bag; any other value draws only the return button.
		switch (mune) {
		case 0:
		
			canvas.drawBitmap(BM_Shop[0], 0, 0, paint);
		
		{//按钮
			//购买
			if(_anniuTX[0]==0)
			{
				canvas.drawBitmap(BM_Shop[1], 360,429, paint);
			}
			else
			{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Shop[1], 360,429, paint);
				paint.reset();
			}
			
			//技能
			if(_anniuTX[1]==0)
			{
				canvas.drawBitmap(BM_Shop[2], 595,412, paint);
			}
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Shop[2], 595,412, paint);
				paint.reset();
			}
			
			//显示前行一排
			if(_anniuTX[2]==0)
			{
				canvas.drawBitmap(BM_Shop[3], 413,68, paint);
			}
			else{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Shop[3], 413,68, paint);
				paint.reset();
			}
			//显示后一排
			if(_anniuTX[3]==0)
			{
				// The down arrow reuses the up-arrow bitmap flipped vertically (scale 1,-1) about
				// its center. The center is placed so the image covers the box at 413,200 that
				// TouchDown tests, and the pressed state draws it 1.2 times larger.
				TPaint.DrawImagEffect(canvas, BM_Shop[3],  BM_Shop[3].getWidth()/2+413,  BM_Shop[3].getHeight()/2+200,0,0, BM_Shop[3].getWidth(), BM_Shop[3].getHeight(),  1f, -1f, 0, 0,paint);
			}
			else{
				paint.setAlpha(100);
				TPaint.DrawImagEffect(canvas, BM_Shop[3], BM_Shop[3].getWidth()/2+413,  BM_Shop[3].getHeight()/2+200, 0,0,BM_Shop[3].getWidth(), BM_Shop[3].getHeight(),   1.2f, -1.2f, 0, 0,paint);
				paint.reset();
			}
			// Draws the 15 cells of the current page. On the last page (_line 3, ids 15-29), ids
			// past 25 are skipped, which leaves 4 cells empty.
			for(int i=0;i<15;i++)
			{
				if(_line*5+i<26)
				canvas.drawBitmap(BM_Shop[4+i+_line*5],wupin_xy[i][0], wupin_xy[i][1], paint);
			} 

			//选框
			if(xuankuang_a-_line*5>=0&&xuankuang_a-_line*5<15)
			xiankaungPaint(canvas,xuankuang_xy[0],xuankuang_xy[1], paint);

			
			
			// Quantity controls appear only for potions, matching TouchDown, which changes the
			// quantity only when xuankuang_a is below 6.
			if(xuankuang_a<6)//是否为药水
			{
				//购买数量设置
				canvas.drawBitmap(BM_Shop[32], 265, 291, paint);
				//+1
				if(_anniuTX[4]==0)
				{
					canvas.drawBitmap(BM_Shop[33], 275, 352, paint);
				}
				else{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Shop[33], 275,352, paint);
					paint.reset();
				}
				//-1
				if(_anniuTX[5]==0)
				{
					canvas.drawBitmap(BM_Shop[34], 316, 352, paint);
				}
				else{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Shop[34], 316,352, paint);
					paint.reset();
				}
				//+5
				if(_anniuTX[6]==0)
				{
					canvas.drawBitmap(BM_Shop[33], 383, 352, paint);
				}
				else{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Shop[33], 383,352, paint);
					paint.reset();
				}
				//-5
				if(_anniuTX[7]==0)
				{
					canvas.drawBitmap(BM_Shop[34], 425, 352, paint);
				}
				else{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Shop[34], 425,352, paint);
					paint.reset();
				}
				paint.setARGB(255, 255, 255, 255);paint.setTextSize(30);
				paint.setTypeface(Typeface.SANS_SERIF);

				// The quantity is drawn just right of 283, with half of the str_size result's
				// second value added to the baseline.
				TPaint.DrawNumber(canvas,yaoshui_goumaishuliang, 283,  317+str_size(""+yaoshui_goumaishuliang,paint)[1]/2, paint);
				paint.reset();
			}
		}
			//描述
			zhuangbeiDescription(canvas,paint);
			//技能描述
			jinengDescription_(canvas,paint);

			//金币数量显示
			TPaint.BMDrawNumber_jiange(canvas,file_jinbishuliang, BM_Baoguo[8],
										(274-(str_w(""+file_jinbishuliang, paint)/str_w("1", paint))*((BM_Baoguo[8].getWidth()/11)-20))/2+70-10, 
										427-((42-BM_Baoguo[8].getHeight())/2),
										BM_Baoguo[8].getWidth(), BM_Baoguo[8].getHeight(), 11,20, paint);
			paint.reset();
			break;
		// Bag screen: frame, character view, paging arrows, bars, bag cells, selection frame,
		// action buttons, worn items, description panel, coins, attack and defense, then the bar
		// numbers.
		case 1://背包

			///底框
			canvas.drawBitmap(BM_Baoguo[0], 0, 0, paint);
			//角色信息
			GameMain.Player.UI_player(canvas, paint,player_a);
			
			//翻页按钮
			if(baoguo_anniuTX[0]==0)
			{
				canvas.drawBitmap(BM_Shop[3], 411, 281, paint);
			}
			else
			{
				paint.setAlpha(100);
				TPaint.ShowPress(canvas, true, BM_Shop[3], 411,281, paint);
				paint.reset();
			}
			
			if(baoguo_anniuTX[1]==0)
			{
				TPaint.DrawImagEffect(canvas, BM_Shop[3], BM_Shop[3].getWidth()/2+411,  BM_Shop[3].getHeight()/2+351, 0,0, BM_Shop[3].getWidth(), BM_Shop[3].getHeight(),  1f, -1f, 0, 0,paint);
			}
			else
			{
				paint.setAlpha(100);
				TPaint.DrawImagEffect(canvas, BM_Shop[3], BM_Shop[3].getWidth()/2+411,  BM_Shop[3].getHeight()/2+351, 0,0, BM_Shop[3].getWidth(), BM_Shop[3].getHeight(),   1.2f, -1.2f, 0, 0,paint);
				paint.reset();
			}
			
			
			//画血条蓝条经验条
			TPaint.DrawPartImage(canvas, BM_Baoguo[4], 70, 192, 0, 0, BM_Baoguo[4].getWidth()*GameMain.Player.player_hp/GameMain.Player.player_maxhp, BM_Baoguo[4].getHeight(), false, paint);
			TPaint.DrawPartImage(canvas, BM_Baoguo[5], 70, 214, 0, 0, BM_Baoguo[5].getWidth()*GameMain.Player.player_mp/GameMain.Player.player_maxmp,   BM_Baoguo[5].getHeight(), false, paint);
			// EXP uses file_player_exp against player_maxexp in the same way.
			TPaint.DrawPartImage(canvas, BM_Baoguo[6], 70, 236, 0, 0, BM_Baoguo[6].getWidth()*GameMain.Player.file_player_exp/GameMain.Player.player_maxexp,   BM_Baoguo[6].getHeight(), false, paint);

			//物品
			for(int i=0;i<10;i++)
			{
				//!=0则有物品
				if(baoguo_line*5+i<baoguo_shiyongnum&&(zhuangbei_num[baoguo_daihao[baoguo_line*5+i]]!=0||baoguo_daihao[baoguo_line*5+i]!=0))
					if(baoguo_daihao[baoguo_line*5+i]+4!=30)
				{
					// Bag list index baoguo_line*5+i goes in cell i+5 of baoguowupin_xy. Entries
					// at or past baoguo_shiyongnum are not drawn, and neither is an entry whose id
					// is 0 with an empty stack or one whose icon index would be 30.
					canvas.drawBitmap(BM_Shop[baoguo_daihao[baoguo_line*5+i]+4],
							baoguowupin_xy[i+5][0],
							baoguowupin_xy[i+5][1], paint);
					paint.setARGB(255, 189, 243, 247);
					paint.setTextSize(20);
					paint.setTypeface(Typeface.SANS_SERIF);
					
					// Centers the stack count under the icon. Its x is the cell x plus (icon width
					// minus text width)/2, and its baseline is 10 px above the icon's bottom edge.
					int str_w=str_w(""+zhuangbei_num[baoguo_daihao[baoguo_line*5+i]], paint);
					TPaint.DrawNumber(canvas ,zhuangbei_num[baoguo_daihao[baoguo_line*5+i]],
							baoguowupin_xy[i+5][0]+(BM_Shop[4].getWidth()-str_w)/2,
							baoguowupin_xy[i+5][1]+BM_Shop[baoguo_daihao[baoguo_line*5+i]+4].getHeight()-10, paint);
					paint.reset();
				}
			}
			
			if(xuankuang_a>=0&&xuankuang_a<5)
			{
				
				xiankaungPaint(canvas,xuankuang_xy[0],xuankuang_xy[1], paint);
				
			}else{
				
				if(xuankuang_a-baoguo_line*5>=5&&xuankuang_a-baoguo_line*5<15)
				{
					
					xiankaungPaint(canvas,xuankuang_xy[0],xuankuang_xy[1], paint);
				}
				
			}
			
			
			//卸下按钮
			if(xuankuang_a>=0&&xuankuang_a<5)
			{
				// With a worn slot selected, only the unequip button shows. Otherwise the sell and
				// equip buttons show, with equip at the unequip spot and sharing press flag 2, so
				// TouchUp picks the action from xuankuang_a.
				if(baoguo_anniuTX[2]==0)
				{
					canvas.drawBitmap(BM_Baoguo[1], 359, 430, paint);
				}
				else
				{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Baoguo[1], 359,430, paint);
					paint.reset();
					
				}
			}
			else{
				//出售按钮
				if(baoguo_anniuTX[3]==0)
				{
					canvas.drawBitmap(BM_Baoguo[2], 24, 430, paint);
				}
				else
				{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Baoguo[2], 24,430, paint);
					paint.reset();
					
				}
				
				//穿戴按钮
				if(baoguo_anniuTX[2]==0)
				{
					canvas.drawBitmap(BM_Baoguo[3], 359, 430, paint);
				}
				else
				{
					paint.setAlpha(100);
					TPaint.ShowPress(canvas, true, BM_Baoguo[3], 359,430, paint);
					paint.reset();
					
				}
				
			}
		//人物装备图显示
				if(zhuangbei_daihao[0]!=0)
				{
					// Worn items are drawn in slot order 0-4 at baoguowupin_xy 0-4, and an empty
					// slot (0) draws nothing.
					canvas.drawBitmap(BM_Shop[zhuangbei_daihao[0]+4],
							baoguowupin_xy[0][0],
							baoguowupin_xy[0][1], paint);
				}
				
				if(zhuangbei_daihao[1]!=0)
				{
					canvas.drawBitmap(BM_Shop[zhuangbei_daihao[1]+4],
							baoguowupin_xy[1][0],
							baoguowupin_xy[1][1], paint);
				}
				
				if(zhuangbei_daihao[2]!=0)
				{
					canvas.drawBitmap(BM_Shop[zhuangbei_daihao[2]+4],
							baoguowupin_xy[2][0],
							baoguowupin_xy[2][1], paint);
				}
				
				if(zhuangbei_daihao[3]!=0)
				{
					canvas.drawBitmap(BM_Shop[zhuangbei_daihao[3]+4],
							baoguowupin_xy[3][0],
							baoguowupin_xy[3][1], paint);
				}
				
				if(zhuangbei_daihao[4]!=0)
				{
					canvas.drawBitmap(BM_Shop[zhuangbei_daihao[4]+4],
							baoguowupin_xy[4][0],
							baoguowupin_xy[4][1], paint);
				}
		//描述
			 baoguo_DescriptionPaint(canvas,paint);
			//金币数量显示
			TPaint.BMDrawNumber_jiange(canvas,file_jinbishuliang, BM_Baoguo[8],
										(155-(str_w(""+file_jinbishuliang, paint)/str_w("1", paint))*((BM_Baoguo[8].getWidth()/11)-25))/2+199-12,
										431-((39-BM_Baoguo[8].getHeight())/2),
										BM_Baoguo[8].getWidth(), BM_Baoguo[8].getHeight(), 11,25, paint);
			//攻击 防御
			
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20);
			paint.setTypeface(Typeface.SANS_SERIF);
			// Attack and defense are each centered in a 100 px wide box starting at x 167.
			TPaint.DrawNumber(canvas,GameMain.Player.gongjili_num, (100-str_w(""+GameMain.Player.gongjili_num, paint))/2+167, 107, paint);
			TPaint.DrawNumber(canvas,GameMain.Player.fangyu_num, (100-str_w(""+GameMain.Player.fangyu_num, paint))/2+167, 175, paint);
			
			font_hp_mp_exp(canvas,paint);
			break;


		default:
			break;
		}

		 // The return button is drawn for every mune value, with its pressed look taken from
		 // fanhui_TX.
		 if(fanhui_TX==0)
		    {
			    canvas.drawBitmap(BM_Baoguo[7], 752, 432, paint);
		    }
		    else{
		    	paint.setAlpha(100);
		    	TPaint.ShowPress(canvas, true, BM_Baoguo[7], 752,432, paint);
		    	paint.reset();
		    }
	}
	/**
	 * Writes HP, MP and EXP as current/max over the bars, each centered in a 194 px box starting
	 * at x 70. Each string is drawn four times in black, one pixel up, down, left and right of its
	 * final spot, then once in white, which gives an outline. The HP baseline is 209, so the black
	 * copies sit at 210 and 208, and at x±1 on 209.
	 */
	public void font_hp_mp_exp(Canvas canvas, Paint paint) {
		paint.setTypeface(Typeface.SANS_SERIF);paint.setTextSize(15);

		//黑色描边
		paint.setARGB(255, 0, 0, 0);
		canvas.drawText(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, (194-str_w(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, paint))/2+70, 210, paint);
		canvas.drawText(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, (194-str_w(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, paint))/2+70, 232, paint);
		canvas.drawText(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, (194-str_w(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, paint))/2+70, 254, paint);
		
		canvas.drawText(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, (194-str_w(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, paint))/2+70, 208, paint);
		canvas.drawText(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, (194-str_w(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, paint))/2+70, 230, paint);
		canvas.drawText(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, (194-str_w(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, paint))/2+70, 252, paint);
		
		canvas.drawText(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, (194-str_w(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, paint))/2+70+1, 209, paint);
		canvas.drawText(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, (194-str_w(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, paint))/2+70+1, 231, paint);
		canvas.drawText(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, (194-str_w(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, paint))/2+70+1, 253, paint);
		
		canvas.drawText(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, (194-str_w(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, paint))/2+70-1, 209, paint);
		canvas.drawText(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, (194-str_w(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, paint))/2+70-1, 231, paint);
		canvas.drawText(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, (194-str_w(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, paint))/2+70-1, 253, paint);
		
		paint.setARGB(255, 255, 255, 255);
		
		canvas.drawText(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, (194-str_w(""+GameMain.Player.player_hp+"/"+GameMain.Player.player_maxhp, paint))/2+70, 209, paint);
		canvas.drawText(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, (194-str_w(""+GameMain.Player.player_mp+"/"+GameMain.Player.player_maxmp, paint))/2+70, 231, paint);
		canvas.drawText(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, (194-str_w(""+GameMain.Player.file_player_exp+"/"+GameMain.Player.player_maxexp, paint))/2+70, 253, paint);
		paint.reset();
	}
	
	/**
	 * Draws the coin count from the BM_Baoguo[8] strip, centered in a box w wide starting at x,
	 * the same way both screens do inline. The digit count is estimated as the text width divided
	 * by the width of "1", and each digit is taken to advance one strip cell (width/11) minus 25
	 * px. The start is therefore (w - digits*(cell-25))/2 + x - 12, and the strip is shifted
	 * vertically by half the difference between h and its height.
	 */
	public void jinbishuzi(Canvas canvas, Paint paint,int x,int y,int w,int h)
	{
		
		TPaint.BMDrawNumber_jiange(canvas,file_jinbishuliang, BM_Baoguo[8],
				(w-(str_w(""+file_jinbishuliang, paint)/str_w("1", paint))*((BM_Baoguo[8].getWidth()/11)-25))/2+x-12, 
				y-((h-BM_Baoguo[8].getHeight())/2),
				BM_Baoguo[8].getWidth(), BM_Baoguo[8].getHeight(), 11,25, paint);
		
	}
	/**
	 * 商店物品描述
	 * @param canvas
	 * @param paint
	 */
	public void zhuangbeiDescription(Canvas canvas,Paint paint)
	{
		// Draws the text for the selected shop id, starting at x 30 and y 316: the name in that
		// entry's color, the stats its row uses, then the buy price from column 8. A selection
		// outside 0-25 matches no case and draws nothing, but the paint is still reset.
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		switch (xuankuang_a) {

		// HP potions (ids 0-2) show column 2, the amount healed.
		case 0://红
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("初级生命药水", 30,316, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][2], 90,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;case 1:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("中级生命药水", 30,316, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][2], 90,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 2:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("高级生命药水", 30,316, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][2], 90,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		// MP potions (ids 3-5) show column 3 instead.
		case 3://蓝
			paint.setARGB(255, 189, 243, 247);
			canvas.drawText("初级魔法药水", 30,316, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("魔力值+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][3], 110,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 4:
			paint.setARGB(255, 189, 243, 247);
			canvas.drawText("中级魔法药水", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("魔力值+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][3], 110,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 5:
			paint.setARGB(255, 189, 243, 247);
			canvas.drawText("高级魔法药水", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("魔力值+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][3], 110,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;		
		// Head and arm pieces (ids 6-13) show attack (column 4), defense (column 5) and level need
		// (column 7) on one line.
		case 6://绿
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("冲天冠", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 7://蓝
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("通天冠", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 8://紫
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("赤金攒珠冠", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 9:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("紫阳冠", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 10:
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("残影护臂", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 11:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("雪舞护臂", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 12:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("\u782e\u7682\u62a4\u81c2", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 13:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("玄武臂", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("防御+",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],210,346, paint);
			canvas.drawText("等级需求：",250,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],350,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
			
	//胸
		case 14:
			// Chest pieces (ids 14-17) show only defense (column 5) and level need.
			paint.setARGB(255, 66, 219, 40);	
			canvas.drawText("翼云甲", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 15:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("黑貂裘", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 16:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("云纹细鳞甲", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 17:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("\u7384\u6b66\u6218\u888d", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][5],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
	//鞋
		case 18:
			// Shoes (ids 18-21) show speed from column 6.
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("\u5fa1\u98ce\u5c65", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][6],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 19:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("\u91d1\u7f15\u978b", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][6],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 20:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("翔鹰踏", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][6],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 21:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("鳞纹靴", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][6],90,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
	//武器
		case 22:
			// Weapons (ids 22-25) show attack from column 4.
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("蕴华剑", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 23:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("\u7fbf\u65e5\u7113\u7075\u5203", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 24:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("玉柄龙吟剑", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("等级需求：",150,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],250,346, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
		case 25:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("\u98de\u96ef\u7115\u65e5", 30,316, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",30,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][4],110,346, paint);
			canvas.drawText("等级需求：",170,346, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][7],270,346, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("购买价格（金币）：",30,376, paint);TPaint.DrawNumber(canvas, zhuangbei_data[xuankuang_a][8],210,376, paint);
			break;
			}paint.reset();
		
 
	}

	/**
	 * Bag-side description panel. When baoguo_Description is 0 it shows the selected worn or bag
	 * item; when it is 1 it shows the selected skill through jinengDescription.
	 */
	public void baoguo_DescriptionPaint(Canvas canvas,Paint paint)
	{
		switch (baoguo_Description) {
		case 0:
			if(xuankuang_a<5)
			{
				// An empty worn slot (0) shows nothing. Id 0 is never worn, so this test hides no
				// real item.
				if(zhuangbei_daihao[xuankuang_a]>0)
				{
					zhaungbeiDescription_C(canvas,paint,zhuangbei_daihao[xuankuang_a]);
				}
				
				
			}else{
				// Shows the item in the selected bag cell. xuankuang_a already holds the page
				// offset, so xuankuang_a-5 is the selected slot on any page.
				zhaungbeiDescription_C(canvas,paint,baoguo_daihao[xuankuang_a-5]);
			}
			
			break;
		case 1:
			jinengDescription(canvas,paint);
			
			break;

		default:
			break;
		}
		
	}
		
	
	/**
	 * Draws the same item text as the shop version, but for any id i, at x 534 from y 300, and
	 * with the sell price (column 9) in place of the buy price. Head and arm pieces need an extra
	 * stat line, so their price sits at y 420, while the other wearables end at 390 and the
	 * potions at 360.
	 */
	public void zhaungbeiDescription_C(Canvas canvas,Paint paint,int i)
	{
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		switch (i) {
			
		case 0:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("初级生命药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][2],594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;case 1:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("中级生命药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][2], 594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;
		case 2:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("高级生命药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("生命+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][2], 594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;
		case 3:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("初级魔法药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("魔力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][3],594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;
		case 4:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("中级魔法药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("魔力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][3],594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;
		case 5:
			paint.setARGB(255, 173, 0, 0);
			canvas.drawText("高级魔法药水", 534,300, paint);
			
			paint.setARGB(255, 173, 170, 173);
			canvas.drawText("魔力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][3],594,330, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,360, paint);
			break;		
		case 6://绿
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("冲天冠", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 7://蓝
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("通天冠", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 8://紫
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("赤金攒珠冠", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 9:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("紫阳冠", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 10:
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("残影护臂", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 11:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("雪舞护臂", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 12:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("\u782e\u7682\u62a4\u81c2", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
		case 13:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("玄武臂", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("防御+",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,360, paint);
			canvas.drawText("等级需求：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,390, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,420, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,420, paint);
			break;
			
	//胸
		case 14:
			paint.setARGB(255, 66, 219, 40);	
			canvas.drawText("翼云甲", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 15:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("黑貂裘", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 16:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("云纹细鳞甲", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 17:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("\u7384\u6b66\u6218\u888d", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("防御+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][5],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
	//鞋
		case 18:
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("\u5fa1\u98ce\u5c65", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][6],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 19:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("\u91d1\u7f15\u978b", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][6],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 20:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("翔鹰踏", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][6],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 21:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("鳞纹靴", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("速度+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][6],594,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
	//武器
		case 22:
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("蕴华剑", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 23:
			paint.setARGB(255, 0, 0, 255);
			canvas.drawText("\u7fbf\u65e5\u7113\u7075\u5203", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 24:
			paint.setARGB(255, 106, 7, 200);
			canvas.drawText("玉柄龙吟剑", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
		case 25:
			paint.setARGB(255, 231, 128, 36);
			canvas.drawText("\u98de\u96ef\u7115\u65e5", 534,300, paint);
			
			paint.setARGB(173, 170, 173, 255);
			canvas.drawText("攻击力+",534,330, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][4],614,330, paint);
			canvas.drawText("等级需求：",534,360, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][7],634,360, paint);
			
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("出售价格（金币）：",534,390, paint);TPaint.DrawNumber(canvas, zhuangbei_data[i][9],714,390, paint);
			break;
			}paint.reset();
		
	}

	/**
	 * 技能描述
	 * @param canvas
	 * @param paint
	 */
	public void jinengDescription(Canvas canvas,Paint paint)
	{
		// Bag-side skill text for jineng_a. It shows a header at y 280 with the current level, or
		// a not-open notice for skills 1-3 at level 0, followed by three lines of description.
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		switch (jineng_a) {
		case 0:
			paint.setARGB(255, 255, 178, 33);
			// Skill 0 has no not-open branch, so its level is shown as it stands.
			canvas.drawText("天外飞仙：当前技能等级", 534,280, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[0],754,280, paint);
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("1级自动开启，天赋绝学，", 534,310, paint);
			canvas.drawText("从剑中射出剑气幻化成影", 534,340, paint);
			canvas.drawText("攻击敌人", 534,370, paint);
			
			
			
			break;
		case 1:
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[1]>0)
			{
				canvas.drawText("烈火之剑：当前技能等级", 534,280, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[1],754,280, paint);
			}
			else{
				canvas.drawText("烈火之剑：技能尚未开启", 534,280, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("22级自动开启，剑气外溢，", 534,310, paint);
			canvas.drawText("凝气成剑，烈焰包裹巨剑，", 534,340, paint);
			canvas.drawText("力斩敌人", 534,370, paint);
			
			
			break;
		case 2:
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[2]>0)
			{
				canvas.drawText("熔岩裂爆：当前技能等级", 534,280, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[2],754,280, paint);
			}
			else{
				canvas.drawText("熔岩裂爆：技能尚未开启", 534,280, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("28级自动开启，内力外放，", 534,310, paint);
			canvas.drawText("化成熔岩之火，对敌人造", 534,340, paint);
			canvas.drawText("成烈焰伤害", 534,370, paint);
			
			
			
			break;
		case 3:
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[3]>0)
			{
				canvas.drawText("剑刃乱舞：当前技能等级", 534,280, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[3],754,280, paint);
			}
			else{
				canvas.drawText("剑刃乱舞：技能尚未开启", 534,280, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("35级自动开启，剑气化作无 ", 534,310, paint);
			canvas.drawText("数剑刃，从天而降，此招一", 534,340, paint);
			canvas.drawText("出，无可匹敌", 534,370, paint);
		
			
			
			break;
		default:
			break;
		}
		paint.reset();
	}
	/**
	 * Shop-side variant of the skill text: the same lines moved down 30 px under a cost line at y
	 * 280. The cost line reads jinnengshengji_jinqianshu and is worded as an unlock for skills 1-3
	 * at level 0, otherwise as an upgrade.
	 */
	public void jinengDescription_(Canvas canvas,Paint paint)
	{
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		switch (jineng_a) {
		case 0:
			// Skill 0 is always worded as an upgrade, matching TouchUp, which never offers it the
			// unlock dialog.
			paint.setARGB(255, 66, 219, 40);
			canvas.drawText("技能升级需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			
			
			paint.setARGB(255, 255, 178, 33);
			canvas.drawText("天外飞仙：当前技能等级", 534,310, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[0],754,310, paint);
			paint.setARGB(255, 255, 255, 255);
			canvas.drawText("1级自动开启，天赋绝学，", 534,340, paint);
			canvas.drawText("从剑中射出剑气幻化成影", 534,370, paint);
			canvas.drawText("攻击敌人", 534,400, paint);
			
			
			
			break;
		case 1:
			paint.setARGB(255, 66, 219, 40);
			if(GameMain.Player.file_player_jinengdengji[jineng_a]==0)
			{
			canvas.drawText("开启技能需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			else{
				canvas.drawText("技能升级需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[1]>0)
			{
				canvas.drawText("烈火之剑：当前技能等级", 534,310, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[1],754,310, paint);
			}
			else{
				canvas.drawText("烈火之剑：技能尚未开启", 534,310, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("22级自动开启，剑气外溢，", 534,340, paint);
			canvas.drawText("凝气成剑，烈焰包裹巨剑，", 534,370, paint);
			canvas.drawText("力斩敌人", 534,400, paint);
			
			
			break;
		case 2:
			paint.setARGB(255, 66, 219, 40);
			if(GameMain.Player.file_player_jinengdengji[jineng_a]==0)
			{
			canvas.drawText("开启技能需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			else{
				canvas.drawText("技能升级需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[2]>0)
			{
				canvas.drawText("熔岩裂爆：当前技能等级", 534,310, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[2],754,310, paint);
			}
			else{
				canvas.drawText("熔岩裂爆：技能尚未开启", 534,310, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("28级自动开启，内力外放，", 534,340, paint);
			canvas.drawText("化成熔岩之火，对敌人造", 534,370, paint);
			canvas.drawText("成烈焰伤害", 534,400, paint);
			
			
			
			break;
		case 3:
			paint.setARGB(255, 66, 219, 40);
			if(GameMain.Player.file_player_jinengdengji[jineng_a]==0)
			{
			canvas.drawText("开启技能需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			else{
				canvas.drawText("技能升级需要"+jinnengshengji_jinqianshu+"金币", 534,280, paint);
			}
			
			paint.setARGB(255, 255, 178, 33);
			if(GameMain.Player.file_player_jinengdengji[3]>0)
			{
				canvas.drawText("剑刃乱舞：当前技能等级", 534,310, paint);TPaint.DrawNumber(canvas, GameMain.Player.file_player_jinengdengji[3],754,310, paint);
			}
			else{
				canvas.drawText("剑刃乱舞：技能尚未开启", 534,310, paint);
			}
			
			
			
			paint.setARGB(255, 255, 255, 255);
			
			canvas.drawText("35级自动开启，剑气化作无 ", 534,340, paint);
			canvas.drawText("数剑刃，从天而降，此招一", 534,370, paint);
			canvas.drawText("出，无可匹敌", 534,400, paint);
		
			
			
			break;
		default:
			break;
		}
		paint.reset();
	}
	/**
	 * 卸下装备放回背包
	 */
	public void xiezhuangbei(){
		// Only the slot equal to xuankuang_a (0-4) is acted on. Its item goes back to the bag: if
		// its stack was empty it is appended at baoguo_shiyongnum as a new kind, and its count
		// rises by one either way; the slot then becomes 0. An empty slot does nothing, and
		// nothing is saved here.
		for(int i=0;i<5;i++)
		{
			if(i==xuankuang_a)
			{
				if(zhuangbei_daihao[i]!=0)
				{
					int ka=zhuangbei_daihao[i];zhuangbei_daihao[i]=0;
					if(zhuangbei_num[ka]==0)
					{
						baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
					}
					else{
						zhuangbei_num[ka]++;
					}
				}
			}
		}
	}
	/**
	 * 使用药水或穿戴装备
	 */
	public void huanzhuangbei(){
		
					// Acts on the bag item baoguo_daihao[xuankuang_a-5], so xuankuang_a must be 5
					// or more. TouchUp calls this only then, and only after the level check
					// against column 7. The item's type in column 0 picks the branch, and each
					// branch does nothing when the stack is empty.
					switch (zhuangbei_data[baoguo_daihao[xuankuang_a-5]][0]) {
					case 0://生命
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							Sounds.Voice=R.raw.eat;
							zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
							// Heals by column 2 but stops at the maximum. With max 10000, HP 9000
							// and the 2500 potion, the gap of 1000 is at most 2500, so HP becomes
							// 10000; with HP 5000 it becomes 7500.
							if(GameMain.Player.player_maxhp-GameMain.Player.player_hp<=zhuangbei_data[baoguo_daihao[xuankuang_a-5]][2])
							{
								GameMain.Player.player_hp=GameMain.Player.player_maxhp;
							}
							else{
								GameMain.Player.player_hp+=zhuangbei_data[baoguo_daihao[xuankuang_a-5]][2];}
						}
						break;
					case 1://魔力
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							Sounds.Voice=R.raw.eat;
							zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
							// MP potions heal by column 3 against player_maxmp in the same way.
							if(GameMain.Player.player_maxmp-GameMain.Player.player_mp<=zhuangbei_data[baoguo_daihao[xuankuang_a-5]][3])
							{
								GameMain.Player.player_mp=GameMain.Player.player_maxmp;
							}
							else{
								GameMain.Player.player_mp+=zhuangbei_data[baoguo_daihao[xuankuang_a-5]][3];}
						}
						break;
					// Each wearable type maps to worn slot type minus 2: head 0, arm 1, chest 2,
					// shoes 3, weapon 4.
					case 2://头
					
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							// A piece already worn in that slot goes back to the bag first,
							// appended as a new kind if its stack was empty, so a swap keeps it.
							// The new id is then worn and its stack drops by one.
							int ka=zhuangbei_daihao[0];if(ka!=0)
							{
								if(zhuangbei_num[ka]==0)
								{
									baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
								}
								else{
									zhuangbei_num[ka]++;
								}
							}
							
							zhuangbei_daihao[0]=baoguo_daihao[xuankuang_a-5];zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
						}
						break;
					case 3://护臂
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							int ka=zhuangbei_daihao[1];if(ka!=0)
							{
								if(zhuangbei_num[ka]==0)
								{
									baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
								}
								else{
									zhuangbei_num[ka]++;
								}
							}
							zhuangbei_daihao[1]=baoguo_daihao[xuankuang_a-5];zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
						}
						break;
					case 4://胸
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							int ka=zhuangbei_daihao[2];if(ka!=0)
							{
								if(zhuangbei_num[ka]==0)
								{
									baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
								}
								else{
									zhuangbei_num[ka]++;
								}
							}
							zhuangbei_daihao[2]=baoguo_daihao[xuankuang_a-5];zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
						}
						break;
					case 5://鞋
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							int ka=zhuangbei_daihao[3];if(ka!=0)
							{
								if(zhuangbei_num[ka]==0)
								{
									baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
								}
								else{
									zhuangbei_num[ka]++;
								}
							}
							zhuangbei_daihao[3]=baoguo_daihao[xuankuang_a-5];zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
						}
						break;
					case 6://武器
						if(zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
						{
							int ka=zhuangbei_daihao[4];if(ka!=0)
							{
								if(zhuangbei_num[ka]==0)
								{
									baoguo_daihao[baoguo_shiyongnum]=ka;zhuangbei_num[ka]++;
								}
								else{
									zhuangbei_num[ka]++;
								}
							}
							zhuangbei_daihao[4]=baoguo_daihao[xuankuang_a-5];zhuangbei_num[baoguo_daihao[xuankuang_a-5]]--;
						}
						break;

					default:
						break;
					}
			
	}
	/**
	 * 更新背包
	 */
	public void baoguo_update(){
		// Runs at the end of every Update over the entries just counted. When entry i's id has an
		// empty stack, the next entry is copied into i, and i+1 then takes the lowest id whose
		// stack is empty, or keeps its value if there is none. Because i+1 is refilled before the
		// loop reaches it, one pass can pull an entry along several places: with [A,B,C] where A
		// ran out, the pass gives [B,C,x], where x is the lowest empty id.
		for(int i=0;i<baoguo_shiyongnum;i++)
		{
			// The i!=25 test keeps i+1 inside the 26-entry array.
			if(i!=25&&zhuangbei_num[baoguo_daihao[i]]==0){
				baoguo_daihao[i]=baoguo_daihao[i+1];
				for(int tt=0;tt<26;tt++)
				{
					if(zhuangbei_num[tt]==0)
					{
						baoguo_daihao[i+1]=tt;break;
					}
				}
				
			}
		}
	}
	/**
	 * Draws the blinking selection frame centered on an icon at x,y by offsetting it by half the
	 * size difference between BM_Shop[31] and an icon. A frame 16 px larger than the icon starts 8
	 * px up and 8 px left.
	 */
	public void xiankaungPaint(Canvas canvas,int x,int y,Paint paint)
	{
		int kaungx=x-(BM_Shop[31].getWidth()-BM_Shop[4].getWidth())/2,kaungy=y-(BM_Shop[31].getHeight()-BM_Shop[4].getHeight())/2;
		//选框闪烁
		if(xuankuang_shanshuo<4)
		{
			xuankuang_shanshuo++;
		}
		else{
			xuankuang_shanshuo=0;
		}
		// The counter runs 1,2,3,4,0 and repeats, and the frame shows only at 0 or 1, so it is
		// visible on 2 of every 5 calls.
		if(xuankuang_shanshuo<2)
		{
			canvas.drawBitmap(BM_Shop[31], kaungx,kaungy, paint);
		}
	}
	//药水快捷栏
	public void yaoshuikuaijiePaint(Canvas canvas,Paint paint)
	{
		// Quick bar of the six potion icons (ids 0-5) at 0.84 scale, about 63 px apart along the
		// bottom edge, with each stack count centered under the same x below.
		TPaint.DrawImagEffect(canvas, BM_Shop[4], 202, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		TPaint.DrawImagEffect(canvas, BM_Shop[5], 265, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		TPaint.DrawImagEffect(canvas, BM_Shop[6], 328, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		TPaint.DrawImagEffect(canvas, BM_Shop[7], 392, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		TPaint.DrawImagEffect(canvas, BM_Shop[8], 455, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		TPaint.DrawImagEffect(canvas, BM_Shop[9], 518, Main.SH-32-10, 0,0, 0,0, 0.84f, 0.84f, 0, 0,paint);
		paint.setARGB(255, 189, 243, 247);
		paint.setTextSize(15);
		paint.setTypeface(Typeface.SANS_SERIF);
		TPaint.DrawNumber(canvas, zhuangbei_num[0], 202-str_w(""+zhuangbei_num[0], paint)/2, Main.SH-10-10, paint);
		TPaint.DrawNumber(canvas, zhuangbei_num[1], 265-str_w(""+zhuangbei_num[1], paint)/2, Main.SH-10-10, paint);
		TPaint.DrawNumber(canvas, zhuangbei_num[2], 328-str_w(""+zhuangbei_num[2], paint)/2, Main.SH-10-10, paint);
		TPaint.DrawNumber(canvas, zhuangbei_num[3], 392-str_w(""+zhuangbei_num[3], paint)/2, Main.SH-10-10, paint);
		TPaint.DrawNumber(canvas, zhuangbei_num[4], 455-str_w(""+zhuangbei_num[4], paint)/2, Main.SH-10-10, paint);
		TPaint.DrawNumber(canvas, zhuangbei_num[5], 518-str_w(""+zhuangbei_num[5], paint)/2, Main.SH-10-10, paint);
		paint.reset();
	}
	/**
	 * Uses one potion when a 63 px box over its quick-bar icon is tapped and its stack is not
	 * empty. It plays the eat sound, sets GamePlayer.heshui for HP or GamePlayer.helan for MP to
	 * 1, and heals as huanzhuangbei does, capped at the maximum. Each box starts about 32 px left
	 * of its icon's x (202-32=170). Nothing is saved here.
	 */
	public void yaoshuikuaijieTouchDown(float x, float y)
	{
		if(pen_a_b_w_h(x, y, 170, Main.SH-10-63, 63, 63))
		{
			if(zhuangbei_num[0]>0)
			{
				Sounds.Voice=R.raw.eat;
				zhuangbei_num[0]--;
				GamePlayer.heshui=1;
				if(GameMain.Player.player_maxhp-GameMain.Player.player_hp<=zhuangbei_data[0][2])
				{
					GameMain.Player.player_hp=GameMain.Player.player_maxhp;
				}else{
					GameMain.Player.player_hp+=zhuangbei_data[0][2];
				}
			}
		}
		else if(pen_a_b_w_h(x, y, 233, Main.SH-10-63, 63, 63))
		{
			if(zhuangbei_num[1]>0)
			{
				Sounds.Voice=R.raw.eat;
				zhuangbei_num[1]--;
				GamePlayer.heshui=1;
				if(GameMain.Player.player_maxhp-GameMain.Player.player_hp<=zhuangbei_data[1][2])
				{
					GameMain.Player.player_hp=GameMain.Player.player_maxhp;
				}else{
					GameMain.Player.player_hp+=zhuangbei_data[1][2];
				}
			}
		}
		else if(pen_a_b_w_h(x, y, 296, Main.SH-10-63, 63, 63))
		{
			if(zhuangbei_num[2]>0)
			{
				Sounds.Voice=R.raw.eat;
				zhuangbei_num[2]--;
				GamePlayer.heshui=1;
				if(GameMain.Player.player_maxhp-GameMain.Player.player_hp<=zhuangbei_data[2][2])
				{
					GameMain.Player.player_hp=GameMain.Player.player_maxhp;
				}else{
					GameMain.Player.player_hp+=zhuangbei_data[2][2];
				}
			}
		}
		else if(pen_a_b_w_h(x, y, 361, Main.SH-10-63, 63, 63))
		{
			if(zhuangbei_num[3]>0)
			{
				Sounds.Voice=R.raw.eat;
				zhuangbei_num[3]--;
				GamePlayer.helan=1;
				if(GameMain.Player.player_maxmp-GameMain.Player.player_mp<=zhuangbei_data[3][3])
				{
					GameMain.Player.player_mp=GameMain.Player.player_maxmp;
				}else{
					GameMain.Player.player_mp+=zhuangbei_data[3][3];
				}
			}
		}
		else if(pen_a_b_w_h(x, y, 424, Main.SH-10-63, 63, 63))
		{
			if(zhuangbei_num[4]>0)
			{
				Sounds.Voice=R.raw.eat;
				zhuangbei_num[4]--;
				GamePlayer.helan=1;
				if(GameMain.Player.player_maxmp-GameMain.Player.player_mp<=zhuangbei_data[4][3])
				{
					GameMain.Player.player_mp=GameMain.Player.player_maxmp;
				}else{
					GameMain.Player.player_mp+=zhuangbei_data[4][3];
				}
			}
		}
		else if(pen_a_b_w_h(x, y, 487, Main.SH-10-63, 63, 63)&&zhuangbei_num[5]>0)
		{
			Sounds.Voice=R.raw.eat;
			zhuangbei_num[5]--;
			GamePlayer.helan=1;
			if(GameMain.Player.player_maxmp-GameMain.Player.player_mp<=zhuangbei_data[5][3])
			{
				GameMain.Player.player_mp=GameMain.Player.player_maxmp;
			}else{
				GameMain.Player.player_mp+=zhuangbei_data[5][3];
			}
		}
	}
	/**
	 * Handles the start of a tap on the screen chosen by mune. The first matching area in each
	 * else-if chain wins, so where boxes overlap, the earlier test takes the tap.
	 */
	@Override
	public void TouchDown(float x, float y) {

		switch (mune) {
		case 0:
 
			 // Buttons only play the sound and mark a press here; their action runs on TouchUp.
			 // The quantity buttons, skill icons and item cells act here at once.
			 if(pen_a_b_w_h(x, y, 413, 68, BM_Shop[3].getWidth(), BM_Shop[3].getHeight()))
			{//前一行
			 	Sounds.Voice=R.raw.button;_anniuTX[2]=1;
				
			}
			 else if(pen_a_b_w_h(x, y, 413, 200, BM_Shop[3].getWidth(), BM_Shop[3].getHeight()))
			 {//后一行
				 	Sounds.Voice=R.raw.button;_anniuTX[3]=1;
			 }
			 
			 //购买数量
			 else if(pen_a_b_w_h(x, y,275, 352, BM_Shop[33].getWidth(), BM_Shop[33].getHeight())){
				 //+1
				 Sounds.Voice=R.raw.button;
				 // The quantity buttons still play the sound when equipment is selected, but then
				 // change nothing, since only potions are bought in bulk.
				 if(xuankuang_a<6){_anniuTX[4]=1;yaoshui_goumaishuliang++;}
			 }else if(pen_a_b_w_h(x, y,316, 352, BM_Shop[34].getWidth(), BM_Shop[34].getHeight())){
				 //-1
				 Sounds.Voice=R.raw.button;
				 if(xuankuang_a<6){_anniuTX[5]=1;if(yaoshui_goumaishuliang>1){yaoshui_goumaishuliang--;}}
				
			 }else if(pen_a_b_w_h(x, y,383, 352, BM_Shop[33].getWidth(), BM_Shop[33].getHeight())){
				 //+5
				 Sounds.Voice=R.raw.button;
				 if(xuankuang_a<6){_anniuTX[6]=1;yaoshui_goumaishuliang+=5;}
				
			 }else if(pen_a_b_w_h(x, y,425, 352, BM_Shop[34].getWidth(), BM_Shop[34].getHeight())){
				 //-5
				 Sounds.Voice=R.raw.button;
				 // -5 never goes below 1: 7 becomes 2, while 6 or less becomes 1.
				 if(xuankuang_a<6){_anniuTX[7]=1;if(yaoshui_goumaishuliang>6){yaoshui_goumaishuliang-=5;}else{yaoshui_goumaishuliang=1;}}
				
			 }
			 
			 
			else if(pen_r_a_b(x, y, BM_Baoguo[7].getHeight()/2, BM_Baoguo[7].getWidth()/2+752, BM_Baoguo[7].getHeight()/2+432))
				{//返回
					Sounds.Voice=R.raw.button;fanhui_TX=1;
				}
			 
			 
			else if(pen_a_b_w_h(x, y, 365, 429, BM_Shop[1].getWidth(), BM_Shop[1].getHeight()))
			{//购买
				Sounds.Voice=R.raw.button;_anniuTX[0]=1;
			}
 
			else if(pen_a_b_w_h(x, y, 595, 412, BM_Shop[2].getWidth(), BM_Shop[2].getHeight()))
			{//技能
				Sounds.Voice=R.raw.button;_anniuTX[1]=1;
			} 
			 	//技能图标
  
			else if(pen_r_a_b(x, y, 31, 593, 83))
			{
				// The four skill icons are round hit areas of radius 31. Picking one sets
				// jineng_a, and the next Update reprices the cost shown for it.
				Sounds.Voice=R.raw.button;
				jineng_a=0;
			}
			else if(pen_r_a_b(x, y, 31, 706, 83))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=1;
			}
			else if(pen_r_a_b(x, y, 31, 593, 182))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=2;
			}
			else if(pen_r_a_b(x, y, 31, 706, 182))
			{
				Sounds.Voice=R.raw.button;
			jineng_a=3;
			}else{//物品格子
						// A tap on a shop cell selects id _line*5+i if that id exists (below 26).
						// A cell past the last id leaves the selection as it was.
						for(int i=0;i<15;i++)
						{
							if(pen_a_b_w_h(x, y, wupin_xy[i][0]-5, wupin_xy[i][1], BM_Shop[4].getWidth(), BM_Shop[4].getHeight()))
							{
								Sounds.Voice=R.raw.button;
								int xuankurng=xuankuang_a;
								if(_line*5+i<26)
								{
									xuankuang_a=_line*5+i;
								}
								
								if(xuankurng!=xuankuang_a)
								{yaoshui_goumaishuliang=1;}//购买数量重置1	
							}
						}
			}
			break;
		case 1:
			// Bag screen: the same arrow and return areas, then sell, wear and the skill icons.
			// Here a skill icon also switches the panel to skill text.
			if(pen_a_b_w_h(x, y, 411, 281, BM_Shop[3].getWidth(), BM_Shop[3].getHeight()))
			{//前一行
			 	Sounds.Voice=R.raw.button;baoguo_anniuTX[0]=1;
				
			}
			else if(pen_a_b_w_h(x, y, 411, 351, BM_Shop[3].getWidth(), BM_Shop[3].getHeight()))
			{//后一行
			 	Sounds.Voice=R.raw.button;baoguo_anniuTX[1]=1;
				
			}
		 
		
			else if(pen_r_a_b(x, y, BM_Baoguo[7].getHeight()/2, BM_Baoguo[7].getWidth()/2+752, BM_Baoguo[7].getHeight()/2+432))
				{//返回
					Sounds.Voice=R.raw.button;fanhui_TX=1;
				}
	//出售
			else if(pen_a_b_w_h(x, y, 24, 430, BM_Shop[2].getWidth(), BM_Shop[2].getHeight()))
			{//出售
				Sounds.Voice=R.raw.button;baoguo_anniuTX[3]=1;
			}
			//	穿戴
			else if(pen_a_b_w_h(x, y, 359, 430, BM_Shop[2].getWidth(), BM_Shop[2].getHeight()))
			{//穿戴
				Sounds.Voice=R.raw.button;baoguo_anniuTX[2]=1;
			}
			
			else if(pen_r_a_b(x, y, 31, 593, 83))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=0;baoguo_Description=1;
			}
			else if(pen_r_a_b(x, y, 31, 706, 83))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=1;baoguo_Description=1;
			}
			
			else if(pen_r_a_b(x, y, 31, 593, 182))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=2;baoguo_Description=1;
			}
			else if(pen_r_a_b(x, y, 31, 706, 182))
			{
				Sounds.Voice=R.raw.button;
				jineng_a=3;baoguo_Description=1;
			}
			else{
				// Every tap that reaches this branch plays the button sound, even one outside all
				// cells.
				Sounds.Voice=R.raw.button;
						
						for(int i=0;i<15;i++)
						{
							if(pen_a_b_w_h(x, y, baoguowupin_xy[i][0]-5, baoguowupin_xy[i][1], BM_Shop[4].getWidth(), BM_Shop[4].getHeight()))
							{
								// Worn slots 0-4 can always be selected. A bag cell i (5-14)
								// selects baoguo_line*5+i only while that maps to a listed entry,
								// meaning baoguo_line*5+i-5 is below baoguo_shiyongnum. With 7
								// kinds on page 0, cells 5-11 respond and 12-14 do not.
								if(i<5)
								{
									xuankuang_a=i;
								}else{
									if(baoguo_line*5+i<baoguo_shiyongnum+5)
									{
										xuankuang_a=baoguo_line*5+i;
									}
								}baoguo_Description=0;
							}
						}
			}

			break;
		default:
			break;
		} 
	}
	@Override
	public void TouchMove(float x, float y) {
	}
	/**
	 * Completes a tap: clears the press flag TouchDown set and runs its action. Only the first set
	 * flag in the chain is handled per call, so on the shop screen the row and quantity flags come
	 * before return, buy and skill.
	 */
	@Override
	public void TouchUp(float x, float y) {

		switch (mune) {
		case 0: 
			 if(_anniuTX[2]==1)
			{//前一排
				_anniuTX[2]=0;
				if(_line>0)
				{_line--;}
			}
			else if(_anniuTX[3]==1)
			{//后一排
				_anniuTX[3]=0;
				// The page limit of 3 lets items 15-29 show, covering ids up to 25.
				if(_line<3)
				{_line++;}
			}
			 else if(_anniuTX[4]==1)
			 {//购买加1
				 _anniuTX[4]=0;
				 
			 }else if(_anniuTX[5]==1)
			 {//购买减1
				 _anniuTX[5]=0;
				 
			 }
			else if(_anniuTX[6]==1)
			{//购买加5
				_anniuTX[6]=0;
			}
			else if(_anniuTX[7]==1)
			{//购买减5
				_anniuTX[7]=0;
			}
			
			 else if(fanhui_TX==1)
		  {//返回
				// Return only sets GameMain.mune to 1; this object's mune and selection stay as
				// they are.
				fanhui_TX=0;GameMain.mune=1; 
			 }
			  else if(_anniuTX[0]==1)
		  {//购买
			  _anniuTX[0]=0;
				// Affordability is checked before the buy dialog shows. Potions compare against
				// quantity times price, so 3 of id 0 need 1500 coins.
				if(xuankuang_a<6)//药水
				{
					if(file_jinbishuliang>=yaoshui_goumaishuliang*zhuangbei_data[xuankuang_a][8])
					{
						//购买药水
						_yaoshui_suc.show();
					}else{
						
						_yaoshui_fail.show();
					}
				}
				else if(xuankuang_a<26)//装备
				{
					// Equipment needs one price. The same buy dialog serves both kinds, because
					// its handler tests xuankuang_a<6 again when confirmed.
					if(file_jinbishuliang>=zhuangbei_data[xuankuang_a][8])
					{
				
							//购买
							_yaoshui_suc.show();
						
						
					}else{
						_yaoshui_fail.show();
					}
							
					
					
				}
			}

		  else if(_anniuTX[1]==1)
		  {//技能开启或升级
			  _anniuTX[1]=0;
			  // Skill 0 can only be upgraded. Skills 1-3 show the unlock dialog at level 0 and the
			  // upgrade dialog afterwards, and a shortfall opens the coin-purchase prompt.
			  switch (jineng_a) {
			case 0:
				// Skill purchases, like item purchases in the branch above, need at least the price.
				if(file_jinbishuliang>=jinnengshengji_jinqianshu)
				{
					_jinengshengji_suc.show();
				}else{
					_jinengshengji_fail.show();
				}
				break;
			case 1:
				if(GameMain.Player.file_player_jinengdengji[1]==0)
				{
					if(file_jinbishuliang>=jinnengshengji_jinqianshu)
					{
						_jinengshengji_kaiqi.show();
					}else{
						_jinengshengji_fail.show();
					}
				}else{
					if(file_jinbishuliang>=jinnengshengji_jinqianshu)
					{
						_jinengshengji_suc.show();
					}else{
						_jinengshengji_fail.show();
					}
				}
				break;
		case 2:
			if(GameMain.Player.file_player_jinengdengji[2]==0)
			{
				if(file_jinbishuliang>=jinnengshengji_jinqianshu)
				{
					_jinengshengji_kaiqi.show();
				}else{
					_jinengshengji_fail.show();
				}
			}else{
				if(file_jinbishuliang>=jinnengshengji_jinqianshu)
				{
					_jinengshengji_suc.show();
				}else{
					_jinengshengji_fail.show();
				}
			}
			break;case 3:
				if(GameMain.Player.file_player_jinengdengji[3]==0)
				{
					if(file_jinbishuliang>=jinnengshengji_jinqianshu)
					{
						_jinengshengji_kaiqi.show();
					}else{
						_jinengshengji_fail.show();
					}
				}else{
					if(file_jinbishuliang>=jinnengshengji_jinqianshu)
					{
						_jinengshengji_suc.show();
					}else{
						_jinengshengji_fail.show();
					}
				}
				break;

			default:
				break;
			}
			}

			break;

		case 1:
			if(baoguo_anniuTX[0]==1)
			{//前一行
				if(baoguo_line>0)
				{
					baoguo_line--;
				}
			 	baoguo_anniuTX[0]=0;
				
			}
			else if(baoguo_anniuTX[1]==1)
			{//后一行
				// Pages down only while entries remain past the ten shown. With 12 kinds, page 0
				// moves to page 1 because 10<12, and then it stops because 15 is not below 12.
				if(baoguo_line*5+10<baoguo_shiyongnum)
				{
					baoguo_line++;
				}baoguo_anniuTX[1]=0;
				
				
			}else if(fanhui_TX==1)
			 {
				 // Returning from the bag also switches its panel back to item text.
				 GameMain.mune=1;baoguo_Description=0;
				 fanhui_TX=0;
			 }
			 else if(baoguo_anniuTX[3]==1)
			{//出售
				baoguo_anniuTX[3]=0;
				
				// Selling needs a bag cell selected (xuankuang_a of 5 or more), as Paint shows the
				// button only then, and at least one copy.
				if(xuankuang_a>=5&&zhuangbei_num[baoguo_daihao[xuankuang_a-5]]>0)
				{chushou_wupin.show();}
				
				
			} 
			
			else if(baoguo_anniuTX[2]==1)
			{//卸下或穿戴
				baoguo_anniuTX[2]=0;
				
				// Unequips when a worn slot is selected. For a bag item, the level need in column
				// 7 must not exceed file_player_dengji, or the level dialog shows instead. Potions
				// need level 1, so they pass the same check before being used.
				if(xuankuang_a<5)
				{xiezhuangbei();}
				else {
					if(zhuangbei_data[baoguo_daihao[xuankuang_a-5]][7]<=GameMain.Player.file_player_dengji)
					{huanzhuangbei();}else{
					
					dengjibugou.show();
					}
				}
			} break;
		default:
			break;
		}
		
	}
	
	/**
	 * Per-frame step. It recounts kinds into baoguo_shiyongnum; then for the bag it places the
	 * frame and advances the animation, and for the shop it places the frame and prices the chosen
	 * skill; finally it compacts the bag list. Paint and the dialog handlers use the position and
	 * cost set here.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void Update() {
		//统计背包中有物品的格子数
		int count=0;
		// Counts item kinds with a nonzero stack.
		for(int k=0;k<26;k++)
		{
			if(zhuangbei_num[k]!=0)
			{
				count++;
			}
		}
		baoguo_shiyongnum=count;
		switch (mune) {
		case 1:
			// Worn slots keep their fixed frame position. Bag selections are shifted back by the
			// page offset to find their cell, and the frame follows them only while that cell is on
			// the current page (5-14), as Paint shows it.
			if(xuankuang_a<5){xuankuang_xy[0]=baoguowupin_xy[xuankuang_a][0];xuankuang_xy[1]=baoguowupin_xy[xuankuang_a][1];
			}else if(xuankuang_a-baoguo_line*5>=5&&xuankuang_a-baoguo_line*5<15){
				xuankuang_xy[0]=baoguowupin_xy[xuankuang_a-baoguo_line*5][0];xuankuang_xy[1]=baoguowupin_xy[xuankuang_a-baoguo_line*5][1];
			}
			//角色动画
			if(player_a<5)
				{player_a++;}else{player_a=0;}
			break;
		case 0:
			// The frame follows the selection only while it is on the current shop page (0-14).
			if(xuankuang_a-_line*5>=0&&xuankuang_a-_line*5<15)
			{xuankuang_xy[0]=wupin_xy[xuankuang_a-_line*5][0];xuankuang_xy[1]=wupin_xy[xuankuang_a-_line*5][1];}

			// Recomputed every frame, so the cost follows level changes made by the dialogs. Skill
			// 3 at level 0 costs 40000 to unlock, and at level 2 its next step costs
			// 80000+1*40000=120000.
			switch (jineng_a) {
			case 0:
				// Skill 0 skips the unlock case: at level 1 its next step costs 10000, and at
				// level 3 it costs 10000+2*5000=20000.
				jinnengshengji_jinqianshu=jingneng_maney[0][0]+(GameMain.Player.file_player_jinengdengji[0]-1)*jingneng_maney[0][2];
				break;
			case 1:
				if(GameMain.Player.file_player_jinengdengji[1]==0)
				{
					jinnengshengji_jinqianshu=jingneng_maney[1][1];
				}else{
					jinnengshengji_jinqianshu=jingneng_maney[1][0]+(GameMain.Player.file_player_jinengdengji[1]-1)*jingneng_maney[1][2];
				}
				break;
			case 2:
				if(GameMain.Player.file_player_jinengdengji[2]==0)
				{
					jinnengshengji_jinqianshu=jingneng_maney[2][1];
				}else{
					jinnengshengji_jinqianshu=jingneng_maney[2][0]+(GameMain.Player.file_player_jinengdengji[2]-1)*jingneng_maney[2][2];
				}
				break;
			case 3:
				if(GameMain.Player.file_player_jinengdengji[3]==0)
				{
					jinnengshengji_jinqianshu=jingneng_maney[3][1];
				}else{
					jinnengshengji_jinqianshu=jingneng_maney[3][0]+(GameMain.Player.file_player_jinengdengji[3]-1)*jingneng_maney[3][2];
				}
				break;

			default:

				break;
			}
			break;



		default:
			break;
		}
		// Compaction runs after the recount, so it walks exactly the entries counted this frame.
		baoguo_update();

	}
}
