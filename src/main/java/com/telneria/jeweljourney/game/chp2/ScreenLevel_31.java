/*
 * Gives a distinct type that behaves identically to its parent GameScreen.
 */
package com.telneria.jeweljourney.game.chp2;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_31 extends GameScreen {
}
