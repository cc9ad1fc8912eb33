/*
 * Completion target for the per-tick progress save. The response is ignored, so a save produces no
 * visible change.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.core.domain.usecase.SaveProgress;
import com.evtelin.carikata.core.domain.usecase.UseCase;

class NoOpResultCallback implements UseCase.UseCaseCallback<SaveProgress.ResponseValue> {
    final TimerTickListener owner;

    NoOpResultCallback(TimerTickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(SaveProgress.ResponseValue result) {
    }
}
