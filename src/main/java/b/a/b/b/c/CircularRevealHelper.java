package b.a.b.b.c;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The state behind a reveal widget: its reveal info, scrim colour and overlay drawable.
 */
public class CircularRevealHelper {
    private CircularRevealWidget.RevealInfo revealInfo;
    private int scrimColor;
    private Drawable overlayDrawable;

    /** A reveal starts; this helper keeps no cache to build. */
    public void onRevealStart() {
    }

    /** A reveal ends. */
    public void onRevealEnd() {
    }

    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        this.revealInfo = revealInfo;
    }

    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealInfo;
    }

    public void setCircularRevealScrimColor(int color) {
        this.scrimColor = color;
    }

    public int getCircularRevealScrimColor() {
        return scrimColor;
    }

    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.overlayDrawable = drawable;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return overlayDrawable;
    }

    /** Draws the scrim colour and the overlay drawable over the widget. */
    public void draw(Canvas canvas) {
        canvas.drawColor(scrimColor);
        if (overlayDrawable != null) {
            overlayDrawable.draw(canvas);
        }
    }

    /** A widget under a reveal shows what is behind it, so it is never opaque. */
    public boolean isOpaque() {
        return false;
    }
}
