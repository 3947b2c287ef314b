/*
 * Runs once the click pulse ends and logs to standard output. It calls ab() on the game's
 * androidUtils only when G.flag_with_ad is set and isP() returns true.
 */
package com.telneria.jeweljourney.scenes;

import com.telneria.jeweljourney.game.g.G;

class ProClickTask implements Runnable {
    final ImageScaleListener listener;

    ProClickTask(ImageScaleListener listener) {this.listener = listener;}

    @Override
    public void run() {
        System.out.println("on pro clicked.");
        if (G.flag_with_ad) {
            System.out.println("click pro-1");
            if (listener.screen.game.androidUtils.isP()) {
                listener.screen.game.androidUtils.ab();
            } else {
                System.out.println("isProAvailable = false");
            }
        }
    }
}
