package b.a.b.b.c;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the widget when its reveal starts (a) and when it ends (b).
 */
final class a_2 extends AnimatorListenerAdapter {
    private final f widget;

    a_2(f widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        widget.a();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        widget.b();
    }
}
