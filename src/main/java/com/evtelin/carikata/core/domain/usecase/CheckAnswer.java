package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.model.Question;

import java.util.Arrays;
import java.util.List;

/**
 * Checks a selection against the unanswered questions: it must lie on a question's cells and spell
 * its word, or, when reverseMatching is set, lie on them from the last letter to the first.
 */
public class CheckAnswer extends UseCase<CheckAnswer.RequestValues, CheckAnswer.ResponseValue> {
    private final Mapper mapper;

    public CheckAnswer(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResponseValue run(RequestValues request) {
        int[] cells = request.cells;
        int[] reversed = {cells[2], cells[3], cells[0], cells[1]};
        String backwards = new StringBuilder(request.answer).reverse().toString();
        for (Question question : request.questions) {
            if (question.isAnswered()) {
                continue;
            }
            boolean forward = Arrays.equals(cells, question.getCells())
                    && request.answer.equalsIgnoreCase(question.getWord());
            boolean reverse = request.reverseMatching && Arrays.equals(reversed, question.getCells())
                    && backwards.equalsIgnoreCase(question.getWord());
            if (forward || reverse) {
                question.setAnswered(true);
                mapper.markAnswered(question.getId());
                return new ResponseValue(true, question);
            }
        }
        return new ResponseValue(false, null);
    }

    public static class RequestValues {
        final String answer;
        /** Start row, start column, end row, end column of the selection. */
        final int[] cells;
        final List<Question> questions;
        final boolean reverseMatching;

        public RequestValues(String answer, int[] cells, List<Question> questions,
                boolean reverseMatching) {
            this.answer = answer;
            this.cells = cells;
            this.questions = questions;
            this.reverseMatching = reverseMatching;
        }
    }

    public static class ResponseValue {
        public final boolean isCorrect;
        public final Question word;

        ResponseValue(boolean isCorrect, Question word) {
            this.isCorrect = isCorrect;
            this.word = word;
        }
    }
}
