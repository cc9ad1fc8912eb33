// Stand-in for the Google Mobile Ads SDK: the callbacks of an ad, each doing nothing unless
// overridden. d() is called when an ad has loaded, a() when it is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void d() {
    }

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
