package com.telneria.jeweljourney.game.music;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.ResLoad;
import com.telneria.jeweljourney.scenes.LoadScreen;

/**
 * Plays the sounds LoadScreen.loadMusic put in LoadScreen.am_music. play(id) plays
 * ResLoad.musicfiles[id] (1 the button, 11 the board's shuffle and refill, 16 the time warning),
 * and 21 the praise ("great.mp3"); playSound(18) is the fail sound, playSound(19) the win sound.
 * Sounds play only while G.EN_SOUND, from their start, the background music only while G.EN_MUSIC.
 */
public class GameMusic {

	public static final int PRAISE = 21;
	public static final int WARNING_TIME = 16;

	public static void play(int id) {
		if (G.EN_SOUND) {
			Music music = music(id == PRAISE ? "great.mp3" : ResLoad.musicfiles[id]);
			music.setPosition(0);
			music.play();
		}
	}

	public static void playSound(int id) {
		if (G.EN_SOUND) {
			String name = id == 18 ? "fail1.ogg" : "success1.ogg";
			LoadScreen.am_music.get("msc/" + name, Sound.class).play();
		}
	}

	/**
	 * Loops bg.ogg while G.EN_MUSIC, else stops it.
	 */
	public static void BgMusicPlayStop() {
		Music bg = music(ResLoad.musicfiles[0]);
		if (G.EN_MUSIC) {
			bg.setLooping(true);
			if (!bg.isPlaying()) {
				bg.play();
			}
		} else {
			bg.stop();
		}
	}

	public static void stopWarningTime() {
		music(ResLoad.musicfiles[WARNING_TIME]).stop();
	}

	static Music music(String name) {
		return LoadScreen.am_music.get("msc/" + name, Music.class);
	}
}
