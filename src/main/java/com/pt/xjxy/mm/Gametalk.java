package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.tools.TPaint;

/**
 * The dialogue box: a strip along the bottom of the screen with one line of the script on it.
 * The script is one table of 140 lines; each scene's callers add up the line counts before it
 * to find its first line. The story's text is missing, so each line only names its scene and
 * its page in it.
 */
public class Gametalk extends Bace {

	static Bitmap[] BM_talk;

	String[] script;

	// Scenes in script order, with their line counts.
	String[] talk_changjing = { "Map 1", "Level 0", "Boss 106", "Map 2", "Level 2", "Boss 101",
			"Map 3", "Level 5", "Boss 102", "Map 4", "Level 9", "Boss 103", "Map 5", "Level 13",
			"Boss 104", "Map 6", "Level 17", "Boss 105", "Map 7" };
	/**
	 * The counts add up to 140, the size of script. Growing a scene means growing the array as
	 * well, or the constructor throws. Example: Boss 101 starts at 14+5+5+3+4 = 31.
	 */
	int[] talk_tiaoshu = { 14, 5, 5, 3, 4, 9, 21, 6, 13, 13, 1, 3, 4, 1, 3, 14, 1, 5, 15 };

	public Gametalk() {
		// Static and replaced by each new Gametalk; tests read its height.
		BM_talk = new Bitmap[1];
		script = new String[140];
		int n = 0;
		for (int i = 0; i < talk_changjing.length; i++) {
			for (int j = 0; j < talk_tiaoshu[i]; j++) {
				script[n++] = talk_changjing[i] + " (" + (j + 1) + "/" + talk_tiaoshu[i] + ")";
			}
		}
		ImageLoad();
	}

	@Override
	public void ImageLoad() {
		BM_talk[0] = TPaint.CreateBitmap(R.drawable.gameselect02);// 对话框
	}

	public void talk_Paint(Canvas canvas, Paint paint, int index) {
		canvas.drawBitmap(BM_talk[0], 0, Main.SH - BM_talk[0].getHeight(), paint);
		paint.setARGB(255, 255, 248, 254);
		paint.setTextSize(24);
		paint.setTypeface(Typeface.SERIF);
		// The baseline sits 8 px below the middle of the strip and 40 px from its left.
		canvas.drawText(script[index], 40, Main.SH - BM_talk[0].getHeight() / 2 + 8, paint);
		paint.reset();
	}
}
