/*
 * An empty GameScreen subclass; every field and method it has is inherited.
 */
package com.telneria.jeweljourney.game.chp1;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_4 extends GameScreen {
}
