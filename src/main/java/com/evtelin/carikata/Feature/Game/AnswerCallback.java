/*
 * Handles the result of checking a selected word. A correct match with a word raises the
 * presenter's solved count and highlights that word, and anything else reports a miss with id -1.
 * Once the count reaches the number of questions, the next step is posted.
 */
package com.evtelin.carikata.Feature.Game;

import android.os.Handler;

import com.evtelin.carikata.core.domain.usecase.CheckAnswer;
import com.evtelin.carikata.core.domain.usecase.UseCase;

class AnswerCallback implements UseCase.UseCaseCallback<CheckAnswer.ResponseValue> {
    final GamePresenter presenter;

    AnswerCallback(GamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckAnswer.ResponseValue result) {
        if (result.isCorrect && result.word != null) {
            presenter.solvedCount++;
            presenter.view.setAnsweredCount(presenter.solvedCount);
            presenter.view.showAnswer(true,
                    result.word.getId());
        } else {
            presenter.view.showAnswer(false, -1);
        }

        // Every word found: move on after a short delay
        if (presenter.solvedCount >= presenter.questions
                .size()) {
            // The check runs after wrong answers too, so it fires once every question is solved;
            // the no-argument Handler posts on the calling thread's looper.
            new Handler()
                    .postDelayed(new NextPuzzleRunnable(this), 800);
        }
    }
}
