/*
 * Lays out visible children in rows from left to right and wraps to a new row when the next child
 * would pass the usable width. onMeasure and onLayout walk the children with the same wrap rule,
 * so the measured size matches the positions given later. Both skip GONE children, and each row is
 * as tall as its tallest child.
 */
package com.evtelin.carikata.Lib.presentation.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // When the parent sets no width limit, nothing wraps and all children sit on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check keeps a child wider than a whole row on the current empty row
            // instead of wrapping before it; e.g. with maxWidth 100 and widths 60 then 50, the
            // second child starts a new row at x = 0.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the height of the last row, which the loop never closes.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            // Uses the same wrap rule as onMeasure, but x starts at the left padding, so the
            // empty-row test compares against that padding.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
