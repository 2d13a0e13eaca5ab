// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads) for this project: only the
// members the app's ad code calls; every ad loads at once and its show ends with a dismissal.
package com.google.android.gms.ads;

/** Told how a full-screen ad's showing ends; both members do nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
