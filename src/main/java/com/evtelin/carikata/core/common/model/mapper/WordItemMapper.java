/*
 * Copies each question's id, word and answered flag into a list item in the same order; an empty
 * list gives an empty list.
 */
package com.evtelin.carikata.core.common.model.mapper;

import com.evtelin.carikata.core.common.model.WordItem;
import com.evtelin.carikata.core.domain.model.Question;

import java.util.ArrayList;
import java.util.List;

public class WordItemMapper {
    public List<WordItem> map(List<Question> questions) {
        List<WordItem> items = new ArrayList<>();
        for (Question question : questions) {
            items.add(new WordItem(question.getId(), question.getWord(), question.isAnswered()));
        }
        return items;
    }
}
