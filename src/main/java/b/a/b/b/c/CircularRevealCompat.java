package b.a.b.b.c;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealCompat {

    public static Animator.AnimatorListener createCircularRevealListener(
            final CircularRevealWidget widget) {
        return new CircularRevealListener(widget);
    }

    /**
     * Creates a circular reveal animator for the given {@link CircularRevealWidget}.
     *
     * <p>If API is >= 21 this will add the {@link ViewAnimationUtils#createCircularReveal View
     * circular reveal} animator as well.
     *
     * <p>This method will throw {@link IllegalStateException} if API is >= 21 and the reveal info
     * of the given widget is <code>null</code>.
     */
    public static Animator createCircularReveal(
            final CircularRevealWidget widget, float cx, float cy, float endRadius) {
        // Animates the widget's reveal info toward a new RevealInfo built from cx, cy and
        // endRadius, on every API level.
        Animator revealAnimator =
                ObjectAnimator.ofObject(
                        widget,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(cx, cy, endRadius));
        // From API 21 the platform reveal plays alongside, and it needs the current reveal info as
        // its start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException(
                        "Caller must set a non-null RevealInfo before calling this.");
            }
            // The start radius comes from the current reveal info. The center is cast to int, so
            // 10.7 becomes 10.
            Animator circularRevealAnimator =
                    ViewAnimationUtils.createCircularReveal(
                            (View) widget, (int) cx, (int) cy, revealInfo.radius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators start together, so the returned animator drives them as one.
            animatorSet.playTogether(revealAnimator, circularRevealAnimator);
            return animatorSet;
        }
        return revealAnimator;
    }
}
