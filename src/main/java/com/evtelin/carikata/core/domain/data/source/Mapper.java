package com.evtelin.carikata.core.domain.data.source;

import com.evtelin.carikata.core.domain.model.GameRound;

/**
 * The puzzle store.
 */
public interface Mapper {
    /** Returns the puzzle with its questions, or null when there is none with that id. */
    GameRound getGame(int id);

    /** Stores a new puzzle and its questions, and gives each its new id. */
    void saveGame(GameRound game);

    void markAnswered(int questionId);

    void saveElapsed(int gameId, int seconds);
}
