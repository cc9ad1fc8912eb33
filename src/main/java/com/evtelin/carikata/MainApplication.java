/*
 * Application entry point. In onCreate it sets the static instance, builds the activity dependency
 * component from an AppModule holding this application, and stores the application context. It
 * then sets the default Calligraphy font and installs CrashHandler for uncaught exceptions.
 */
package com.evtelin.carikata;

import android.app.Application;
import android.content.Context;

import com.evtelin.carikata.crash.CrashHandler;
import com.evtelin.carikata.di.component.ActivityComponent;
import com.evtelin.carikata.di.component.ActivityComponentImpl;
import com.evtelin.carikata.di.module.AppModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MainApplication extends Application {

    /**
     * instance and appContext stay null until onCreate runs; count and selectedCategory are not
     * set here.
     */
    public static MainApplication instance;
    public static Context appContext;
    public static int count;
    public static int selectedCategory;


    /**
     * Null until onCreate builds it, so getComponent must not be called earlier.
     */
    ActivityComponent component;

    public ActivityComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        component = ActivityComponentImpl.builder().appModule(new AppModule(this)).build();

        appContext = getApplicationContext();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/font_sniglet.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        
        // Replaces the process-wide default handler for uncaught exceptions on any thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
