package com.evtelin.carikata.core.domain.model;

/**
 * A word hidden in a puzzle, the cells it lies on and whether it has been found.
 */
public class Question {
    private int id;
    private final String word;
    /** Start row, start column, end row, end column. */
    private final int[] cells;
    private boolean answered;

    public Question(int id, String word, int[] cells, boolean answered) {
        this.id = id;
        this.word = word;
        this.cells = cells;
        this.answered = answered;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public int[] getCells() {
        return cells;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
