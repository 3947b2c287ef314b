/*
 * Subclasses GameScreen with no overrides or fields, inheriting everything it defines.
 */
package com.telneria.jeweljourney.game.chp5;

import com.telneria.jeweljourney.scenes.GameScreen;

public class ScreenLevel_30 extends GameScreen {
}
