package com.telneria.jeweljourney.game.mapcolor;

public class MapColor {

	public static int[] array1, array2, array3, array4, array5, array6, array8;
}
