/*
 * Turns the score into a progress value and that progress into a star count, reading
 * G.USER_SCORES, G.USER_SCORES_TARGET and G.userprog.
 */
package com.telneria.jeweljourney.game.widget;

import com.telneria.jeweljourney.game.finaltrymovebonus.MoveBonus;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.log.gLog;

public class StarRate {
	
	/**
	 * 根据分数得到进度值
	 * @return
	 */
	public static float getUserProg_ByScore(){
		float bi = 0f;
		int userScore=G.USER_SCORES;
		float a = 1.2f;
		if(MoveBonus.TIMES1==1){a=1f;}
		//得到玩家的达标分数
		int userScore_target=(int) (G.USER_SCORES_PROG*(1f+a*G.MovedStep/G.USER_MOVE_TIME_ALL));
		float f = userScore/(float)userScore_target;

		// The band is chosen by the stored G.userprog, not by the current score, and the later
		// formulas meet at their edges. With target 1000, band two gives 0.6 at score 3400, where
		// band three starts, and band three gives 0.9 at 8200, where band four starts.
		if(G.userprog<=0.3f){
			userScore_target=(int) (3.3f*G.USER_SCORES_TARGET);
			bi = userScore/(float)userScore_target;
		}else if(G.userprog>0.3f && G.userprog<=0.6f){
			userScore_target=8*G.USER_SCORES_TARGET;
			bi = 0.3f+(userScore-G.USER_SCORES_TARGET)/(float)userScore_target;
		}else if(G.userprog>0.6f && G.userprog<=0.9f){
			userScore_target=16*G.USER_SCORES_TARGET;
			bi = 0.6f+(userScore-3.4f*G.USER_SCORES_TARGET)/(float)userScore_target;
		}else {
			userScore_target=20*G.USER_SCORES_TARGET;
			bi = 0.9f+(userScore-8.2f*G.USER_SCORES_TARGET)/(float)userScore_target;
		}
		gLog.error("@!~~~~~~~~~~~~~~~~bi:"+bi);
		return bi;
	}
	/**
	 * 星级
	 * @return
	 */
	public static int getStarrateMe(){
		int rate = 0;
		float bi = G.userprog;
		// A boundary belongs to the higher rating: 0.3 gives one star, 0.6 gives two, and 0.9 or
		// more gives three.
		if(bi<0.3f){
			rate=0;
		}else if(bi>=0.3f && bi<0.6f){
			rate=1;
		}else if(bi>=0.6f && bi<0.9f){
			rate=2;
		}else {rate=3;}
		return rate;
	}

}
