/*
 * Gives a distinct type that behaves identically to its parent GameScreen.
 */
package com.telneria.jeweljourney.game.chp3;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_10 extends GameScreen {
}
