package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.core.common.model.WordItem;

import java.util.List;

/**
 * Screen operations the game presenter calls to show state and results.
 */
public interface GameView {
    void setBusy(boolean state);

    void advance();

    void setAnsweredCount(int solvedCount);

    void setQuestions(List<WordItem> questions);

    void setSize(int size);

    void setElapsed(int elapsed);

    void refresh();

    void showFinished();

    /**
     * wordId is the id of the found word, or -1 when the answer was wrong.
     */
    void showAnswer(boolean correct, int wordId);

    void setBoard(char[][] board);
}
