/*
 * Abstract base that holds the position, vertical speed, fade state and bitmaps shared by
 * subclasses, which implement logic() and myDraw(Canvas, Paint).
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

abstract class TX
{
	 public float  x;
	 public float  y;
	 /**
	  * Vertical velocity only; no horizontal speed field is declared.
	  */
	 public float  v_y;
	 public int num;//中间变量1
	 public int alpha;//透明度
	 public float  v_alpha;//改变透明度的中间量
	 public boolean isdie;//是否死亡，用于最后删除
	 public int t;//时间控制点
	 public abstract void  logic();//运算类
	 public abstract void  myDraw(Canvas canvas,Paint paint);//画图
	 public Bitmap[] im1;//帧
	 public Bitmap im;
}
