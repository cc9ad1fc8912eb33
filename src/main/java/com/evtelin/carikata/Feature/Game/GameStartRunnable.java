/*
 * Runs GameActivity.startGame when this Runnable is run, keeping a reference to the activity until
 * then.
 */
package com.evtelin.carikata.Feature.Game;

class GameStartRunnable implements Runnable {
    final GameActivity activity;

    GameStartRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startGame();
    }
}
