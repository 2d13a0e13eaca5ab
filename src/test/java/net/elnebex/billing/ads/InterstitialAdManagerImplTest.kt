/*
 * Checks that the activity's interstitial manager calls its hide callback exactly once after the
 * loaded ad is dismissed.
 */
package net.elnebex.billing.ads

import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerImplTest {

    @Test
    fun showRunsOnHideOnceAfterTheLoadedAdIsDismissed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var hides = 0

        activity.interstitialAdManager.show { hides++ }
        TestSupport.waitUntil { hides > 0 }
        // Flushing queued main-thread work after the first call lets any second call happen before
        // the count is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, hides)
    }
}
