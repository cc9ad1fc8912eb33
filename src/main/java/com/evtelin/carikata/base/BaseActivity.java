package com.evtelin.carikata.base;

import android.app.Activity;
import android.content.Context;

import com.evtelin.carikata.core.helper.PreferenceStore;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Every screen of the app: its views get the default font set up in MainApplication.
 */
public abstract class BaseActivity extends Activity {
    public PreferenceStore preferenceStore;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
