/*
 * Renders a letter grid from an observed adapter and turns one-finger drags into straight tiles.
 * Touches are clamped to cells and the tile in progress lives in current. On lift it joins the
 * tiles list before the listener hears about it, so a listener that answers a miss with
 * removeLastTile removes exactly that tile. Adapter changes redraw the view through update.
 */
package com.evtelin.carikata.Lib.presentation.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtelin.carikata.Lib.presentation.custom.tile.LetterTile;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Draws the adapter's letters in an even grid. A finger down on a cell starts a tile, moving it
 * along a row, column or diagonal stretches the tile, and lifting it finishes the selection. The
 * tiles of found words stay drawn; {@link #removeLastTile()} drops a missed one.
 */
public class LetterBoard extends View implements Observer {
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Finished selections in the order they were made, so the last one is the most recent.
     */
    private final List<LetterTile> tiles = new ArrayList<>();
    private LetterGridDataAdapter adapter;
    private LetterListener listener;
    /**
     * The tile being dragged; null between gestures.
     */
    private LetterTile current;

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        // The tile colour is translucent so the letters underneath stay visible; round caps round
        // off the line ends over the end cells.
        tilePaint.setColor(Color.argb(120, 255, 152, 0));
        tilePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDataAdapter(LetterGridDataAdapter adapter) {
        // Stop observing the old adapter so its changes no longer redraw this view.
        if (this.adapter != null) {
            this.adapter.deleteObserver(this);
        }
        this.adapter = adapter;
        adapter.addObserver(this);
        invalidate();
    }

    public void setOnLetterSelectedListener(LetterListener listener) {
        this.listener = listener;
    }

    /** Drops the tile of the last selection, when it was no word. */
    public void removeLastTile() {
        if (!tiles.isEmpty()) {
            tiles.remove(tiles.size() - 1);
            invalidate();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        invalidate();
    }

    private float cellWidth() {
        // The width is split evenly: 600 px over 10 columns gives 60 px cells.
        return (float) getWidth() / adapter.getColCount();
    }

    private float cellHeight() {
        return (float) getHeight() / adapter.getRowCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float width = cellWidth();
        float height = cellHeight();
        // Tiles are painted before the letters so the letters appear on top.
        for (LetterTile tile : tiles) {
            drawTile(canvas, tile, width, height);
        }
        if (current != null) {
            drawTile(canvas, current, width, height);
        }
        letterPaint.setTextSize(Math.min(width, height) * 0.6f);
        // ascent is negative and descent positive; with ascent -28 and descent 8 the offset is
        // -10, which puts the baseline 10 px below the centre so the glyphs sit centred.
        float centreOffset = (letterPaint.ascent() + letterPaint.descent()) / 2;
        for (int row = 0; row < adapter.getRowCount(); row++) {
            for (int col = 0; col < adapter.getColCount(); col++) {
                canvas.drawText(String.valueOf(adapter.getLetter(row, col)), (col + 0.5f) * width,
                        (row + 0.5f) * height - centreOffset, letterPaint);
            }
        }
    }

    private void drawTile(Canvas canvas, LetterTile tile, float width, float height) {
        // The stroke width is the tile's size, capped at 80% of the smaller cell side.
        tilePaint.setStrokeWidth(Math.min(tile.getSize(), Math.min(width, height) * 0.8f));
        canvas.drawLine((tile.getStartCol() + 0.5f) * width, (tile.getStartRow() + 0.5f) * height,
                (tile.getEndCol() + 0.5f) * width, (tile.getEndRow() + 0.5f) * height, tilePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        // Touches are clamped to the grid; with a 600 px height and 10 rows, y = 700 gives 11,
        // which is clamped to row 9.
        int row = Math.max(0, Math.min(adapter.getRowCount() - 1, (int) (event.getY() / cellHeight())));
        int col = Math.max(0, Math.min(adapter.getColCount() - 1, (int) (event.getX() / cellWidth())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new LetterTile(row, col);
                if (listener != null) {
                    listener.onSelectionStarted(current, lettersUnder(current));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                // From (2,2), a move to (4,4) stretches the tile diagonally, while a move to (4,5)
                // gives dRow 2 and dCol 3 and is ignored.
                int dRow = row - current.getStartRow();
                int dCol = col - current.getStartCol();
                // Only a row, a column or a diagonal stretches the tile; other moves keep it as it is.
                if (dRow == 0 || dCol == 0 || Math.abs(dRow) == Math.abs(dCol)) {
                    current.setEnd(row, col);
                    if (listener != null) {
                        listener.onSelectionChanged(current, lettersUnder(current));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                // Clearing current before adding means the tile is already in the list when the
                // listener runs, so removeLastTile called from the listener drops this tile.
                LetterTile finished = current;
                current = null;
                tiles.add(finished);
                if (listener != null) {
                    listener.onSelectionFinished(finished, lettersUnder(finished));
                }
                break;
            default:
                // Other actions return false and leave current unchanged.
                return false;
        }
        // Returning true claims the gesture, so later move and up events come to this view.
        invalidate();
        return true;
    }

    private String lettersUnder(LetterTile tile) {
        // Steps one cell along the line, following the sign of each axis; the length counts both
        // ends, so (1,1) to (3,3) walks (1,1), (2,2), (3,3).
        int dRow = Integer.signum(tile.getEndRow() - tile.getStartRow());
        int dCol = Integer.signum(tile.getEndCol() - tile.getStartCol());
        int length = Math.max(Math.abs(tile.getEndRow() - tile.getStartRow()),
                Math.abs(tile.getEndCol() - tile.getStartCol())) + 1;
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < length; i++) {
            letters.append(adapter.getLetter(tile.getStartRow() + dRow * i, tile.getStartCol() + dCol * i));
        }
        return letters.toString();
    }

    public interface LetterListener {
        void onSelectionStarted(LetterTile letterTile, String text);

        void onSelectionChanged(LetterTile letterTile, String text);

        void onSelectionFinished(LetterTile letterTile, String text);
    }
}
