package com.telneria.jeweljourney.game.mapcolor;

/**
 * Fixed candy colours for chapter 1 levels 1..4, one per visible cube in index order (top line
 * first, each left to right; level 2 shows eight cubes a line). None makes a line of three and
 * each has moves. array5, array6 and array8 belong to levels that use none.
 */
public class MapColor {

	public static int[] array1 = {
		2, 1, 3, 0, 0, 3, 0, 2, 0,
		1, 0, 0, 2, 3, 0, 1, 0, 3,
		0, 0, 1, 0, 3, 0, 1, 0, 1,
		2, 2, 0, 0, 2, 3, 3, 1, 0,
		1, 2, 0, 3, 0, 0, 3, 1, 3,
		3, 1, 2, 3, 2, 2, 0, 0, 3,
		1, 0, 2, 2, 1, 2, 3, 2, 2,
		0, 0, 3, 1, 2, 0, 3, 3, 0,
		0, 3, 2, 2, 3, 2, 2, 1, 3,
	};

	public static int[] array2 = {
		0, 0, 2, 3, 0, 0, 3, 2,
		3, 2, 3, 2, 0, 3, 2, 1,
		0, 3, 0, 1, 2, 1, 1, 2,
		3, 3, 0, 1, 3, 3, 2, 2,
		1, 1, 3, 3, 1, 2, 3, 0,
		1, 0, 1, 1, 0, 1, 0, 3,
		3, 1, 2, 2, 0, 1, 3, 2,
		2, 1, 0, 3, 3, 2, 3, 3,
		3, 0, 3, 3, 0, 1, 0, 1,
	};

	public static int[] array3 = {
		4, 1, 0, 2, 0, 0, 1, 1, 4,
		0, 2, 0, 0, 1, 4, 1, 2, 2,
		2, 4, 1, 0, 4, 4, 2, 4, 2,
		0, 1, 0, 4, 2, 2, 1, 4, 4,
		1, 0, 1, 2, 1, 0, 2, 2, 0,
		2, 2, 0, 2, 1, 2, 1, 1, 0,
		4, 1, 1, 4, 2, 0, 0, 2, 2,
		2, 1, 2, 4, 2, 2, 0, 1, 0,
		1, 2, 1, 1, 0, 4, 4, 2, 0,
	};

	public static int[] array4 = {
		4, 3, 1, 1, 3, 2, 4, 2, 4,
		3, 1, 4, 4, 2, 1, 2, 2, 1,
		1, 2, 4, 2, 4, 3, 2, 4, 2,
		1, 1, 2, 2, 3, 2, 1, 1, 3,
		2, 3, 2, 4, 3, 3, 4, 4, 1,
		1, 3, 3, 4, 4, 3, 4, 2, 2,
		1, 2, 2, 1, 2, 1, 1, 3, 1,
		4, 1, 3, 4, 1, 1, 2, 2, 3,
		1, 1, 4, 4, 3, 2, 1, 4, 3,
	};

	public static int[] array5, array6, array8;
}
