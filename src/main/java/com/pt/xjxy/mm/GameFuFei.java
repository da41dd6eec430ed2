/*
 * A purchase screen with a background, three buy buttons and one back button. TouchDown marks at
 * most one button as held in Tx and sets the click sound in Sounds.Voice. Paint draws held buttons
 * faded through TouchPaint.ShowPress. TouchUp clears each held flag and acts on it: the buy
 * buttons call MC.EnterSMS with 2, 3 or 4, and the back button sets Main.m_Game from fanhui_num.
 * The constructor runs Init, which resets the static fanhui_num to 0, so any other return target
 * must be set after construction.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

/**
* @Description: 付费界面，三个购买按钮和一个返回按钮
*/
public class GameFuFei extends Bace
{
	/************************7 变量定义区************************/
	static int fanhui_num=0;		//返回时进入的界面
	Bitmap[]	BM_FuFei;			//付费界面的图片资源
	/**
	 * Index 0 to 2 are the buy buttons at y 125, 200 and 292, and index 3 is the back button; 1
	 * means held and 0 means released.
	 */
	int[] Tx = new int[4];			//各按钮的按下状态
	/************************8 各种方法*************************/

	public GameFuFei()
	{
		Init();
		ImageLoad();

	}
	@Override
	public void ImageLoad()
	{
		BM_FuFei=new Bitmap[3];
		BM_FuFei[0]=TPaint.CreateBitmap(R.drawable.goumaijibi);
		BM_FuFei[1]=TPaint.CreateBitmap(R.drawable.goumai);
		BM_FuFei[2]=TPaint.CreateBitmap(R.drawable.game_caidan2);
		
	}
	@Override
	public void Init()
	{
		fanhui_num=0;
	}
	@Override
	public void Update()
	{
	
		
	}
	@Override
	public void Paint(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(BM_FuFei[0], 0, 0, paint);
		// A held button is drawn with alpha 100 through ShowPress. The following reset restores
		// full alpha for the next draws.
		if(Tx[0] == 0)
			canvas.drawBitmap(BM_FuFei[1], 575, 125, paint);
		else{
			paint.setAlpha(100);
			TPaint.ShowPress(canvas, true, BM_FuFei[1], 575, 125, paint);
			paint.reset();
		}
		if(Tx[1] == 0)
			canvas.drawBitmap(BM_FuFei[1], 575, 200, paint);
		else{
			paint.setAlpha(100);
			TPaint.ShowPress(canvas, true, BM_FuFei[1], 575, 200, paint);
			paint.reset();
		}
		if(Tx[2] == 0)
			canvas.drawBitmap(BM_FuFei[1], 575, 292, paint);
		else{
			paint.setAlpha(100);
			TPaint.ShowPress(canvas, true, BM_FuFei[1], 575, 292, paint);
			paint.reset();
		}
		if(Tx[3] == 0)
			canvas.drawBitmap(BM_FuFei[2], 319, 394, paint);
		else{
			paint.setAlpha(100);
			TPaint.ShowPress(canvas, true, BM_FuFei[2], 319, 394, paint);
			paint.reset();
		}

	}
	@Override
	public void TouchDown(float x, float y)
	{
		
		// The else-if chain marks only the first box that contains the touch, so a single press
		// can never hold two buttons. The hit sizes come from the bitmaps, so ImageLoad must have
		// run first.
		if(pen_a_b_w_h(x, y, 575, 125, BM_FuFei[1].getWidth(), BM_FuFei[1].getHeight()))
		{
			Sounds.Voice=R.raw.button;
			Tx[0] = 1;
		} else if(pen_a_b_w_h(x, y, 575, 200, BM_FuFei[1].getWidth(), BM_FuFei[1].getHeight()))
		{
			Sounds.Voice=R.raw.button;
			Tx[1] = 1;
		} else if(pen_a_b_w_h(x, y, 575, 292, BM_FuFei[1].getWidth(), BM_FuFei[1].getHeight()))
		{
			Sounds.Voice=R.raw.button;
			Tx[2] = 1;
		} else if(pen_a_b_w_h(x, y, 319, 394, BM_FuFei[2].getWidth(), BM_FuFei[2].getHeight()))
		{
			Sounds.Voice=R.raw.button;		//返回按钮
			Tx[3] = 1;
		} 
		
	}
	@Override
	public void TouchMove(float x, float y)
	{
		
	}
	@Override
	public void TouchUp(float x, float y)
	{
		// The release position is not checked. Any button marked in TouchDown fires on the next
		// TouchUp wherever the finger lifts.
		if(Tx[0] == 1){
			Tx[0] = 0;
			MC.EnterSMS(2, false);
		}
		if(Tx[1] == 1){
			Tx[1] = 0;
			MC.EnterSMS(3, false);
		}
		if(Tx[2] == 1){
			Tx[2] = 0;
			MC.EnterSMS(4, false);
		}
		if(Tx[3] == 1){
			Tx[3] = 0;
			// Return targets: 0 goes to the map, 1-3 to the level and 4-6 to the dungeon. Any
			// other value leaves Main.m_Game unchanged.
			switch (fanhui_num)
			{
				case 0:
					Main.m_Game=Main.SELECT;
					break;
				case 1:
					Main.m_Game=Main.GAMEMAIN;
					break;
				case 2:
					Main.m_Game=Main.GAMEMAIN;
					break;
				case 3:
					Main.m_Game=Main.GAMEMAIN;
					break;

				case 4:
					Main.m_Game=Main.MainFUBEN;
					break;

				case 5:
					Main.m_Game=Main.MainFUBEN;
					break;

				case 6:
					Main.m_Game=Main.MainFUBEN;
					break;

					
				default:
					break;
			
			}
		}
			
	}

}
