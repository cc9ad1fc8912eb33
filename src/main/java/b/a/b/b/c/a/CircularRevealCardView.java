/*
 * Lets a card view act as a circular reveal target: an ObjectAnimator using CircularRevealProperty
 * and CircularRevealEvaluator writes reveal info into it, CircularRevealListener reports start and
 * end, and each value goes to the CircularRevealHelper.
 */
package b.a.b.b.c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import b.a.b.b.c.CircularRevealHelper;
import b.a.b.b.c.CircularRevealWidget;

/**
 * A {@link CardView} that implements the {@link CircularRevealWidget} interface by delegating to
 * its helper.
 */
public class CircularRevealCardView extends CardView implements CircularRevealWidget {

    /**
     * Every CircularRevealWidget method delegates to this helper. draw and isOpaque fall back to
     * the superclass when it is null.
     */
    private CircularRevealHelper helper;

    /**
     * CircularRevealListener calls this from onAnimationStart, and onRevealEnd from
     * onAnimationEnd.
     */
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

    /**
     * CircularRevealProperty.set calls this on each animation frame with the evaluated circle;
     * halfway from radius 0 to 200 gives radius 100.
     */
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
        this.helper.setCircularRevealScrimColor(color);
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

    @Override
    public void draw(Canvas canvas) {
        // The helper fills the canvas with the scrim colour, then draws the overlay drawable when
        // one is set.
        if (helper != null) {
            helper.draw(canvas);
            throw null;
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        if (helper != null) {
            helper.isOpaque();
            throw null;
        } else {
            return super.isOpaque();
        }
    }

    /**
     * This constructor leaves the private helper null, so draw and isOpaque take the superclass
     * path.
     */
    protected CircularRevealCardView(Context context) {
        super(context);
    }
}
