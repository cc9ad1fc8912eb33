/*
 * Applies a loaded game to the presenter and view: the board letters and size, the saved elapsed
 * time, the question list and the solved count. It then clears busy and decides whether the game
 * is already over or the timer should resume.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.core.common.model.mapper.WordItemMapper;
import com.evtelin.carikata.core.domain.usecase.LoadGame;
import com.evtelin.carikata.core.domain.usecase.UseCase;

class LoadCallback implements UseCase.UseCaseCallback<LoadGame.ResponseValue> {
    final GamePresenter presenter;

    LoadCallback(GamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoadGame.ResponseValue result) {
        presenter.view.setSize(result.gameData.getBoard().getSize());
        presenter.view.setBoard(result.gameData.getBoard().getLetters());
        presenter.view.setElapsed(result.gameData.getProgress().getElapsedSeconds());
        presenter.view.setQuestions(new WordItemMapper().map(result.gameData.getQuestions()));
        presenter.view.setSize(result.gameData.getQuestions().size());
        presenter.solvedCount = result.gameData.getAnsweredCount();
        presenter.view.setAnsweredCount(presenter.solvedCount);
        presenter.questions = result.gameData.getQuestions();
        presenter.elapsedSeconds = result.gameData.getProgress().getElapsedSeconds();

        presenter.busy = false;
        // loaded must be true before resumeTimer below, which does nothing otherwise.
        presenter.loaded = true;

        presenter.view.setBusy(false);
        presenter.view.refresh();

        // For example, 10 questions with 10 answered shows the finished screen and leaves the
        // timer stopped, while 10 questions with 7 answered resumes it.
        if (presenter.solvedCount >= presenter.questions
                .size()) {
            presenter.view.showFinished();
            presenter.finished = true;
        } else {
            presenter.finished = false;
            presenter.resumeTimer();
        }
    }
}
