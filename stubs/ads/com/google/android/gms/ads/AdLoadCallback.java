// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads) for this project: only the
// members the app's ad code calls; every ad loads at once and its show ends with a dismissal.
package com.google.android.gms.ads;

/** Told once whether an ad of type {@code AdT} loaded; both members do nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
