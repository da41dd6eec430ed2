/*
 * Draws and drives the on-screen controls: a joystick pad at the bottom left, an attack button and
 * four skill buttons arced around the bottom-right corner, and a fading prompt when MP is short.
 * Touch handlers write straight into GameMain.Player, spending MP and switching its state number
 * to start attacks or skills. Update moves the player by the joystick each tick, clamps its
 * position and counts skill cooldowns down. The constructor loads bitmaps before Init, because
 * Init and every handler read bitmap sizes.
 */
package com.pt.xjxy.mm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.example.tools.TPaint;

public class GameAnjian extends Bace{
	/**
	 * By use in Paint: 0 pad, 1 stick, 2 and 3 attack button up and pressed, 4 to 7 skills one to
	 * four, 8 MP prompt.
	 */
	Bitmap[] BM_Anjian=new Bitmap[9];
	/**
	 * Top-left corner where the stick bitmap is drawn.
	 */
	float yaogan_x,yaogan_y;
	boolean yaogan_kg;
	/**
	 * Last joystick touch point; it rests at the pad centre, and Update treats that value as no
	 * input.
	 */
	float x1,y1; 
	/**
	 * Stick offset from the pad centre, set by pen_a_b_r_r; its sign and size choose direction and
	 * movement sector.
	 */
	double cx,cy;
	/**
	 * Set to 1 while the attack button is pressed, which swaps in the pressed bitmap; TouchUp
	 * clears it.
	 */
	int act;
	boolean lantishi;//蓝不足提示开关
	int lantishi_time;//提示时长
	/**
	 * dzN_CD is 1 while that skill cools down, and dzN_CD_time counts the ticks of that cooldown.
	 */
	int dz1_CD,dz1_CD_time;
	int dz2_CD,dz2_CD_time;
	int dz3_CD,dz3_CD_time;
	int dz4_CD,dz4_CD_time;
	//技能按键相对右下角的偏移，半径200，角度依次为π/16、3π/16、5π/16、7π/16
	double dz1OffsetX=Math.cos(Math.PI/16)*200.0;
	double dz1OffsetY=Math.sin(Math.PI/16)*200.0;
	double dz2OffsetX=Math.cos(3*Math.PI/16)*200.0;
	double dz2OffsetY=Math.sin(3*Math.PI/16)*200.0;
	double dz3OffsetX=Math.cos(5*Math.PI/16)*200.0;
	double dz3OffsetY=Math.sin(5*Math.PI/16)*200.0;
	double dz4OffsetX=Math.cos(7*Math.PI/16)*200.0;
	double dz4OffsetY=Math.sin(7*Math.PI/16)*200.0;
	
	
	public GameAnjian(){
		ImageLoad();
		Init();
	}
	
	
	public void ImageLoad(){
		BM_Anjian[0]=TPaint.CreateBitmap(R.drawable.yaopan);
		BM_Anjian[1]=TPaint.CreateBitmap(R.drawable.yaogan);
		BM_Anjian[2]=TPaint.CreateBitmap(R.drawable.act01);
		BM_Anjian[3]=TPaint.CreateBitmap(R.drawable.act02);
		BM_Anjian[4]=TPaint.CreateBitmap(R.drawable.jineng03);
		BM_Anjian[5]=TPaint.CreateBitmap(R.drawable.jineng02);
		BM_Anjian[6]=TPaint.CreateBitmap(R.drawable.jineng01);
		BM_Anjian[7]=TPaint.CreateBitmap(R.drawable.jineng04);
		BM_Anjian[8]=TPaint.CreateBitmap(R.drawable.lanwan);	

	}
	
	public void Init(){
		lantishi=false;
		lantishi_time=0;
		act=0;
		dz1_CD=0;
		dz2_CD=0;
		dz3_CD=0;
		dz4_CD=0;
		dz4_CD_time=0;
		dz3_CD_time=0;
		dz2_CD_time=0;
		dz1_CD_time=0;
		cx=0;
		cy=0;
		// Integer division on the bitmap sizes places the rest point at the pad centre, with the
		// pad drawn flush with the left and bottom edges.
		x1=0+BM_Anjian[0].getWidth()/2;
		y1=Main.SH-BM_Anjian[0].getHeight()/2;
		yaogan_kg=false;
		yaogan_x=0+(BM_Anjian[0].getWidth()-BM_Anjian[1].getWidth())/2;
		yaogan_y=Main.SH+0-BM_Anjian[0].getHeight()+(BM_Anjian[0].getHeight()-BM_Anjian[1].getHeight())/2;
	}
	
	public void Paint(Canvas canvas,Paint paint){
		// The stick is drawn first, so the pad bitmap is painted over it.
		canvas.drawBitmap(BM_Anjian[1], yaogan_x, yaogan_y, paint);
		canvas.drawBitmap(BM_Anjian[0], 0, Main.SH+0-BM_Anjian[0].getHeight(), paint);
		//普通攻击
		if(act==0){
			canvas.drawBitmap(BM_Anjian[2],Main.SW-BM_Anjian[2].getWidth()-15, Main.SH-15-BM_Anjian[2].getHeight(), paint);
		}
		else{
			// Uses the size of bitmap 2 so both attack images share one position.
			canvas.drawBitmap(BM_Anjian[3],Main.SW-BM_Anjian[2].getWidth()-15, Main.SH-15-BM_Anjian[2].getHeight(), paint);
		}
		//技能一
		if(dz1_CD==0){
			canvas.drawBitmap(BM_Anjian[4], Main.SW-(float)dz1OffsetX-BM_Anjian[4].getWidth()/2, Main.SH-(float)dz1OffsetY-BM_Anjian[4].getHeight()/2, paint);
		}else{
			// Cooling skills are drawn at alpha 100; reset() afterwards restores every paint
			// setting to default, not only alpha.
			paint.setAlpha(100);
			canvas.drawBitmap(BM_Anjian[4], Main.SW-(float)dz1OffsetX-BM_Anjian[4].getWidth()/2, Main.SH-(float)dz1OffsetY-BM_Anjian[4].getHeight()/2, paint);
			paint.reset();
		}
		//技能二
		if(GameMain.Player.file_player_jinengdengji[1]>0){
			if(dz2_CD==0){
				canvas.drawBitmap(BM_Anjian[5], Main.SW-(float)dz2OffsetX-BM_Anjian[5].getWidth()/2, Main.SH-(float)dz2OffsetY-BM_Anjian[5].getHeight()/2, paint);
			}else{
				paint.setAlpha(100);
				canvas.drawBitmap(BM_Anjian[5], Main.SW-(float)dz2OffsetX-BM_Anjian[5].getWidth()/2, Main.SH-(float)dz2OffsetY-BM_Anjian[5].getHeight()/2, paint);
				paint.reset();
			}
		}
		//技能三
		if(GameMain.Player.file_player_jinengdengji[2]>0){
			if(dz3_CD==0){
				canvas.drawBitmap(BM_Anjian[6], Main.SW-(float)dz3OffsetX-BM_Anjian[6].getWidth()/2, Main.SH-(float)dz3OffsetY-BM_Anjian[6].getHeight()/2, paint);
			}else{
				paint.setAlpha(100);
				canvas.drawBitmap(BM_Anjian[6], Main.SW-(float)dz3OffsetX-BM_Anjian[6].getWidth()/2, Main.SH-(float)dz3OffsetY-BM_Anjian[6].getHeight()/2, paint);
				paint.reset();
			}
		}
		//技能四
		if(GameMain.Player.file_player_jinengdengji[3]>0){
			if(dz4_CD==0){
				canvas.drawBitmap(BM_Anjian[7], Main.SW-(float)dz4OffsetX-BM_Anjian[7].getWidth()/2, Main.SH-(float)dz4OffsetY-BM_Anjian[7].getHeight()/2, paint);
			}else{
				paint.setAlpha(100);
				canvas.drawBitmap(BM_Anjian[7], Main.SW-(float)dz4OffsetX-BM_Anjian[7].getWidth()/2, Main.SH-(float)dz4OffsetY-BM_Anjian[7].getHeight()/2, paint);
				paint.reset();
			}
		}
		//蓝不足提示
		if(lantishi){
			if(lantishi_time>10){
				// After 10 ticks the prompt fades 50 alpha per tick, so tick 11 gives 205 and tick
				// 15 gives 5.
				paint.setAlpha(255-(lantishi_time-10)*50);
			}
			else{
				paint.setAlpha(255);
			}
			canvas.drawBitmap(BM_Anjian[8], (Main.SW-BM_Anjian[8].getWidth())/2, (Main.SH-BM_Anjian[8].getHeight())/2, paint);
			paint.reset();
		}
	}
	
	public void TouchDown(float x,float y){
		// The regions are tested in else-if order, so a touch that falls in overlapping circles
		// triggers only the first.
		if(pen_r_a_b(x, y, 80, BM_Anjian[0].getWidth()/2, Main.SH-BM_Anjian[0].getHeight()/2)){//摇杆按键
			yaogan_kg=true;
		}
		else if(pen_r_a_b(x, y, 50, Main.SW-BM_Anjian[2].getWidth()-15+50, Main.SH-15-BM_Anjian[2].getHeight()+50)){//普通攻击按键
			act=1;
			// Outside state 1, a tap only swaps the button image.
			if(GameMain.Player.state==1){
				// While act_num is below 8 the combo steps act_id 0→1→2→3→0 and maps it to states
				// 2 to 5, so act_id 1 becomes 2 and state 4. Otherwise the combo restarts at
				// act_id 0 and state 2.
				if(GameMain.Player.act_num<8){
						
						if(GameMain.Player.act_id<3){
							GameMain.Player.act_id=GameMain.Player.act_id+1;
						}
						else{
							GameMain.Player.act_id=0;
						}
					
				
					switch(GameMain.Player.act_id){
					case 0:GameMain.Player.state=2;
					break;
					case 1:GameMain.Player.state=3;
					break;
					case 2:GameMain.Player.state=4;
					break;
					case 3:GameMain.Player.state=5;
					break;
					}
				}else{
					GameMain.Player.act_id=0;
					GameMain.Player.state=2;
				}
				// Cleared on every accepted tap, so the act_num<8 check judges the gap since the
				// previous tap.
				GameMain.Player.act_num=0;
				
			}
			
		}
		else if(pen_r_a_b(x, y, BM_Anjian[4].getHeight(), Main.SW-(float)dz1OffsetX, Main.SH-(float)dz1OffsetY))//技能一按键
		{
			if(dz1_CD==0){
				// Short MP shows the prompt whatever the state, but with enough MP and a state
				// other than 1 nothing happens and no cooldown starts.
				if(GameMain.Player.player_mp>=280){
					if(GameMain.Player.state==1){
						dz1_CD=1;
						// Skill costs are 280, 350, 420 and 560 MP. They lead to states 6 to 9 and
						// start a cooldown of 101 ticks.
						GameMain.Player.player_mp=GameMain.Player.player_mp-280;
						GameMain.Player.state=6;
						
				    }
				}else{
					lantishi=true;//蓝不足，提示
					// Restarting the counter at 0 replays the fade from full opacity.
					lantishi_time=0;
				}
			    
			}
			
		}
		else if(pen_r_a_b(x, y, BM_Anjian[5].getHeight(), Main.SW-(float)dz2OffsetX, Main.SH-(float)dz2OffsetY))//技能二按键
		{
			// A locked skill ignores taps entirely and shows no prompt.
			if(GameMain.Player.file_player_jinengdengji[1]>0){
				if(dz2_CD==0){
					if(GameMain.Player.player_mp>=350){
						if(GameMain.Player.state==1){
							dz2_CD=1;
							GameMain.Player.player_mp=GameMain.Player.player_mp-350;
							GameMain.Player.state=7;
						}
					}else{
						lantishi=true;//蓝不足，提示
						lantishi_time=0;
					}
				    
				}
			}
		}
		else if(pen_r_a_b(x, y, BM_Anjian[6].getHeight(), Main.SW-(float)dz3OffsetX, Main.SH-(float)dz3OffsetY))//技能三按键
		{
			if(GameMain.Player.file_player_jinengdengji[2]>0){
				if(dz3_CD==0){
					if(GameMain.Player.player_mp>=420){
						if(GameMain.Player.state==1){
							dz3_CD=1;
							GameMain.Player.player_mp=GameMain.Player.player_mp-420;
							GameMain.Player.state=8;
						}
					}else{
						lantishi=true;//蓝不足，提示
						lantishi_time=0;
					}
				}
			}
		}
		else if(pen_r_a_b(x, y, BM_Anjian[7].getHeight(), Main.SW-(float)dz4OffsetX, Main.SH-(float)dz4OffsetY))//技能四按键
		{
			if(GameMain.Player.file_player_jinengdengji[3]>0){
				if(dz4_CD==0){
					if(GameMain.Player.player_mp>=560){
						if(GameMain.Player.state==1){
							dz4_CD=1;
							GameMain.Player.player_mp=GameMain.Player.player_mp-560;
							GameMain.Player.state=9;
						}
					}else{
						lantishi=true;//蓝不足，提示
						lantishi_time=0;
					}
				
				}
			}
		}
	}
	
	public void TouchMove(float x,float y){		
		// The stick follows the finger only outside the attack and all four skill circles, locked
		// skills included. Once yaogan_kg is set, any such point moves x1,y1, even far from the
		// pad.
		if(!pen_r_a_b(x, y, 50, Main.SW-BM_Anjian[2].getWidth()-15+50, Main.SH-15-BM_Anjian[2].getHeight()+50)&&!pen_r_a_b(x, y, BM_Anjian[4].getHeight(), Main.SW-(float)dz1OffsetX, Main.SH-(float)dz1OffsetY)
		&&!pen_r_a_b(x, y, BM_Anjian[5].getHeight(), Main.SW-(float)dz2OffsetX, Main.SH-(float)dz2OffsetY)
		&&!pen_r_a_b(x, y, BM_Anjian[6].getHeight(), Main.SW-(float)dz3OffsetX, Main.SH-(float)dz3OffsetY)
		&&!pen_r_a_b(x, y, BM_Anjian[7].getHeight(), Main.SW-(float)dz4OffsetX, Main.SH-(float)dz4OffsetY)){
			if(pen_r_a_b(x, y, 80, BM_Anjian[0].getWidth()/2, Main.SH-BM_Anjian[0].getHeight()/2)){
				yaogan_kg=true;
			}
			if(yaogan_kg==true){
				x1=x;
				y1=y;
			}
		}
	}
	
	public void TouchUp(float x,float y){
		// Any release clears the attack image, sends state 0 back to 1 and returns the stick and
		// touch point to rest.
		act=0;
		if(GameMain.Player.state==0){
			GameMain.Player.state=1;
		}
		yaogan_kg=false;
		yaogan_x=0+(BM_Anjian[0].getWidth()-BM_Anjian[1].getWidth())/2;
		yaogan_y=Main.SH+0-BM_Anjian[0].getHeight()+(BM_Anjian[0].getHeight()-BM_Anjian[1].getHeight())/2;
		x1=0+BM_Anjian[0].getWidth()/2;
		y1=Main.SH-BM_Anjian[0].getHeight()/2;
	}
	
	public void Update(){
		//蓝不足提示帧动画更新
		if(lantishi_time<15){
			lantishi_time++;
		}
		else{
			lantishi=false;	
		}
		//玩家
		if(GameMain.Player.player_xy[0]>Main.SW*GameMain.PingW_max-40){
			GameMain.Player.player_xy[0]=Main.SW*GameMain.PingW_max-40;
		}
		if(GameMain.Player.player_xy[0]<40){
			GameMain.Player.player_xy[0]=40;
		}
		if(x1!=0+BM_Anjian[0].getWidth()/2||y1!=Main.SH-BM_Anjian[0].getHeight()/2){
			// With radii 26 and 65, (cx,cy) always has length 39 and points at the touch, so a
			// touch 100 px right of centre gives cx=39, cy=0.
			pen_a_b_r_r(x1, y1, 26, 65, 0+BM_Anjian[0].getWidth()/2, Main.SH+0-BM_Anjian[0].getHeight()/2);
			// Direction changes only when cx is beyond ±3, and only in state 0, so the tick that
			// switches state 1 to 0 below leaves direction unchanged.
			if(GameMain.Player.state==0){
				if((float)cx<(-3)){
					GameMain.Player.direction=1;
				}else if((float)cx>3){
					GameMain.Player.direction=2;
				}
			}
			
			// An exactly horizontal or vertical offset makes one component 0, and then the player
			// does not move.
			if((float)cx!=0&&(float)cy!=0){

			int v=GameMain.Player.player_v;

			// State 1 becomes moving state 0; any other state, such as an attack or skill, blocks
			// movement.
			if(GameMain.Player.state==1){
				GameMain.Player.state=0;
			}
			if(GameMain.Player.state==0){
				// The left half handles cx<0, and cx equal to 0 has already been excluded above.
				if((float)cx<0){
					// The cy thresholds 26, 7, -8 and -27 split each half into down, diagonal
					// down, level, diagonal up and up sectors. Y is clamped back to SH-200 or SH-10
					// once it passes them.
					if((float)cy>26){
						if(GameMain.Player.player_xy[1]<Main.SH-10){
							GameMain.Player.player_xy[1]=GameMain.Player.player_xy[1]+v;
						}else{
							GameMain.Player.player_xy[1]=Main.SH-10;
						}
					}else if((float)cy>7){
						if(GameMain.Player.player_xy[0]>40){
							// Diagonal steps use sqrt(v*v/2) with integer division, and the cast
							// truncates the new coordinate. For example, v=5 gives sqrt(12), about
							// 3.46, so a coordinate moves by 4 when it decreases and by 3 when it
							// increases.
							GameMain.Player.player_xy[0]=(int)(GameMain.Player.player_xy[0]-(float)Math.sqrt(v*v/2));
						}else{
							GameMain.Player.player_xy[0]=40;
						}
						
						if(GameMain.Player.player_xy[1]<Main.SH-10){
							GameMain.Player.player_xy[1]=(int)(GameMain.Player.player_xy[1]+(float)Math.sqrt( v * v / 2));
						}else{
							GameMain.Player.player_xy[1]=Main.SH-10;
						}
						
					}else if((float)cy>-8){
						if(GameMain.Player.player_xy[0]>40){
							GameMain.Player.player_xy[0]=GameMain.Player.player_xy[0]-v;
						}else{
							GameMain.Player.player_xy[0]=40;
						}
					}else if((float)cy>-27){
						if(GameMain.Player.player_xy[0]>40){
							GameMain.Player.player_xy[0]=(int)(GameMain.Player.player_xy[0]-(float)Math.sqrt(v*v/2));
						}else{
							GameMain.Player.player_xy[0]=40;
						}
						
						if(GameMain.Player.player_xy[1]>Main.SH-200){
							GameMain.Player.player_xy[1]=(int)(GameMain.Player.player_xy[1]-(float)Math.sqrt(v*v/2));
						}
						else{
							GameMain.Player.player_xy[1]=Main.SH-200;
						}
					}else{
						if(GameMain.Player.player_xy[1]>Main.SH-200){
							GameMain.Player.player_xy[1]=GameMain.Player.player_xy[1]-v;
						}else{
							GameMain.Player.player_xy[1]=Main.SH-200;
						}
					}
				}else{
					if((float)cy>26){
						if(GameMain.Player.player_xy[1]<Main.SH-10){
							GameMain.Player.player_xy[1]=GameMain.Player.player_xy[1]+v;
						}else{
							GameMain.Player.player_xy[1]=Main.SH-10;
						}
					}else if((float)cy>7){
						if(GameMain.Player.player_xy[0]<Main.SW*GameMain.PingW_max-40){
							GameMain.Player.player_xy[0]=(int)(GameMain.Player.player_xy[0]+(float)Math.sqrt(v*v/2));
						}else{
							GameMain.Player.player_xy[0]=Main.SW*GameMain.PingW_max-40;
						}
						
						if(GameMain.Player.player_xy[1]<Main.SH-10){
							GameMain.Player.player_xy[1]=(int)(GameMain.Player.player_xy[1]+(float)Math.sqrt( v * v / 2));
						}else{
							GameMain.Player.player_xy[1]=Main.SH-10;
						}
						
					}else if((float)cy>-8){
						if(GameMain.Player.player_xy[0]<Main.SW*GameMain.PingW_max-40){
							GameMain.Player.player_xy[0]=GameMain.Player.player_xy[0]+v;
						}else{
							GameMain.Player.player_xy[0]=Main.SW*GameMain.PingW_max-40;
						}
					}else if((float)cy>-27){
						if(GameMain.Player.player_xy[0]<Main.SW*GameMain.PingW_max-40){
							GameMain.Player.player_xy[0]=(int)(GameMain.Player.player_xy[0]+(float)Math.sqrt( v * v / 2));
						}else{
							GameMain.Player.player_xy[0]=Main.SW*GameMain.PingW_max-40;
						}
						
						if(GameMain.Player.player_xy[1]>Main.SH-200){
							GameMain.Player.player_xy[1]=(int)(GameMain.Player.player_xy[1]-(float)Math.sqrt( v * v / 2));
						}
						else{
							GameMain.Player.player_xy[1]=Main.SH-200;
						}
					}else{
						if(GameMain.Player.player_xy[1]>Main.SH-200){
							GameMain.Player.player_xy[1]=GameMain.Player.player_xy[1]-v;
						}else{
							GameMain.Player.player_xy[1]=Main.SH-200;
						}
					}
				}
			}
			}
		}				
		//技能一cd
		if(dz1_CD==1){
			// A cast sets dzN_CD to 1, the counter runs 0 to 100, and the next tick clears both,
			// while the else branch holds a ready skill at 0.
			if(dz1_CD_time<100)
			dz1_CD_time++;
			else{
				dz1_CD=0;
				dz1_CD_time=0;
			}
		}else{
			dz1_CD=0;
			dz1_CD_time=0;
		}
		
		//技能二cd
		if(dz2_CD==1){
			if(dz2_CD_time<100)
			dz2_CD_time++;
			else{
			dz2_CD=0;
			dz2_CD_time=0;
			}
		}else{
			dz2_CD=0;
			dz2_CD_time=0;
		}
		
		//技能三cd
		if(dz3_CD==1){
			if(dz3_CD_time<100)
			dz3_CD_time++;
			else{
			dz3_CD=0;
			dz3_CD_time=0;
			}
		}else{
			dz3_CD=0;
			dz3_CD_time=0;
		}
		
		//技能四cd
		if(dz4_CD==1){
			if(dz4_CD_time<100)
			dz4_CD_time++;
			else{
			dz4_CD=0;
			dz4_CD_time=0;
			}
		}else{
			dz4_CD=0;
			dz4_CD_time=0;
		}
	}
	
	/////a,b坐标,1r大圆半径,2r小圆半径，3a1,b1圆心坐标
		public void pen_a_b_r_r(float a,float b,int r1,int r2,int a1,int b1){
			// Update calls this only when x1,y1 differ from the pad centre, so the distance
			// divided by is never zero.
			cx=(a-a1)*(r2-r1)/Math.sqrt(((a-a1)*(a-a1)+(b-b1)*(b-b1)));
			cy=(b-b1)*(r2-r1)/Math.sqrt(((a-a1)*(a-a1)+(b-b1)*(b-b1)));
			// Centres the stick bitmap on pad centre plus offset, then shifts it by a fixed 4 px
			// left and 2 px up.
			yaogan_x=a1+(float)cx-BM_Anjian[1].getWidth()/2-4;
			yaogan_y=b1+(float)cy-BM_Anjian[1].getHeight()/2-2;
		}
}
