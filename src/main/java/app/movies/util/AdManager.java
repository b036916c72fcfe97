/*
 * Requests one interstitial ad per load call and shows it as soon as it arrives.
 */
package app.movies.util;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Requests one interstitial ad and shows it once it has loaded.
 */
public class AdManager {
    public static final String placementId = "movies_interstitial";

    public void load(Context context) {
        // Held only in this local, so each call makes an independent request and nothing tracks
        // earlier ads.
        InterstitialAd ad = new InterstitialAd(context, placementId);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // Shows immediately on load, so the ad can appear while the page it was requested
                // with is still loading.
                loaded.show();
            }

            @Override
            public void onError(InterstitialAd failed, String error) {
                // A failed ad is only logged; the caller never learns of it.
                System.out.println("Interstitial not loaded: " + error);
            }
        });
        ad.loadAd();
    }
}
