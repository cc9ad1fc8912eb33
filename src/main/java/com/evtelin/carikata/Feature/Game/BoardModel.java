/*
 * Exposes a two-dimensional letter array as grid data, with rows as the outer index, and notifies
 * observers when the array is replaced.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.Lib.presentation.custom.LetterGridDataAdapter;

public class BoardModel extends LetterGridDataAdapter {
    private char[][] board;

    public BoardModel(char[][] board) {
        this.board = board;
    }

    @Override
    public int getRowCount() {
        return this.board.length;
    }

    @Override
    public int getColCount() {
        // Reads row zero, so the board needs at least one row, and all rows are taken to share its
        // length.
        return this.board[0].length;
    }

    @Override
    public char getLetter(int rows, int cols) {
        return this.board[rows][cols];
    }

    /**
     * Null or the same array is ignored, so observers hear only of a new board.
     */
    public void setBoard(char[][] val) {
        if (val != null && val != this.board) {
            this.board = val;
            setChanged();
            notifyObservers();
        }
    }
}
