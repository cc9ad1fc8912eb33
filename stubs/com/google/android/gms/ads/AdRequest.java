// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad request with nothing
// in it. No network, no real ads.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
