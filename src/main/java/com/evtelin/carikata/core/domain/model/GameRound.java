/*
 * Holds one puzzle's id, name, letter grid, seconds played and questions. Info, Board and Progress
 * are inner views, built fresh on each getter call, that read these same fields, so they see a
 * later setId. getAnsweredCount recounts the answered questions on each call.
 */
package com.evtelin.carikata.core.domain.model;

import java.util.List;

/**
 * A stored puzzle: its letter grid, the questions hidden in it and the seconds played.
 */
public class GameRound {
    private int id;
    private final String name;
    private final char[][] letters;
    private final int elapsedSeconds;
    private final List<Question> questions;

    public GameRound(int id, String name, char[][] letters, int elapsedSeconds, List<Question> questions) {
        this.id = id;
        this.name = name;
        this.letters = letters;
        this.elapsedSeconds = elapsedSeconds;
        this.questions = questions;
    }

    /**
     * id is the only field that can change; LocalMapper sets it after the insert assigns one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Info getInfo() {
        return new Info();
    }

    public Board getBoard() {
        return new Board();
    }

    public Progress getProgress() {
        return new Progress();
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public int getAnsweredCount() {
        int count = 0;
        for (Question question : questions) {
            if (question.isAnswered()) {
                count++;
            }
        }
        return count;
    }

    public class Info {
        public int getId() {
            return id;
        }
    }

    public class Board {
        /** The number of cells. */
        public int getSize() {
            // Rows times the first row's length, e.g. 10 by 12 gives 120; an empty grid throws.
            return letters.length * letters[0].length;
        }

        public char[][] getLetters() {
            return letters;
        }
    }

    public class Progress {
        public int getElapsedSeconds() {
            return elapsedSeconds;
        }
    }
}
