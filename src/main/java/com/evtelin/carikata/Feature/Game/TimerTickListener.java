/*
 * Counts game time: each timer tick adds one second to the presenter's elapsed total, shows it,
 * and stores it with the game id.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.core.domain.usecase.SaveProgress;
import com.evtelin.carikata.core.util.TickTimer;

class TimerTickListener implements TickTimer.OnTickListener {
    final GamePresenter presenter;

    TimerTickListener(GamePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The tick argument is not used; the presenter's counter, seeded from the loaded progress, is
     * the source of the time.
     */
    @Override
    public void onTick(long second) {
        // elapsedSeconds is incremented before it is shown and saved, so view and store agree.
        presenter.view.setElapsed(++presenter.elapsedSeconds);
        presenter.progressRequest.setRequestValues(new SaveProgress.RequestValues(presenter.gameId, presenter.elapsedSeconds));
        presenter.executor.execute(presenter.progressRequest, new NoOpResultCallback(this));
    }
}
