/*
 * Holds one static texture region, tex_animal, which stays null until assigned.
 */
package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animal {

	public static TextureRegion tex_animal;
}
