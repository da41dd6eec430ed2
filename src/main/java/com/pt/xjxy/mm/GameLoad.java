/*
 * A loading screen. Update counts frames in loadtime and publishes phase. Paint draws a
 * background, a bar frame, a fill that grows with loadtime, and the text "载入中" followed by a
 * cycling run of dots. BM_Load is static, so every new GameLoad replaces the bitmaps shared by all
 * instances.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.TPaint;

public class GameLoad extends Bace{
	/********************8变量定义区*******************/

	static short phase;	//每5帧更新一次的加载阶段，其余帧为0
	short loadtime;
 	short[] Load_XY; //进度条填充图相对加载条的偏移
	static Bitmap[] BM_Load; //加载界面的图片资源
	
	/*********************9各种方法******************************/
	private void Release()
	{
		
	}
	//构造方法
	public GameLoad()
	{
		BM_Load = new Bitmap[3];
		Load_XY = new short[2];
		ImageLoad();
		Init();
	}
	@Override
	public void ImageLoad()
	{
	
		BM_Load[0]=TPaint.CreateBitmap(R.drawable.loading04);//加载界面背景
		BM_Load[1]=TPaint.CreateBitmap(R.drawable.loading02);//加载条
		BM_Load[2]=TPaint.CreateBitmap(R.drawable.loading03);
		
		
	}
	@Override
	public void Init()
	{
		loadtime=0;
		Load_XY[0] = 35;
		Load_XY[1] = 9;
	}
	@Override
	public void Update()
	{
		loadtime++;
		// phase is cleared on every frame, so it is nonzero only when loadtime is a multiple of 5.
		// For example, loadtime 10 gives 2, and 11 gives 0.
		phase = 0;
		if(loadtime % 5 == 0)
		phase = (short) (loadtime / 5); 
		
	
	}
	/***********************10 画布*********************/
	@Override
	public void Paint(Canvas canvas, Paint paint)
	{
		// len stays in 5 to 50. It is 5 while loadtime is 5 or less, loadtime+5 from 6 to 45 (for
		// example 20 gives 25), and 50 after that. A short loadtime that wraps negative also gives
		// 5.
		int len = 5;
		if(loadtime > 45)
			len = 50;
		else if(loadtime > 5)
			len = loadtime + 5;
		
		canvas.drawBitmap(BM_Load[0], 0, 0, paint);// 画加载背景
		canvas.drawBitmap(BM_Load[1], (Main.SW-BM_Load[1].getWidth())/2, Main.SH-(BM_Load[1].getHeight()*2), paint);// 画加载条
		// This shows the rightmost len/50 of the fill. The source x is the bar width times (1 -
		// len/50). With a 400-pixel bar and len 25, the fill starts at source x 200 and is 200
		// wide.
		TPaint.DrawPartImage(canvas, BM_Load[2], (Main.SW-BM_Load[1].getWidth())/2+Load_XY[0], Main.SH-(BM_Load[1].getHeight()*2)+Load_XY[1], (int)(BM_Load[1].getWidth()*(1-(float)len/50)), 0, BM_Load[1].getWidth()*len/50,BM_Load[1].getHeight() , false, paint);
		// The first 5 pixels of the fill are drawn every frame, so the left end of the bar always
		// shows.
		TPaint.DrawPartImage(canvas, BM_Load[2], (Main.SW-BM_Load[1].getWidth())/2+Load_XY[0], Main.SH-(BM_Load[1].getHeight()*2)+Load_XY[1],0, 0, 5,BM_Load[1].getHeight() , false, paint);
		
		paint.setARGB(255, 55, 248, 254);
		paint.setTextSize(20);
		paint.setTypeface(Typeface.SERIF);
		// loadtime % 4 gives 0 to 3 dots, so the dots cycle every four frames.
		switch (loadtime % 4)
		{
		case 0:
			canvas.drawText("载入中", Main.SW/2-60, Main.SH-(BM_Load[1].getHeight()-20)/2, paint);
			break;
		case 1:
			canvas.drawText("载入中.", Main.SW/2-60, Main.SH-(BM_Load[1].getHeight()-20)/2, paint);
			break;
		case 2:
			canvas.drawText("载入中..", Main.SW/2-60, Main.SH-(BM_Load[1].getHeight()-20)/2, paint);
			break;
		case 3:
			canvas.drawText("载入中...", Main.SW/2-60, Main.SH-(BM_Load[1].getHeight()-20)/2, paint);
			break;
		default:
			break;
		}
		// The reset clears the colour, text size and typeface set above.
		paint.reset();
	}
	/*****************13 触屏的消息*********************************/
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

}
