/*
 * Posted after the last word is found; when it runs, it tells the view to advance.
 */
package com.evtelin.carikata.Feature.Game;

class NextPuzzleRunnable implements Runnable {
    final AnswerCallback owner;

    NextPuzzleRunnable(AnswerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.presenter.view.advance();
    }
}
