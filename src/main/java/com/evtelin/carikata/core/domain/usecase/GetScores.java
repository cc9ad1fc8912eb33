package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;

/**
 * Reads how many words of a stored puzzle are found, by id.
 */
public class GetScores extends UseCase<Integer, Integer> {
    private final Mapper mapper;

    public GetScores(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Integer run(Integer id) {
        return mapper.getGame(id).getAnsweredCount();
    }
}
