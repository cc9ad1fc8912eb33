package com.evtelin.carikata.Lib.presentation.custom.tile;

/**
 * A selection on the board: a straight line of cells from a start cell to an end cell.
 */
public class LetterTile {
    private final int startRow;
    private final int startCol;
    private int endRow;
    private int endCol;
    private int size;

    public LetterTile(int startRow, int startCol) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = startRow;
        this.endCol = startCol;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartCol() {
        return startCol;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndCol() {
        return endCol;
    }

    public void setEnd(int endRow, int endCol) {
        this.endRow = endRow;
        this.endCol = endCol;
    }

    /** The largest width, in pixels, the tile is drawn with. */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
