package com.evtelin.carikata.core.domain.usecase;

/**
 * Runs a use case off the main thread and hands its response to the callback on the main thread.
 */
public interface UseCaseHandler {
    <Q, P> void execute(UseCase<Q, P> useCase, UseCase.UseCaseCallback<P> callback);
}
