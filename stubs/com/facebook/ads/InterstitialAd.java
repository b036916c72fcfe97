// Stand-in for the ads SDK's interstitial: there is no ad network here, so every request ends in
// "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails at once with "No fill", unlike the SDK, which loads asynchronously.
        listener.onError(this, "No fill");
    }

    public void show() {
    }
}
