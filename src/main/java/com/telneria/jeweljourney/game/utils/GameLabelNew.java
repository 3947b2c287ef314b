package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Text in a TrueType font from the assets (gdx-freetype); used by test builds only.
 */
public class GameLabelNew {

	/**
	 * A Label of text in font at size px and color, scaled by scale and centred on p.
	 */
	public static void make(Group group, Gpoint p, String font, String text, int size, Color color, float scale) {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(font));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = size;
		BitmapFont bitmapFont = generator.generateFont(parameter);
		generator.dispose();
		Label label = new Label(text, new Label.LabelStyle(bitmapFont, color));
		label.setFontScale(scale);
		label.pack();
		label.setPosition(p.x - label.getWidth() / 2, p.y - label.getHeight() / 2);
		group.addActor(label);
	}
}
