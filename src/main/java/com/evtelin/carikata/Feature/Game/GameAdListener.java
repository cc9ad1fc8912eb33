/*
 * Ad callbacks for GameActivity. Closing the ad finishes the activity; loading and load failure do
 * nothing.
 */
package com.evtelin.carikata.Feature.Game;

import com.google.android.gms.ads.AdListener;

class GameAdListener extends AdListener {
    final GameActivity activity;

    GameAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
