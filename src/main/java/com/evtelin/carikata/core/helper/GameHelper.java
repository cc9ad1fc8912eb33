package com.evtelin.carikata.core.helper;

import android.content.Context;

/**
 * What the game screen asks of the settings while playing.
 */
public class GameHelper {
    private final PreferenceStore preferenceStore;

    public GameHelper(Context context, PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * True when a word selected backwards counts as found.
     */
    public boolean reverseMatching() {
        return preferenceStore.reverseMatching();
    }
}
