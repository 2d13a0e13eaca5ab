// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads) for this project: only the
// members the app's ad code calls; every ad loads at once and its show ends with a dismissal.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing here. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
