/*
 * Static Canvas helpers draw sprites: plain or enlarged when pressed, clipped to a rectangle or
 * polygon, mirrored, scaled and rotated, and numbers built from a bitmap strip of equal-width
 * digit cells. Each number routine splits its value into decimal digits and passes each one to
 * DrawPartImage, which clips to one cell and offsets the strip so that cell shows through. Every
 * clip is wrapped in save/restore so it does not carry over into later drawing on the same canvas.
 */
package com.example.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.pt.xjxy.mm.MC;

import java.io.IOException;
import java.io.InputStream;

public class TPaint {

	/**
	 * A pressed draw scales by 1.1 and steps back 5% of the size, so the growth is centred on the
	 * normal position: a 100×40 bitmap at (10,20) becomes 110×44 drawn from (5,18).
	 */
	static public void ShowPress(Canvas cavans, boolean isPressed, Bitmap bitmap,
			float x, float y, Paint paint) {
		if (isPressed) {
			Matrix martix = new Matrix();
			martix.setScale(1.1f, 1.1f);
			martix.postTranslate(x - bitmap.getWidth() * 0.05f, y
					- bitmap.getHeight() * 0.05f);
			cavans.drawBitmap(bitmap, martix, paint);
		} else {
			cavans.drawBitmap(bitmap, x, y, paint);
		}
	}

	/*
	 * 画数字
	 */
	public static void DrawNumber(Canvas cavans, int number, float x, float y,
			Paint paint) {
		cavans.drawText(number + "", x, y, paint);
	}

	/**
	 * 图片裁剪
	 * 
	 * @param clipX
	 *            图片内开始裁剪的坐标X
	 * @param clipY
	 *            图片内开始裁剪的坐标Y
	 * @param clipWidth
	 *            剪切区域的宽(为0则不剪切)
	 * @param clipHeight
	 *            剪切区域高(为0则不剪切)
	 */
	public static void DrawPartImage(Canvas cavans, Bitmap bitmap, float imageX,
			float imageY, int clipX, int clipY, int clipWidth, int clipHeight,
			boolean direction, Paint paint) {
		// Clipping is skipped only when both sizes are 0; otherwise the bitmap is shifted by
		// (−clipX, −clipY) under a clipWidth×clipHeight clip at (imageX, imageY), so bitmap pixel
		// (clipX, clipY) lands at (imageX, imageY).
		if (clipWidth != 0 || clipHeight != 0) {
			cavans.save();
			cavans.clipRect(imageX, imageY, imageX + clipWidth, imageY
					+ clipHeight);
			if (direction) {
				Matrix martix = new Matrix();
				martix.setScale(-1, 1);
				// Mirroring about x = 0 and then shifting by clipX + clipWidth + imageX sends
				// source x = clipX to imageX + clipWidth and clipX + clipWidth to imageX, so the
				// region appears flipped inside the same clip.
				martix.postTranslate(clipX + clipWidth + imageX, imageY - clipY);
				cavans.drawBitmap(bitmap, martix, paint);
			} else {
				cavans.drawBitmap(bitmap, imageX - clipX, imageY - clipY, paint);
			}
			cavans.restore();
		} else {
			if (direction) {
				Matrix martix = new Matrix();
				martix.setScale(-1, 1);
				martix.postTranslate(bitmap.getWidth() + imageX, imageY);
				cavans.drawBitmap(bitmap, martix, paint);
			} else {
				cavans.drawBitmap(bitmap, imageX, imageY, paint);
			}
		}

	}
	/**
	 * Only pixels inside the closed polygon through the first total points, given in canvas
	 * coordinates, appear; points[0] is always read, and each row that is used needs two values.
	 */
	public static void DrawPolygonImage(Canvas cavans, Bitmap bitmap, float imageX,
			float imageY, float[][] points,int total, Paint paint) {
		Path path=new Path();
		path.moveTo(points[0][0], points[0][1]);
		for(int i=1;i<total;i++)
		{
			path.lineTo(points[i][0], points[i][1]);
		}
		path.close();
		cavans.save();
		cavans.clipPath(path);
		cavans.drawBitmap(bitmap, imageX, imageY, paint);
		cavans.restore();
	

	}
	/**
	 * 带操作的图片裁剪
	 * 
	 * @param clipX
	 *            图片内开始裁剪的坐标X
	 * @param clipY
	 *            图片内开始裁剪的坐标Y
	 * @param clipWidth
	 *            剪切区域的宽(为0则不剪切)
	 * @param clipHeight
	 *            剪切区域高(为0则不剪切)
	 */
	public static void DrawPartImage_f(Canvas cavans, Bitmap bitmap,
			float imageX, float imageY, float clipX, float clipY,
			float clipWidth, float clipHeight, boolean direction, Paint paint) {
		if (clipWidth != 0 || clipHeight != 0) {
			cavans.save();
			cavans.clipRect(imageX, imageY, imageX + clipWidth, imageY
					+ clipHeight);
			if (direction) {
				Matrix martix = new Matrix();
				martix.setScale(-1, 1);
				martix.postTranslate(clipX + clipWidth + imageX, imageY - clipY);
				cavans.drawBitmap(bitmap, martix, paint);
			} else {
				cavans.drawBitmap(bitmap, imageX - clipX, imageY - clipY, paint);
			}
			cavans.restore();
		} else {
			if (direction) {
				Matrix martix = new Matrix();
				martix.setScale(-1, 1);
				martix.postTranslate(bitmap.getWidth() + imageX, imageY);

				cavans.drawBitmap(bitmap, martix, paint);
			} else {
				cavans.drawBitmap(bitmap, imageX, imageY, paint);
			}
		}

	}

	/**
	 * 带操作的图片裁剪
	 * 
	 * @param rangeX
	 *            剪切区域的指定x
	 * @param rangeY
	 *            剪切区域指定y
	 * @param clipWidth
	 *            剪切区域的指定宽(为0则不剪切)
	 * @param clipHeight
	 *            剪切区域指定高(为0则不剪切)
	 */
	public static void DrawImagEffect(Canvas cavans, Bitmap bitmap,
			float imageX, float imageY, float rangeX, float rangeY,
			float clipWidth, float clipHeight, float scaleX, float ScaleY,
			int degrees, float changedX, Paint paint) {

		Matrix matrix = new Matrix();
		if (clipWidth != 0 || clipHeight != 0) {
			matrix.setScale(scaleX, ScaleY);
			// Scaling and then this shift send the range centre to (changedX·scaleX,
			// changedX·ScaleY), so rotation pivots there: with rangeX = 20, clipWidth = 40 and
			// scaleX = 2, centre x 40 scales to 80 and the shift adds (changedX − 40)·2. With
			// changedX = 0 the centre ends at (imageX, imageY).
			matrix.postTranslate((changedX - (rangeX + clipWidth / 2)) * scaleX,
					(changedX - (rangeY + clipHeight / 2)) * ScaleY);
			matrix.postRotate(degrees);
			matrix.postTranslate(imageX, imageY);
			Path path = new Path();
			Path path2 = new Path();
			path.addRect(rangeX, rangeY, rangeX + clipWidth, rangeY
					+ clipHeight, Path.Direction.CW);
			// The clip is the range rectangle passed through the same matrix, so it scales and
			// rotates with the image.
			path2.addPath(path, matrix);
			cavans.save();
			cavans.clipPath(path2);
			cavans.drawBitmap(bitmap, matrix, paint);
			cavans.restore();
		} else {
			matrix.setScale(scaleX, ScaleY);
			// Here the whole bitmap's centre goes to (changedX, changedX) before rotation, and
			// changedX is added unscaled.
			matrix.postTranslate(-scaleX * bitmap.getWidth() / 2.0f
					+ changedX, -ScaleY * bitmap.getHeight() / 2.0f
					+ changedX);
			matrix.postRotate(degrees);
			matrix.postTranslate(imageX, imageY);
			cavans.drawBitmap(bitmap, matrix, paint);
		}
	}

	/*
	 * 创建图片
	 */
	public static Bitmap CreateBitmap(int id) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 keeps 2 bytes per pixel and has no alpha channel, so transparency in the
		// resource is lost.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inInputShareable = true;
		options.inPurgeable = true;
		InputStream is = MC.Context.getResources().openRawResource(id);
		bitmap = BitmapFactory.decodeStream(is,null,options);
		try {
			is.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	/*
	 * 绘制分割数字
	 */
	public static void BMDrawNumber(Canvas canvas, int num, Bitmap bitmap,
			float posx, float posy, int FW, int pFH, Paint paint) {
		// The strip holds ten equal cells for digits 0–9, each FW / 10 wide with integer
		// truncation; n counts the digits, 1 for zero, and a negative num leaves n at 0, so
		// nothing is drawn.
		int n = 0, index = 0, pFW = FW / 10;
		int temp = num;
		if (temp != 0) {
			while (temp > 0) {
				n++;
				temp /= 10;
			}
		} else // 为0的特殊处理
			n++;
		// Digits go right to left starting at slot n − 1: num = 305 with pFW = 20 draws 5 from
		// source x 100 at posx + 40, then 0 at posx + 20, then 3 at posx.
		while (n > 0) {
			index = num % 10;
			DrawPartImage(canvas, bitmap, posx + (n - 1) * pFW, posy, index
					* pFW, 0, pFW, pFH, false, paint);
			num /= 10;
			n--;
		}
	}
    /*
     * 绘制分割间隔数字
     */
	public static void BMDrawNumber_jiange(Canvas canvas, int num,
			Bitmap bitmap, float posx, float posy, int FW, int pFH,
			int ZS, int jiange, Paint paint) {
		// Slots are pFW − jiange apart, so neighbouring cells overlap by jiange: pFW = 20 and
		// jiange = 4 space the digits 16 pixels apart.
		int n = 0, index = 0, pFW = FW / ZS;
		int temp = num;
		if (temp != 0) {
			while (temp > 0) {
				n++;
				temp /= 10;
			}
		} else // 为0的特殊处理
			n++;
		while (n > 0) {
			index = num % 10;
			DrawPartImage(canvas, bitmap,
					posx + (pFW - jiange) * (n - 1), posy, index * pFW, 0,
					pFW, pFH, false, paint);
			num /= 10;
			n--;
		}

	}
	/*
	 * 绘制带符号化间隔数字
	 */
	public static void BMDrawNumber_jiange_fuhao(Canvas canvas, int num,
			Bitmap bitmap, float posx, float posy, int FW, int pFH,
			int ZS, int jiange, Paint paint) {
		// Non-negative values are shifted left by jiange / 2; negative ones draw a sign from cell
		// 10, which lies inside the strip only when ZS ≥ 11, and move the digits one slot right.
		if(num>=0)
		{
		int n = 0, index = 0, pFW = FW / ZS;
		int temp = num;
		if (temp != 0) {
			while (temp > 0) {
				n++;
				temp /= 10;
			}
		} else // 为0的特殊处理
			n++;
		while (n > 0) {
			index = num % 10;
			DrawPartImage(canvas, bitmap,
					posx + (pFW - jiange) * (n - 1)-jiange/2, posy, index * pFW, 0,
					pFW, pFH, false, paint);
			num /= 10;
			n--;
		}
		}
		else
		{
			num=-num;
			int n = 0, index = 0, pFW = FW / ZS;
			int temp = num;
			if (temp != 0) {
				while (temp > 0) {
					n++;
					temp /= 10;
				}
			} else // 为0的特殊处理
				n++;
			while (n > 0) {
				index = num % 10;
		        // 符号
				DrawPartImage(canvas, bitmap,
						posx-jiange/2, posy, 10*pFW, 0,
						pFW, pFH, false, paint);
				DrawPartImage(canvas, bitmap,
						posx + (pFW - jiange) * (n - 1)-jiange/2+(pFW-jiange), posy, index * pFW, 0,
						pFW, pFH, false, paint);

				num /= 10;
				n--;
			}
		}
	}
	/*
	 * 绘制带符号化间隔数字
	 */
	public static void BMDrawNumber_jiange_jiahao(Canvas canvas, int num,
			Bitmap bitmap, float posx, float posy, int FW, int pFH,
			int ZS, int jiange, Paint paint) {
		// num ≤ 0 draws its magnitude with no sign; positive values draw cell 10 first: num = 7,
		// pFW = 20 and jiange = 4 put the sign at posx − 2 and the 7 at posx + 14.
		if(-num>=0)
		{
		num=-num;// no plus sign: the digits of the magnitude
		int n = 0, index = 0, pFW = FW / ZS;
		int temp = num;
		if (temp != 0) {
			while (temp > 0) {
				n++;
				temp /= 10;
			}
		} else // 为0的特殊处理
			n++;
		while (n > 0) {
			index = num % 10;
	    	DrawPartImage(canvas, bitmap,
					posx + (pFW - jiange) * (n - 1)-jiange/2, posy, index * pFW, 0,
					pFW, pFH, false, paint);
			num /= 10;
			n--;
		}
		}
		else
		{
			int n = 0, index = 0, pFW = FW / ZS;
			int temp = num;
			if (temp != 0) {
				while (temp > 0) {
					n++;
					temp /= 10;
				}
			} else // 为0的特殊处理
				n++;
			while (n > 0) {
				index = num % 10;
		        //加
				DrawPartImage(canvas, bitmap,
						posx-jiange/2, posy, 10*pFW, 0,
						pFW, pFH, false, paint);
				DrawPartImage(canvas, bitmap,
						posx + (pFW - jiange) * (n - 1)-jiange/2+(pFW-jiange), posy, index * pFW, 0,
						pFW, pFH, false, paint);

				num /= 10;
				n--;
			}
		}
	}

	/**
	 * Works as BMDrawNumber, but with ZS cells per strip and no overlap between slots.
	 */
	public static void BMDrawNumber_z(Canvas canvas, int num, Bitmap bitmap,
			float posx, float posy, int FW, int pFH, int ZS, Paint paint) {
		int n = 0, index = 0, pFW = FW / ZS;
		int temp = num;
		if (temp != 0) {
			while (temp > 0) {
				n++;
				temp /= 10;
			}
		} else // 为0的特殊处理
			n++;
		while (n > 0) {
			index = num % 10;
			DrawPartImage(canvas, bitmap,
					posx + pFW * (n - 1), posy, index * pFW, 0,
					pFW, pFH, false, paint);
			num /= 10;
			n--;
		}
	}
}
