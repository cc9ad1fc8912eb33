package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;

/**
 * Reads the seconds played on a stored puzzle, by id.
 */
public class GetProgress extends UseCase<Integer, Integer> {
    private final Mapper mapper;

    public GetProgress(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Integer run(Integer id) {
        return mapper.getGame(id).getProgress().getElapsedSeconds();
    }
}
