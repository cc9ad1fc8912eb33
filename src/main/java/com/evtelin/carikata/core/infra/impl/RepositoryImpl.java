package com.evtelin.carikata.core.infra.impl;

import android.os.Handler;
import android.os.Looper;

import com.evtelin.carikata.core.domain.usecase.Repository;
import com.evtelin.carikata.core.domain.usecase.UseCase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs use cases one after another on a single background thread, so stores are used in order, and
 * posts each response to the main thread.
 */
public class RepositoryImpl implements Repository {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public <Q, P> void execute(final UseCase<Q, P> useCase, final UseCase.UseCaseCallback<P> callback) {
        // The request is taken now, so setting the next one cannot change a run still waiting.
        final Q request = useCase.getRequestValues();
        executor.execute(() -> {
            final P response = useCase.run(request);
            mainHandler.post(() -> callback.onSuccess(response));
        });
    }
}
