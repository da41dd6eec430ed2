/*
 * Abstract base holding the position, speed, alpha, frame and state fields that subclasses use in
 * their own logic and myDraw.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

abstract class Money
{

	public int num;
	public boolean isdie;
	public int zhen_num;
	public int t;
	public float x, y;
	public float v_alpha;
	public float v_y;
	public int alpha;
	public Bitmap[] im1;
	public Bitmap im;
	public int state;

	public abstract void myDraw(Canvas canvas, Paint paint);

	public abstract void logic();
}
