/*
 * Runs a tap-by-tap tutorial overlay: a pointing finger glides from one screen point to the next,
 * stops, and waits for a tap before the next step. Update advances a six-frame flicker counter
 * and, while anjian_zanting is false, moves shouzhi_xy toward the next waypoint of the table that
 * state selects, setting anjian_zanting when the finger arrives. Paint dims the screen and draws
 * the flashing box, the finger and the hint text for step tishi_num, and TouchDown advances
 * tishi_num. In state 0 any tap advances the home-page steps; in state 1 a tap counts only inside
 * the highlighted control, is passed on to GameMain's shop, and the last step saves. state,
 * tishi_num and anjian_zanting are static, so state must be set before Init runs.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.Sounds;
import com.example.tools.TPaint;

/**
 * The hooks ImageLoad, Init, Paint, TouchDown, TouchMove, TouchUp and Update override Bace; the
 * constructor calls ImageLoad and then Init.
 */
public class GameTishi extends Bace {
    /**
     * Slots used below: 1 and 2 are the two frame images swapped by the flicker, 3 is the finger,
     * 4 is a strip of nine hint-text rows, and 6 and 7 are the opening and closing talk panels of
     * the selection guide.
     */
    Bitmap BM_TiShi[] = new Bitmap[8];
    //按键暂停：手指到位后等待点击
    static boolean anjian_zanting;
    //	提示顺序
    static final int TiShi_max = 31;
    /**
     * Current step. It indexes kuang_data and the waypoint tables, and picks the case in Paint and
     * TouchDown; Init resets it to 0.
     */
    static int tishi_num;
    static int state;//0指引引导  1模组引导
    //手指变量
    static int[] shouzhi_xy;
    /**
     * Pixels per Update on the longer axis of a move; the shorter axis gets a scaled step so both
     * axes arrive together.
     */
    int shouzhi_v = 30;
    //闪烁时间
    int shanshuo_time = 0;
    //手指初始坐标
    int shouzhi_xy_Init[][] = {
            {Main.SW / 2, Main.SH / 2}, {36, 25}, {263, 41}, {263, 63}, {263, 77}, {381, 78},
            {529, 83}, {721, 59}, {124, 423}, {745, 438}};
    //弹窗界面
    int shouzhi_xy_Init1[][] = {
            {Main.SW / 2, Main.SH / 2}, {Main.SW / 2, Main.SH / 2}, {381, 78}, {708, 173},
            {154, 163}, {456, 442}, {82, 239}, {456, 442}, {370, 239}, {456, 442}, {442, 216}, {298, 239},
            {456, 442}, {442, 216}, {226, 239}, {456, 442}, {775, 442}, {708, 259}, {87, 306}, {456, 442},
            {87, 306}, {456, 442}, {87, 306}, {456, 442}, {87, 306}, {456, 442}, {87, 306}, {456, 442}, {775, 442},
            {708, 87}};
    //指示框坐标宽高--主页
    int kuang_data[][] = {
            {2, 0, 49, 50},
            {120, 49, 160, 17}, {120, 67, 160, 17}, {120, 84, 160, 17},
            {313, 22, 90, 90}, {458, 28, 90, 90},
            {550, 38, 187, 49},
            {12, 315, 146, 147},
            {557, 221, 239, 256},};

    /**
     * Resets the shared static flags and allocates a new finger position before Init, since Init
     * writes into shouzhi_xy. state goes to 0, so a new instance starts with the home-page guide.
     */
    public GameTishi() {
        anjian_zanting = false;
        state = 0;
        shouzhi_xy = new int[2];
        ImageLoad();
        Init();
    }

    @Override
    public void ImageLoad() {
        BM_TiShi[0] = TPaint.CreateBitmap(R.drawable.gameselect03);
        BM_TiShi[1] = TPaint.CreateBitmap(R.drawable.mune_huangkuang);
        BM_TiShi[2] = TPaint.CreateBitmap(R.drawable.mune_kuanglan);
        BM_TiShi[3] = TPaint.CreateBitmap(R.drawable.shou);
        BM_TiShi[4] = TPaint.CreateBitmap(R.drawable.tishi_font);
        BM_TiShi[5] = TPaint.CreateBitmap(R.drawable.tishi_mune_kuang);
        BM_TiShi[6] = TPaint.CreateBitmap(R.drawable.tishi_talk);
        BM_TiShi[7] = TPaint.CreateBitmap(R.drawable.tishi_talk1);
    }

    @Override
    public void Init() {
        // Restarts at step 0 with the finger at screen centre. In state 0 the pause is cleared so
        // Update starts moving the finger at once toward the first box; in state 1 it is set so
        // the opening talk panel waits for a tap before any movement.
        tishi_num = 0;
        shouzhi_xy[0] = Main.SW / 2;
        shouzhi_xy[1] = Main.SH / 2;
        switch (state) {
            case 0:
                //	首页
                anjian_zanting = false;
                break;
            case 1:
                //	选择界面
                anjian_zanting = true;
                break;
        }
    }

    @Override
    public void Paint(Canvas canvas, Paint paint) {
        switch (state) {
            case 0:
                //	首页指引
                paint.setARGB(50, 0, 0, 0);
                canvas.drawRect(0, 0, Main.SW, Main.SH, paint);
                paint.reset();

                // Row tishi_num of kuang_data gives the box x, y, width and height for this step,
                // and shanguoPaint alternates the two frame images over it.
                shanguoPaint(canvas, BM_TiShi[1], BM_TiShi[2],
                        kuang_data[tishi_num][0], kuang_data[tishi_num][1], kuang_data[tishi_num][2], kuang_data[tishi_num][3],
                        paint);
                shouzhihuizhi(canvas, paint);
                break;
            case 1:
//			选择界面指引
                switch (tishi_num) {
                    case 0:
                        paint.setARGB(50, 0, 0, 0);
                        canvas.drawRect(0, 0, Main.SW, Main.SH, paint);
                        paint.reset();
                        canvas.drawBitmap(BM_TiShi[6], (Main.SW - BM_TiShi[6].getWidth()) / 2,
                                (Main.SH - BM_TiShi[6].getHeight()) / 2, paint);
                        break;
                    case TiShi_max - 2:
                        paint.setARGB(50, 0, 0, 0);
                        canvas.drawRect(0, 0, Main.SW, Main.SH, paint);
                        paint.reset();
                        canvas.drawBitmap(BM_TiShi[7], (Main.SW - BM_TiShi[7].getWidth()) / 2,
                                (Main.SH - BM_TiShi[7].getHeight()) / 2, paint);
                        break;
                }

                // The finger is drawn only for steps 1 to 28, between the two talk panels.
                if (tishi_num > 0 && tishi_num < TiShi_max - 2)
                    shouzhihuizhi(canvas, paint);
                break;
        }
    }

    @Override
    public void TouchDown(float x, float y) {
        switch (state) {
            case 0:
                //	演示     0--9开始点击停止 点击“点击屏幕开始游戏”直接结束
                switch (tishi_num) {
                    // Cases 0 to 7 all work the same way: a tap counts only after the finger has
                    // arrived, then moves on to the next step and clears the pause so the finger
                    // sets off again.
                    case 0:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 1:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 2:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 3:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 4:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 5:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 6:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 7:
                        if (anjian_zanting == true) {
                            tishi_num++;
                            anjian_zanting = false;
                        }
                        break;
                    case 8:
                        // Last home step: advances to 9 and recentres the finger, but leaves
                        // anjian_zanting set, so Update moves the finger no further and later taps
                        // match no case. GameMain.talk_kg is cleared here.
                        if (anjian_zanting == true) {
                            tishi_num++;
                            GameMain.talk_kg = 0;
                            shouzhi_xy[0] = Main.SW / 2;
                            shouzhi_xy[1] = Main.SH / 2;
                        }
                        break;
                }

                break;
            case 1:
//			选择界面指引
                if (anjian_zanting == true) {
                    switch (tishi_num) {
                        // Step 0: any tap dismisses the opening talk panel.
                        case 0:
                            tishi_num++;
                            anjian_zanting = false;
                            break;
                        case 1:
//			小头像
                            if (pen_a_b_w_h(x, y, GameMain.BM_Touxiang[0].getWidth(), (GameMain.BM_Touxiang[0].getHeight() - GameMain.BM_Mune[0].getHeight()), GameMain.BM_Mune[0].getWidth(), GameMain.BM_Mune[0].getHeight())) {
                                Sounds.Voice = R.raw.button;
                                GameMain.mune = 1;
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 2:
//			商店图标
                            if (pen_a_b_w_h(x, y, (Main.SW - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth()) / 2 - GameMain.BM_Mune[2].getWidth()), 151f, GameMain.BM_Mune[2].getWidth(), GameMain.BM_Mune[2].getHeight())) {
                                Sounds.Voice = R.raw.button;
                                GameMain.caidananxiaTX[1] = 1;
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 3:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.wupin_xy[6][0] - 5), (GameMain.shop.wupin_xy[6][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 4:
                            // Steps 4, 6, 8, 11 and 14 forward a tap on the button at (365, 429)
                            // to the shop, but they neither advance tishi_num nor change the pause
                            // here.
                            if (pen_a_b_w_h(x, y, 365f, 429f, GameMain.shop.BM_Shop[1].getWidth(), GameMain.shop.BM_Shop[1].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                            }
                            break;
                        case 5:
//			小花
                            if (pen_a_b_w_h(x, y, (GameMain.shop.wupin_xy[10][0] - 5), (GameMain.shop.wupin_xy[10][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 6:
                            if (pen_a_b_w_h(x, y, 365f, 429f, GameMain.shop.BM_Shop[1].getWidth(), GameMain.shop.BM_Shop[1].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                            }
                            break;
                        case 7:
//			三级妖兽丹
                            if (pen_a_b_w_h(x, y, (GameMain.shop.wupin_xy[14][0] - 5), (GameMain.shop.wupin_xy[14][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 8:
                            if (pen_a_b_w_h(x, y, 365f, 429f, GameMain.shop.BM_Shop[1].getWidth(), GameMain.shop.BM_Shop[1].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                            }
                            break;
                        case 9:
//			立即消费
                            if (pen_a_b_w_h(x, y, 413f, 200f, GameMain.shop.BM_Shop[3].getWidth(), GameMain.shop.BM_Shop[3].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 10:
//			佛光丹
                            if (pen_a_b_w_h(x, y, (GameMain.shop.wupin_xy[13][0] - 5), (GameMain.shop.wupin_xy[13][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 11:
                            if (pen_a_b_w_h(x, y, 365f, 429f, GameMain.shop.BM_Shop[1].getWidth(), GameMain.shop.BM_Shop[1].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                            }
                            break;
                        case 12:
//			立即消费
                            if (pen_a_b_w_h(x, y, 413f, 200f, GameMain.shop.BM_Shop[3].getWidth(), GameMain.shop.BM_Shop[3].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 13:
//			金刚丹
                            if (pen_a_b_w_h(x, y, (GameMain.shop.wupin_xy[12][0] - 5), (GameMain.shop.wupin_xy[12][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 14:
                            if (pen_a_b_w_h(x, y, 365f, 429f, GameMain.shop.BM_Shop[1].getWidth(), GameMain.shop.BM_Shop[1].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                            }
                            break;
                        case 15:
//		返回商店
                            if (pen_r_a_b(x, y, GameMain.shop.BM_Baoguo[7].getHeight() / 2, GameMain.shop.BM_Baoguo[7].getWidth() / 2 + 752, GameMain.shop.BM_Baoguo[7].getHeight() / 2 + 432)) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 16:
//			菜单图标
                            if (pen_a_b_w_h(x, y, (Main.SW - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth()) / 2 - GameMain.BM_Mune[2].getWidth()), 237f, GameMain.BM_Mune[2].getWidth(), GameMain.BM_Mune[2].getHeight())) {
                                Sounds.Voice = R.raw.button;
                                GameMain.caidananxiaTX[2] = 1;
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 17:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.baoguowupin_xy[5][0] - 5), (GameMain.shop.baoguowupin_xy[5][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 18:
//		点石成金
                            if (pen_a_b_w_h(x, y, 359f, 430f, GameMain.shop.BM_Shop[2].getWidth(), GameMain.shop.BM_Shop[2].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 19:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.baoguowupin_xy[5][0] - 5), (GameMain.shop.baoguowupin_xy[5][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 20:
//		点石成金
                            if (pen_a_b_w_h(x, y, 359f, 430f, GameMain.shop.BM_Shop[2].getWidth(), GameMain.shop.BM_Shop[2].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 21:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.baoguowupin_xy[5][0] - 5), (GameMain.shop.baoguowupin_xy[5][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 22:
//		点石成金
                            if (pen_a_b_w_h(x, y, 359f, 430f, GameMain.shop.BM_Shop[2].getWidth(), GameMain.shop.BM_Shop[2].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 23:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.baoguowupin_xy[5][0] - 5), (GameMain.shop.baoguowupin_xy[5][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 24:
//		点石成金
                            if (pen_a_b_w_h(x, y, 359f, 430f, GameMain.shop.BM_Shop[2].getWidth(), GameMain.shop.BM_Shop[2].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 25:
//		摇钱树
                            if (pen_a_b_w_h(x, y, (GameMain.shop.baoguowupin_xy[5][0] - 5), (GameMain.shop.baoguowupin_xy[5][1]), GameMain.shop.BM_Shop[4].getWidth(), GameMain.shop.BM_Shop[4].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 26:
//		点石成金
                            if (pen_a_b_w_h(x, y, 359f, 430f, GameMain.shop.BM_Shop[2].getWidth(), GameMain.shop.BM_Shop[2].getHeight())) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }

                            break;
                        case 27:
//		返回商店
                            if (pen_r_a_b(x, y, GameMain.shop.BM_Baoguo[7].getHeight() / 2, GameMain.shop.BM_Baoguo[7].getWidth() / 2 + 752, GameMain.shop.BM_Baoguo[7].getHeight() / 2 + 432)) {
                                GameMain.shop.TouchDown(x, y);
                                tishi_num++;
                                anjian_zanting = false;
                            }
                            break;
                        case 28:
//			菜单图标
                            if (pen_a_b_w_h(x, y, (Main.SW - (GameMain.BM_Mune[1].getWidth() - GameMain.BM_Mune[2].getWidth()) / 2 - GameMain.BM_Mune[2].getWidth()), 65f, GameMain.BM_Mune[2].getWidth(), GameMain.BM_Mune[2].getHeight())) {
                                Sounds.Voice = R.raw.button;
                                GameMain.caidananxiaTX[0] = 1;
                                tishi_num++;
                                // Advancing to step 29 sets the pause instead of clearing it, so
                                // Update never moves the finger past the last waypoint and the
                                // next tap reaches the save case directly.
                                anjian_zanting = true;
                            }
                            break;
                        case TiShi_max - 2:
//			存档
                            if (GameMain.shangdianjiaocheng == 0) {
                                Sounds.Voice = R.raw.button;
                                GameMain.shangdianjiaocheng = 1;
                                //存档
                                GameMain.talk_kg = 1;
                                GameSelect.file_cun();
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Only presses drive the guide; moves and releases are left empty.
     */
    @Override
    public void TouchMove(float x, float y) {

    }

    @Override
    public void TouchUp(float x, float y) {

    }

    @Override
    public void Update() {
        // shanshuo_time cycles from 0 to 5, one value per Update. Values 0 to 2 show the first
        // frame image and 3 to 5 the second, so each image stays up for three frames.
        if (shanshuo_time < 5) {
            shanshuo_time++;
        } else {
            shanshuo_time = 0;
        }

        // The finger moves only while not paused. The move functions set the pause on arrival,
        // which hands control to TouchDown.
        if (!anjian_zanting) {
            switch (state) {
                case 0:
                    //	首页
                    shouzhiyidong(tishi_num);
                    break;
                case 1:
//				选择界面
                    shouzhiyidong1(tishi_num);
                    break;
            }
        }
    }

    /**
     * 屏幕上框的闪烁
     */
    public void shanguoPaint(Canvas canvas, Bitmap Bm1, Bitmap Bm2, int srx, int sry, int srw, int srh, Paint paint) {
        // srx and sry fill both coordinate pairs. In the hint-text calls the first pair is the
        // screen spot and the second the source offset, so the region cut from the frame bitmap
        // lands at the same coordinates it has inside that bitmap.
        if (shanshuo_time < 3) {
            TPaint.DrawPartImage(canvas, Bm1, srx, sry, srx, sry, srw, srh, false, paint);
        } else {
            TPaint.DrawPartImage(canvas, Bm2, srx, sry, srx, sry, srw, srh, false, paint);
        }
    }

    /**
     * 屏幕上框的闪烁
     */
    public void shanshuokuang(Canvas canvas, Bitmap Bm1, float x, float y, Paint paint) {
        // Draws Bm1 at the origin during the first three frames of each six-frame cycle and draws
        // nothing in the other three; x and y are not used.
        if (shanshuo_time < 3) {
            canvas.drawBitmap(Bm1, 0, 0, paint);
        }
    }

    //	绘制手指及提示文字
    public void shouzhihuizhi(Canvas canvas, Paint paint) {
        // The finger bitmap's top-left corner sits at shouzhi_xy, so the waypoint tables hold
        // top-left positions for that bitmap.
        canvas.drawBitmap(BM_TiShi[3], shouzhi_xy[0], shouzhi_xy[1], paint);

        // Hint text appears only in the home guide, after the finger has stopped. BM_TiShi[4]
        // holds nine equal rows and step i cuts row i at y = height/9*i: with a 270-pixel strip
        // each row is 30 high and step 3 starts at 90.
        if (state == 0 && anjian_zanting == true) {
            switch (tishi_num) {
                case 0:
                    // Steps 0 to 5 centre the row under the finger, 5 pixels below its bottom.
                    // Step 6 starts the row three quarters of the text width left of the finger's
                    // right edge. Step 7 puts it right of the finger, centred vertically. Step 8
                    // places it above the finger, aligned to its right edge.
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, 0, BM_TiShi[4].getWidth(), BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 1:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 2:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9 * 2, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 3:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9 * 3, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 4:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9 * 4, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 5:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() / 2 - BM_TiShi[4].getWidth() / 2), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9 * 5, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 6:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() - BM_TiShi[4].getWidth() * 3 / 4), (shouzhi_xy[1] + BM_TiShi[3].getHeight()) + 5, 0, BM_TiShi[4].getHeight() / 9 * 6, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 7:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth()), (shouzhi_xy[1] + BM_TiShi[3].getHeight() / 2 - BM_TiShi[4].getHeight() / 9 / 2), 0, BM_TiShi[4].getHeight() / 9 * 7, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
                case 8:
                    TPaint.DrawPartImage(canvas, BM_TiShi[4], (shouzhi_xy[0] + BM_TiShi[3].getWidth() - BM_TiShi[4].getWidth()), (shouzhi_xy[1] - BM_TiShi[4].getHeight() / 9 - 5), 0, BM_TiShi[4].getHeight() / 9 * 8, BM_TiShi[4].getWidth(),
                            BM_TiShi[4].getHeight() / 9,
                            false, paint);
                    break;
            }
        }
    }

    //手指移动点
    public void shouzhiyidong(int i) {
        // Moves the finger from waypoint i to i+1 of the home table, so i must stay at or below 8
        // of its 10 entries. The axis with the larger distance gets id 0 and moves by shouzhi_v,
        // while the other gets id 1 and a scaled step; ties go to the y axis. Both calls run every
        // frame, and whichever first finds its coordinate at or past the target snaps the finger
        // there and pauses.
        if (Math.abs(shouzhi_xy_Init[i + 1][0] - shouzhi_xy_Init[i][0]) > Math.abs(shouzhi_xy_Init[i + 1][1] - shouzhi_xy_Init[i][1])) {
            shouzhiyidong_x(shouzhi_xy_Init[i][0], shouzhi_xy_Init[i][1], shouzhi_xy_Init[i + 1][0], shouzhi_xy_Init[i + 1][1], 0);
            shouzhiyidong_y(shouzhi_xy_Init[i][0], shouzhi_xy_Init[i][1], shouzhi_xy_Init[i + 1][0], shouzhi_xy_Init[i + 1][1], 1);
        } else {
            shouzhiyidong_y(shouzhi_xy_Init[i][0], shouzhi_xy_Init[i][1], shouzhi_xy_Init[i + 1][0], shouzhi_xy_Init[i + 1][1], 0);
            shouzhiyidong_x(shouzhi_xy_Init[i][0], shouzhi_xy_Init[i][1], shouzhi_xy_Init[i + 1][0], shouzhi_xy_Init[i + 1][1], 1);
        }
    }

    public void shouzhiyidong1(int i) {
        // Same scheme on the selection table, whose 30 entries allow i up to 28.
        if (Math.abs(shouzhi_xy_Init1[i + 1][0] - shouzhi_xy_Init1[i][0]) > Math.abs(shouzhi_xy_Init1[i + 1][1] - shouzhi_xy_Init1[i][1])) {
            shouzhiyidong_x(shouzhi_xy_Init1[i][0], shouzhi_xy_Init1[i][1], shouzhi_xy_Init1[i + 1][0], shouzhi_xy_Init1[i + 1][1], 0);
            shouzhiyidong_y(shouzhi_xy_Init1[i][0], shouzhi_xy_Init1[i][1], shouzhi_xy_Init1[i + 1][0], shouzhi_xy_Init1[i + 1][1], 1);
        } else {
            shouzhiyidong_y(shouzhi_xy_Init1[i][0], shouzhi_xy_Init1[i][1], shouzhi_xy_Init1[i + 1][0], shouzhi_xy_Init1[i + 1][1], 0);
            shouzhiyidong_x(shouzhi_xy_Init1[i][0], shouzhi_xy_Init1[i][1], shouzhi_xy_Init1[i + 1][0], shouzhi_xy_Init1[i + 1][1], 1);
        }
    }

    /**
     * Each frame, moves x toward srcx2 when the path has an x component; once x is at or past
     * srcx2 it snaps both coordinates to the target and sets the pause. Nothing happens when srcx1
     * equals srcx2. The scaled step divides by the y distance, which is the longer one whenever id
     * is 1, so the divisor is never zero.
     */
    public void shouzhiyidong_x(int srcx1, int srcy1, int srcx2, int srcy2, int id) {
        if (srcx1 < srcx2) {
            if (shouzhi_xy[0] < srcx2) {
                if (id == 0) {
                    shouzhi_xy[0] += shouzhi_v;
                } else {
                    // The minor axis is scaled by the ratio of the distances. From (36,25) to
                    // (263,41) this call runs with id 0, so x moves 30 per frame. The y call runs
                    // with id 1, so y moves 30*16/227 = 2 per frame (integer division). When x is
                    // the minor axis, this scaled x step runs instead.
                    shouzhi_xy[0] += shouzhi_v * (Math.abs(srcx1 - srcx2)) / Math.abs(srcy2 - srcy1);
                }
            } else {
                // Snapping removes the overshoot of the last step and the rounding of the scaled
                // one, so the finger ends exactly on the waypoint.
                shouzhi_xy[0] = srcx2;
                shouzhi_xy[1] = srcy2;
                anjian_zanting = true;
            }
        }
        // Leftward case: the same rules as above, subtracting instead of adding.
        if (srcx1 > srcx2) {
            if (shouzhi_xy[0] > srcx2) {
                if (id == 0) {
                    shouzhi_xy[0] -= shouzhi_v;
                } else
                    shouzhi_xy[0] -= shouzhi_v * (Math.abs(srcx1 - srcx2)) / Math.abs(srcy2 - srcy1);
            } else {
                shouzhi_xy[0] = srcx2;
                shouzhi_xy[1] = srcy2;
                anjian_zanting = true;
            }
        }
    }

    /**
     * Mirrors shouzhiyidong_x for y. With id 1 it divides by the x distance, and the callers pass
     * id 1 only when x is the longer, non-zero axis.
     */
    public void shouzhiyidong_y(int srcx1, int srcy1, int srcx2, int srcy2, int id) {
        if (srcy1 < srcy2) {
            if (shouzhi_xy[1] < srcy2) {
                if (id == 0) {
                    // Overshoot is allowed: from (263, 41) to (263, 63), y goes from 41 to 71 in
                    // one frame, and on the next frame 71 is no longer below 63, so the finger
                    // snaps to 63 and pauses.
                    shouzhi_xy[1] += shouzhi_v;
                } else
                    shouzhi_xy[1] += shouzhi_v * (Math.abs(srcy2 - srcy1)) / Math.abs(srcx1 - srcx2);
            } else {
                shouzhi_xy[0] = srcx2;
                shouzhi_xy[1] = srcy2;
                anjian_zanting = true;
            }

        }
        // Upward case: shrinks y by the same step until it reaches srcy2, then snaps and pauses.
        if (srcy1 > srcy2) {
            if (shouzhi_xy[1] > srcy2) {
                if (id == 0)
                    shouzhi_xy[1] -= shouzhi_v;
                else
                    shouzhi_xy[1] -= shouzhi_v * (Math.abs(srcy2 - srcy1)) / Math.abs(srcx1 - srcx2);
            } else {
                shouzhi_xy[0] = srcx2;
                shouzhi_xy[1] = srcy2;
                anjian_zanting = true;
            }
        }

    }

}
