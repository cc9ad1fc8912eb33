/*
 * Follows letter-board selection for GameActivity. At the start it enlarges the touched tile and
 * shows the selection overlay. Each change updates the overlay text. At the finish it submits the
 * word to the presenter and hides the overlay.
 */
package com.evtelin.carikata.Feature.Game;

import android.view.View;

import com.evtelin.carikata.Lib.presentation.custom.LetterBoard;
import com.evtelin.carikata.Lib.presentation.custom.tile.LetterTile;
import com.evtelin.carikata.core.util.DpUtil;

class GameLetterListener implements LetterBoard.LetterListener {
    final GameActivity activity;

    GameLetterListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionStarted(LetterTile letterTile, String text) {
        // 170 dp is converted to pixels with DpUtil before being passed to setSize.
        letterTile.setSize(DpUtil.dpToPx(170));
        activity.mTextSelLayout.setVisibility(View.VISIBLE);
        activity.mTextSelection.setText(text.toUpperCase());
    }

    @Override
    public void onSelectionChanged(LetterTile letterTile, String text) {
        // An empty selection shows "..." instead of a blank label.
        if (text.isEmpty()) {
            activity.mTextSelection.setText("...");
        } else {
            activity.mTextSelection.setText(text.toUpperCase());
        }
    }

    @Override
    public void onSelectionFinished(LetterTile letterTile, String text) {
        // The presenter also gets the tile and the game helper's reverse-matching flag. The text
        // is submitted before the overlay is hidden.
        activity.presenter.submitAnswer(text, letterTile, activity.gameHelper.reverseMatching());
        activity.mTextSelLayout.setVisibility(View.GONE);
        activity.mTextSelection.setText(text.toUpperCase());
    }
}
