/*
 * Checks several pieces in isolation under Robolectric: the crash handler's log-then-forward
 * order, a property that sets every child's alpha, the circular reveal helper driving a widget's
 * reveal info, a saved state surviving a parcel round trip, a provider that builds its value once,
 * and a board model that tells observers only about a different board. Each test builds its own
 * objects; the only process-wide state touched is the default exception handler that the first
 * test replaces.
 */
package com.evtelin.carikata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.view.AbsSavedState;

import b.a.b.b.a.ChildrenAlphaProperty;
import b.a.b.b.c.CircularRevealCompat;
import b.a.b.b.c.CircularRevealFrameLayout;
import b.a.b.b.c.CircularRevealWidget;
import b.a.b.b.c.CircularRevealWidget.RevealInfo;
import b.a.b.b.c.a.CircularRevealCardView;
import b.a.b.b.j.ExtendableSavedState;
import c.a.DoubleCheck;

import com.evtelin.carikata.Feature.Game.BoardModel;
import com.evtelin.carikata.crash.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;


/**
 * The crash handler, the reveal, saved-state, children-alpha and caching-provider pieces, and the
 * board model.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void anUncaughtExceptionIsLoggedAndHandedOn() {
        List<Throwable> handedOn = new ArrayList<>();
        // The stub must be the default before the CrashHandler is built, because the handler
        // captures the default in a field initializer; set afterwards, the stub would never be
        // called.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        RuntimeException crash = new RuntimeException("boom");
        new CrashHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        // Log.e records the throwable with the entry, so the first entry under the handler's tag
        // carries the very same exception object.
        assertSame(crash, ShadowLog.getLogsForTag("CariKata").get(0).throwable);
    }

    @Test
    public void childrenAlphaSetsEachChildAndReadsBack() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        group.addView(new View(RuntimeEnvironment.getApplication()));
        group.addView(new View(RuntimeEnvironment.getApplication()));
        // With no alpha set yet, reading returns 1, the views' default.
        assertEquals(1.0f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);
        assertEquals(0.25f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        // Checking the second child shows that the value reached every child, not just the first.
        assertEquals(0.25f, group.getChildAt(1).getAlpha(), 0f);
    }

    /** A revealable view, as a caller of the reveal helper hands one in. */
    static class RevealView extends View implements CircularRevealWidget {
        /**
         * Counts of the reveal listener's start and end calls, plus the reveal info the helper
         * last set.
         */
        RevealInfo info;
        int started;
        int ended;

        RevealView(Activity activity) {
            super(activity);
        }

        public void onRevealStart() {
            started++;
        }

        public void onRevealEnd() {
            ended++;
        }

        public void setRevealInfo(RevealInfo revealInfo) {
            info = revealInfo;
        }

        public RevealInfo getRevealInfo() {
            return info;
        }

        public void setCircularRevealScrimColor(int color) {
        }

        public int getCircularRevealScrimColor() {
            return 0;
        }

        public void setCircularRevealOverlayDrawable(Drawable drawable) {
        }
    }

    @Test
    public void circularRevealAnimatesTheRevealInfoAndTellsTheWidget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        // The view has no reveal info yet, and the helper refuses to build an animator without
        // one.
        assertThrows(IllegalStateException.class, () -> CircularRevealCompat.createCircularReveal(view, 10f, 20f, 30f));

        // An initial reveal info lets the helper build the animator.
        view.setRevealInfo(new RevealInfo(0f, 0f, 0f));
        Animator animator = CircularRevealCompat.createCircularReveal(view, 10f, 20f, 30f);
        animator.addListener(CircularRevealCompat.createCircularRevealListener(view));
        animator.start();
        // Advancing the main looper's clock by a second lets the animation run to its end and fire
        // both listener calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, view.started);
        assertEquals(1, view.ended);
        // After the end, the view holds the target from the create call: center (10, 20), radius
        // 30.
        assertEquals(10f, view.info.centerX, 0f);
        assertEquals(20f, view.info.centerY, 0f);
        assertEquals(30f, view.info.radius, 0f);

        // The reveal frame and card build on a context and fall back to their base views.
        assertFalse(new CircularRevealFrameLayout(activity) { }.isOpaque());
        assertFalse(new CircularRevealCardView(activity) { }.isOpaque());
    }

    @Test
    public void extendableSavedStateComesBackFromAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle bundle = new Bundle();
        bundle.putInt("scroll", 7);
        state.extendableStates.put("list", bundle);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading back.
        parcel.setDataPosition(0);

        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        // The one bundle put under "list" comes back with its int intact.
        assertEquals(1, back.extendableStates.size());
        assertEquals(7, back.extendableStates.get("list").getInt("scroll"));
    }

    @Test
    public void theCachingProviderAsksItsProviderOnce() {
        List<Object> made = new ArrayList<>();
        Provider<Object> cached = DoubleCheck.provider(() -> {
            made.add(new Object());
            return made.get(made.size() - 1);
        });
        // Two gets yield one object and the lambda ran once, so the value is cached after the
        // first call.
        assertSame(cached.get(), cached.get());
        assertEquals(1, made.size());
        // Wrapping a provider that already caches hands back that same provider rather than adding
        // a second layer.
        assertSame(cached, DoubleCheck.provider(cached));
    }

    @Test
    public void boardModelNotifiesOnlyForANewBoard() {
        char[][] letters = {{'A'}};
        BoardModel model = new BoardModel(letters);
        List<Object> heard = new ArrayList<>();
        model.addObserver((observable, data) -> heard.add(observable));
        // Setting the same array again and then null are both ignored: no change is flagged and no
        // observer hears anything.
        model.setBoard(letters);
        model.setBoard(null);
        assertFalse(model.hasChanged());
        assertTrue(heard.isEmpty());
        // A different array counts as a new board, notifying once, and getLetter(0, 0) reads its
        // row 0, column 0.
        model.setBoard(new char[][] {{'B'}});
        assertEquals(1, heard.size());
        assertEquals('B', model.getLetter(0, 0));
    }
}
