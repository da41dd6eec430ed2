/*
 * Static 2D geometry and random-number helpers that work on points stored as {x, y} float arrays.
 * TheNodical intersects two infinite lines. SegmentNodical and TheCrossPoint keep only the hits
 * that lie inside an edge's bounding box. PointInPoly tests a point against the two hits of a
 * horizontal line with the polygon.
 */
package com.example.tools;

import java.util.Random;

public class TMath {
	public static boolean CheckTwoRect(int x1, int y1, int w1, int h1, int x2,
			int y2, int w2, int h2) {
		if (w1 == 0 || h1 == 0 || w2 == 0 || h2 == 0)
			return false;
		else {
			// Overlap holds when, on each axis, the centres are closer than half the summed sizes,
			// using integer division. For example, x1=0, w1=10, x2=8, w2=10 give centres 5 and 13,
			// and the gap of 8 is less than 10. Touching edges do not count.
			if (Math.abs(w1 / 2 + x1 - (w2 / 2 + x2)) < Math
					.abs((w1 + w2) / 2)
					&& Math.abs(h1 / 2 + y1 - (h2 / 2 + y2)) < Math
							.abs((h1 + h2) / 2)) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static float GapToLine(float[] p, float[] l1, float[] l2) {
		float d;
		// A vertical line needs no slope. Otherwise y=kx+b is built and the distance is
		// |kx-y+b|/sqrt(k*k+1), so the line (0,0)-(1,1) and the point (1,0) give 1/sqrt(2).
		if (l1[0] == l2[0]) {
			d = Math.abs(p[0] - l1[0]);
		} else {
			double k = (l1[1] - l2[1]) / (l1[0] - l2[0]);
			double b = l1[1] - (l1[0] * (l1[1] - l2[1])) / (l1[0] - l2[0]);
			d = (float) (Math.abs(p[0] * k - p[1] + b) / Math.sqrt(k * k + 1));
		}
		return d;
	}

	public static boolean PointInPoly(float[] p, float[][] poly, int side) {
		float[] p2 = new float[2];
		double re[][];
		double poly_scope[][] = new double[2][2];

		// A horizontal line through p is crossed with the polygon. Both hits lie on y=p[1], so the
		// box test reduces to p[0] lying between their x values, inclusive.
		p2[0] = p[0] + 1;
		p2[1] = p[1];
		re = TheCrossPoint(p, p2, poly, side);

		if (re != null) {
			poly_scope[0][0] = (re[0][0] < re[1][0]) ? re[0][0] : re[1][0];
			poly_scope[0][1] = (re[0][0] > re[1][0]) ? re[0][0] : re[1][0];
			poly_scope[1][0] = (re[0][1] < re[1][1]) ? re[0][1] : re[1][1];
			poly_scope[1][1] = (re[0][1] > re[1][1]) ? re[0][1] : re[1][1];
			if ((p[0] >= poly_scope[0][0] && p[0] <= poly_scope[0][1])
					&& (p[1] >= poly_scope[1][0] && p[1] <= poly_scope[1][1])) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * 判斷點是否在四邊形內
	 * 
	 * @param x
	 *            x點
	 * @param y
	 *            y點
	 * @param left
	 *            四邊形左邊界
	 * @param top
	 *            四邊形上邊界
	 * @param w
	 *            四邊形寬
	 * @param h
	 *            四邊形高
	 * @return 是否在四邊形內
	 */
	public static boolean PointLimits(float x, float y, float left, float top,
			int w, int h) {
		if (x > left && x < left + w && y > top && y < top + h) {
			return true;
		} else {
			return false;
		}
	}

	public static short PointSite(float[] l1, float[] l2, float[] p) {
		if (l2[0] == l1[0]) {
			if (p[0] > l2[0])
				return 1; // 右
			else if (p[0] < l2[0])
				return -1; // 左
			else
				return 0;
		} else {
			double d;
			// d is the line's y at x=p[0], and a 0.01 tolerance treats nearby points as on the
			// line. For example, the line (0,0)-(2,2) and p=(1,3) give d=1 and return 1.
			d = (float) ((l2[1] - l1[1]) * (double) p[0] / (l2[0] - l1[0]) + l1[1] - l1[0]
					* (l2[1] - l1[1]) / (l2[0] - l1[0]));
			if (p[1] - d > 0.01)
				return 1; // 上
			else if (p[1] - d < -0.01)
				return -1; // 下
			else
				return 0;
		}
	}

	public static float Polyarea(float[][] pnts, int ptn) {
		int i, j;
		float a = 0;
		for (i = 0; i < ptn; i++) {
			j = i + 1;
			if (j == ptn)
				j = 0;
			// Shoelace sum, with the last vertex wrapping to the first. The absolute value makes
			// the winding order irrelevant, so a unit square gives terms 0, 1, 1, 0 and area 1.
			a += pnts[i][0] * pnts[j][1] - pnts[i][1] * pnts[j][0];
		}
		a = a / 2;
		if (a < 0)
			a = -a;
		return a;
	}

	public static double Random(double start, double end) {
		if (end > start) {
			// Uniform in [start, end). Equal bounds return end and reversed bounds return 0.
			return start + Math.random() * (end - start);
		} else {
			if (end == start) {
				return end;
			} else {
				return 0;
			}
		}
	}

	public static int Random(int start, int end) {
		if (end > start) {
			// Both bounds are inclusive: for 3..5 the remainder modulo 3 is 0..2, which is shifted
			// to 3..5.
			return Math.abs(new Random().nextInt()) % (end - start + 1) + start;
		} else {
			if (end == start) {
				return end;
			} else {
				return 0;
			}
		}
	}

	public static boolean SegmentNodical(float[] l1s, float[] l1e, float[] l2s,
			float[] l2e) {
		double[] p;
		float[][] re = new float[2][2];

		p = TheNodical(l1s, l1e, l2s, l2e);

		if (p != null) {
			re[0][0] = (l1s[0] < l1e[0]) ? l1s[0] : l1e[0];
			re[0][1] = (l1s[0] > l1e[0]) ? l1s[0] : l1e[0];
			re[1][0] = (l1s[1] < l1e[1]) ? l1s[1] : l1e[1];
			re[1][1] = (l1s[1] > l1e[1]) ? l1s[1] : l1e[1];

			// The lines' crossing must lie in both segments' bounding boxes, edges included, so
			// shared endpoints count.
			if ((p[0] >= re[0][0] && p[0] <= re[0][1])
					&& (p[1] >= re[1][0] && p[1] <= re[1][1])) {

				re[0][0] = (l2s[0] < l2e[0]) ? l2s[0] : l2e[0];
				re[0][1] = (l2s[0] > l2e[0]) ? l2s[0] : l2e[0];
				re[1][0] = (l2s[1] < l2e[1]) ? l2s[1] : l2e[1];
				re[1][1] = (l2s[1] > l2e[1]) ? l2s[1] : l2e[1];

				if ((p[0] >= re[0][0] && p[0] <= re[0][1])
						&& (p[1] >= re[1][0] && p[1] <= re[1][1]))
					return true;
				else
					return false;
			} else
				return false;
		} else
			return false;
	}

	/**
	 * 線跟多邊形的交點
	 * 
	 * @param l1
	 *            線 - 點1
	 * @param l2
	 *            線 - 點2
	 * @param poly
	 *            多邊形
	 * @param side
	 *            邊數
	 * @return 傳回多邊形與線的交點
	 */
	public static double[][] TheCrossPoint(float[] l1, float[] l2,
			float[][] poly, int side) {
		double[][] re = new double[2][2];
		float[][] poly_scope = new float[2][2];

		int i, j, cp = 0;

		// Each edge runs from vertex i to the next, wrapping at side. A rejected hit stays in
		// re[cp] and is overwritten by the next edge. A second hit equal to the first is dropped,
		// as when the line passes through a shared vertex. Fewer than two distinct hits return
		// null.
		for (i = 0; i < side; i++) {
			j = (i + 1) % side;
			re[cp] = TheNodical(l1, l2, poly[i], poly[j]);
			if (re[cp] != null) {
				poly_scope[0][0] = (poly[i][0] < poly[j][0]) ? poly[i][0]
						: poly[j][0];
				poly_scope[0][1] = (poly[i][0] > poly[j][0]) ? poly[i][0]
						: poly[j][0];
				poly_scope[1][0] = (poly[i][1] < poly[j][1]) ? poly[i][1]
						: poly[j][1];
				poly_scope[1][1] = (poly[i][1] > poly[j][1]) ? poly[i][1]
						: poly[j][1];

				if ((re[cp][0] >= poly_scope[0][0] && re[cp][0] <= poly_scope[0][1])
						&& (re[cp][1] >= poly_scope[1][0] && re[cp][1] <= poly_scope[1][1])) {
					cp++;
					if (cp == 2) {
						if (re[1][0] == re[0][0] && re[1][1] == re[0][1]) {
							cp--;
						}
					}
					if (cp == 2) {
						break;
					}
				}
			}

		}
		if (cp != 2) {
			re = null;
		}
		return re;
	}

	public static double[] TheNodical(float[] l1_start, float[] l1_end,
			float[] l2_start, float[] l2_end) {
		double[] re = new double[2];
		double[][] k = new double[2][2];
		k[0][0] = l1_end[0] - l1_start[0];
		k[0][1] = l1_end[1] - l1_start[1];
		k[1][0] = l2_end[0] - l2_start[0];
		k[1][1] = l2_end[1] - l2_start[1];

		// Two vertical lines are treated as parallel and give null. If one line is vertical, x is
		// fixed at that line's x and y comes from the other line's y=mx+c.
		if (k[0][0] == 0 && k[1][0] == 0) {
			re = null;
		} else if (k[0][0] == 0) {
			k[0][1] /= k[0][0];
			k[0][0] = 1;
			k[1][0] = k[1][1] / k[1][0];
			k[1][1] = l2_start[1] - k[1][0] * l2_start[0];
			k[0][0] = k[1][0] * l1_start[0] + k[1][1];
			re[0] = l1_start[0];
			re[1] = k[0][0];
		} else if (l2_end[0] == l2_start[0]) {
			k[1][1] /= k[1][0];
			k[1][0] = 1;
			k[0][0] = k[0][1] / k[0][0];
			k[0][1] = l1_start[1] - k[0][0] * l1_start[0];
			k[1][0] = k[0][0] * l2_start[0] + k[0][1];
			re[0] = l2_start[0];
			re[1] = k[1][0];
		} else {
			// Both slopes are put in k[0][1] and k[1][1]. Equal slopes give null; otherwise
			// x=(b2-b1)/(m1-m2), so y=x and y=-x+2 meet at x=2/2=1, y=1.
			k[0][1] /= k[0][0];
			k[0][0] = 1;
			k[1][1] /= k[1][0];
			k[1][0] = 1;
			if (k[0][1] == k[1][1])
				re = null;
			else {
				// 兩線的截距
				double b1 = l1_start[1] - l1_start[0] * k[0][1];
				double b2 = l2_start[1] - l2_start[0] * k[1][1];
				re[0] = (b2 - b1) / (k[0][1] - k[1][1]);
				re[1] = k[0][1] * re[0] + b1;
			}
		}
		return re;
	}
}
