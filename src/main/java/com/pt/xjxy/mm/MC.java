/*
 * Hosts the game on a SurfaceView: the constructor starts a thread whose loop draws each frame
 * into a fixed-size off-screen bitmap through Main, stretches it onto the real screen, advances
 * game state with Main.UpDate, then polls for a finished payment. Touches are scaled from real
 * pixels back to the Main.SW by Main.SH game space, so drawing and input share one coordinate
 * system. EnterSMS writes MainSMS's shared static fields, and SMSCallBack reads them on the game
 * thread and hands a nonzero result to Main once.
 */
package com.pt.xjxy.mm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.example.tools.File;
import com.mm.billing.MainSMS;

public class MC extends SurfaceView implements Runnable
{
	Paint paint;
	Canvas bufferCanvas;
	SurfaceHolder surfaceHolder;
	/**
	 * Real display size in pixels, set by MainActivity before this view is constructed.
	 */
	static int realScreenWidth;
	static int realScreenHeight;
	Bitmap buffer;
	Thread thread;
	// cleared when the activity is destroyed: the game thread then ends after its frame
	volatile boolean running = true;
	Main main;
	public static MainActivity activity;
	public static Context Context;
	static public boolean IsCheat;

	public MC(Context context, MainActivity gameActivity)
	{
		super(context);
		Context = context;
		activity = gameActivity;
		// Off-screen frame at the fixed game resolution; RGB_565 has no alpha, which suits a frame
		// cleared to opaque black on every pass.
		buffer = Bitmap.createBitmap(Main.SW, Main.SH,
				Bitmap.Config.RGB_565);
		bufferCanvas = new Canvas(buffer);
		surfaceHolder = this.getHolder();
		paint = new Paint();
		IsCheat = false;
		main = new Main();
		// The loop starts before the view is attached, so a failure before the surface exists is
		// caught inside run and the loop tries again on the next pass.
		thread = new Thread(this);
		thread.start();

	}

	/**
	 * SMSID is 1-based into the NoteInfo tables, so item 1 uses SMS_MONEY[0] = 400 and the first
	 * SMS_PAYINFO row. Setting InSMS and clearing the old result first makes SMSCallBack wait; in
	 * cheat mode, or for a one-time charge whose File record (RecordName plus SMSID) reads 1, the
	 * result is set to 1 here and the next frame delivers it as success without a dialog.
	 */
	static public void EnterSMS(int SMSID, boolean IsCharge)
	{

		MainSMS.InSMS = true;
		MainSMS.IsSucceed = 0;
		MainSMS.SMSID = SMSID;
		String SMSKey = MainSMS.RecordName + SMSID;

		// already paid (or cheat mode): report success without showing the payment dialog
		if (IsCheat || (IsCharge && File.read(1, SMSKey) == 1))
		{

			MainSMS.IsSucceed = 1;
			return;
		}

		int Money = NoteInfo.SMS_MONEY[SMSID - 1];
		String GcName = NoteInfo.SMS_PAYINFO[SMSID - 1][0];
		String GoodsInfo = NoteInfo.SMS_PAYINFO[SMSID - 1][1];
		String GoodsDetail = NoteInfo.SMS_PAYINFO[SMSID - 1][2];

		MainActivity.sms.ShowEnter(IsCharge, Money, GcName, GoodsInfo, GoodsDetail);
	}

	public void Pause()
	{
		main.Pause();
	}

	public void Resume()
	{

		main.Resume();
	}

	/**
	 * Called every frame: 0 means no result yet; any other value goes to Main with the item id,
	 * then the shared state is reset so each result is delivered once.
	 */
	public void SMSCallBack()
	{
		if (MainSMS.IsSucceed != 0)
		{

			main.SMS_result(MainSMS.IsSucceed, MainSMS.SMSID);
			MainSMS.IsSucceed = 0;
			MainSMS.InSMS = false;
			MainSMS.SMSID = 0;
		}
	}

	/**
	 * Only the first back press (not auto-repeat) reaches the scene; other keys go to the volume
	 * handler, and returning true consumes every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (msg.getRepeatCount() == 0))
		{
			this.main.KeyBack();
		}
		else
		{
			main.sounds.VolumeVary(keyCode);
		}
		return true;
	}

	public void onPaint(Canvas canvas)
	{
		canvas.drawARGB(255, 0, 0, 0);
		main.Paint(canvas, paint);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		// map real screen coordinates to the fixed game resolution
		float mX = Main.SW * x / realScreenWidth;
		float mY = Main.SH * y / realScreenHeight;
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			main.TouchDown(mX, mY);
			break;
		case MotionEvent.ACTION_MOVE:
			main.TouchMove(mX, mY);
			break;
		case MotionEvent.ACTION_UP:
			main.TouchUp(mX, mY);
			break;
		}
		return true;
	}

	public void run()
	{
		long start, end;
		while (running)
		{

			try
			{
				start = System.currentTimeMillis();

				onPaint(bufferCanvas);
				// A null rect locks the whole surface; the buffer is then scaled from game size to
				// the full real screen.
				Canvas canvas = surfaceHolder.lockCanvas(null);
				canvas.drawBitmap(
						buffer,
						null,
						new Rect(0, 0, realScreenWidth, realScreenHeight),
						new Paint());
				surfaceHolder.unlockCanvasAndPost(canvas);
				// State advances after the frame is posted, so the frame shown is from before this
				// update; payment results are applied after it.
				main.UpDate();
				SMSCallBack();
				end = System.currentTimeMillis();
				// Limits a pass to about 100 ms (about 10 frames per second): a pass that took 30
				// ms sleeps 70 ms, one over 100 ms does not sleep.
				if ((end - start) < 100)
				{
					Thread.sleep(100 - (end - start));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

}
