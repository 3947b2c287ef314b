/*
 * Subclasses GameScreen with no overrides or fields, inheriting everything it defines.
 */
package com.telneria.jeweljourney.game.chp6;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_32 extends GameScreen {
}
