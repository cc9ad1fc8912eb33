package com.evtelin.carikata.Lib.presentation.custom;

import java.util.Observable;

/**
 * The letters a {@link LetterBoard} draws; it tells its observers when they change.
 */
public abstract class LetterGridDataAdapter extends Observable {
    public abstract int getRowCount();

    public abstract int getColCount();

    public abstract char getLetter(int row, int col);
}
