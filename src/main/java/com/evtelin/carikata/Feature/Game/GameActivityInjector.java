package com.evtelin.carikata.Feature.Game;

import c.b_2;

import com.evtelin.carikata.core.data.GameDependency;
import com.evtelin.carikata.core.data.GameSettings;

/**
 * The static setters write straight into GameActivity fields, so those fields must stay visible to
 * this package.
 */
public final class GameActivityInjector implements b_2<GameActivity> {

    public static void injectPresenter(GameActivity instance,
        GamePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDependency(GameActivity instance,
        GameDependency dependency) {
        instance.dependency = dependency;
    }

    public static void injectSettings(GameActivity instance,
        GameSettings settings) {
        instance.settings = settings;
    }

}
