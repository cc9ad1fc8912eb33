/*
 * A FrameLayout that passes the reveal interface's calls to a CircularRevealHelper field. draw and
 * isOpaque are the only members that test that field for null before using it.
 */
package b.a.b.b.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} that implements the {@link CircularRevealWidget} interface by delegating
 * to its helper.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

    /**
     * Every CircularRevealWidget method delegates to this helper. draw and isOpaque fall back to
     * FrameLayout behaviour when it is null.
     */
    private CircularRevealHelper helper;

    @Override
    public void onRevealStart() {
        helper.onRevealStart();
        throw null;
    }

    @Override
    public void onRevealEnd() {
        helper.onRevealEnd();
        throw null;
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        helper.setRevealInfo(revealInfo);
        throw null;
    }

    @Override
    public RevealInfo getRevealInfo() {
        helper.getRevealInfo();
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        helper.setCircularRevealScrimColor(color);
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        helper.getCircularRevealScrimColor();
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        helper.setCircularRevealOverlayDrawable(drawable);
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        helper.getCircularRevealOverlayDrawable();
        throw null;
    }

    /**
     * The MissingSuperCall suppression is needed because the helper branch draws without calling
     * super.draw.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        if (helper != null) {
            helper.draw(canvas);
            throw null;
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        // With no helper, opacity is decided by FrameLayout alone.
        if (helper != null) {
            helper.isOpaque();
            throw null;
        } else {
            return super.isOpaque();
        }
    }

    /**
     * This is the only constructor, and it is protected, so instances come only from subclasses or
     * code in this package; it does no setup beyond FrameLayout's.
     */
    protected CircularRevealFrameLayout(Context context) {
        super(context);
    }
}
