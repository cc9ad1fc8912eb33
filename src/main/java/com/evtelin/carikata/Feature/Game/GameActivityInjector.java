/*
 * Static helpers that put a presenter, a game helper and a preference store into GameActivity's
 * fields by plain assignment, with no null checks.
 */
package com.evtelin.carikata.Feature.Game;

import com.evtelin.carikata.core.helper.GameHelper;
import com.evtelin.carikata.core.helper.PreferenceStore;

import inject.FieldInjector;

public final class GameActivityInjector implements FieldInjector<GameActivity> {

    /**
     * Must run before the activity uses presenter.
     */
    public static void injectPresenter(GameActivity instance,
        GamePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGameHelper(GameActivity instance,
        GameHelper gameHelper) {
        instance.gameHelper = gameHelper;
    }

    /**
     * Overwrites any settings object already set.
     */
    public static void injectSettings(GameActivity instance,
        PreferenceStore settings) {
        instance.settings = settings;
    }

}
