/*
 * Writes the seconds played to the game row with the given id and returns an empty response; an id
 * with no row changes nothing.
 */
package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;

/**
 * Stores the seconds played on a puzzle.
 */
public class SaveProgress extends UseCase<SaveProgress.RequestValues, SaveProgress.ResponseValue> {
    private final Mapper mapper;

    public SaveProgress(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResponseValue run(RequestValues requestValues) {
        mapper.saveElapsed(requestValues.id, requestValues.elapsed);
        return new ResponseValue();
    }

    public static class RequestValues {
        final int id;
        /**
         * Replaces the stored value instead of adding to it, so it must be the total seconds.
         */
        final int elapsed;

        public RequestValues(int id, int elapsed) {
            this.id = id;
            this.elapsed = elapsed;
        }
    }

    public static class ResponseValue {
    }
}
