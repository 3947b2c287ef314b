/*
 * Click handler for an image on the start screen. On each click it plays sound 1 and scales the
 * image up to 110% and back, each step taking 0.1 s. It then runs a ProClickTask, which holds this
 * listener so it can reach the screen's game.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.music.GameMusic;

class ImageScaleListener extends ClickListener {
    private final Image image;
    final StartScreen screen;

    ImageScaleListener(StartScreen screen, Image image) {this.screen = screen;
        this.image = image;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        GameMusic.play(1);
        float scale = 1.1f;
        ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
        ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
        // The task is the last step of the sequence, so it runs only after both scale steps
        // finish, about 0.2 s after the click.
        Action endAction = Actions.run(new ProClickTask(this));
        SequenceAction seq = Actions.sequence(s1, s2, endAction);
        this.image.addAction(seq);
    }
}
