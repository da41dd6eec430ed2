package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TMath;
import com.example.tools.TPaint;

/**
 * Pool of the enemies of a level or dungeon ring; an empty slot is null and a slot is freed as
 * soon as its enemy reports isdie. Kinds 0-8 and 14 are ordinary enemies, 9-13 are bosses. Paint
 * also draws the player, at its own depth among the enemies.
 */
public class GameNpc extends Bace {

	public static NPC[] npc;

	Bitmap[] BM_Npc;
	Bitmap[] BM_Xuetiao;
	Bitmap BM_Yun;

	int[] siwang_voice = { R.raw.dead, R.raw.dead1, R.raw.dead2, R.raw.dead3, R.raw.dead4, R.raw.dead5 };

	public GameNpc() {
		// Thirty slots cap the enemies alive at once; create drops any enemy that finds no free
		// slot.
		npc = new NPC[30];
		ImageLoad();
		Init();
	}

	@Override
	public void ImageLoad() {
		// One image per kind, indexed by kind.
		int[] id = { R.drawable.guhanlang001, R.drawable.guhandujiao001, R.drawable.tguaiwu001,
				R.drawable.tiansangxiaog001, R.drawable.xiaoguid001, R.drawable.mosenghguaiwu001,
				R.drawable.guhanlang002, R.drawable.guhandujiao002, R.drawable.tguaiwu002,
				R.drawable.guhanboos001, R.drawable.tguaiwubs001, R.drawable.guhanboos002,
				R.drawable.tguaiwubs002, R.drawable.guhanboos003, R.drawable.tiansangxiaog002 };
		// Indexed by kind, so a kind must be 0-14 to find its image.
		BM_Npc = new Bitmap[id.length];
		for (int i = 0; i < id.length; i++) {
			BM_Npc[i] = TPaint.CreateBitmap(id[i]);
		}
		BM_Xuetiao = new Bitmap[4];
		BM_Xuetiao[0] = TPaint.CreateBitmap(R.drawable.xiaoguai_hp1);
		BM_Xuetiao[1] = TPaint.CreateBitmap(R.drawable.xiaoguai_hp2);
		BM_Xuetiao[2] = TPaint.CreateBitmap(R.drawable.bossxuetiao001);
		BM_Xuetiao[3] = TPaint.CreateBitmap(R.drawable.bossxuetiao002);
		BM_Yun = TPaint.CreateBitmap(R.drawable.yun);
	}

	@Override
	public void Init() {
		for (int i = 0; i < npc.length; i++) {
			// Only empties the slots; the loaded images stay.
			npc[i] = null;
		}
	}

	/**
	 * Draws the enemies back to front (Z_Update keeps the slots ordered by y) and the player
	 * before the first enemy that stands lower on the screen than it.
	 */
	@Override
	public void Paint(Canvas canvas, Paint paint) {
		boolean playerDrawn = false;
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] == null) {
				continue;
			}
			// The player goes just before the first enemy standing lower than it, so that enemy
			// overlaps the player. This relies on Z_Update's order, but the player is drawn
			// exactly once either way.
			if (!playerDrawn && npc[i].npc_y > GameMain.Player.player_xy[1]) {
				GameMain.Player.Paint(canvas, paint);
				playerDrawn = true;
			}
			npc[i].Paint(canvas, paint);
		}
		// No enemy stands lower than the player, or there are no enemies: the player is drawn
		// last, on top.
		if (!playerDrawn) {
			GameMain.Player.Paint(canvas, paint);
		}
	}

	@Override
	public void Update() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] == null) {
				continue;
			}
			npc[i].Update();
			// The slot is freed in the same pass, so the next create can reuse it.
			if (npc[i].isdie) {
				npc[i] = null;
			}
		}
	}

	/**
	 * Orders the slots by depth: smaller y (further back) first, empty slots last.
	 */
	public void Z_Update() {
		for (int i = 1; i < npc.length; i++) {
			NPC a = npc[i];
			int j = i - 1;
			// Insertion sort where an empty slot counts as deeper than any enemy, so empties sink
			// to the end. An empty a is never moved forward, and the strict > keeps enemies of
			// equal y in order. Example: [null, y50, y20] becomes [y20, y50, null].
			while (j >= 0 && a != null && (npc[j] == null || npc[j].npc_y > a.npc_y)) {
				npc[j + 1] = npc[j];
				j--;
			}
			npc[j + 1] = a;
		}
	}

	/**
	 * Fills the first empty slot; when all are busy the call is dropped.
	 */
	public void create(int kind, int x, int y, int hp, int act_Random, int act_time, int act_remo,
			int v, int exp, int money, int gongjili, int fangyu) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				continue;
			}
			// Kinds 9-13 become bosses and every other kind an ordinary enemy.
			if (kind >= 9 && kind <= 13) {
				npc[i] = new NPC_BOSS(kind);
			} else {
				npc[i] = new NPC_xiaoguai(kind);
			}
			npc[i].npc_x = x;
			npc[i].npc_y = y;
			npc[i].npc_maxhp = hp;
			// npc_maxhp must be above zero, since Paint divides by it for the hp bar.
			npc[i].npc_hp = hp;
			npc[i].npc_act_Random = act_Random;
			npc[i].npc_act_time = act_time;
			npc[i].npc_act_remo = act_remo;
			npc[i].npc_v = v;
			npc[i].npc_exp = exp;
			npc[i].npc_money = money;
			npc[i].npc_gongjili_num = gongjili;
			npc[i].npc_fangyu_num = fangyu;
			break;
		}
	}

	/**
	 * An ordinary enemy. npc_data[1]: 0 walks to the player, 3 attacks, 2 is hit, 6 is stunned,
	 * 5 dies.
	 */
	class NPC_xiaoguai extends NPC {
		int kind;
		int gongji_time, gongji_maxtime;

		public NPC_xiaoguai(int kind) {
			this.kind = kind;
			// npc_data[1] is the state and npc_data[2] the facing that zoulu sets (0 left, 1
			// right).
			npc_data = new int[3];
			im = new Bitmap[] { BM_Npc[kind] };
			xuetiao_im = new Bitmap[] { BM_Xuetiao[0], BM_Xuetiao[1] };
			int w = im[0].getWidth(), h = im[0].getHeight();
			// One whole-image part per frame, anchored at the feet: frame 0 stands, frame 1
			// lunges 20 px forward.
			npc_msg1 = new int[][] { { h, 0, w, 0, 0 } };
			npc_msg2 = new int[][] { { 1, 1, 0, -w / 2, 0, 1, -h, 0 }, { 1, 1, 0, -w / 2 - 20, 0, 1, -h, 0 } };
		}

		@Override
		public void Paint(Canvas canvas, Paint paint) {
			if (npc_data[1] == 5) {
				// siwang runs 0-5 while dying, so alpha falls from 255 to 55 in steps of 40.
				paint.setAlpha(255 - siwang * 40);
			}
			// The lunge frame is shown only while attacking.
			npczhenPaint(canvas, paint, npc_data[1] == 3 ? 1 : 0, (int) npc_x, (int) npc_y);
			// Clears the fade alpha so the stun cloud and the hp bar are drawn opaque.
			paint.reset();
			if (npc_data[1] == 6) {
				yunPaint(canvas, BM_Yun, npc_x, npc_y, yun % 3, BM_Yun.getWidth() / 6, 0, im[0].getHeight() + BM_Yun.getHeight(), 0, paint);
			}
			// hp bar above the head
			float x = npc_x - GameMain.TuiPing - xuetiao_im[0].getWidth() / 2;
			float y = npc_y - im[0].getHeight() - xuetiao_im[0].getHeight() - 5;
			canvas.drawBitmap(xuetiao_im[0], x, y, paint);
			// The fill is the bar width times hp over max hp, multiplied first so the integer
			// result does not drop to 0. Example: a 60 px bar at 350/1000 hp fills 21 px.
			TPaint.DrawPartImage(canvas, xuetiao_im[1], x, y, 0, 0, xuetiao_im[1].getWidth() * npc_hp / npc_maxhp, xuetiao_im[1].getHeight(), false, paint);
		}

		@Override
		public void Update() {
			switch (npc_data[1]) {
			case 0:
				zoulu();
				break;
			case 3:
				// The blow lands on the third frame, if the player is still in reach.
				if (act == 2 && zaifanweinei()) {
					gongji();
				}
				if (act < 5) {
					act++;
				} else {
					act = 0;
					npc_data[1] = 0;
				}
				break;
			case 2:
			// States 2 and 4 both recover for three updates (aida 0-2) and then walk again.
			case 4:
				if (aida < 2) {
					aida++;
				} else {
					aida = 0;
					npc_data[1] = 0;
				}
				break;
			case 6:
				// A stun lasts 21 updates before the enemy walks again.
				if (yun < 20) {
					yun++;
				} else {
					yun = 0;
					npc_data[1] = 0;
				}
				break;
			case 5:
				if (siwang < 5) {
					siwang++;
				} else {
					isdie = true;
				}
				// A dying enemy skips Collision and the hp check, so siwang and its rewards happen
				// only once.
				return;
			}
			// Collision runs before the hp check, so a killing hit starts the death in the same
			// update.
			Collision();
			if (npc_hp <= 0) {
				siwang();
			}
		}

		/** Faces the player, walks to it once it is within a screen, and attacks in reach. */
		void zoulu() {
			float dx = GameMain.Player.player_xy[0] - npc_x;
			float dy = GameMain.Player.player_xy[1] - npc_y;
			// Facing follows the player even when it is too far away to walk.
			npc_data[2] = dx < 0 ? 0 : 1;
			// More than a screen width away horizontally, the enemy stands still.
			if (Math.abs(dx) > Main.SW) {
				return;
			}
			if (Math.abs(dx) > npc_act_remo) {
				// The step stops at npc_act_remo from the player and never overshoots it. Example:
				// v 4, dx -103, remo 100 moves 3 px left.
				npc_x += Math.signum(dx) * Math.min(npc_v, Math.abs(dx) - npc_act_remo);
			}
			// Vertically the enemy closes the whole gap, at most v per update.
			npc_y += Math.signum(dy) * Math.min(npc_v, Math.abs(dy));
			if (zaifanweinei()) {
				// In reach, the enemy waits gongji_maxtime updates before each attack. That wait
				// starts at 0, so the first attack starts at once, and each later wait is
				// npc_act_time plus a roll.
				if (gongji_time < gongji_maxtime) {
					gongji_time++;
				} else {
					gongji_time = 0;
					gongji_maxtime = npc_act_time + TMath.Random(0, npc_act_Random);
					act = 0;
					npc_data[1] = 3;
				}
			}
		}

		boolean zaifanweinei() {
			// A player at 0 hp is never in reach, so attacks stop once it is dead.
			return GameMain.Player.player_hp > 0
					&& Math.abs(GameMain.Player.player_xy[0] - npc_x) <= npc_act_remo
					&& Math.abs(GameMain.Player.player_xy[1] - npc_y) <= GameMain.Player.player_act_iy;
		}

		/** The player loses this enemy's attack less its defence plus a roll, at least 1. */
		void gongji() {
			// Example: attack 50, defence 45 and a roll of 3 deal 8. Attack 10 against defence 40
			// with a roll of 0 deals the minimum of 1.
			int shanghai = Math.max(1, npc_gongjili_num - GameMain.Player.fangyu_num + TMath.Random(0, 9));
			GameMain.Player.player_hp = Math.max(0, GameMain.Player.player_hp - shanghai);
			GameMain.TX.create(1, 0, 0, -shanghai);
			// A player already in state 10 or 11 keeps its state, so a hit never restarts it.
			if (GameMain.Player.state != 10 && GameMain.Player.state != 11) {
				GameMain.Player.state = 10;
				GameMain.Player.aida = 0;
			}
		}

		/** The hit setters of NPC leave hp alone; each hit takes aida_num off here. */
		void shoushang() {
			// Every hit costs at least 1 hp, even when aida_num is 0 or negative.
			int shanghai = Math.max(1, aida_num);
			npc_hp -= shanghai;
			GameMain.TX.create(0, (int) npc_x, (int) npc_y - im[0].getHeight(), -shanghai);
		}

		void siwang() {
			// Clamps hp that went below 0 and restarts the fade counter.
			npc_hp = 0;
			siwang = 0;
			npc_data[1] = 5;
			GameMain.Player.file_player_exp += npc_exp;
			GameMain.Exp_TongJi += npc_exp;
			GameMain.Npc_TongJi++;
			GameMain.money.create(0, (int) npc_x, (int) npc_y, npc_money);
			Sounds.Voice = siwang_voice[TMath.Random(0, siwang_voice.length - 1)];
		}

		@Override
		public void aida() {
			// super sets the hit state first, then the hp drops.
			super.aida();
			shoushang();
		}

		@Override
		public void aida_BOSS() {
			super.aida_BOSS();
			shoushang();
		}

		@Override
		public void aida_yun() {
			super.aida_yun();
			shoushang();
		}

		@Override
		public void TouchDown(float x, float y) {
		}

		@Override
		public void Collision() {
			Player_npc_PCollision();
		}
	}

	/**
	 * A boss: hits put it in state 4 and do not stun it; kind 11 is checked with the third boss's
	 * collision rules. Its hp bar is the boss bar.
	 */
	class NPC_BOSS extends NPC_xiaoguai {

		public NPC_BOSS(int kind) {
			super(kind);
			// Replaces the ordinary bar that super set.
			xuetiao_im = new Bitmap[] { BM_Xuetiao[2], BM_Xuetiao[3] };
		}

		@Override
		public void Collision() {
			if (kind == 11) {
				Player_BOSS3_PCollision();
			} else {
				Player_BOSS_PCollision();
			}
		}
	}
}
