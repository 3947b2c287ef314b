package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.texture.GameTex;

/**
 * Makes an Image of the given size and adds it to the group. p is the image's centre, or with
 * ax, ay the point that lies at that fraction of its width and height.
 */
public class GameImage {

	public static Image make(Group group, TextureAtlas atlas, String name, GSize size, Gpoint p) {
		return make(group, GameTex.make(atlas, name), size, p);
	}

	public static Image make(Group group, TextureAtlas atlas, String name, GSize size, Gpoint p, float ax, float ay) {
		return make(group, GameTex.make(atlas, name), size, p, ax, ay);
	}

	public static Image make(Group group, Texture tex, GSize size, Gpoint p) {
		return make(group, new TextureRegion(tex), size, p);
	}

	public static Image make(Group group, TextureRegion region, GSize size, Gpoint p) {
		return make(group, region, size, p, 0.5f, 0.5f);
	}

	/**
	 * The same, with p the middle of the image's left edge.
	 */
	public static Image makeByLeftCenter(Group group, TextureAtlas atlas, String name, GSize size, Gpoint p) {
		return make(group, GameTex.make(atlas, name), size, p, 0, 0.5f);
	}

	public static Image makeByLeftCenter(Group group, TextureRegion region, GSize size, Gpoint p) {
		return make(group, region, size, p, 0, 0.5f);
	}

	private static Image make(Group group, TextureRegion region, GSize size, Gpoint p, float ax, float ay) {
		Image img = new Image(region);
		img.setBounds(p.x - size.x * ax, p.y - size.y * ay, size.x, size.y);
		img.setOrigin(size.x / 2, size.y / 2);
		group.addActor(img);
		return img;
	}
}
