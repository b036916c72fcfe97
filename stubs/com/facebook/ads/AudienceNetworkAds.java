// Stand-in for the ads SDK: nothing to initialize, and no ad is ever filled.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which starts up Audience Network.
     */
    public static void initialize(Context context) {
    }
}
