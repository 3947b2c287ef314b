/*
 * Decides when the board may spawn fruit and which fruit type to spawn, using counts kept on G and
 * the candies in GameScreen.candyArrayList. enableMakeFruit gates spawning, and getType then takes
 * one unit from G.fruits, so each getType call uses up one fruit.
 */
package com.telneria.jeweljourney.game.widget;

import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

public class Fruit {
	public static int moveStepThis=0;
	/**
	 * 得到所有水果的目标数量
	 * @return
	 */
	public static ArrayList<Integer> getAllFruits(){
		// Needs at least three entries in G.USER_FRUIT_TARGET; only the first three are copied
		// into the new list.
		ArrayList<Integer> fruits = new ArrayList();
		int f0=G.USER_FRUIT_TARGET.get(0);
		int f1=G.USER_FRUIT_TARGET.get(1);
		int f2=G.USER_FRUIT_TARGET.get(2);
		fruits.add(f0);
		fruits.add(f1);
		fruits.add(f2);
		return fruits;
	}
	/**
	 * 是否可以生成水果了
	 * true 是能，false 不能 
	 * @return
	 */
	public static boolean enableMakeFruit(){
		//-------剩余步数
		moveStepThis=G.USER_MOVE_TIME;
		// With more than 20 total moves the spacing widens; for example, 30 moves gives interval
		// 10, so spawn turns fall at MovedStep 0, 10, 20 and 30.
		int interval=3;//---每 interval步生成水果
		if(G.USER_MOVE_TIME_ALL>20){
			interval=10;
		}
		boolean can = false;
		ArrayList<Candy> candyArrayList=GameScreen.candyArrayList;
		int sum=0;
		for(int i=0;i<candyArrayList.size();i++){
			Candy candy = candyArrayList.get(i);
			// Fruit candies carry type 10 or above, the same 10+i values that getType hands out.
			if(candy.type>=10){
				sum++;
			}
		}
		if(sum>=2){can = false;}
		else if(sum<2){
			//---首先判断步数是否满足
			if(G.MovedStep%interval==0){
				can = true;
			}else if(sum==0){
				//----如果目前已没有一个水果了
				can = true;					
			}
		}
		if(can){
			System.out.println("【能生成水果】");	
		}else 
			System.out.println("【不能生成水果】");
		return can;
	}
	/**
	 * 得到目前可以生成的水果类型
	 * @return
	 */
	public static int getType(){
		//-----得到数据对象
		int type =0;
		ArrayList<Integer> fruits=G.fruits;
		//----水果的总数
		int sum=fruits.get(0)+fruits.get(1)+fruits.get(2);
		// Needs three entries in G.fruits. A sum of zero or less returns 0, below the fruit range;
		// otherwise the lowest index above zero is decremented in place, so [0,2,1] becomes
		// [0,1,1] and 11 is returned.
		if(sum<=0){return type;}else{
			for(int i=0;i<fruits.size();i++){
				int val=fruits.get(i);
				if(val>0){
					//---将指定的减1
					val--;
					fruits.set(i, val);
					type=10+i;
					break;
				}
			}
		}	
		return type;
	}
}
