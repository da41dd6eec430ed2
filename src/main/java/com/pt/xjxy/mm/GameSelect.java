/*
 * Runs a stage-select screen: it draws a map of up to 18 stage icons unlocked by g_file01, a
 * dungeon icon once g_file reaches 5, story dialogue whenever g_file is even, and a dungeon-floor
 * overlay while mune is 1. Update steps a 12-frame timer that drives blinking and works out the
 * highest open floor. TouchDown reads the same static progress fields to advance dialogue, open
 * the coin screen, or start a stage or floor by setting Main.m_Game. The file*_cun methods copy
 * player, shop and score state into GameMenu's arrays and write them through File under fixed
 * keys; file_cun runs them all each time a dialogue ends.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import com.example.tools.File;
import com.example.tools.Sounds;
import com.example.tools.TPaint;

public class GameSelect extends Bace {
	/**
	 * Top-left corners of the floor menu buttons: entries 0-4 are the five floor buttons and entry
	 * 5 is the enter button, matching the indices used in Paint and TouchDown.
	 */
	int[][] funben_anniu_xy = {
			{ 74, 115 }, { 74, 215 }, { 74, 313 }, { 293, 169 }, { 293, 258 },
			{ 542, 369 }, { 107, 43 }, { 333, 43 }, { 107, 121 }, { 333, 121 },
			{ 107, 199 }, { 333, 199 }, { 107, 282 }, { 333, 282 },
			{ 107, 363 }, { 333, 363 }, { 560, 335 } };
	/**
	 * Top-left corners of the map icons: entries 0-17 are the stages in unlock order, and entry 18
	 * is the dungeon icon that opens the floor menu.
	 */
	int[][] unlock_xy = { { 636, 375 }, { 609, 290 },
			{ 525, 382 }, { 428, 412 }, { 283, 362 }, { 392, 286 },
			{ 325, 216 }, { 226, 212 }, { 245, 127 }, { 328, 74 },
			{ 519, 27 }, { 420, 116 }, { 490, 176 }, { 578, 211 },
			{ 666, 173 }, { 680, 109 }, { 562, 122 }, { 688, 29 },
			{ 124, 67 } };

	/**
	 * Both fields are static, so they outlive this screen and the save methods can read them.
	 * g_file is the story step: an even value means a dialogue is showing, and the following odd
	 * value means it has ended. g_file01 counts how many stage icons are unlocked.
	 */
	static int g_file, g_file01;
	static GameMenu gameMenu;
	/**
	 * talk_page is the page within the current dialogue. unlock_time cycles from 0 to 11 and times
	 * both the blinking icon and the highlight on the selected floor.
	 */
	short talk_page, unlock_time;
	/**
	 * A value of 1 shows the dungeon-floor overlay and routes touches to it; 0 shows the plain
	 * map.
	 */
	int mune = 0;
	/**
	 * funben_a is the floor currently selected (0-4). funben_maxa is the highest floor the player
	 * may pick, set in Update.
	 */
	int funben_a = 0, funben_maxa = 0;

	Bitmap[] BM_Select, BM_mune;

	public GameSelect() {

		// The static gameMenu is replaced every time a GameSelect is constructed.
		gameMenu = new GameMenu();
		BM_Select = new Bitmap[4];
		BM_mune = new Bitmap[4];
		// Init resets the counters before ImageLoad fills the bitmap arrays that Paint and
		// TouchDown measure.
		Init();
		ImageLoad();

	}

	/**
	 * Slot 0 holds the player level, slots 1..n hold the skill levels, and slots 5-7 hold the
	 * story flags. Slot 5 is shared with the skill loop if there are five or more skill levels.
	 */
	static public void file1_cun() {
		// 主角等级
		GameMenu.file1_int[0] = GameMain.Player.file_player_dengji;
		// file1_int needs at least eight slots and one more than the number of skill levels, or
		// this loop and the writes below run out of bounds.
		for (int i = 0; i < GameMain.Player.file_player_jinengdengji.length; i++) {
			GameMenu.file1_int[i + 1] = GameMain.Player.file_player_jinengdengji[i];
		}
		// 剧情g_file
		GameMenu.file1_int[5] = g_file;
		GameMenu.file1_int[6] = g_file01;
		GameMenu.file1_int[7] = GameMain.shangdianjiaocheng;
		// The whole array is saved under one key, so the slot layout is the save format; moving a
		// slot changes what older saves load into it.
		File.write(GameMenu.file1_int, "tuhao1");
	}

	/**
	 * Saves the coin count as a single int through bace_write, unlike the array categories that go
	 * through write.
	 */
	static public void file2_cun() {
		// 金币数量
		GameMenu.file2_int = GameShop.file_jinbishuliang;
		Log.v("存储" + GameMenu.file2_int, "001");
		// The two Log.v calls around the write print the value before and after saving.
		File.bace_write(GameMenu.file2_int, "tuhao2");
		Log.v("存储22" + GameMenu.file2_int, "002");
	}

	/**
	 * Saves the player's experience as a single int under its own key.
	 */
	static public void file3_cun() {
		// 人物经验exp
		GameMenu.file3_int = GameMain.Player.file_player_exp;
		File.bace_write(GameMenu.file3_int, "tuhao3");
	}

	/**
	 * Copies the equipment codes one by one up to file4_int's length, so the shop array must be at
	 * least that long.
	 */
	static public void file4_cun() {
		// 装备代号
		for (int i = 0; i < GameMenu.file4_int.length; i++) {
			GameMenu.file4_int[i] = GameShop.zhuangbei_daihao[i];
		}
		File.write(GameMenu.file4_int, "tuhao4");
	}

	/**
	 * Copies equipment counts the same way; file5_int's length decides how many are kept.
	 */
	static public void file5_cun() {
		// 装备数量
		for (int i = 0; i < GameMenu.file5_int.length; i++) {
			GameMenu.file5_int[i] = GameShop.zhuangbei_num[i];
		}
		File.write(GameMenu.file5_int, "tuhao5");
	}

	/**
	 * Copies the bag item codes; the shop array must be at least as long as file6_int.
	 */
	static public void file6_cun() {
		// 包裹代号
		for (int i = 0; i < GameMenu.file6_int.length; i++) {
			GameMenu.file6_int[i] = GameShop.baoguo_daihao[i];
		}
		File.write(GameMenu.file6_int, "tuhao6");
	}
	/**
	 * Each of the 18 stage scores is stored under its own key, the prefix followed by 1 to 18; for
	 * example, index 9 goes to key suffix 10. file7_int must have at least 18 entries.
	 */
	static public void file7_cun(){
		for(int i=0;i<GameMenu.file7_int.length;i++){
			GameMenu.file7_int[i]=GameMain.pingFen.file_defen[i];
		}
		File.bace_write(GameMenu.file7_int[0], "tuhao71");
		File.bace_write(GameMenu.file7_int[1], "tuhao72");
		File.bace_write(GameMenu.file7_int[2], "tuhao73");
		File.bace_write(GameMenu.file7_int[3], "tuhao74");
		File.bace_write(GameMenu.file7_int[4], "tuhao75");
		File.bace_write(GameMenu.file7_int[5], "tuhao76");
		File.bace_write(GameMenu.file7_int[6], "tuhao77");
		File.bace_write(GameMenu.file7_int[7], "tuhao78");
		File.bace_write(GameMenu.file7_int[8], "tuhao79");
		File.bace_write(GameMenu.file7_int[9], "tuhao710");
		
		File.bace_write(GameMenu.file7_int[10], "tuhao711");
		File.bace_write(GameMenu.file7_int[11], "tuhao712");
		File.bace_write(GameMenu.file7_int[12], "tuhao713");
		File.bace_write(GameMenu.file7_int[13], "tuhao714");
		File.bace_write(GameMenu.file7_int[14], "tuhao715");
		File.bace_write(GameMenu.file7_int[15], "tuhao716");
		File.bace_write(GameMenu.file7_int[16], "tuhao717");
		File.bace_write(GameMenu.file7_int[17], "tuhao718");
	}

	/**
	 * This saves every category. It is called wherever progress changes, a finished story scene
	 * among them.
	 */
	static public void file_cun() {

		file1_cun(); // 主角等级
		file2_cun();
		file3_cun();
		file4_cun(); // 装备代号
		file5_cun(); // 装备数量

		file6_cun();
		file7_cun();
	}

	@Override
	public void ImageLoad() {
		BM_Select[0] = TPaint.CreateBitmap(R.drawable.gameselect01);
		BM_Select[1] = TPaint.CreateBitmap(R.drawable.unlock01);
		BM_Select[2] = TPaint.CreateBitmap(R.drawable.unlock02);
		BM_Select[3] = TPaint.CreateBitmap(R.drawable.unlock03);

		BM_mune[0] = TPaint.CreateBitmap(R.drawable.f1);
		BM_mune[1] = TPaint.CreateBitmap(R.drawable.f2);
		BM_mune[2] = TPaint.CreateBitmap(R.drawable.f3);
		BM_mune[3] = TPaint.CreateBitmap(R.drawable.f4);
	}

	@Override
	public void Init() {
		talk_page = 0;
		unlock_time = 0;
	}

	@Override
	public void Paint(Canvas canvas, Paint paint) {
		// Draws the background first so that the icons, money display, dialogue and overlay are
		// painted on top of it.
		canvas.drawBitmap(BM_Select[0], 0, 0, paint);
		if (g_file01 >= 18) {
			for (int i = 0; i < 18; i++) {
				canvas.drawBitmap(BM_Select[1], unlock_xy[i][0],
						unlock_xy[i][1], paint);
				canvas.drawBitmap(BM_Select[3], unlock_xy[i][0]
						+ BM_Select[1].getWidth() - 12 - BM_Select[3].getWidth(),
						unlock_xy[i][1] + BM_Select[1].getHeight() - 12
								- BM_Select[3].getHeight(), paint);
			}
		}
		if (g_file01 < 18) {
			// Below 18, index g_file01 is the next locked stage; it blinks between the two icon
			// images with unlock_time.
			unlock_donghua(canvas, paint, g_file01);
		}
		// Every unlocked stage gets the icon plus a badge in its bottom-right corner, inset 12
		// pixels from the icon edges.
		if (g_file01 > 0 && g_file01 < 18)
			for (int i = 0; i < g_file01; i++) {
				canvas.drawBitmap(BM_Select[1], unlock_xy[i][0],
						unlock_xy[i][1], paint);
				canvas.drawBitmap(BM_Select[3], unlock_xy[i][0]
						+ BM_Select[1].getWidth() - 12 - BM_Select[3].getWidth(),
						unlock_xy[i][1] + BM_Select[1].getHeight() - 12
								- BM_Select[3].getHeight(), paint);
			}
		else if (g_file01 >= 18) {
			for (int i = 0; i < 17; i++) {
				canvas.drawBitmap(BM_Select[1], unlock_xy[i][0],
						unlock_xy[i][1], paint);
				canvas.drawBitmap(BM_Select[3], unlock_xy[i][0]
						+ BM_Select[1].getWidth() - 12 - BM_Select[3].getWidth(),
						unlock_xy[i][1] + BM_Select[1].getHeight() - 12
								- BM_Select[3].getHeight(), paint);
			}
		}
		// The dungeon icon at entry 18 keeps blinking once the story has reached step 5.
		if (g_file >= 5)
			unlock_donghua(canvas, paint, 18);

		GameMain.GameMoney.Paint(canvas, paint, 10, 0);

		// The offset added to talk_page is the sum of the page counts of earlier dialogues. For
		// example, case 4 adds 14+5+2+3+3+4+9 = 40, case 6 adds 80, case 8 adds 97, case 10 adds
		// 105 and case 12 adds 125.
		switch (g_file) {
		case 0:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page);
			break;
		case 2:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 24);
			break;
		case 4:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 14 + 5 + 2 + 3
					+ 3 + 4 + 9);
			break;
		case 6:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 14 + 5 + 2 + 3
					+ 3 + 4 + 9 + 21 + 6 + 13);
			break;
		case 8:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 14 + 5 + 2 + 3
					+ 3 + 4 + 9 + 21 + 6 + 13 + 13 + 1 + 3);
			break;
		case 10:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 14 + 5 + 2 + 3
					+ 3 + 4 + 9 + 21 + 6 + 13 + 13 + 1 + 3 + 4 + 1 + 3);
			break;
		case 12:
			GameMenu.talk.talk_Paint(canvas, paint, talk_page + 14 + 5 + 2 + 3
					+ 3 + 4 + 9 + 21 + 6 + 13 + 13 + 1 + 3 + 4 + 1 + 3 + 14
					+ 1 + 5);
			break;
		}
		if (mune == 1) {
			canvas.drawBitmap(BM_mune[0], 0, 0, paint);

			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[0][0],
					funben_anniu_xy[0][1], paint);
			// The label sheet BM_mune[3] is split into six rows, each one sixth of its height.
			// Button k shows row k, and the enter button shows row 5.
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[0][0] + 25, funben_anniu_xy[0][1] + 7, 0, 0,
					BM_mune[3].getWidth(), BM_mune[3].getHeight() / 6, false,
					paint);

			// The alpha of 100 is not reset between buttons, so once a floor is above funben_maxa,
			// that floor and every later one are drawn dimmed. For example, with funben_maxa = 2,
			// buttons 3 and 4 are dimmed.
			if (funben_maxa < 1) {
				paint.setAlpha(100);
			}
			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[1][0],
					funben_anniu_xy[1][1], paint);
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[1][0] + 25, funben_anniu_xy[1][1] + 7, 0,
					BM_mune[3].getHeight() / 6, BM_mune[3].getWidth(),
					BM_mune[3].getHeight() / 6, false, paint);

			if (funben_maxa < 2) {
				paint.setAlpha(100);
			}
			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[2][0],
					funben_anniu_xy[2][1], paint);
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[2][0] + 25, funben_anniu_xy[2][1] + 7, 0,
					BM_mune[3].getHeight() / 6 * 2, BM_mune[3].getWidth(),
					BM_mune[3].getHeight() / 6, false, paint);

			if (funben_maxa < 3) {
				paint.setAlpha(100);
			}
			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[3][0],
					funben_anniu_xy[3][1], paint);
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[3][0] + 25, funben_anniu_xy[3][1] + 7, 0,
					BM_mune[3].getHeight() / 6 * 3, BM_mune[3].getWidth(),
					BM_mune[3].getHeight() / 6, false, paint);

			if (funben_maxa < 4) {
				paint.setAlpha(100);
			}
			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[4][0],
					funben_anniu_xy[4][1], paint);
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[4][0] + 25, funben_anniu_xy[4][1] + 7, 0,
					BM_mune[3].getHeight() / 6 * 4, BM_mune[3].getWidth(),
					BM_mune[3].getHeight() / 6, false, paint);
			// Resets the paint so that the enter button is drawn at full opacity whatever the
			// dimming above.
			paint.reset();
			canvas.drawBitmap(BM_mune[2], funben_anniu_xy[5][0],
					funben_anniu_xy[5][1], paint);
			TPaint.DrawPartImage(canvas, BM_mune[3],
					funben_anniu_xy[5][0] + 25, funben_anniu_xy[5][1] + 7, 0,
					BM_mune[3].getHeight() / 6 * 5, BM_mune[3].getWidth(),
					BM_mune[3].getHeight() / 6, false, paint);

			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20.0f);
			paint.setTypeface(Typeface.SERIF);

			// Floor description and drop list for the selected floor, drawn at fixed positions in
			// the right-hand panel.
			switch (funben_a) {
			case 0:
				canvas.drawText("魔岛第一层，建议等级20", 517, 116, paint);
				canvas.drawText("\u5fa1\u98ce\u5c65*1     \u91d1\u7f15\u978b*1", 517, 296, paint);
				canvas.drawText("翔鹰踏*1     鳞纹靴*1", 517, 326, paint);
				break;
			case 1:
				canvas.drawText("魔岛第二层，建议等级30", 517, 116, paint);
				canvas.drawText("残影护臂*1     雪舞护臂*1", 517, 296, paint);
				canvas.drawText("\u782e\u7682\u62a4\u81c2*1     \u7384\u6b66\u81c2*1", 517, 326, paint);
				break;
			case 2:
				canvas.drawText("魔岛第三层，建议等级35", 517, 116, paint);
				canvas.drawText("冲天冠*1     通天冠*1", 517, 296, paint);
				canvas.drawText("赤金攒珠冠*1     紫阳冠*1", 517, 326, paint);
				break;
			case 3:
				canvas.drawText("魔岛第四层，建议等级45", 517, 116, paint);
				canvas.drawText("翼云甲*1     黑貂裘*1", 517, 296, paint);
				canvas.drawText("云纹细鳞甲*1   玄武战袍*1", 517, 326, paint);
				break;
			case 4:
				canvas.drawText("魔岛第五层，建议等级50", 517, 116, paint);
				canvas.drawText("\u8574\u534e\u5251*1     \u7fbf\u65e5\u7113\u7075\u5203*1", 517, 296, paint);
				canvas.drawText("\u7389\u67c4\u9f99\u541f\u5251*1   \u98de\u96ef\u7115\u65e5*1", 517, 326, paint);
				break;
			}

			canvas.drawText("更多的金币，更多的经验， ", 517, 146, paint);
			canvas.drawText("超强的头目，更强的怪物， ", 517, 176, paint);
			canvas.drawText("期待你的挑战，更有极品", 517, 206, paint);
			canvas.drawText("装备等你来爆", 517, 236, paint);

			canvas.drawText("本关卡装备几率掉落：", 517, 266, paint);

			// Clears the text settings before the highlight bitmap is drawn.
			paint.reset();
			// The highlight is centred on the selected button and shows on timer values 0-2 and
			// 6-8, so it blinks three frames on and three off in each 12-frame cycle.
			switch (unlock_time) {
			case 0:
			case 1:
			case 2: {
				canvas.drawBitmap(
						BM_mune[1],
						(funben_anniu_xy[funben_a][0] - (BM_mune[1].getWidth() - BM_mune[2]
								.getWidth()) / 2),
						(funben_anniu_xy[funben_a][1] - (BM_mune[1].getHeight() - BM_mune[2]
								.getHeight()) / 2), paint);
			}
				break;
			case 6:
			case 7:
			case 8: {

				canvas.drawBitmap(
						BM_mune[1],
						(funben_anniu_xy[funben_a][0] - (BM_mune[1].getWidth() - BM_mune[2]
								.getWidth()) / 2),
						(funben_anniu_xy[funben_a][1] - (BM_mune[1].getHeight() - BM_mune[2]
								.getHeight()) / 2), paint);

			}
				break;
			}
		}
	}

	@Override
	public void TouchDown(float x, float y) {
		// Dialogue states are the even values 0 to 12. While one is active, only the dialogue box
		// and the money area react.
		if (g_file == 0 || g_file == 2 || g_file == 4 || g_file == 6
				|| g_file == 8 || g_file == 10 || g_file == 12) {
			// A tap in the bottom strip as tall as the dialogue box bitmap turns the page.
			if (x > 1 && x < Main.SW - 1
					&& y > Main.SH - Gametalk.BM_talk[0].getHeight()
					&& y < Main.SH) {
				Sounds.Voice = R.raw.button;
				switch (g_file) {
				case 0:
					// Each case allows pages 0 up to its limit. On the last page it resets
					// talk_page, moves g_file to the next odd value and saves everything. For
					// example, the first dialogue runs through pages 0-13 and then sets g_file to
					// 1.
					if (talk_page < 13) { // 获取总对白数
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 1;
						file_cun();
					}
					break;
				case 2:
					if (talk_page < 2) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 3;
						file_cun();
					}
					break;
				case 4:
					if (talk_page < 20) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 5;
						file_cun();
					}
					break;
				case 6:
					if (talk_page < 12) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 7;
						file_cun();
					}
					break;
				case 8:
					if (talk_page < 3) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 9;
						file_cun();
					}
					break;
				case 10:
					if (talk_page < 13) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 11;
						file_cun();
					}
					break;
				case 12:
					if (talk_page < 14) {
						talk_page += 1;
					} else {
						talk_page = 0;
						g_file = 13;
						file_cun();
					}
					break;
				}
			} else if (pen_a_b_w_h(x, y, 10, 0, 84,
					GameMain.GameMoney.BM_Money[0].getHeight())) {
				Sounds.Voice = R.raw.button;
				// The money area leads to the coin screen. fanhui_num is set to 0 before the switch.
				GameFuFei.fanhui_num = 0;
				Main.m_Game = Main.FuFei;
			}
		} else if (mune == 0) {
			if (pen_a_b_w_h(x, y, 10, 0, 84,
					GameMain.GameMoney.BM_Money[0].getHeight())) {
				Sounds.Voice = R.raw.button;
				GameFuFei.fanhui_num = 0;
				Main.m_Game = Main.FuFei;
			} else {
				// The dungeon icon responds only once the story has reached step 5, the same
				// condition under which Paint draws it.
				if (g_file >= 5) {
					if (pen_a_b_w_h(x, y, unlock_xy[18][0], unlock_xy[18][1],
							BM_Select[1].getWidth(), BM_Select[1].getHeight())) {
						Sounds.Voice = R.raw.button;
						mune = 1;
					}
				}
				// The loop runs up to and including g_file01, so the next stage after the unlocked
				// ones can also be started. From 18 onward it is capped at index 17.
				if (g_file01 < 18)
					for (int i = 0; i <= g_file01; i++) {
						if (pen_a_b_w_h(x, y, unlock_xy[i][0],
								unlock_xy[i][1], BM_Select[1].getWidth(),
								BM_Select[1].getHeight())) {
							Sounds.Voice = R.raw.button;
							GameMain.Game_LVEV = i;
							GameMain.talk_num = 0;
							// A state of 0 makes the loading screen start stage Game_LVEV. The
							// floor menu uses 1 instead.
							Gameload1.state = 0;
							Main.m_Game = Main.GAMELOAD;
						}
					}
				else {
					for (int i = 0; i <= 17; i++) {
						if (pen_a_b_w_h(x, y, unlock_xy[i][0],
								unlock_xy[i][1], BM_Select[1].getWidth(),
								BM_Select[1].getHeight())) {
							Sounds.Voice = R.raw.button;

							GameMain.Game_LVEV = i;
							GameMain.talk_num = 0;
							Gameload1.state = 0;
							Main.m_Game = Main.GAMELOAD;
						}
					}
				}
			}
		} else if (mune == 1) {
			if (pen_a_b_w_h(x, y, funben_anniu_xy[5][0], funben_anniu_xy[5][1],
					BM_mune[2].getWidth(), BM_mune[2].getHeight())) {
				// 进入副本
				Sounds.Voice = R.raw.button;
				// Passes the selected floor to GameFuben and leaves the overlay with the selection
				// reset to floor 0.
				Gameload1.state = 1;
				GameFuben.Fuben_num = funben_a;
				Main.m_Game = Main.GAMELOAD;
				funben_a = 0;
				mune = 0;

			} else if (pen_a_b_a_b(x, y, 710, 391, Main.SW,
					Main.SH)) {
				mune = 0;
				funben_a = 0;

			} else {
				// Only floors 0 to funben_maxa can be selected; taps on dimmed buttons are
				// ignored.
				for (int i = 0; i <= funben_maxa; i++) {
					if (pen_a_b_w_h(x, y, funben_anniu_xy[i][0],
							funben_anniu_xy[i][1], BM_mune[2].getWidth(),
							BM_mune[2].getHeight())) {
						funben_a = i;
					}
				}
			}
		}
	}

	@Override
	public void TouchMove(float x, float y) {

	}

	@Override
	public void TouchUp(float x, float y) {

	}

	@Override
	public void Update() {

		// This maps the number of cleared stages to the highest selectable dungeon floor. For
		// example, g_file01 = 11 gives 2, so floors 0-2 are enabled. When g_file01 <= 2, the value
		// keeps whatever it was before, 0 at first.
		if (g_file01 > 17)
			funben_maxa = 4;
		else if (g_file01 > 13)
			funben_maxa = 3;
		else if (g_file01 > 9)
			funben_maxa = 2;
		else if (g_file01 > 5)
			funben_maxa = 1;
		else if (g_file01 > 2)
			funben_maxa = 0;

		// The timer wraps from 11 back to 0, giving the 12-frame cycle used for both blinking
		// effects.
		if (unlock_time < 11)
			unlock_time++;
		else
			unlock_time = 0;
		GameMain.GameMoney.Update();
	}

	/**
	 * Draws icon i as the first unlock image on even timer values and the second on odd ones, so
	 * it alternates every frame.
	 */
	public void unlock_donghua(Canvas canvas, Paint paint, int i) {

		if (unlock_time % 2 < 1) {
			canvas.drawBitmap(BM_Select[1], unlock_xy[i][0], unlock_xy[i][1],
					paint);
		} else {
			canvas.drawBitmap(BM_Select[2], unlock_xy[i][0], unlock_xy[i][1],
					paint);
		}
	}
}
