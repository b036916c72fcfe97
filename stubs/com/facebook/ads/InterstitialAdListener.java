// Stand-in for the ads SDK's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * The SDK's callbacks take Ad and AdError objects instead.
     */
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String error);
}
