package b.a.b.b.c;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class b_2 {

    public static Animator.AnimatorListener a(final f widget) {
        return new a_2(widget);
    }

    /**
     * Creates a circular reveal animator for the given {@link f}.
     *
     * <p>If API is >= 21 this will add the {@link ViewAnimationUtils#createCircularReveal View
     * circular reveal} animator as well.
     *
     * <p>This method will throw {@link IllegalStateException} if API is >= 21 and the reveal info
     * of the given widget is <code>null</code>.
     */
    public static Animator a(
            final f widget, float cx, float cy, float endRadius) {
        // Animates the widget's reveal info toward a new f.d_2 built from cx, cy and endRadius, on
        // every API level.
        Animator revealAnimator =
                ObjectAnimator.ofObject(
                        widget,
                        f.b_2.a,
                        f.a_2.a,
                        new f.d_2(cx, cy, endRadius));
        // From API 21 the platform reveal plays alongside, and it needs the current reveal info as
        // its start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            f.d_2 revealInfo = widget.getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException(
                        "Caller must set a non-null RevealInfo before calling this.");
            }
            // The start radius comes from the current reveal info. The center is cast to int, so
            // 10.7 becomes 10.
            Animator circularRevealAnimator =
                    ViewAnimationUtils.createCircularReveal(
                            (View) widget, (int) cx, (int) cy, revealInfo.c, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators start together, so the returned animator drives them as one.
            animatorSet.playTogether(revealAnimator, circularRevealAnimator);
            return animatorSet;
        }
        return revealAnimator;
    }
}
