package b.a.b.b.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} that implements the {@link f} interface by delegating to its helper.
 */
public class c_2 extends FrameLayout implements f {

    /**
     * Every f method delegates to this helper. draw and isOpaque fall back to FrameLayout
     * behaviour when it is null.
     */
    private b.a.b.b.c.d_2 a;

    @Override
    public void a() {
        a.a();
        throw null;
    }

    @Override
    public void b() {
        a.b();
        throw null;
    }

    @Override
    public void setRevealInfo(f.d_2 revealInfo) {
        a.a(revealInfo);
        throw null;
    }

    @Override
    public f.d_2 getRevealInfo() {
        a.e();
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        a.a(color);
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        a.d();
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        a.a(drawable);
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        a.c();
        throw null;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        // With no helper the frame draws as a plain FrameLayout.
        if (a != null) {
            a.a(canvas);
            throw null;
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        // With no helper, opacity is decided by FrameLayout.
        if (a != null) {
            a.f();
            throw null;
        } else {
            return super.isOpaque();
        }
    }

    protected c_2(Context context) {
        super(context);
    }
}
