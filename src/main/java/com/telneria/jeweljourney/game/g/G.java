/*
 * Holds the game's global state as public static fields shared by screens, dialogs and the board
 * logic. That state covers screen and device values, settings, the chosen chapter and level, the
 * current level's phase flags, the 9×9 board arrays, and the player's scores, moves and targets.
 * Reset() returns the level part of that state to its start values. It also clears the queues and
 * counters kept in FinalTry, MoveBonus, SpecialAndKing, KingAndCommonCrush_KingAndKing and
 * CandyMatch, so a new level starts with none of the last one's work pending. Settings, the chosen
 * level, PASSED_LEVELS and most screen values are left alone and carry over between levels.
 */
package com.telneria.jeweljourney.game.g;

import com.telneria.jeweljourney.game.finaltrymovebonus.FinalTry;
import com.telneria.jeweljourney.game.finaltrymovebonus.MoveBonus;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.match.NoMoreMatch;
import com.telneria.jeweljourney.game.specialandking.SpecialAndKing;
import com.telneria.jeweljourney.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.telneria.jeweljourney.game.barrier.Moveable;
import com.telneria.jeweljourney.game.barrier.Virus;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;

import java.util.ArrayList;

/**
 * The game's shared state. Reset() puts a level's state back before a level is built.
 */
public class G {

	// screen and device
	public static boolean BeSmallPhone = false;
	public static float MY_SCALE = 1;
	public static float Len = 51.11111f;
	public static Gpoint p_delta = Gpoint.make(0, 0);
	public static int H_fail, H_win, H_paused, H_loading;
	public static int W_native, H_native, W_native_loading, H_native_loading, W_native_fail, H_native_fail;
	public static String name_screen = "";
	public static float percentY = 0;

	// settings and ads
	public static boolean EN_SOUND = true;
	public static boolean EN_MUSIC = true;
	public static boolean flag_with_ad = true;
	public static boolean flag_with_number = false;
	public static boolean flag_has_native = false;
	public static boolean flag_has_popAd = false;
	public static boolean flag_set_native = false;
	public static boolean flag_set_native_win = false;
	public static int Times_Paused = 0;
	public static int Times_Win_Fail = 0;
	public static int PASSED_LEVELS = 0;

	// the level chosen and the way between screens
	public static int GAMECHP = 1;
	public static int GAMELEVEL = 1;
	public static boolean flag_game_2_menu = false;
	public static boolean flag_game_2_next = false;
	public static boolean flag_game_2_retry = false;
	public static boolean flag_flush_frame2 = false;

	// the level's state
	public static int GAME_STATE = -1;
	public static boolean flag_game_enable = false;
	public static boolean flag_all_over = false;
	public static boolean flag_set_visible_button = false;
	public static boolean flag_set_visible_button_win = false;
	public static boolean flag_set_visible_button_fail = false;
	public static boolean FLAG_GAME_BEGIN = false;
	public static boolean FLAG_CLICKED_OK = false;
	public static boolean FLAG_GUIDE_HAVE = false;
	public static boolean FLAG_SWAY_HAVE = false;
	/**
	 * 1 makes the level count seconds rather than moves; the video offer then shows time images
	 * and adds seconds.
	 */
	public static int FLAG_MODE_MOVE_TIME = 0;
	/**
	 * When 1, each new candy dropped into a top cube may be a fruit, if Fruit allows one at that
	 * moment.
	 */
	public static int FLAG_MODE_BRICK_FRUIT = 0;
	/**
	 * Chooses which target the start dialog shows. Values 1 to 5 pick bricks, fruits, candy
	 * colours, snow and specials; any other value shows the score.
	 */
	public static int ShowWhat = 0;
	/**
	 * New candies re-roll their colour while it equals this value. At -1 no roll from 0 to 4
	 * matches, so every colour can appear.
	 */
	public static int ExcludeColor = -1;
	public static int YYY = 0;

	// board
	public static Cube[][] array_cube = new Cube[9][9];
	public static Candy[][] array_candy = new Candy[9][9];
	/**
	 * Cubes with no feeder above them; makeFall spawns a fresh candy only into an empty cube on
	 * this list.
	 */
	public static ArrayList<Cube> topCubeList = new ArrayList<Cube>();
	public static ArrayList<Gpoint> list_chuan = new ArrayList<Gpoint>();
	public static ArrayList<Integer> list_timer = new ArrayList<Integer>();
	public static ArrayList<Integer> list_wenxiang = new ArrayList<Integer>();
	public static ArrayList<Integer> fruits = new ArrayList<Integer>();
	public static boolean HAVE_ICE, HAVE_STONE, HAVE_LOCK;
	public static boolean isTickForBomb = false;

	// the turn
	public static boolean FLAG_TOUCH_SWAP_EN = false;
	public static boolean FLAG_DO_SWAP = false;
	public static boolean FLAG_SWAP_CRUSH_HAVE = false;
	public static boolean FLAG_SWAP_REVERSE_OCCUR = false;
	public static int FLAG_CRUSH_CHECK_EN = 0;
	/**
	 * While this is 1, makeFall runs once per frame.
	 */
	public static int FLAG_FALL_EN = 0;
	public static int FLAG_FALL_CHECK_AGAIN = 0;
	public static boolean FLAG_CHECK_STAIGHT = false;
	public static boolean FLAG_CRUSH_AFTER_SPECIAL_MAKING = false;
	public static boolean FLAG_NO_MORE_MATCH = false;
	public static boolean FLAG_OTHERS = false;
	public static boolean FLAG_HAVE_PRAISE = false;
	public static boolean FLAG_TIME_OVER = false;
	public static boolean FLAG_SPECIAL_AND_KING = false;
	public static boolean FLAG_KING_CRUSH_EN = false;
	public static boolean FLAG_FINAL_TRY = false;
	public static boolean FLAG_MOVE_BONUS = false;
	/**
	 * makeFall recomputes it every frame as FLAG_FINAL_TRY or FLAG_MOVE_BONUS, so setting it by
	 * hand lasts only until the next fall frame.
	 */
	public static boolean HAVE_FINAL_OR_BONUS = false;
	public static boolean flag_crush_occur = false;
	public static boolean flag_flush_barrier = false;
	/**
	 * Each of these three flags is lowered by makeFall, which then fires one candy from the
	 * matching queue. One raise therefore fires at most one candy.
	 */
	public static boolean flag_special_king_crush_once = false;
	public static boolean flag_finaltry_crush_once = false;
	public static boolean flag_movebonus_crush_once = false;
	public static boolean FLAG_JISUAN_SNOW = false;
	/**
	 * The final try and the move bonus both set this to 1 so that their crushes are not counted as
	 * a player's move.
	 */
	public static int CRUSH_TIMES = 0;
	public static int CrushScore = 0;
	public static int MovedStep = 0;

	// scores, moves and targets
	public static int USER_SCORES = 0;
	public static int USER_SCORES_TARGET = 0;
	public static int USER_SCORES_PROG = 0;
	public static float userprog = 0;
	/**
	 * Moves or seconds left, depending on FLAG_MODE_MOVE_TIME. The move bonus spends what is left
	 * one step at a time; the video offer adds to it.
	 */
	public static int USER_MOVE_TIME = 0;
	public static int USER_MOVE_TIME_ALL = 0;
	public static ArrayList<Integer> USER_CANDY = new ArrayList<Integer>();
	/**
	 * Indexed by kind. The start dialog shows only the kinds whose entry is above 0, centring them
	 * 60 px apart.
	 */
	public static ArrayList<Integer> USER_CANDY_TARGET = new ArrayList<Integer>();
	public static ArrayList<Integer> USER_FRUIT = new ArrayList<Integer>();
	public static ArrayList<Integer> USER_FRUIT_TARGET = new ArrayList<Integer>();
	public static int USER_FRUIT0, USER_FRUIT1, USER_FRUIT2;
	public static int USER_FRUIT0_TARGET, USER_FRUIT1_TARGET, USER_FRUIT2_TARGET;
	public static int USER_BRICK = 0;
	public static int USER_BRICK_TARGET = 0;
	public static int USER_SNOW = 0;
	public static int USER_SNOW_TARGET = 0;
	public static int USER_SPECIAL = 0;
	public static int USER_SPECIAL_TARGET = 0;
	public static boolean FLAG_UPDATE_PROG = false;
	public static boolean FLAG_UPDATE_LABEL_USER_SCORE = false;
	public static boolean FLAG_UPDATE_LABEL_USER_MOVETIME = false;
	public static boolean FLAG_UPDATE_LABEL_CANDY = false;
	public static boolean FLAG_UPDATE_LABEL_FRUIT = false;
	public static boolean FLAG_UPDATE_LABEL_BRICK = false;
	public static boolean FLAG_UPDATE_LABEL_SNOW = false;

	/**
	 * Puts a level's state back: state -1, counters 0, lists empty, flags down.
	 */
	public static void Reset() {
		// Returns the game to the "not yet playing" state, with touches and swaps off, until a
		// dialog starts play.
		GAME_STATE = -1;
		flag_game_enable = false;
		flag_all_over = false;
		flag_set_visible_button = flag_set_visible_button_win = flag_set_visible_button_fail = false;
		FLAG_GAME_BEGIN = FLAG_CLICKED_OK = FLAG_GUIDE_HAVE = FLAG_SWAY_HAVE = false;
		FLAG_MODE_MOVE_TIME = FLAG_MODE_BRICK_FRUIT = 0;
		ShowWhat = 0;
		ExcludeColor = -1;
		YYY = 0;
		array_cube = new Cube[9][9];
		array_candy = new Candy[9][9];
		p_delta = Gpoint.make(0, 0);
		topCubeList.clear();
		list_chuan.clear();
		list_timer.clear();
		list_wenxiang.clear();
		fruits.clear();
		HAVE_ICE = HAVE_STONE = HAVE_LOCK = false;
		isTickForBomb = false;
		// Static flags in other classes are reset here too, so a level that ended partway through
		// a virus crush or a jump does not carry it over.
		Virus.FLAG_VIRUS_CRUSH = false;
		Moveable.flag_jump = false;
		FLAG_TOUCH_SWAP_EN = FLAG_DO_SWAP = FLAG_SWAP_CRUSH_HAVE = FLAG_SWAP_REVERSE_OCCUR = false;
		FLAG_CRUSH_CHECK_EN = FLAG_FALL_EN = FLAG_FALL_CHECK_AGAIN = 0;
		FLAG_CHECK_STAIGHT = FLAG_CRUSH_AFTER_SPECIAL_MAKING = FLAG_NO_MORE_MATCH = FLAG_OTHERS = false;
		FLAG_HAVE_PRAISE = FLAG_TIME_OVER = FLAG_SPECIAL_AND_KING = FLAG_KING_CRUSH_EN = false;
		FLAG_FINAL_TRY = FLAG_MOVE_BONUS = HAVE_FINAL_OR_BONUS = false;
		flag_crush_occur = flag_flush_barrier = false;
		flag_special_king_crush_once = flag_finaltry_crush_once = flag_movebonus_crush_once = false;
		FLAG_JISUAN_SNOW = false;
		CRUSH_TIMES = CrushScore = MovedStep = 0;
		USER_SCORES = USER_SCORES_TARGET = USER_SCORES_PROG = 0;
		userprog = 0;
		USER_MOVE_TIME = USER_MOVE_TIME_ALL = 0;
		USER_CANDY.clear();
		// The target lists are replaced with new objects, while the counted lists are cleared in
		// place. Code that kept an old target list still sees the previous level's targets.
		USER_CANDY_TARGET = new ArrayList<Integer>();
		USER_FRUIT.clear();
		USER_FRUIT_TARGET = new ArrayList<Integer>();
		USER_FRUIT0 = USER_FRUIT1 = USER_FRUIT2 = 0;
		USER_FRUIT0_TARGET = USER_FRUIT1_TARGET = USER_FRUIT2_TARGET = 0;
		USER_BRICK = USER_BRICK_TARGET = USER_SNOW = USER_SNOW_TARGET = USER_SPECIAL = USER_SPECIAL_TARGET = 0;
		FLAG_UPDATE_PROG = FLAG_UPDATE_LABEL_USER_SCORE = FLAG_UPDATE_LABEL_USER_MOVETIME = false;
		FLAG_UPDATE_LABEL_CANDY = FLAG_UPDATE_LABEL_FRUIT = FLAG_UPDATE_LABEL_BRICK = FLAG_UPDATE_LABEL_SNOW = false;
		// Zeroing these counters lets the final try and the move bonus run again in the next
		// level; the queue clears below drop candies from the old board.
		NoMoreMatch.TIMES = FinalTry.TIMES1 = MoveBonus.TIMES1 = 0;
		SpecialAndKing.candyList.clear();
		KingAndCommonCrush_KingAndKing.kingCrushList.clear();
		FinalTry.FinalTryCandyList.clear();
		MoveBonus.MoveBonusCandyList.clear();
		CandyMatch.swayList.clear();
		Candy.resetMoveState();
	}
}
