/*
 * Wraps the mapper's getGame for the given id in a response; the puzzle is null when no game has
 * that id, as the Mapper contract states.
 */
package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.model.GameRound;

/**
 * Loads a stored puzzle with its questions and progress.
 */
public class LoadGame extends UseCase<LoadGame.RequestValues, LoadGame.ResponseValue> {
    private final Mapper mapper;

    public LoadGame(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResponseValue run(RequestValues requestValues) {
        return new ResponseValue(mapper.getGame(requestValues.id));
    }

    public static class RequestValues {
        /**
         * The id of the game row to read.
         */
        final int id;

        public RequestValues(int id) {
            this.id = id;
        }
    }

    public static class ResponseValue {
        public final GameRound gameData;

        ResponseValue(GameRound gameData) {
            this.gameData = gameData;
        }
    }
}
