/*
 * Takes the word list of the category in MainApplication.selectedCategory, shuffles it and tries
 * to place each word in uppercase on the grid. It then fills the remaining cells with random
 * letters A to Z and stores the result through the mapper, which assigns the game and question
 * ids. Words that cannot be placed are dropped, so the puzzle may hold fewer questions than the
 * category has words.
 */
package com.evtelin.carikata.core.domain.usecase;

import com.evtelin.carikata.MainApplication;
import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.data.source.Store;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.core.domain.model.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Builds a rows x cols puzzle from the words of the selected category and stores it. Each word that
 * fits lies on a straight line (across, down or diagonal, either way); the other cells get random
 * letters.
 */
public class GenerateGame extends UseCase<GenerateGame.RequestValues, GenerateGame.ResponseValue> {
    private static final int TRIES_PER_WORD = 100;

    private final Mapper mapper;
    private final Store store;
    private final Random random = new Random();

    public GenerateGame(Mapper mapper, Store store) {
        this.mapper = mapper;
        this.store = store;
    }

    @Override
    public ResponseValue run(RequestValues request) {
        // Copied so the shuffle works on its own list.
        List<String> words = new ArrayList<>(store.getWords(MainApplication.selectedCategory));
        Collections.shuffle(words, random);
        char[][] letters = new char[request.rows][request.cols];
        List<Question> questions = new ArrayList<>();
        for (String word : words) {
            Question question = place(letters, word.toUpperCase());
            if (question != null) {
                questions.add(question);
            }
        }
        for (char[] row : letters) {
            for (int col = 0; col < row.length; col++) {
                // A char value of 0 marks a cell no word wrote to, since a new char array starts
                // with every cell at 0.
                if (row[col] == 0) {
                    row[col] = (char) ('A' + random.nextInt(26));
                }
            }
        }
        GameRound game = new GameRound(0, request.name, letters, 0, questions);
        mapper.saveGame(game);
        return new ResponseValue(game);
    }

    /**
     * Puts the word on a random free line, sharing only cells that hold the same letter, or returns
     * null when no such line is found.
     */
    private Question place(char[][] letters, String word) {
        int rows = letters.length;
        int cols = letters[0].length;
        for (int attempt = 0; attempt < TRIES_PER_WORD; attempt++) {
            // Each step is -1, 0 or 1, which gives eight directions plus the zero pair rejected
            // below.
            int dRow = random.nextInt(3) - 1;
            int dCol = random.nextInt(3) - 1;
            int row = random.nextInt(rows);
            int col = random.nextInt(cols);
            // This is the last letter's cell; e.g. a 5-letter word from (2,3) with steps (1,-1)
            // ends at (6,-1), which is off the grid, so the attempt is skipped.
            int endRow = row + dRow * (word.length() - 1);
            int endCol = col + dCol * (word.length() - 1);
            if ((dRow == 0 && dCol == 0) || endRow < 0 || endRow >= rows || endCol < 0 || endCol >= cols) {
                continue;
            }
            boolean free = true;
            for (int i = 0; i < word.length() && free; i++) {
                char current = letters[row + dRow * i][col + dCol * i];
                // A cell may be shared only when it already holds the same letter, which lets
                // crossing words overlap.
                free = current == 0 || current == word.charAt(i);
            }
            if (free) {
                for (int i = 0; i < word.length(); i++) {
                    letters[row + dRow * i][col + dCol * i] = word.charAt(i);
                }
                // The id stays 0 until saveGame assigns the stored one.
                return new Question(0, word, new int[] {row, col, endRow, endCol}, false);
            }
        }
        return null;
    }

    public static class RequestValues {
        final int rows;
        final int cols;
        final String name;

        public RequestValues(int rows, int cols, String name) {
            this.rows = rows;
            this.cols = cols;
            this.name = name;
        }
    }

    public static class ResponseValue {
        public final GameRound game;

        ResponseValue(GameRound game) {
            this.game = game;
        }
    }
}
