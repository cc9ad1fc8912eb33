package com.evtelin.carikata.core.common.model.mapper;

import com.evtelin.carikata.Lib.presentation.custom.tile.LetterTile;

/**
 * Turns a tile on the board into the cells CheckAnswer compares: start row, start column, end row,
 * end column.
 */
public class SelectionMapper {
    public int[] map(LetterTile tile) {
        return new int[] {tile.getStartRow(), tile.getStartCol(), tile.getEndRow(), tile.getEndCol()};
    }
}
