/*
 * Exposes one static make method whose body is empty, so calling it changes nothing.
 */
package com.telneria.jeweljourney.game.widget;

/**
 * 重新生成地图的处理
 */
public class ReFillMap {
	
	public static void make(){
	}

}
