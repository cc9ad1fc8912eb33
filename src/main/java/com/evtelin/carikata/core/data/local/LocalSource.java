/*
 * Opens the puzzle database and creates its game and question tables on first use;
 * question.game_id holds the id of its game row, with no foreign key to enforce it.
 */
package com.evtelin.carikata.core.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite database of puzzles and their questions.
 */
public class LocalSource extends SQLiteOpenHelper {
    private static final String NAME = "carikata.db";
    private static final int VERSION = 1;

    public LocalSource(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE game (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "rows INTEGER, cols INTEGER, letters TEXT, elapsed INTEGER)");
        db.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY AUTOINCREMENT, game_id INTEGER, "
                + "word TEXT, start_row INTEGER, start_col INTEGER, end_row INTEGER, end_col INTEGER, "
                + "answered INTEGER)");
    }

    /**
     * Does nothing on a version change, so the tables stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
