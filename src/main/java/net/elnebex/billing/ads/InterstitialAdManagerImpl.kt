/*
 * Loads a Google Mobile Ads interstitial on every show call and displays it on the injected
 * activity as soon as loading succeeds. onHide is called when the ad is dismissed, when it fails
 * to show and when it fails to load, so the caller can resume in each outcome.
 */
package net.elnebex.billing.ads

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import javax.inject.Inject

class InterstitialAdManagerImpl @Inject constructor(
  private val activity: FragmentActivity
) : InterstitialAdManager {
  override fun show(onHide: () -> Unit) {
    // Load the InterstitialAd for the ad unit and show it once loaded.
    val adRequest = AdRequest.Builder().build()
    // Nothing is cached between calls: each call sends a new request, so the ad appears only after
    // that load completes.
    InterstitialAd.load(
      activity, PROD_AD, adRequest,
      object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
          super.onAdLoaded(interstitialAd)
          // The callback is attached before show so that both dismissal and a show failure reach
          // onHide.
          interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
              super.onAdDismissedFullScreenContent()
              onHide()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
              super.onAdFailedToShowFullScreenContent(adError)
              onHide()
            }
          }
          interstitialAd.show(activity)
        }
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
          super.onAdFailedToLoad(loadAdError)
          onHide()
        }
      })
  }

  companion object {
    const val PROD_AD = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    const val TEST_AD = "ca-app-pub-3940256099942544/1033173712"
  }
}
