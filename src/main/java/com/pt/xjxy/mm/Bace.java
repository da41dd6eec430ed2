/*
 * Acts as a base screen class whose touch, paint, update, init, back-key and image-load hooks do
 * nothing until a subclass overrides them. Subclasses also inherit helpers for filled rectangles,
 * point-in-rectangle and point-in-circle tests, and text measurement.
 */
package com.pt.xjxy.mm;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Bace {
	
	public void TouchDown(float x ,float y){
		
	}
	
	public void TouchMove(float x ,float y){
		
	}
	
	public void TouchUp(float x ,float y){
		
	}
	
	public void Paint(Canvas canvas,Paint paint){
		
	}
	
	public void Update(){
		
	}
	
	public void Init(){
		
	}
	
	public void KeyBack(){
		
	}
	
	public void ImageLoad(){
		
	}
	
	//////////////////////////画实心矩形
	public void drawRectR(Canvas canvas, float x, float y,float w, float h,Paint p)
	{
		canvas.drawRect(x, y, x+w, y+h, p);
	}
	////////////////////////碰撞判断
	////点是否点进矩形内 1点a,b  2矩形左边,上边   3.右边,下边
	public boolean pen_a_b_a_b(float a,float b,float a1,float b1,float a2,float b2)
	{
		boolean pz=false;
		// The comparisons are strict, so a point lying exactly on an edge counts as outside.
		if(a>a1&&a<a2&&b>b1&&b<b2){
			pz=true;
		}
		return pz;
	}
	////点是否点进矩形内 1点a,b  2矩形左边,上边   3.宽,高
	public boolean pen_a_b_w_h(float a,float b,float a1,float b1,float w,float h)
	{
		boolean pz=false;
		// Same strict test as pen_a_b_a_b, with the right and bottom edges taken as a1+w and b1+h.
		if(a>a1&&a<a1+w&&b>b1&&b<b1+h){
			pz=true;
		}
		return pz;
	}
	/////点是否点进圆形内 1点a,b  2半径   3.圆心x,y
	public boolean pen_r_a_b(float a,float b,float r,float a1,float b1)
	{
		boolean pz=false;
		// Compares squared distances, so no square root is needed, and a point exactly on the
		// circle counts as inside.
		if((a-a1)*(a-a1)+(b-b1)*(b-b1)<=r*r){
			pz=true;
		}
		return pz;
	}
	//////////////////////////获取字符串宽高
	public int[] str_size(String str,Paint p){
		Rect r = new Rect();
		int[] data_int={0,0};
		// A null str fails at str.length(), unlike str_w, which returns 0 for null or empty input.
		p.getTextBounds(str, 0, str.length(), r);
		data_int[0]=r.width();
		data_int[1]=r.height();
		return data_int;

	}
	
	/////////////////////////计算字符串真正宽度
	public int str_w(String str,Paint p){
		int totalWidth = 0;
		if (str != null && str.length() > 0) {
			int lens = str.length();
			float[] widths = new float[lens];
			// 获得字符串中每个字符所占的像素
			p.getTextWidths(str, widths);
			for (int t = 0; t < lens; t++) {
				// 把这些像素数加起来
				totalWidth += (int) Math.ceil(widths[t]);
			}
		}
		return totalWidth;
	}

}
