package com.evtelin.carikata.core.domain.usecase;

/**
 * One piece of work with its request (Q) and its response (P). A {@link UseCaseHandler} runs it.
 */
public abstract class UseCase<Q, P> {
    private Q requestValues;

    public void setRequestValues(Q requestValues) {
        this.requestValues = requestValues;
    }

    public Q getRequestValues() {
        return requestValues;
    }

    /**
     * Does the work for the given request; the handler calls it off the main thread.
     */
    public abstract P run(Q requestValues);

    public interface UseCaseCallback<R> {
        void onSuccess(R response);
    }
}
