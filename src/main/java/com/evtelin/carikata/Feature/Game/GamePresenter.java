/*
 * Runs one word-search game. startGame loads the puzzle through the executor, LoadCallback fills
 * the view and starts a one-second timer, each tick saves the elapsed time, and submitAnswer
 * checks a selection against the loaded questions. The callback classes write straight into these
 * package-private fields, so the fields are state shared across them.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.Lib.presentation.custom.tile.LetterTile;
import com.evtelin.carikata.core.common.model.mapper.SelectionMapper;
import com.evtelin.carikata.core.domain.model.Question;
import com.evtelin.carikata.core.domain.usecase.CheckAnswer;
import com.evtelin.carikata.core.domain.usecase.LoadGame;
import com.evtelin.carikata.core.domain.usecase.SaveProgress;
import com.evtelin.carikata.core.domain.usecase.UseCaseHandler;
import com.evtelin.carikata.core.util.TickTimer;

import java.util.List;

public class GamePresenter {
    private static final SelectionMapper selectionMapper = new SelectionMapper();
    /**
     * Must be set through setView before startGame or any callback runs, since they call the view
     * without a null check.
     */
    GameView view = null;
    UseCaseHandler executor;
    private LoadGame puzzleRequest;
    private CheckAnswer answerRequest;
    SaveProgress progressRequest;
    List<Question> questions;
    /**
     * Set by startGame and cleared in LoadCallback, so a second start while a load is pending is
     * dropped.
     */
    boolean busy;
    int solvedCount;
    int elapsedSeconds;
    int gameId;
    boolean finished;
    /**
     * Set after a load, and resumeTimer does nothing before it; finished keeps the timer from
     * restarting once every question is solved.
     */
    boolean loaded;
    private TickTimer timer;

    public GamePresenter(UseCaseHandler executor, LoadGame puzzleRequest,
                         CheckAnswer answerRequest,
                         SaveProgress progressRequest) {
        this.executor = executor;
        this.puzzleRequest = puzzleRequest;
        this.answerRequest = answerRequest;
        this.progressRequest = progressRequest;
        this.busy = false;
        this.elapsedSeconds = 0;
        this.timer = new TickTimer(1000L);
        this.timer.setOnTickListener(new TimerTickListener(this));
    }

    public void resumeTimer() {
        if (!finished && loaded) {
            timer.start();
        }
    }

    public void stopTimer() {
        timer.stop();
    }

    public void startGame(int gameId) {
        if (busy) {
            return;
        }
        busy = true;
        this.gameId = gameId;

        view.setBusy(true);
        puzzleRequest.setRequestValues(new LoadGame.RequestValues(gameId));

        executor.execute(puzzleRequest, new LoadCallback(this));
    }

    public void setView(GameView view) {
        this.view = view;
    }

    /**
     * Needs questions from a completed load. The tile is mapped to a selection and matched against
     * those questions, with reverseMatching passed through unchanged.
     */
    public void submitAnswer(String answer, LetterTile tile, boolean reverseMatching) {
        answerRequest.setRequestValues(new CheckAnswer.RequestValues(
                answer, selectionMapper.map(tile), questions, reverseMatching));
        executor.execute(answerRequest, new AnswerCallback(this));
    }
}
