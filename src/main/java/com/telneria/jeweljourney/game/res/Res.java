/*
 * Defines the game's packed asset file names as string constants, so other classes refer to each
 * file by field rather than by a literal. Every value ends in .npk, and apart from chp_lock each
 * is a bare file name with no directory. ResLoad gathers these fields into its ordered lists, so a
 * new asset must also be added to those lists for them to include it.
 */
package com.telneria.jeweljourney.game.res;

/**
 * Holds only public static final fields set from string literals. Java treats these as
 * compile-time constants and copies them into each class that uses them, so a changed value
 * reaches ResLoad only after ResLoad is also recompiled.
 */
public class Res {
	/**
	 * The only value with a directory prefix; ResLoad.filename passes it on with data/ intact, so
	 * any code that joins a base path to these names sees data/ as part of this name.
	 */
	public final static String chp_lock = "data/chp_lock.npk";
	public final static String astar1 = "astar1.npk";
	public final static String astar2 = "astar2.npk";
	/**
	 * Of the bg_ entries, bg_grey sits in ResLoad.files_chp, while bg_completed, bg_failed,
	 * bg_failed1 and bg_paused sit in files_game, and bg_schapter is only in the combined filename
	 * list.
	 */
	public final static String bg_completed = "bg_completed.npk";
	public final static String bg_failed = "bg_failed.npk";
	public final static String bg_failed1 = "bg_failed1.npk";
	public final static String bg_grey = "bg_grey.npk";
	public final static String bg_paused = "bg_paused.npk";
	public final static String bg_schapter = "bg_schapter.npk";
	public final static String bgchapter = "bgchapter.npk";
	public final static String boom = "boom.npk";
	public final static String boom9 = "boom9.npk";
	public final static String boomcommon = "boomcommon.npk";
	/**
	 * boomnum0 to boomnum4 form a set of five numbered from zero, the same count and numbering as
	 * candy0 to candy4, candy_bomb_0 to candy_bomb_4 and icon0 to icon4.
	 */
	public final static String boomnum0 = "boomnum0.npk";
	public final static String boomnum1 = "boomnum1.npk";
	public final static String boomnum2 = "boomnum2.npk";
	public final static String boomnum3 = "boomnum3.npk";
	public final static String boomnum4 = "boomnum4.npk";
	/**
	 * brick1 is listed in ResLoad.files_chp, while brickboom appears only in ResLoad.filename.
	 */
	public final static String brick1 = "brick1.npk";
	public final static String brickboom = "brickboom.npk";
	/**
	 * Each of candy0 to candy4 comes with an _a and a _b variant, fifteen names in all, and all of
	 * them are in ResLoad.files_game rather than files_chp.
	 */
	public final static String candy0 = "candy0.npk";
	public final static String candy0_a = "candy0_a.npk";
	public final static String candy0_b = "candy0_b.npk";
	public final static String candy1 = "candy1.npk";
	public final static String candy1_a = "candy1_a.npk";
	public final static String candy1_b = "candy1_b.npk";
	public final static String candy2 = "candy2.npk";
	public final static String candy2_a = "candy2_a.npk";
	public final static String candy2_b = "candy2_b.npk";
	public final static String candy3 = "candy3.npk";
	public final static String candy3_a = "candy3_a.npk";
	public final static String candy3_b = "candy3_b.npk";
	public final static String candy4 = "candy4.npk";
	public final static String candy4_a = "candy4_a.npk";
	public final static String candy4_b = "candy4_b.npk";
	public final static String candy_bomb_0 = "candy_bomb_0.npk";
	public final static String candy_bomb_1 = "candy_bomb_1.npk";
	public final static String candy_bomb_2 = "candy_bomb_2.npk";
	public final static String candy_bomb_3 = "candy_bomb_3.npk";
	public final static String candy_bomb_4 = "candy_bomb_4.npk";
	public final static String candy_king = "candy_king.npk";
	/**
	 * castletitle, like charts, comingsoon, countrytitle and fang1 to fang3, appears only in
	 * ResLoad.filename and in neither files_chp nor files_game.
	 */
	public final static String castletitle = "castletitle.npk";
	public final static String cha = "cha.npk";
	public final static String charts = "charts.npk";
	public final static String cheng = "cheng.npk";
	public final static String collect = "collect.npk";
	public final static String collectspecify = "collectspecify.npk";
	public final static String comingsoon = "comingsoon.npk";
	public final static String completemove = "completemove.npk";
	public final static String completesec = "completesec.npk";
	public final static String countrytitle = "countrytitle.npk";
	public final static String cube = "cube.npk";
	public final static String diagonal = "diagonal.npk";
	public final static String diagonal1 = "diagonal1.npk";
	public final static String eliminate = "eliminate.npk";
	public final static String fang1 = "fang1.npk";
	public final static String fang2 = "fang2.npk";
	public final static String fang3 = "fang3.npk";
	public final static String finaltry = "finaltry.npk";
	/**
	 * The fifteen frame_ names run from here to frame_zuoshang; ResLoad.files_game and
	 * ResLoad.filename both list all fifteen, so adding a piece means editing both lists to keep
	 * them matching.
	 */
	public final static String frame_leftdown = "frame_leftdown.npk";
	public final static String frame_leftdownding1 = "frame_leftdownding1.npk";
	public final static String frame_leftshu = "frame_leftshu.npk";
	public final static String frame_leftup = "frame_leftup.npk";
	public final static String frame_leftupding1 = "frame_leftupding1.npk";
	public final static String frame_rightdown = "frame_rightdown.npk";
	public final static String frame_rightdownding1 = "frame_rightdownding1.npk";
	public final static String frame_rightshu = "frame_rightshu.npk";
	public final static String frame_rightup1 = "frame_rightup1.npk";
	public final static String frame_rightupding = "frame_rightupding.npk";
	public final static String frame_rightupding1 = "frame_rightupding1.npk";
	public final static String frame_shangheng = "frame_shangheng.npk";
	public final static String frame_xiaheng = "frame_xiaheng.npk";
	public final static String frame_youshang = "frame_youshang.npk";
	public final static String frame_zuoshang = "frame_zuoshang.npk";
	public final static String fruit0 = "fruit0.npk";
	public final static String fruit1 = "fruit1.npk";
	public final static String fruit2 = "fruit2.npk";
	public final static String fruitlabel = "fruitlabel.npk";
	public final static String getpoints = "getpoints.npk";
	public final static String goal_plate = "goal_plate.npk";
	public final static String gou = "gou.npk";
	/**
	 * guide1 to guide7 are seven numbered names, and files_game lists all of them.
	 */
	public final static String guide1 = "guide1.npk";
	public final static String guide2 = "guide2.npk";
	public final static String guide3 = "guide3.npk";
	public final static String guide4 = "guide4.npk";
	public final static String guide5 = "guide5.npk";
	public final static String guide6 = "guide6.npk";
	public final static String guide7 = "guide7.npk";
	public final static String hengshu = "hengshu.npk";
	public final static String hengshu1 = "hengshu1.npk";
	public final static String ic_point1 = "ic_point1.npk";
	public final static String ic_point2 = "ic_point2.npk";
	/**
	 * ice1, ice2 and iceboom are in files_chp, unlike stone1 and stone2, which files_game lists
	 * while stoneboom stays in files_chp.
	 */
	public final static String ice1 = "ice1.npk";
	public final static String ice2 = "ice2.npk";
	public final static String iceboom = "iceboom.npk";
	public final static String icon0 = "icon0.npk";
	public final static String icon1 = "icon1.npk";
	public final static String icon2 = "icon2.npk";
	public final static String icon3 = "icon3.npk";
	public final static String icon4 = "icon4.npk";
	public final static String left = "left.npk";
	public final static String levelicon = "levelicon.npk";
	public final static String loading = "loading.npk";
	public final static String loading1 = "loading1.npk";
	public final static String lock = "lock.npk";
	public final static String makespshang = "makespshang.npk";
	public final static String makespxia = "makespxia.npk";
	public final static String menu = "menu.npk";
	public final static String movebonus = "movebonus.npk";
	/**
	 * Despite their names, music01, music02, sound01 and sound02 are .npk entries, and none of
	 * them is in ResLoad.musicfiles, which holds the .ogg and .mp3 sound names; only the music
	 * pair is in files_chp.
	 */
	public final static String music01 = "music01.npk";
	public final static String music02 = "music02.npk";
	public final static String next = "next.npk";
	public final static String next_x = "next_x.npk";
	public final static String nomorematch = "nomorematch.npk";
	/**
	 * The num names start at one; files_chp lists num1 through num8 plus num_schapter, while
	 * filename2 lists all nine.
	 */
	public final static String num1 = "num1.npk";
	public final static String num2 = "num2.npk";
	public final static String num3 = "num3.npk";
	public final static String num4 = "num4.npk";
	public final static String num5 = "num5.npk";	
	public final static String num6 = "num6.npk";
	public final static String num7 = "num7.npk";
	public final static String num8 = "num8.npk";
	public final static String num9 = "num9.npk";
	public final static String num_schapter = "num_schapter.npk";
	public final static String palacetitle = "palacetitle.npk";
	public final static String pause_game_1 = "pause_game_1.npk";
	public final static String pause_game_2 = "pause_game_2.npk";
	public final static String play = "play.npk";
	public final static String playx = "playx.npk";
	public final static String prog1 = "prog1.npk";
	public final static String prog2 = "prog2.npk";
	public final static String prog3 = "prog3.npk";
	public final static String progmove = "progmove.npk";
	public final static String rate = "rate.npk";
	public final static String resume = "resume.npk";
	public final static String retry = "retry.npk";
	public final static String retry_x = "retry_x.npk";
	public final static String right = "right.npk";
	public final static String s_frame = "s_frame.npk";
	/**
	 * scene1 to scene3 are kept out of files_chp and files_game and are grouped on their own in
	 * ResLoad.bgGame, in this order.
	 */
	public final static String scene1 = "scene1.npk";
	public final static String scene2 = "scene2.npk";
	public final static String scene3 = "scene3.npk";
	public final static String sound01 = "sound01.npk";
	public final static String sound02 = "sound02.npk";
	public final static String star = "star.npk";
	public final static String star2 = "star2.npk";
	public final static String starbig = "starbig.npk";
	public final static String startbg = "startbg.npk";
	public final static String stone1 = "stone1.npk";
	public final static String stone2 = "stone2.npk";
	public final static String stoneboom = "stoneboom.npk";
	public final static String sun = "sun.npk";
	public final static String thunderball = "thunderball.npk";
	public final static String title_main = "title_main.npk";
	public final static String title_new_move = "title_new_move.npk";
	public final static String title_new_time = "title_new_time.npk";
	public final static String wanmei = "wanmei.npk";
	/**
	 * zan_e, zan_g and zan_p end both files_chp and filename2 as a group of three.
	 */
	public final static String zan_e = "zan_e.npk";
	public final static String zan_g = "zan_g.npk";
	public final static String zan_p = "zan_p.npk";
}
