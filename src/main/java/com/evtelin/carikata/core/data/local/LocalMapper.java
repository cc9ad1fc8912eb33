/*
 * Keeps puzzles in two tables. A game row holds the grid as one string of its rows joined end to
 * end, its size and the seconds played, and question rows point to it through game_id. getGame
 * cuts that string back into rows of cols characters, and saveGame writes the game and its
 * questions in one transaction and gives the new ids back to the objects.
 */
package com.evtelin.carikata.core.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.model.GameRound;
import com.evtelin.carikata.core.domain.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps puzzles in the local database: a game row with its letters row after row, and a question
 * row for each word.
 */
public class LocalMapper implements Mapper {
    private final LocalSource source;

    public LocalMapper(LocalSource source) {
        this.source = source;
    }

    @Override
    public GameRound getGame(int id) {
        SQLiteDatabase db = source.getReadableDatabase();
        String[] args = {String.valueOf(id)};
        try (Cursor game = db.rawQuery("SELECT name, rows, cols, letters, elapsed FROM game WHERE id = ?", args);
             Cursor rows = db.rawQuery("SELECT id, word, start_row, start_col, end_row, end_col, answered "
                     + "FROM question WHERE game_id = ? ORDER BY id", args)) {
            // A missing game row gives null, as the Mapper contract states.
            if (!game.moveToFirst()) {
                return null;
            }
            // Column 1 is rows and column 2 is cols, so e.g. rows 2, cols 3 and text "ABCDEF" give
            // the rows "ABC" and "DEF".
            char[][] letters = new char[game.getInt(1)][game.getInt(2)];
            String text = game.getString(3);
            for (int row = 0; row < letters.length; row++) {
                letters[row] = text.substring(row * letters[row].length, (row + 1) * letters[row].length).toCharArray();
            }
            List<Question> questions = new ArrayList<>();
            while (rows.moveToNext()) {
                int[] cells = {rows.getInt(2), rows.getInt(3), rows.getInt(4), rows.getInt(5)};
                // Cells keep the stored order start row, start column, end row, end column, and
                // any nonzero answered value becomes true.
                questions.add(new Question(rows.getInt(0), rows.getString(1), cells, rows.getInt(6) != 0));
            }
            return new GameRound(id, game.getString(0), letters, game.getInt(4), questions);
        }
    }

    @Override
    public void saveGame(GameRound game) {
        SQLiteDatabase db = source.getWritableDatabase();
        char[][] letters = game.getBoard().getLetters();
        StringBuilder text = new StringBuilder();
        for (char[] row : letters) {
            text.append(row);
        }
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("name", game.getName());
            values.put("rows", letters.length);
            // The width comes from the first row, so the grid needs at least one row and rows of
            // equal length.
            values.put("cols", letters[0].length);
            values.put("letters", text.toString());
            values.put("elapsed", game.getProgress().getElapsedSeconds());
            // insertOrThrow returns the new row id, which becomes the game's id and each
            // question's game_id; a failed insert throws, and endTransaction then rolls back.
            int gameId = (int) db.insertOrThrow("game", null, values);
            game.setId(gameId);
            for (Question question : game.getQuestions()) {
                int[] cells = question.getCells();
                ContentValues row = new ContentValues();
                row.put("game_id", gameId);
                row.put("word", question.getWord());
                row.put("start_row", cells[0]);
                row.put("start_col", cells[1]);
                row.put("end_row", cells[2]);
                row.put("end_col", cells[3]);
                row.put("answered", question.isAnswered() ? 1 : 0);
                question.setId((int) db.insertOrThrow("question", null, row));
            }
            // Without this mark, endTransaction discards every insert, so a failure midway leaves
            // neither the game nor any of its questions stored.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void markAnswered(int questionId) {
        ContentValues values = new ContentValues();
        values.put("answered", 1);
        source.getWritableDatabase().update("question", values, "id = ?", new String[] {String.valueOf(questionId)});
    }

    @Override
    public void saveElapsed(int gameId, int seconds) {
        ContentValues values = new ContentValues();
        values.put("elapsed", seconds);
        source.getWritableDatabase().update("game", values, "id = ?", new String[] {String.valueOf(gameId)});
    }
}
