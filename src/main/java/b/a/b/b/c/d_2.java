package b.a.b.b.c;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The state behind a reveal widget: its reveal info, scrim colour and overlay drawable.
 */
public class d_2 {
    private f.d_2 revealInfo;
    private int scrimColor;
    private Drawable overlayDrawable;

    /** A reveal starts; this helper keeps no cache to build. */
    public void a() {
    }

    /** A reveal ends. */
    public void b() {
    }

    public void a(f.d_2 revealInfo) {
        this.revealInfo = revealInfo;
    }

    public f.d_2 e() {
        return revealInfo;
    }

    public void a(int color) {
        this.scrimColor = color;
    }

    public int d() {
        return scrimColor;
    }

    public void a(Drawable drawable) {
        this.overlayDrawable = drawable;
    }

    public Drawable c() {
        return overlayDrawable;
    }

    /** Draws the scrim colour and the overlay drawable over the widget. */
    public void a(Canvas canvas) {
        canvas.drawColor(scrimColor);
        if (overlayDrawable != null) {
            overlayDrawable.draw(canvas);
        }
    }

    /** A widget under a reveal shows what is behind it, so it is never opaque. */
    public boolean f() {
        return false;
    }
}
