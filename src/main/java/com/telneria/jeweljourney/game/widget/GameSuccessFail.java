/*
 * Decides win, loss or neither by comparing the player's collected counts with the level's goal
 * counts. check rebuilds list_user from G through getListUser, flattens it and list_target with
 * convertToSingleList, and compares the two flat lists index by index. For that reason list_target
 * must have the same order and shape: score first only while G.ShowWhat is 0, then candies, fruit,
 * bricks, snow and specials. The outcome then depends on whether every goal is met and on
 * G.USER_MOVE_TIME.
 */
package com.telneria.jeweljourney.game.widget;

import com.telneria.jeweljourney.game.g.G;

import java.util.ArrayList;

/**
 * 游戏胜利失败的判断类
 */
public class GameSuccessFail {
	//---本函数的返回值
	public static final int SUCCESS = 1;
	public static final int FAILURE = -1;
	public static final int NORMAL = 0;
	//---本关卡需要采集的数据，
	public static ArrayList<ArrayList<Integer>> list_user=new ArrayList<ArrayList<Integer>>();
	/**
	 * Filled outside this file; check only reads it, and its flattened length sets how many
	 * entries are compared.
	 */
	public static ArrayList<ArrayList<Integer>> list_target=new ArrayList<ArrayList<Integer>>();
	/**
	 * 判断游戏胜利失败，正常
	 * @return  1--表示游戏胜利，0--正常，-1--游戏失败，
	 */
	public static int check(){
		int result = NORMAL;
		//---判断是否还在执行最后一步
		if(G.ShowWhat==0 && G.FLAG_MODE_MOVE_TIME==1 && G.USER_MOVE_TIME>0){
			return result;
		}
		//-------------得到当前数据
		//---首先读取用户的数据
		list_user=getListUser();
		//---首先把可变成列表的读取
		ArrayList<Integer> listGet=convertToSingleList(list_user);
		//--然后把目标的读取
		ArrayList<Integer> listCheck=convertToSingleList(list_target);
		//--------------开始检查
		System.out.println("listGet.toString()----"+listGet.toString());
		System.out.println("listCheck.toString()----"+listCheck.toString());
		//---定义标识符
		boolean finished=false;
		// finished ends true only if every goal index has get >= check, and the first shortfall
		// stops the loop. An empty target list leaves it false. listGet must be at least as long
		// as listCheck, or get(i) throws. Example: check [1000,5] against get [1200,4] fails at
		// index 1.
		for(int i=0;i<listCheck.size();i++){
			//---得到check对象
			int val_check=listCheck.get(i);
			//---得到Get对象
			int val_get=listGet.get(i);
			//---如果get小于check
			if(val_get<val_check){
				finished=false;
				break;
			}else if(val_get>=val_check){
				finished=true;
			}
		}
		//-------------------------------------判断最终的胜利和失败
		if(finished==true){
			// Goals met: success while moves are zero or above. Goals unmet: failure once moves
			// reach 0 or below, otherwise NORMAL; the shortfall above gives 0 with 2 moves left
			// and -1 with 0 left.
			if(G.USER_MOVE_TIME>=0){
				result = SUCCESS;
			}else if(G.USER_MOVE_TIME<0){
				result = FAILURE;}
		}else if(finished==false){
			//---如果步数用完还未满足，则返回失败
			if(G.USER_MOVE_TIME<=0){
				result = FAILURE;}
		}
		return result;
	}
	/**
	 * 将当前已有的，转换为一个list对象
	 * @param targetList
	 */
	public static ArrayList<Integer> convertToSingleList(ArrayList<ArrayList<Integer>> targetList){
		// Concatenates the inner lists in order; an empty outer list gives an empty result.
		ArrayList<Integer> resList=new ArrayList<Integer>();
		for(int i=0;i<targetList.size();i++){
			ArrayList<Integer> childList=targetList.get(i);
			//---放入到resList中
			for(int j=0;j<childList.size();j++){
				resList.add(childList.get(j));
			}
		}
		return resList;
	}
	/*
	 * 得到用户数据的列表get List
	 */
	public static ArrayList<ArrayList<Integer>> getListUser(){
		ArrayList<ArrayList<Integer>> mList=new ArrayList<ArrayList<Integer>>();
		ArrayList<Integer> list = new ArrayList<Integer>();		
		//---代表分数,
		list.add(G.USER_SCORES);
		//---分数仅在ShowWhat为0时放入
		if(G.ShowWhat==0){
			mList.add(list);}
		//---2.其次，放入-----【单独的糖果数量】
		ArrayList<Integer> list_candy = new ArrayList<Integer>();
		// The list object held in G.USER_CANDY itself is added, not a copy, so later changes to it
		// appear in list_user; the same holds for G.USER_FRUIT below.
		list_candy=G.USER_CANDY;
		mList.add(list_candy);
		//---------------3.其次，放入-----【单独的水果数量】
		ArrayList<Integer> list_fruit = new ArrayList<Integer>();
		list_fruit=G.USER_FRUIT;
		mList.add(list_fruit);
		//---------------4.放入--------【地图所有的砖数量】
		ArrayList<Integer> list_brick = new ArrayList<Integer>();
		list_brick.add(G.USER_BRICK);
		mList.add(list_brick);
		//---------------5.放入-------【地图所有的雪花数量】
		ArrayList<Integer> list_snow = new ArrayList<Integer>();
		list_snow.add(G.USER_SNOW);
		mList.add(list_snow);
		//---------------6.放入------【特效的数量】
		ArrayList<Integer> list_special = new ArrayList<Integer>();
		list_special.add(G.USER_SPECIAL);
		mList.add(list_special);
		return mList;
	};
}
