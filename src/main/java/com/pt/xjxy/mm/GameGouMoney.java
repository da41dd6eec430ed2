/*
 * An animated coin-purchase badge. Update steps goumaijinbi through 0 to 11 and then wraps it.
 * Paint takes an explicit position, cuts one of three 84-pixel frames from a strip, and then draws
 * a money icon and the coin figure through GameMain.shop.jinbishuzi.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.TPaint;

public class GameGouMoney extends Bace
{

	/************************7 变量定义区************************/
	Bitmap[] BM_Money = new Bitmap[2];
	int goumaijinbi;	//动画计数，每4帧切换一格

	/************************8 各种方法*************************/
	public GameGouMoney()
	{
		ImageLoad();
		Init();
	}

	@Override
	public void ImageLoad()
	{
		BM_Money[0] = TPaint.CreateBitmap(R.drawable.goumaijinbi1);
		BM_Money[1] = TPaint.CreateBitmap(R.drawable.money1);
	}

	@Override
	public void Init()
	{
		goumaijinbi = 0;
	}

	@Override
	public void Update()
	{
		// The counter runs 0 to 11 and then goes back to 0, which gives a 12-frame loop: 11
		// becomes 0 on the next Update.
		if (goumaijinbi < 11)
		{
			goumaijinbi++;
		} else
		{
			goumaijinbi = 0;
		}

	}

	public void Paint(Canvas canvas, Paint paint, float x, float y)
	{
		// Dividing by 4 picks the frame. Values 0 to 3 take source x 0, values 4 to 7 take x 100,
		// and values 8 to 11 take x 195.
		switch (goumaijinbi / 4)
		{
		case 0:
			TPaint.DrawPartImage(canvas, BM_Money[0], x, y, 0, 0,
					84, BM_Money[0].getHeight(), false, paint);
			break;
		case 1:
			TPaint.DrawPartImage(canvas, BM_Money[0], x, y, 100, 0,
					84, BM_Money[0].getHeight(), false, paint);
			break;
		case 2:
			TPaint.DrawPartImage(canvas, BM_Money[0], x, y, 195, 0,
					84, BM_Money[0].getHeight(), false, paint);
			break;

		}
		// The icon sits one third of the strip width from x. Its bottom is 20 pixels above the
		// strip's bottom edge.
		canvas.drawBitmap(BM_Money[1], x + BM_Money[0].getWidth() / 3, y
				+ BM_Money[0].getHeight() - BM_Money[1].getHeight() - 20, paint);
		GameMain.shop.jinbishuzi(canvas, paint,
				(int) x + BM_Money[0].getWidth() / 3 + BM_Money[1].getWidth(),
				(int) y + BM_Money[0].getHeight() - BM_Money[1].getHeight()
						- 20, 155, BM_Money[1].getHeight() / 2);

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

}
