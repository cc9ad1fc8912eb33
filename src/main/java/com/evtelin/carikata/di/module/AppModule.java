/*
 * Supplies application-level objects: the Application as Context, the default SharedPreferences
 * for a given context, and a new RepositoryImpl on every call.
 */
package com.evtelin.carikata.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evtelin.carikata.core.domain.usecase.Repository;
import com.evtelin.carikata.core.infra.impl.RepositoryImpl;

public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the Application itself, so the Context outlives any single activity.
     */
    Context provideContext() {
        return application;
    }

    SharedPreferences providePreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    Repository provideRepository() {
        return new RepositoryImpl();
    }
}
