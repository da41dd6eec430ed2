/*
 * Base class for the foes the player fights. It holds their position, stats, animation tables and
 * boss skill fields, and leaves Paint, Update, TouchDown and Collision to subclasses. Drawing
 * builds each animation frame from tiles listed in npc_msg2 and npc_msg1, places or mirrors them
 * by the facing in npc_data[2], and shifts them by GameMain.TuiPing. The three collision methods
 * read the shared GameMain.Player state on each call, set aida_num and the crit roll baoji_suiji,
 * and then call aida, aida_BOSS or aida_yun. Those methods read that stored roll and switch
 * npc_data[1] into a hit or stun state, so the roll must always be made before the reaction method
 * is called.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TMath;
import com.example.tools.TPaint;

/**
 * Every field is read and written directly by subclasses and by the hit code, with no accessors.
 * npc_data, im and the two npc_msg tables are indexed without null checks, so they must be
 * assigned before any drawing or hit method runs.
 */
abstract class NPC {
	public float npc_x;
	public float npc_y;
	/**
	 * Index 1 is the action state that the hit methods set: 2 for an ordinary hit, 4 for a boss
	 * hit and 6 for a stun. Index 2 is the facing, 0 or 1; it selects tile placement and
	 * mirroring, and it is rewritten on each hit according to which side of the player the NPC is
	 * on.
	 */
	public int[] npc_data;// 数据 1动作状态，2方向
	public int npc_v = 0;// 移动速度
	public int npc_maxhp;// 最大血量
	public int npc_hp;// 血量
	public int npc_fangyu_num;// 防御力
	public int npc_gongjili_num;// 攻击力数值
	public int[] npc_run;// 移动
	public int[] npc_wait;// 站立
	public int[] npc_act;// 攻击
	public int npc_act_Random;
	public int npc_act_time;
	/**
	 * Horizontal reach that widens the melee boxes in the collision methods. For an ordinary NPC,
	 * blows land up to npc_act_remo + 25 px on the right and npc_act_remo + 30 px on the left.
	 */
	public int npc_act_remo;
	int npc_act_iy;
	public int[] npc_aida;// 被打
	public int[] npc_die;// 死亡
	public int[] npc_yun;// 眩晕
	/**
	 * Holds the last crit roll. The collision code sets it just before each reaction call, and
	 * aida, aida_BOSS and aida_yun read it to decide whether to spawn the crit effect.
	 */
	public int baoji_suiji;// 暴击随机
	/**
	 * A roll strictly greater than this value doubles aida_num and triggers the crit effect, so
	 * raising it makes crits rarer.
	 */
	int baoji_suiji_fanwei = 8;// 暴击范围
	/**
	 * Damage roll added to attack minus defense in normal blows. It is rolled separately from
	 * baoji_suiji, so a high damage roll says nothing about a crit.
	 */
	public int npc_shanghai_suiji;// 伤害随机

	public int[] BOSS_STATE1;
	public int[] BOSS_STATE2;
	public int[] BOSS_STATE3;
	public int Jineng1 = 0;
	public int Jineng2 = 0;
	public int Jineng3 = 0;
	public int STATE1;
	public int STATE2;
	public int STATE3;
	public int Jineng1_time = 0;
	public int Jineng2_time = 0;
	public int Jineng3_time = 0;

	public int[] Boss_Jineng1;
	public int[] Boss_Jineng2;
	public int[] Boss_Jineng3;
	public int[][] Boss_msg1;// 拼接资源信息
	public int BOSS_gongji_time;
	public int[][] Boss_msg2;// 拼接资源信息
	public int Boss_x;
	public int Boss_y;
	/**
	 * Bitmaps selected by column 1 of an npc_msg1 row; each tile that npczhenPaint draws is cut
	 * from the bitmap chosen this way.
	 */
	public Bitmap[] im;
	/**
	 * One row per tile source, as npczhenPaint reads it: column 0 height, 1 index into im, 2
	 * width, 3 clip x, 4 clip y.
	 */
	public int[][] npc_msg1;// 拼接资源信息
	/**
	 * Frame table walked by npczhenPaint. Each frame is a run of rows, and column 0 of the run's
	 * first row holds the run length. Columns 1, 2, 4 and 5 are the orientation flags, 3 and 6 the
	 * x and y offsets, and 7 the npc_msg1 row.
	 */
	public int[][] npc_msg2;// 拼接资源信息
	public int act;// 攻击
	public int run;// 移动
	/**
	 * Reset to 0 by aida and aida_yun on every hit; aida_BOSS leaves it as it is.
	 */
	public int yun;// 眩晕
	public int die;// 死亡
	public int wait;
	/**
	 * Hit animation counter. When the NPC is already in its hit state and the counter is 1 to 7,
	 * aida and aida_BOSS set it back to 0, so a repeated hit restarts the animation.
	 */
	public int aida;
	public int siwang;
	public int zhen;
	public int player_aida_num;
	public int aida_num;// 受到攻击的伤害值
	public int BOSS_maxhp;
	public int Boss_fangyu_num;// BOSS基础防御力
	public int BOSS_shanghai_suiji;// BOSS伤害随机
	public Bitmap[] BOSS_xuetiao_im;
	public Bitmap[] xuetiao_im;
	public int BOSS_exp;// 杀死BOSS的经验值
	public int BOSS_money;// 杀死BOSS的钱
	public int npc_exp;
	public int npc_money;
	public boolean isdie = false;
	public int BOSS_gongjili_num;

	public abstract void Paint(Canvas canvas, Paint paint);

	public abstract void Update();

	public abstract void TouchDown(float x, float y);

	/**
	 * None of the three Player_*_PCollision checks is called from this class; subclasses choose
	 * which one to run.
	 */
	public abstract void Collision();

	/**
	 * Draws animation frame index at (x, y). It first skips whole frames in npc_msg2 to find the
	 * frame's first row, then hands each of the frame's tiles to dongzuofenkuaiPaint with the
	 * current facing. For example, if npc_msg2[0][0] is 3 and npc_msg2[3][0] is 2, index 2 gives
	 * ix = 0 + 3 = 3, then 3 + 2 = 5, so drawing starts at row 5. index must be below the number
	 * of frames, or the skip loop reads past the table.
	 */
	public void npczhenPaint(Canvas canvas, Paint paint, int index, int x, int y) {

		int ix = 0;
		// Only the first row of each frame is read for its length. A zero count keeps ix in place,
		// so every later index lands on that same empty frame and draws nothing.
		for (int ii = 0; ii < index; ii++) {
			ix = ix + npc_msg2[ix][0];
		}
		// Tiles are drawn in row order, so a later row paints over earlier ones where they
		// overlap.
		for (int i = 0; i < npc_msg2[ix][0]; i++) {
			int TP = npc_msg2[ix + i][7];
			int TP_num = npc_msg1[TP][1];
			int zheng = npc_msg2[ix + i][1];
			int fu = npc_msg2[ix + i][2];
			int Xzhengfu = npc_msg2[ix + i][4];
			int Yzhengfu = npc_msg2[ix + i][5];
			int offsetX = npc_msg2[ix + i][3];
			int offsetY = npc_msg2[ix + i][6];
			// The clip rectangle and the size all come from the same npc_msg1 row that TP already
			// points to.
			int clipY = npc_msg1[npc_msg2[ix + i][7]][4];
			int clipX = npc_msg1[npc_msg2[ix + i][7]][3];
			int Width = npc_msg1[npc_msg2[ix + i][7]][2];
			int Height = npc_msg1[npc_msg2[ix + i][7]][0];
			// Facing is read for each tile, but it is the same value for the whole frame.
			int Effect = npc_data[2];
			// GameMain.TuiPing is taken off x here, so dongzuofenkuaiPaint receives the shifted x
			// and must not subtract it again. y is passed through unchanged.
			dongzuofenkuaiPaint(canvas, im[TP_num], (float) x - GameMain.TuiPing, y, zheng, fu, Xzhengfu, Yzhengfu, offsetX, offsetY, clipX, clipY, Width, Height, Effect, paint);
		}
		// 拼接贴图
	}

	/*
	 * 动作分块显示：按分块的方向组合选择平移、翻转或旋转方式绘制，Effect 为 NPC 朝向
	 */
	public void dongzuofenkuaiPaint(Canvas canvas, Bitmap bitmap, float x, float y, int zheng, int fu, int Xzhengfu, int Yzhengfu, float X, float Y, float clipX, float clipY, float Width, float Height, int Effect, Paint paint) {
		// Six combinations of the four flags are recognised. Any other combination, or an Effect
		// other than 0 or 1, draws nothing for that tile.
		switch (Effect) {
		case 0:
			if (zheng == 1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == 1) {
				// Upright tile: drawn with its left edge at x + X and false as the last flag.
				TPaint.DrawPartImage_f(canvas, bitmap, x + X, y + Y, clipX, clipY, Width, Height, false, paint);
			} else if (zheng == -1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == 1) {
				// Same placement, but with true as the last flag, and the left edge placed Width
				// before x + X, so the tile ends at x + X.
				TPaint.DrawPartImage_f(canvas, bitmap, x + X - Width, y + Y, clipX, clipY, Width, Height, true, paint);
			} else if (zheng == 1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == -1) {
				// The rotated and flipped cases go through DrawImagEffect, which draws around a
				// centre point, so the anchor is moved by half the tile. In the 90 and 270 degree
				// cases, width and height trade places in that shift.
				TPaint.DrawImagEffect(canvas, bitmap, x + X + Width / 2, y + Y - Height / 2, clipX, clipY, Width, Height, 1, -1, 0, 0, paint);
			} else if (zheng == 0 && fu == 1 && Xzhengfu == -1 && Yzhengfu == 0) {
				TPaint.DrawImagEffect(canvas, bitmap, x + X + Height / 2, y + Y - Width / 2, clipX, clipY, Width, Height, 1, 1, 270, 0, paint);
			} else if (zheng == -1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == -1) {
				// The 180 degree case moves the centre back by Width / 2, the opposite direction
				// to the 0 degree case above it.
				TPaint.DrawImagEffect(canvas, bitmap, x + X - Width / 2, y + Y - Height / 2, clipX, clipY, Width, Height, 1, 1, 180, 0, paint);
			} else if (zheng == 0 && fu == -1 && Xzhengfu == 1 && Yzhengfu == 0) {
				TPaint.DrawImagEffect(canvas, bitmap, x + X - Height / 2, y + Y + Width / 2, clipX, clipY, Width, Height, 1, 1, 90, 0, paint);
			}
			break;
		// Facing 1 mirrors each facing 0 case about x: X is subtracted instead of added, and the
		// flip flag or sign argument is inverted. For example, with X = 10 and Width = 30, an
		// upright tile covers x + 10 to x + 40 under facing 0, and under facing 1 it is drawn with
		// true from x - 40 to x - 10.
		case 1:
			if (zheng == 1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == 1) {
				TPaint.DrawPartImage_f(canvas, bitmap, x - X - Width, y + Y, clipX, clipY, Width, Height, true, paint);
			} else if (zheng == -1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == 1) {
				TPaint.DrawPartImage_f(canvas, bitmap, x - X, y + Y, clipX, clipY, Width, Height, false, paint);
			} else if (zheng == 1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == -1) {
				// For the 0 and 180 degree tiles it is the first of the two sign arguments that
				// changes from facing 0: 1 becomes -1 here, and -1 becomes 1 further below.
				TPaint.DrawImagEffect(canvas, bitmap, x - X - Width / 2, y + Y - Height / 2, clipX, clipY, Width, Height, -1, -1, 0, 0, paint);
			} else if (zheng == 0 && fu == 1 && Xzhengfu == -1 && Yzhengfu == 0) {
				// For the 270 and 90 degree tiles it is the second sign argument that becomes -1,
				// and the centre moves to the other side of x by Height / 2.
				TPaint.DrawImagEffect(canvas, bitmap, x - X - Height / 2, y + Y - Width / 2, clipX, clipY, Width, Height, 1, -1, 270, 0, paint);
			} else if (zheng == -1 && fu == 0 && Xzhengfu == 0 && Yzhengfu == -1) {
				TPaint.DrawImagEffect(canvas, bitmap, x - X + Width / 2, y + Y - Height / 2, clipX, clipY, Width, Height, -1, 1, 180, 0, paint);
			} else if (zheng == 0 && fu == -1 && Xzhengfu == 1 && Yzhengfu == 0) {
				TPaint.DrawImagEffect(canvas, bitmap, x - X + Height / 2, y + Y + Width / 2, clipX, clipY, Width, Height, 1, -1, 90, 0, paint);
			}
			break;
		// Facing values other than 0 and 1 draw nothing.
		default:
			break;
		}
	}

	/*
	 * 眩晕贴图：位图横向分为三帧，Num 为帧序号，x1、Width、y1、Height 为位置偏移
	 */
	public void yunPaint(Canvas canvas, Bitmap bitmap, float x, float y, int Num, int x1, int Width, int y1, int Height, Paint paint) {
		// Frame width is bitmap.getWidth() / 3 in integer division, and the source x is that width
		// times Num, so Num should be 0, 1 or 2. On a 100 px wide sheet the frames start at 0, 33
		// and 66, and the last column is never shown.
		switch (npc_data[2]) {
		case 0:
			// Facing 0 puts the left edge at x - x1 + Width. GameMain.TuiPing is subtracted here,
			// so callers pass the same unshifted x they pass to npczhenPaint.
			TPaint.DrawPartImage(canvas, bitmap, x - x1 + Width - GameMain.TuiPing, y - y1 + Height, bitmap.getWidth() / 3 * Num, 0, bitmap.getWidth() / 3, bitmap.getHeight(), false, paint);
			break;
		case 1:
			// Facing 1 mirrors that placement about x. With x1 = 10, Width = 20 and a 30 px frame,
			// facing 0 covers x + 10 to x + 40 and facing 1 covers x - 40 to x - 10. Both cases
			// pass false as the last flag, so only the position differs between facings.
			TPaint.DrawPartImage(canvas, bitmap, x1 + x - Width - bitmap.getWidth() / 3 - GameMain.TuiPing, y - y1 + Height, bitmap.getWidth() / 3 * Num, 0, bitmap.getWidth() / 3, bitmap.getHeight(), false, paint);
			break;
		default:
			break;
		}
	}

	/**
	 * Checks this ordinary NPC against the player's current attack, once per call. It sets
	 * aida_num and then triggers a hit or a stun. Several blocks can fire in the same call; each
	 * one that fires is its own hit with the aida_num it has just set. Skill damage depends only on the skill level. Normal attacks
	 * use attack minus defense plus a roll.
	 */
	public void Player_npc_PCollision() {
		// Skill four rolls damage on every call while the player is in this state, whether or not
		// a hitting frame is showing, so baoji_suiji and aida_num change even when nothing is hit.
		if (GameMain.Player.state == 9) {// 技能四
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				// Level 3 gives 3 * 200 + 400 = 1000, or 2000 on a crit.
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400);
			}
			// A hit lands only while the current frame id of the skill's sequence is one of these
			// eleven values, and only when the horizontal distance is under 400 px. The vertical
			// gap is not checked, so an NPC at any height is hit.
			switch (GameMain.Player.msg_dz4[GameMain.Player.dz4]) {
			case 54:
			case 56:
			case 58:
			case 65:
			case 67:
			case 69:
			case 71:
			case 73:
			case 75:
			case 77:
			case 79:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida();
				}
				break;
			default:
				break;
			}
		}
		if (GameMain.Player.state == 8) {// 技能三
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300);
			}
			// Vertical band for skill three: from 104 px above the player down to player_act_iy
			// below. For example, player y 300 and player_act_iy 40 accept npc_y from 196 through
			// 340.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 44)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				// Each dz1 frame has its own distance band, tested on both sides of the player
				// because the distance is absolute. The NPC is stunned rather than just hit.
				// Frames outside 0 to 5 do nothing.
				switch (GameMain.Player.dz1) {
				case 0:
					// Frame 0 uses a single band: any distance from 95 px to 95 + IMG_msg[47][2]
					// px.
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= (95 + GameMain.Player.IMG_msg[47][2]))
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 95)) {
						aida_yun();
					}
					break;
				case 1:
					// From frame 1 on, two bands are joined with AND, so the distance must lie in
					// both at once. With IMG_msg[48][2] = 150 and IMG_msg[47][2] = 100, the bands
					// are 91 to 241 and 211 to 311, so only 211 to 241 px stuns.
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 91 + GameMain.Player.IMG_msg[48][2])
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 91)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[47][2] + 211)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 211)) {
						aida_yun();
					}
					break;
				case 2:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[48][2] + 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 87)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 87)) {
						aida_yun();
					}
					break;
				case 3:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 206)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 206)) {
						aida_yun();
					}
					break;
				case 4:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)) {
						aida_yun();
					}
					break;
				case 5:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[52][2] + 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 234)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 234)) {
						aida_yun();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 7) {// 技能二
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200);
			}
			// Vertical band for skill two: from 84 px above the player down to player_act_iy
			// below.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 24)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				// Frames 2 to 6 share one reach, IMG_msg[38][2] + 195 px, and only on the side the
				// player faces. Direction 2 covers NPCs at or right of the player, and direction 1
				// covers those at or left. Frames 0, 1 and any above 6 hit nothing.
				switch (GameMain.Player.dz2) {
				case 2:
					// The first test covers an NPC on the right while the player faces direction
					// 2; the second covers an NPC on the left while the player faces direction 1.
					// Only one of them can match on a call.
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				// Only frame 6 stuns. On every call while dz2 is 2 to 5 the NPC takes a plain hit,
				// and then at 6 it switches to the stun state.
				case 6:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_yun();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_yun();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 6) {// 技能一
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				// For example, level 2 gives (2 * 50 + 100) * 2 = 400 on a critical hit.
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100);
			}
			// Vertical band for skill one: from 164 px above the player down to player_act_iy
			// below.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 104)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				// Each dz3 frame from 1 to 5 has its own one-sided reach built from a different
				// IMG_msg entry. Frame 0 and any above 5 hit nothing.
				switch (GameMain.Player.dz3) {
				case 1:
					// If IMG_msg[44][2] is under 92, the reach is negative and frame 1 can hit
					// nothing; at exactly 92, only an NPC at the player's x is hit.
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[44][2] - 92) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[44][2] - 92)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 2:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 74) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 74)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 27) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 27)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 192) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 192)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 183) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 183)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida();
					}
					break;
				}
			}
		}
		// Area blow (state 5 with act4 7): a fixed box reaching 300 px either side and 50 px up or
		// down. It stuns through aida_yun using the normal attack formula.
		if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 300) && (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= 50)) {
			if ((GameMain.Player.state == 5) && (GameMain.Player.act4 == 7)) {
				// The damage roll and the crit roll are made separately.
				npc_shanghai_suiji = TMath.Random(0, 9);
				baoji_suiji = TMath.Random(0, 9);
				if (baoji_suiji > baoji_suiji_fanwei) {
					// aida_num is not clamped here. If defense is at least attack plus the roll, it
					// is zero or negative (GameNpc.shoushang still takes off 1). For example, attack 50, defense 40
					// and roll 3 gives 13, or 26 on a critical hit.
					aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
				} else {
					aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
				}
				aida_yun();
			}
		}
		// Melee gate: the outer check allows npc_act_remo + 30 px either side before the side
		// checks. The right side only reaches npc_act_remo + 25, so an NPC 26 to 30 px beyond
		// npc_act_remo on the right passes the gate but is never hit. At exactly the player's x
		// both side blocks match, so a state 5 blow lands twice.
		if (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= npc_act_remo + 30
				&& (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= GameMain.Player.player_act_iy)) {
			if ((((int) npc_x - GameMain.Player.player_xy[0] <= npc_act_remo + 25))
					&& (((int) npc_x - GameMain.Player.player_xy[0] >= 0))) {
				// State 5 frames 1 and 3 land whichever way the player faces. The states 2 to 4
				// blocks below also need the player to face the NPC.
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida();
				}
				if (GameMain.Player.direction == 2) {
					// Each attack state lands on two specific frames, such as act1 1 and 3 for
					// state 2. One swing therefore hits once for every call on which either frame
					// is current.
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
					if ((GameMain.Player.state == 4) && ((GameMain.Player.act3 == 0) || (GameMain.Player.act3 == 2))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
				}
			}
			// The left side reaches npc_act_remo + 30, 5 px further than the right side.
			if ((((int) npc_x - GameMain.Player.player_xy[0] >= -npc_act_remo - 30))
					&& (((int) npc_x - GameMain.Player.player_xy[0] <= 0))) {
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida();
				}
				// Direction 1 is required here, mirroring the direction 2 check for an NPC on the
				// right.
				if (GameMain.Player.direction == 1) {
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
					if ((GameMain.Player.state == 4) && ((GameMain.Player.act3 == 0) || (GameMain.Player.act3 == 2))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida();
					}
				}
			}
		}
	}

	/**
	 * Boss version of Player_npc_PCollision, with the same attacks and frame tests. Every hit goes
	 * through aida_BOSS, including those that stun an ordinary NPC, so a boss enters state 4 and
	 * is never put into stun state 6 here. The area box is 100 px tall instead of 50, the outer
	 * melee gate and the left reach grow to npc_act_remo + 60, and state 4 lands on any act3
	 * frame.
	 */
	public void Player_BOSS_PCollision() {
		if (GameMain.Player.state == 9) {// 技能四
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400);
			}
			switch (GameMain.Player.msg_dz4[GameMain.Player.dz4]) {
			case 54:
			case 56:
			case 58:
			case 65:
			case 67:
			case 69:
			case 71:
			case 73:
			case 75:
			case 77:
			case 79:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					// aida_BOSS is used even for skill four, so yun keeps its value through these
					// hits.
					aida_BOSS();
				}
				break;
			default:
				break;
			}
		}
		if (GameMain.Player.state == 8) {// 技能三
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300);
			}
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 44)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				switch (GameMain.Player.dz1) {
				case 0:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= (95 + GameMain.Player.IMG_msg[47][2]))
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 95)) {
						// Where skill three would stun an ordinary NPC, a boss takes a normal boss
						// hit.
						aida_BOSS();
					}
					break;
				case 1:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 91 + GameMain.Player.IMG_msg[48][2])
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 91)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[47][2] + 211)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 211)) {
						aida_BOSS();
					}
					break;
				case 2:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[48][2] + 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 87)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 87)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 206)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 206)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[52][2] + 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 234)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 234)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 7) {// 技能二
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200);
			}
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 24)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				switch (GameMain.Player.dz2) {
				case 2:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 6:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						// Frame 6 also gives only a boss hit, not a stun.
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 6) {// 技能一
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100);
			}
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 104)) && (((int) npc_y - GameMain.Player.player_xy[1] <= GameMain.Player.player_act_iy))) {
				switch (GameMain.Player.dz3) {
				case 1:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[44][2] - 92) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[44][2] - 92)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 2:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 74) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 74)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 27) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 27)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 192) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 192)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 183) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 183)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		// The vertical limit is 100 px here, twice the ordinary NPC's 50.
		if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 300) && (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= 100)) {
			if ((GameMain.Player.state == 5) && (GameMain.Player.act4 == 7)) {
				npc_shanghai_suiji = TMath.Random(0, 9);
				baoji_suiji = TMath.Random(0, 9);
				if (baoji_suiji > baoji_suiji_fanwei) {
					aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
				} else {
					aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
				}
				aida_BOSS();
			}
		}
		// The outer gate allows npc_act_remo + 60 px either side. The right inner block still
		// stops at npc_act_remo + 25, so on that side a boss 26 to 60 px beyond npc_act_remo is
		// never hit.
		if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= (npc_act_remo + 60))
				&& (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= GameMain.Player.player_act_iy)) {
			if ((((int) npc_x - GameMain.Player.player_xy[0] <= (npc_act_remo + 25))) && (((int) npc_x - GameMain.Player.player_xy[0] >= 0))) {
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida_BOSS();
				}
				if (GameMain.Player.direction == 2) {
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					// State 4 has no act3 frame check, so while the player is in state 4 and
					// within reach, every call lands a hit, unlike states 2 and 3.
					if (GameMain.Player.state == 4) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
				}
			}
			// The left side reaches the full npc_act_remo + 60 px.
			if ((((int) npc_x - GameMain.Player.player_xy[0] >= -npc_act_remo - 60))
					&& (((int) npc_x - GameMain.Player.player_xy[0] <= 0))) {
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida_BOSS();
				}
				if (GameMain.Player.direction == 1) {
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					// Same as the right side: state 4 lands on any frame.
					if (GameMain.Player.state == 4) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
				}
			}
		}
	}

	/**
	 * Same checks as Player_BOSS_PCollision, hitting through aida_BOSS, except that in the skill
	 * windows the limit below the player is a fixed 100 px instead of player_act_iy. The skill
	 * four switch lists each frame id separately, but each case runs the same under-400 px test.
	 */
	public void Player_BOSS3_PCollision() {
		if (GameMain.Player.state == 9) {// 技能四
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[3] * 200 + 400);
			}
			// Each case does the same thing: any of the eleven frame ids within 400 px
			// horizontally lands a boss hit.
			switch (GameMain.Player.msg_dz4[GameMain.Player.dz4]) {
			case 54:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 56:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 58:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 65:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 67:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 69:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 71:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 73:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 75:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 77:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			case 79:
				if (Math.abs(GameMain.Player.player_xy[0] - npc_x) < 400) {
					aida_BOSS();
				}
				break;
			default:
				break;
			}
		}
		if (GameMain.Player.state == 8) {// 技能三
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[2] * 150 + 300);
			}
			// With a player y of 300 this accepts npc_y from 196 to 400.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 44)) && (((int) npc_y - GameMain.Player.player_xy[1] <= 100))) {
				switch (GameMain.Player.dz1) {
				case 0:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= (95 + GameMain.Player.IMG_msg[47][2]))
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 95)) {
						aida_BOSS();
					}
					break;
				case 1:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 91 + GameMain.Player.IMG_msg[48][2])
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 91)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[47][2] + 211)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 211)) {
						aida_BOSS();
					}
					break;
				case 2:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[48][2] + 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 210)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 87)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 87)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[49][2] + 206)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 206)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[50][2] + 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 201)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 90)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 90)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[52][2] + 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 76)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= GameMain.Player.IMG_msg[51][2] + 234)
							&& (Math.abs((int) npc_x - GameMain.Player.player_xy[0]) >= 234)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 7) {// 技能二
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[1] * 100 + 200);
			}
			// Same fixed 100 px limit below, with 84 px above; player y 300 accepts 216 to 400.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 24)) && (((int) npc_y - GameMain.Player.player_xy[1] <= 100))) {
				switch (GameMain.Player.dz2) {
				case 2:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= (GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 6:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[38][2] + 195) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[38][2] + 195)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		if (GameMain.Player.state == 6) {// 技能一
			baoji_suiji = TMath.Random(0, 9);
			if (baoji_suiji > baoji_suiji_fanwei) {
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100) * 2;
			} else {
				aida_num = (GameMain.Player.file_player_jinengdengji[0] * 50 + 100);
			}
			// 164 px above and 100 below; player y 300 accepts 136 to 400.
			if (((int) npc_y - GameMain.Player.player_xy[1] >= -(60 + 104)) && (((int) npc_y - GameMain.Player.player_xy[1] <= 100))) {
				switch (GameMain.Player.dz3) {
				case 1:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[44][2] - 92) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[44][2] - 92)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 2:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 74) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 74)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 3:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 27) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 27)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 4:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[45][2] + 192) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[45][2] + 192)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				case 5:
					if ((((int) npc_x - GameMain.Player.player_xy[0] <= GameMain.Player.IMG_msg[46][2] + 183) && ((int) npc_x - GameMain.Player.player_xy[0] >= 0))
							&& (GameMain.Player.direction == 2)) {
						aida_BOSS();
					}
					if ((((int) npc_x - GameMain.Player.player_xy[0] >= -(GameMain.Player.IMG_msg[46][2] + 183)) && ((int) npc_x - GameMain.Player.player_xy[0] <= 0))
							&& (GameMain.Player.direction == 1)) {
						aida_BOSS();
					}
					break;
				}
			}
		}
		// Same 300 by 100 px area box as the other boss check.
		if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= 300) && (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= 100)) {
			if ((GameMain.Player.state == 5) && (GameMain.Player.act4 == 7)) {
				npc_shanghai_suiji = TMath.Random(0, 9);
				baoji_suiji = TMath.Random(0, 9);
				if (baoji_suiji > baoji_suiji_fanwei) {
					aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
				} else {
					aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
				}
				aida_BOSS();
			}
		}
		// Like the area attack above, the melee gate uses the fixed 100 px vertical limit.
		if ((Math.abs((int) npc_x - GameMain.Player.player_xy[0]) <= (npc_act_remo + 60))
				&& (Math.abs((int) npc_y - GameMain.Player.player_xy[1]) <= 100)) {
			// As in Player_BOSS_PCollision, the right side still stops at npc_act_remo + 25.
			if ((((int) npc_x - GameMain.Player.player_xy[0] <= (npc_act_remo + 25))) && (((int) npc_x - GameMain.Player.player_xy[0] >= 0))) {
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida_BOSS();
				}
				if (GameMain.Player.direction == 2) {
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					// No act3 frame check, as in the other boss method.
					if (GameMain.Player.state == 4) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
				}
			}
			// The left side reaches npc_act_remo + 60.
			if ((((int) npc_x - GameMain.Player.player_xy[0] >= -npc_act_remo - 60))
					&& (((int) npc_x - GameMain.Player.player_xy[0] <= 0))) {
				if ((GameMain.Player.state == 5) && ((GameMain.Player.act4 == 1) || (GameMain.Player.act4 == 3))) {
					npc_shanghai_suiji = TMath.Random(0, 9);
					baoji_suiji = TMath.Random(0, 9);
					if (baoji_suiji > baoji_suiji_fanwei) {
						aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
					} else {
						aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
					}
					aida_BOSS();
				}
				if (GameMain.Player.direction == 1) {
					if ((GameMain.Player.state == 2) && ((GameMain.Player.act1 == 1) || (GameMain.Player.act1 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					if ((GameMain.Player.state == 3) && ((GameMain.Player.act2 == 0) || (GameMain.Player.act2 == 3))) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
					if (GameMain.Player.state == 4) {
						npc_shanghai_suiji = TMath.Random(0, 9);
						baoji_suiji = TMath.Random(0, 9);
						if (baoji_suiji > baoji_suiji_fanwei) {
							aida_num = (GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji) * 2;
						} else {
							aida_num = GameMain.Player.gongjili_num - npc_fangyu_num + npc_shanghai_suiji;
						}
						aida_BOSS();
					}
				}
			}
		}
	}

	/**
	 * Reaction to an ordinary hit. It puts the NPC into hit state 2, turns it according to the
	 * player's side, and reads the baoji_suiji roll left by the caller to spawn the crit effect at
	 * the NPC's position. Nothing here subtracts aida_num from npc_hp. If the NPC is already in
	 * state 2 and its aida counter is 1 to 7, the counter goes back to 0; a counter of 0 or above
	 * 7 is left as it is.
	 */
	public void aida() {
		// A hit also ends a stun, because npc_data[1] is set to 2 below whatever it was.
		yun = 0;
		// Only a sound id is stored here; nothing is played in this method.
		Sounds.Voice = R.raw.hit_1;// 音效
		if (baoji_suiji > baoji_suiji_fanwei) {
			// In every caller here, the same roll that doubled aida_num is tested, so a doubled
			// hit always shows effect 2.
			GameMain.TX.create(2, (int) npc_x, (int) npc_y, 0);
		}
		// Facing becomes 0 when the NPC is right of the player and 1 when it is left. At equal x
		// the facing stays as it was.
		if ((int) npc_x - GameMain.Player.player_xy[0] > 0) {
			npc_data[2] = 0;
		}
		if ((int) npc_x - GameMain.Player.player_xy[0] < 0) {
			npc_data[2] = 1;
		}
		// Cases 1 to 7 all do the same reset.
		if (npc_data[1] == 2) {
			switch (aida) {
			case 1:
				aida = 0;
				break;
			case 2:
				aida = 0;
				break;
			case 3:
				aida = 0;
				break;
			case 4:
				aida = 0;
				break;
			case 5:
				aida = 0;
				break;
			case 6:
				aida = 0;
				break;
			case 7:
				aida = 0;
				break;
			default:
				break;
			}
		} else {
			npc_data[1] = 2;
		}
	}

	/**
	 * Boss counterpart of aida, with the same sound, crit effect and facing rule. The hit state is
	 * 4, and yun is not cleared.
	 */
	public void aida_BOSS() {
		Sounds.Voice = R.raw.hit_1;// 音效
		if (baoji_suiji > baoji_suiji_fanwei) {
			GameMain.TX.create(2, (int) npc_x, (int) npc_y, 0);
		}
		if ((int) npc_x - GameMain.Player.player_xy[0] > 0) {
			npc_data[2] = 0;
		}
		if ((int) npc_x - GameMain.Player.player_xy[0] < 0) {
			npc_data[2] = 1;
		}
		// A repeated boss hit restarts the animation the same way, resetting the counter only when
		// it is 1 to 7.
		if (npc_data[1] == 4) {
			switch (aida) {
			case 1:
				aida = 0;
				break;
			case 2:
				aida = 0;
				break;
			case 3:
				aida = 0;
				break;
			case 4:
				aida = 0;
				break;
			case 5:
				aida = 0;
				break;
			case 6:
				aida = 0;
				break;
			case 7:
				aida = 0;
				break;
			default:
				break;
			}
		} else {
			npc_data[1] = 4;
		}
	}

	/**
	 * Stun reaction. Like aida, it clears yun, sets the hit sound, shows the crit effect and sets
	 * the facing. It always sets state 6 and leaves the aida counter untouched.
	 */
	public void aida_yun() {
		yun = 0;
		Sounds.Voice = R.raw.hit_1;// 音效
		if (baoji_suiji > baoji_suiji_fanwei) {
			GameMain.TX.create(2, (int) npc_x, (int) npc_y, 0);
		}
		if ((int) npc_x - GameMain.Player.player_xy[0] > 0) {
			npc_data[2] = 0;
		}
		if ((int) npc_x - GameMain.Player.player_xy[0] < 0) {
			npc_data[2] = 1;
		}
		// This is unconditional, so a stun cuts off a hit in progress, and a later aida call turns
		// the NPC back into hit state 2.
		npc_data[1] = 6;
	}
}
