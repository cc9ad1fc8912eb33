package com.evtelin.carikata.core.common.model;

/**
 * A word as the game screen's word list shows it.
 */
public class WordItem {
    private final int id;
    private final String word;
    private final boolean answered;

    public WordItem(int id, String word, boolean answered) {
        this.id = id;
        this.word = word;
        this.answered = answered;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public boolean isAnswered() {
        return answered;
    }
}
