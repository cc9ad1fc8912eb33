package com.evtelin.carikata.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's settings in the shared preferences.
 */
public class PreferenceStore {
    public static final String KEY_REVERSE_MATCHING = "reverse_matching";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Whether a word selected from its last letter to its first counts too; on unless set off.
     */
    public boolean reverseMatching() {
        return preferences.getBoolean(KEY_REVERSE_MATCHING, true);
    }
}
