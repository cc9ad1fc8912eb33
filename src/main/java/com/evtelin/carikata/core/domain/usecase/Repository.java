package com.evtelin.carikata.core.domain.usecase;

/**
 * The handler the app module provides to every presenter.
 */
public interface Repository extends UseCaseHandler {
}
