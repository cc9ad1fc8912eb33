/*
 * Loads a finished game through the use-case handler, compares its elapsed seconds with the best
 * stored in preferences, and hands both values to the view.
 */
package com.evtelin.carikata.Feature.Result;

import android.content.Context;

import com.evtelin.carikata.core.common.util.Prefs;
import com.evtelin.carikata.core.domain.usecase.GetScores;
import com.evtelin.carikata.core.domain.usecase.ResultUseCase;
import com.evtelin.carikata.core.domain.usecase.UseCaseHandler;

/**
 * Reads the finished puzzle and keeps its time as the best for "R x C Category" when there was
 * none or it is beaten.
 */
public class ResultPresenter {
    private final UseCaseHandler executor;
    private final ResultUseCase resultRequest;
    private final GetScores scoreSource;
    private ResultView view;

    public ResultPresenter(UseCaseHandler executor, ResultUseCase resultRequest, GetScores scoreSource) {
        this.executor = executor;
        this.resultRequest = resultRequest;
        this.scoreSource = scoreSource;
    }

    public void setView(ResultView view) {
        this.view = view;
    }

    public void loadResult(final Context context, int gameId, final String category) {
        resultRequest.setRequestValues(gameId);
        executor.execute(resultRequest, game -> {
            char[][] letters = game.getBoard().getLetters();
            // The key is rows x columns, then the category; a 10-row, 12-column board in category
            // Animals gives "10 x 12 Animals".
            String key = letters.length + " x " + letters[0].length + " " + category;
            int seconds = game.getProgress().getElapsedSeconds();
            String best = Prefs.read(context, key, "-");
            // "-" means there is no best yet. With a best of "95", 80 seconds replaces it and 80
            // is shown; 120 seconds keeps it and 95 is shown.
            if (best.equals("-") || seconds < Integer.parseInt(best)) {
                best = String.valueOf(seconds);
                Prefs.write(context, key, best);
            }
            // view must be set through setView before the result arrives.
            view.showResult(seconds, best);
        });
    }
}
