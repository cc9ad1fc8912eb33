/*
 * Sets the preference store on an activity's public field, which BaseActivity itself never fills.
 */
package com.evtelin.carikata.base;

import com.evtelin.carikata.core.helper.PreferenceStore;

import inject.FieldInjector;

public final class BaseActivity_MembersInjector implements FieldInjector<BaseActivity> {
    public static void injectPreferenceStore(BaseActivity instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
