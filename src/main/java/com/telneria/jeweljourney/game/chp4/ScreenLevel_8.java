/*
 * Subclasses GameScreen with no overrides or fields, inheriting everything it defines.
 */
package com.telneria.jeweljourney.game.chp4;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_8 extends GameScreen {
}
