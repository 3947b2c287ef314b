/*
 * Groups resource file names into public static arrays. files_chp, files_game and bgGame split a
 * subset of the Res constants into three lists that share no name. filename and filename2 together
 * list .npk names in roughly alphabetical order, split between hengshu1 and ice1. Between them
 * they name every Res constant except bgchapter, and they add a few literal names that Res does
 * not define. musicfiles holds sound file names, mostly .ogg plus one .mp3. Nothing here loads a
 * file; the arrays are plain data, and their element order is the order that any loop over them
 * sees.
 */
package com.telneria.jeweljourney.game.res;

/**
 * Has only static array fields and no methods. None of the fields is final and no array is copied,
 * so any class can swap out an array or change an entry, and every other user then sees that
 * change.
 */
public class ResLoad {

	// 文件列表
	public static String[] files_chp = new String[] {
			Res.astar1, Res.astar2, Res.bg_grey, Res.boomnum0, Res.boomnum1,
			Res.boomnum2, Res.boomnum3, Res.boomnum4, Res.brick1,
			Res.cha, Res.cheng, Res.collect, Res.collectspecify,
			Res.completemove, Res.completesec, Res.cube, Res.diagonal,
			Res.diagonal1, Res.eliminate, Res.finaltry, Res.ice1, Res.ice2,
			Res.iceboom, Res.icon0, Res.icon1, Res.icon2, Res.icon3, Res.icon4,
			Res.left, Res.loading, Res.lock, Res.makespshang, Res.makespxia,
			Res.menu, Res.movebonus,
			Res.music01, Res.music02, Res.next, Res.next_x, Res.nomorematch,
			Res.num1, Res.num2, Res.num3, Res.num4, Res.num5, Res.num6,
			Res.num7, Res.num8, Res.num_schapter, Res.palacetitle,
			Res.pause_game_1, Res.pause_game_2, Res.play, Res.playx, Res.prog1,
			Res.prog2, Res.prog3, Res.progmove, Res.rate, Res.resume,
			Res.retry, Res.retry_x, Res.star, Res.star2, Res.starbig,
			Res.s_frame,
			Res.thunderball,Res.wanmei,Res.stoneboom,
			Res.zan_e,Res.zan_g, Res.zan_p,
			Res.boom, Res.boom9, Res.boomcommon,
	
	};

	/**
	 * Holds three scene names in fixed order, so bgGame[0] is scene1.npk and bgGame[2] is
	 * scene3.npk. An index below 0 or of 3 or more throws ArrayIndexOutOfBoundsException. None of
	 * these three names is in files_chp or files_game.
	 */
	public static String[] bgGame = new String[] { 
		Res.scene1, 
		Res.scene2,
		Res.scene3, 
	};

	/**
	 * Lists the frame pieces, stone1 and stone2, the seven guide names, the result and pause
	 * backgrounds, every candy variant, and the fruit, sun and title_new names. No entry here also
	 * appears in files_chp, so the two arrays split those assets into lists with no name in
	 * common.
	 */
	public static String[] files_game = new String[] {
		Res.frame_leftdown, Res.frame_leftdownding1, Res.frame_leftshu,
		Res.frame_leftup, Res.frame_leftupding1, Res.frame_rightdown,
		Res.frame_rightdownding1, Res.frame_rightshu, Res.frame_rightup1,
		Res.frame_rightupding, Res.frame_rightupding1, 
		Res.frame_shangheng, Res.frame_xiaheng, Res.frame_youshang, Res.frame_zuoshang,
		Res.stone1, Res.stone2,
		Res.guide1, Res.guide2, Res.guide3, Res.guide4, Res.guide5, Res.guide6, Res.guide7,
		Res.bg_completed, Res.bg_failed, Res.bg_failed1, Res.bg_paused, Res.candy0,
		Res.candy0_a, Res.candy0_b, Res.candy1, Res.candy1_a, Res.candy1_b, Res.candy2, 
		Res.candy2_a, Res.candy2_b, Res.candy3,Res.candy3_a, Res.candy3_b, Res.candy4,
		Res.candy4_a, Res.candy4_b, Res.candy_bomb_0,Res.candy_bomb_1, Res.candy_bomb_2,
		Res.candy_bomb_3, Res.candy_bomb_4, Res.candy_king,Res.fruit0, Res.fruit1, Res.fruit2,
		Res.fruitlabel,Res.getpoints, Res.goal_plate, Res.gou, Res.hengshu , Res.hengshu1, 
		Res.sun,Res.title_new_move, Res.title_new_time };

	// 声音
	public static String[] musicfiles = new String[] { "bg.ogg",// 背景音乐
			"button_down.ogg",// 按钮
			"candyspgrow1.ogg", "bomb_blast.ogg", "boxmove.ogg", "boomcommon.ogg",
			"notswap.ogg", "brickthrow.ogg",
			"nomatch.ogg", "fruit_arrive.ogg", "lockboom.ogg",
			"effect_hyper.ogg", "iceboom.ogg", "stonebreak.ogg",
			"great.mp3", "warningmove.ogg",  "warningtime.ogg", 
			"msc_moveable.ogg", 
			"msc_virus.ogg",
			};

	// 文件列表
	public static String[] filename = new String[] {
			Res.astar1,
			Res.astar2,
			"bg_chapter.npk",
			Res.bg_completed,
			Res.bg_failed,
			Res.bg_failed1,
			Res.bg_grey,
			Res.bg_paused,
			Res.bg_schapter,
			Res.boom,
			Res.boom9,
			Res.boomcommon,
			Res.boomnum0,
			Res.boomnum1,
			Res.boomnum2,
			Res.boomnum3,
			Res.boomnum4,
			Res.brick1,
			Res.brickboom,
			Res.candy0,
			Res.candy0_a,
			Res.candy0_b,
			Res.candy1,
			Res.candy1_a,
			Res.candy1_b,
			Res.candy2,
			Res.candy2_a,
			Res.candy2_b,
			Res.candy3,
			Res.candy3_a,
			Res.candy3_b,
			Res.candy4,
			Res.candy4_a,
			Res.candy4_b,
			Res.candy_bomb_0,
			Res.candy_bomb_1,
			Res.candy_bomb_2,
			Res.candy_bomb_3,
			Res.candy_bomb_4,
			Res.candy_king,
			Res.castletitle,
			Res.cha,
			Res.charts,
			Res.cheng,
			Res.chp_lock,
			"cloud.npk",
			Res.collect, Res.collectspecify,
			Res.comingsoon,
			Res.completemove, Res.completesec, Res.countrytitle,
			Res.cube,
			Res.diagonal, Res.diagonal1, Res.eliminate, Res.fang1, Res.fang2,
			Res.fang3, Res.finaltry, Res.frame_leftdown,
			Res.frame_leftdownding1, Res.frame_leftshu, Res.frame_leftup,
			Res.frame_leftupding1, Res.frame_rightdown,
			Res.frame_rightdownding1, Res.frame_rightshu,
			Res.frame_rightup1, Res.frame_rightupding,
			Res.frame_rightupding1, Res.frame_shangheng,
			Res.frame_xiaheng, Res.frame_youshang, Res.frame_zuoshang,
			Res.fruit0, Res.fruit1, Res.fruit2, Res.fruitlabel,
			Res.getpoints, Res.goal_plate, Res.gou,
			Res.guide1, Res.guide2, Res.guide3, Res.guide4, Res.guide5, Res.guide6, Res.guide7,
			Res.hengshu, Res.hengshu1, };



	// 文件列表
	public static String[] filename2 = new String[] {
			Res.ice1,
			Res.ice2,
			Res.iceboom,
			Res.icon0,
			Res.icon1,
			Res.icon2,
			Res.icon3,
			Res.icon4,
			Res.ic_point1,
			Res.ic_point2,
			Res.left,
			Res.levelicon,
			Res.loading,
			Res.loading1,
			Res.lock,
			Res.makespshang,
			Res.makespxia,
			Res.menu,
			Res.movebonus,
			Res.music01,
			Res.music02,
			Res.next,
			Res.next_x,
			Res.nomorematch,
			Res.num1,
			Res.num2,
			Res.num3,
			Res.num4,
			Res.num5,
			Res.num6,
			Res.num7,
			Res.num8,
			Res.num9,
			Res.num_schapter,
			Res.palacetitle,
			Res.pause_game_1,
			Res.pause_game_2,
			Res.play,
			Res.playx,
			Res.prog1,
			Res.prog2,
			Res.prog3,
			Res.progmove,
			Res.rate,
			Res.resume,
			Res.retry,
			Res.retry_x,
			Res.right,
			Res.scene1,
			Res.scene2,
			Res.scene3,
			Res.sound01,
			Res.sound02,
			Res.star,
			Res.star2,
			Res.starbig,
			Res.startbg,
			Res.stone1,
			Res.stone2,
			Res.stoneboom,
			Res.sun,
			Res.s_frame,
			"thunder0.npk",
			"thunder1.npk",
			"thunder2.npk",
			"thunder3.npk",
			"thunder4.npk",
			Res.thunderball,
			Res.title_main,
			Res.title_new_move,
			Res.title_new_time,
			Res.wanmei,
			"xxxx.npk",
			Res.zan_e,Res.zan_g, Res.zan_p
			 };

}
