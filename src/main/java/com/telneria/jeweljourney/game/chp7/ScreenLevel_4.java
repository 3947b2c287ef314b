/*
 * A GameScreen subclass with no members; all its behaviour is inherited unchanged.
 */
package com.telneria.jeweljourney.game.chp7;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_4 extends GameScreen {
}
