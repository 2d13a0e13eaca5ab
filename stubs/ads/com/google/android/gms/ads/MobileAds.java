// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads) for this project: only the
// members the app's ad code calls; every ad loads at once and its show ends with a dismissal.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up here. */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
    }
}
