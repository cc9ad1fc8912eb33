package b.a.b.b.c;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * A widget that can be revealed in a circle: it keeps a reveal info, a scrim colour and an overlay
 * drawable, and is told when a reveal starts (a) and ends (b).
 */
public interface f {
    void a();

    void b();

    void setRevealInfo(d_2 revealInfo);

    d_2 getRevealInfo();

    void setCircularRevealScrimColor(int color);

    int getCircularRevealScrimColor();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    /**
     * The reveal circle: centre x (a), centre y (b) and radius (c).
     */
    class d_2 {
        public float a;
        public float b;
        public float c;

        public d_2(float a, float b, float c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    /**
     * Reads and writes a widget's reveal info, so an ObjectAnimator can drive it.
     */
    class b_2 extends Property<f, d_2> {
        public static final Property<f, d_2> a = new b_2("circularReveal");

        private b_2(String name) {
            super(d_2.class, name);
        }

        @Override
        public d_2 get(f widget) {
            return widget.getRevealInfo();
        }

        @Override
        public void set(f widget, d_2 value) {
            widget.setRevealInfo(value);
        }
    }

    /**
     * Moves each of the centre and the radius in a straight line from the start to the end info.
     */
    class a_2 implements TypeEvaluator<d_2> {
        public static final TypeEvaluator<d_2> a = new a_2();

        @Override
        public d_2 evaluate(float fraction, d_2 start, d_2 end) {
            return new d_2(
                    start.a + fraction * (end.a - start.a),
                    start.b + fraction * (end.b - start.b),
                    start.c + fraction * (end.c - start.c));
        }
    }
}
