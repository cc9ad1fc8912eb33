package b.a.b.b.c;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the widget when its reveal starts and when it ends.
 */
final class CircularRevealListener extends AnimatorListenerAdapter {
    private final CircularRevealWidget widget;

    CircularRevealListener(CircularRevealWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        widget.onRevealStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        widget.onRevealEnd();
    }
}
