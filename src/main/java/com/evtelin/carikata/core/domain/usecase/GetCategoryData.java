package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.model.Question;

import java.util.List;

/**
 * Reads the words asked in a stored puzzle, by id.
 */
public class GetCategoryData extends UseCase<Integer, List<Question>> {
    private final Mapper mapper;

    public GetCategoryData(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Question> run(Integer id) {
        return mapper.getGame(id).getQuestions();
    }
}
