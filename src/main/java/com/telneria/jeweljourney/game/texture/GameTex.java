package com.telneria.jeweljourney.game.texture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Textures for the game: .npk pictures from the assets, regions of an atlas, frame strips cut from
 * a region, and atlases that an AssetManager has loaded from "pack/".
 */
public class GameTex {

	public static Texture make(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static TextureRegion make(TextureAtlas atlas, String name) {
		TextureRegion region = atlas.findRegion(name);
		if (region == null) {
			throw new IllegalArgumentException("No region " + name);
		}
		return region;
	}

	/**
	 * Cuts the named region into cols x rows equal frames, row by row from the top left.
	 */
	public static TextureRegion[] getFrames(TextureAtlas atlas, String name, int cols, int rows) {
		TextureRegion region = make(atlas, name);
		TextureRegion[][] cut = region.split(region.getRegionWidth() / cols, region.getRegionHeight() / rows);
		TextureRegion[] frames = new TextureRegion[cols * rows];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				frames[r * cols + c] = cut[r][c];
			}
		}
		return frames;
	}

	public static TextureAtlas getAtlas(String pack, AssetManager am) {
		return am.get("pack/" + pack, TextureAtlas.class);
	}
}
