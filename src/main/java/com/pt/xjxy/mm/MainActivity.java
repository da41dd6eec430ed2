/*
 * Sets up the full-screen activity: records the real display size for MC, creates the MC game view
 * (which starts the game thread) and the MainSMS payment helper, and passes pause, resume and
 * destroy on to the game. The back key is handled here on the UI thread by reading and writing the
 * game's static screen state, such as Main.m_Game and scene fields; every other key goes to the
 * default Activity handling.
 */
package com.pt.xjxy.mm;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tools.Sounds;
import com.mm.billing.MainSMS;

public class MainActivity extends Activity
{
	MC gameView;
	TextView textView = null; // 定义textView对象
	String value = "0";
	int count = 0;
	static MainSMS sms;
	public static RelativeLayout rl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Must be set before MC is built, since its thread scales frames and touches by these
		// values at once.
		MC.realScreenWidth = dm.widthPixels;
		MC.realScreenHeight = dm.heightPixels;
		gameView = new MC(this, this);
		// Static so MC.EnterSMS can reach the helper as MainActivity.sms.
		sms = new MainSMS(this, NoteInfo.MMappId, NoteInfo.MMappKey, NoteInfo.MMPayCode, NoteInfo.GameName);
		setContentView(gameView);

	}

	@Override
	public void onDestroy()
	{
		System.out.println("++onDestroy");
		// Only ends the loop; the thread finishes its current pass and then exits.
		gameView.running = false;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{

			// MENU: main menu (0) shows the exit dialog, sub-menus 3 and 4 return to 0; SELECT
			// returns to MENU; FuFei returns to SELECT for fanhui_num 0 and to GAMEMAIN for 1 to
			// 3.
			switch (Main.m_Game)
			{
				case Main.MENU:

					switch (GameMenu.Menu)
					{
						case 0:
							Main.builder_exit.show();
							break;

						case 3:
						case 4:

							GameMenu.Menu = 0;
							break;
					}
					break;
				case Main.SELECT:
					Main.m_Game = Main.MENU;
					break;
				case Main.FuFei:
					switch (GameFuFei.fanhui_num)
					{
						case 0:
							Main.m_Game = Main.SELECT;
							break;
						case 1:
							Main.m_Game = Main.GAMEMAIN;

							break;
						case 2:
							Main.m_Game = Main.GAMEMAIN;
							break;
						case 3:

							Main.m_Game = Main.GAMEMAIN;
							break;
					}
					break;

				case Main.GAMEMAIN:
					// Back does nothing while talk_kg is 2.
					if (GameMain.talk_kg != 2)
						switch (GameMain.mune)
						{
							// Leaving costs player level times 200 gold, floored at zero: at level
							// 5 with 1500 gold 500 remain, with 700 gold none remain; the gold is
							// then saved and the menu music chosen.
							case 7:
								if (GameShop.file_jinbishuliang >= GameMain.Player.file_player_dengji * 200)
									GameShop.file_jinbishuliang = GameShop.file_jinbishuliang - GameMain.Player.file_player_dengji * 200;
								else
									GameShop.file_jinbishuliang = 0;

								Main.m_Game = Main.SELECT;
								GameSelect.file_cun();
								Sounds.BackMusic = R.raw.b_menu_back;
								break;

							case 6:
								GameMain.pingFen.Init();
								Main.m_Game = Main.SELECT;
								Sounds.BackMusic = R.raw.b_menu_back;
								GameSelect.file_cun();
								break;
							// Back closes sub-menus 0, 3, 4 and 2 into menu 1, and turns menu 1
							// into 0.
							case 0:
							case 3:
							case 4:
								GameMain.mune = 1;
								break;
							case 1:
								GameMain.mune = 0;
								break;
							case 2:
								GameMain.mune = 1;
								break;
						}
					break;
				default:
					break;
			}
		}
		else
		{
			handled = super.onKeyDown(keyCode, event);
		}

		// Back always returns true, even on screens with no action, so the default Activity back
		// handling never runs.
		return handled;
	}

	@Override
	protected void onPause()
	{
		System.out.println("++onPause");
		super.onPause();

		gameView.Pause();
	}

	@Override
	protected void onResume()
	{
		System.out.println("++onResume");
		super.onResume();

		gameView.Resume();
	}
}
