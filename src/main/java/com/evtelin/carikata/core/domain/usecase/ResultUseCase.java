package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.model.GameRound;

/**
 * Reads a finished puzzle, by id, for the result screen.
 */
public class ResultUseCase extends UseCase<Integer, GameRound> {
    private final Mapper mapper;

    public ResultUseCase(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public GameRound run(Integer id) {
        return mapper.getGame(id);
    }
}
