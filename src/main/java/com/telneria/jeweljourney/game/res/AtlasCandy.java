/*
 * Holds two shared atlases, null until assigned, and a loading texture made when this class first
 * initializes.
 */
package com.telneria.jeweljourney.game.res;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.telneria.jeweljourney.game.texture.GameTex;

public class AtlasCandy
{
	public static TextureAtlas atlas_notgame = null;
	public static TextureAtlas atlas_game = null;
	
	public static Texture tex_loading = GameTex.make(PkRes.loading_jpg);
}
