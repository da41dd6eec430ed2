/*
 * Keeps the current screen as the static index m_Game into an array of Bace scenes and forwards
 * drawing, touches, the back key and per-frame updates to that scene. At first only the LOGO slot
 * holds a GameLoad; while m_Game is LOGO each update runs ToLoad, which builds one scene or
 * resource for the current GameLoad.phase, until phase 10 calls Init and switches to MENU. Sounds
 * is created during loading, so sound pause, resume and update are skipped on LOGO.
 */
package com.pt.xjxy.mm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.example.tools.File;
import com.example.tools.Sounds;

public class Main
{
	public static final int LOGO = 0;
	public static final int MENU = 1;
	public static final int SELECT = 2;
	public static final int GAMEMAIN = 3;
	public static final int FuFei = 4;
	public static final int GAMELOAD = 5;
	public static final int MainFUBEN = 6;
	/**
	 * Size of bace; the slots used are the screen constants 0 to 6.
	 */
	private final int Cl_Numer = 11;
	/**
	 * Fixed game resolution that every scene draws in and that MC scales touches to.
	 */
	public static int SW = 800;
	public static int SH = 480;
	/**
	 * Static so MainActivity and scenes can change screens by assigning it directly.
	 */
	public static int m_Game = LOGO;
	public static int m_GameLast = 0;
	Bace scene;
	public static AlertDialog.Builder builder_exit;
	Bace[] bace;
	Sounds sounds;
	GameLoad gameLoad;

	public Main()
	{
		m_Game = LOGO;
		bace = new Bace[Cl_Numer];
		bace[LOGO] = new GameLoad();
		// Needs MC.Context, which the MC constructor sets before creating Main; the confirm button
		// ends the process, the cancel button only closes the dialog.
		builder_exit = new AlertDialog.Builder(MC.Context);
		builder_exit.setTitle("是否退出游戏!");

		builder_exit.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				System.exit(0);

			}
		});

		builder_exit.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

			}
		});

	}

	public void LoadImage()
	{

	}

	public void Init()
	{
		m_Game = MENU;

		MC.IsCheat = false;
		Sounds.B_State = true;
		Sounds.V_State = true;

	}

	public void KeyBack()
	{
		bace[m_Game].KeyBack();
	}

	public void Paint(Canvas canvas, Paint paint)
	{

		bace[m_Game].Paint(canvas, paint);
	}

	public void Pause()
	{
		if (m_Game != LOGO)

			sounds.Pause();
	}

	public void Resume()
	{
		if (m_Game != LOGO)

			sounds.Resume();
	}

	/**
	 * Acts only on result 1: item 1 writes the Login record and moves to GAMELOAD; items 2, 3 and
	 * 4 add 200000, 600000 or 1000000 gold and save through GameSelect.file_cun.
	 */
	public void SMS_result(int IsSucceed, int SMSID)
	{
		switch (IsSucceed)
		{
			case 1:
				switch (SMSID)
				{
					case 1:

						File.write(1, "Login");
						m_Game = GAMELOAD;
						break;

					case 2:

						Log.v("RESULT", "******************22222222222222*******************************");
						GameShop.file_jinbishuliang = GameShop.file_jinbishuliang + 200000;
						GameSelect.file_cun();
						break;
					case 3:
						GameShop.file_jinbishuliang = GameShop.file_jinbishuliang + 600000;
						GameSelect.file_cun();
						break;
					case 4:
						GameShop.file_jinbishuliang = GameShop.file_jinbishuliang + 1000000;

						GameSelect.file_cun();
						break;
				}
				break;
		}
	}

	/**
	 * Phases 1 to 6 create the scene for their slot and phase 8 creates Sounds with the menu
	 * music; phase 7 and any phase not listed do nothing.
	 */
	public void ToLoad()
	{
		switch (GameLoad.phase)
		{
			case 1:
				bace[MENU] = new GameMenu();
				break;
			case 2:
				bace[SELECT] = new GameSelect();
				break;
			case 3:
				bace[GAMEMAIN] = new GameMain();
				break;
			case 4:
				bace[FuFei] = new GameFuFei();
				break;
			case 5:
				bace[GAMELOAD] = new Gameload1();
				break;
			case 6:
				bace[MainFUBEN] = new GameFuben();
				break;

			case 8:
				sounds = new Sounds(R.raw.b_menu_back);

				break;
			case 9:
				LoadImage();
				break;
			case 10:
				Init();
				break;
		}
	}

	public void TouchDown(float x, float y)
	{
		bace[m_Game].TouchDown(x, y);
	}

	public void TouchMove(float x, float y)
	{
		bace[m_Game].TouchMove(x, y);
	}

	public void TouchUp(float x, float y)
	{
		bace[m_Game].TouchUp(x, y);
	}

	/**
	 * The scene updates first, so on LOGO ToLoad acts on whatever phase GameLoad holds after its
	 * own update.
	 */
	public void UpDate()
	{

		bace[m_Game].Update();
		if (m_Game == LOGO)
			ToLoad();
		else
		{
			sounds.Update();
		}
	}

}
