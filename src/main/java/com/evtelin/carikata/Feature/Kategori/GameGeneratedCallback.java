/*
 * Receives the generated round and hands it to the category view, which opens the game screen with
 * it. The presenter's view must already be set.
 */
package com.evtelin.carikata.Feature.Kategori;

import com.evtelin.carikata.core.domain.usecase.GenerateGame;
import com.evtelin.carikata.core.domain.usecase.UseCase;

class GameGeneratedCallback implements UseCase.UseCaseCallback<GenerateGame.ResponseValue> {
    final KategoriPresenter presenter;

    GameGeneratedCallback(KategoriPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GenerateGame.ResponseValue result) {
        presenter.view.openGame(result.game);
    }
}
