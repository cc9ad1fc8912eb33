package b.a.b.b.c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import b.a.b.b.c.f;

/**
 * A {@link CardView} that implements the {@link f} interface by delegating to its helper.
 */
public class a_2 extends CardView implements f {

    /**
     * Every f method delegates to this helper. draw and isOpaque fall back to the superclass when
     * it is null.
     */
    private b.a.b.b.c.d_2 i;

    @Override
    public void a() {
        i.a();
        throw null;
    }

    @Override
    public void b() {
        i.b();
        throw null;
    }

    @Override
    public void setRevealInfo(f.d_2 revealInfo) {
        i.a(revealInfo);
        throw null;
    }

    @Override
    public f.d_2 getRevealInfo() {
        i.e();
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        this.i.a(color);
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        i.d();
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        i.a(drawable);
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        i.c();
        throw null;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no helper the view draws exactly as its superclass does.
        if (i != null) {
            i.a(canvas);
            throw null;
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        if (i != null) {
            i.f();
            throw null;
        } else {
            return super.isOpaque();
        }
    }

    protected a_2(Context context) {
        super(context);
    }
}
