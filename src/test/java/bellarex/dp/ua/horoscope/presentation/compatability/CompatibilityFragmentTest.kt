/*
 * Walks the compatibility screen. It centres a woman's and a man's sign in the two carousels,
 * opens their joint text after an interstitial, shares it and leaves. It also checks that a
 * subscriber sees no interstitial on the about or compute screens. Journey drives the launch past
 * the chooser, the carousel snapping and the purchase report. The names are checked as English
 * literals, and the joint text against the dictionary module's string.
 */
package bellarex.dp.ua.horoscope.presentation.compatability

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport.waitUntil
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.about.AboutFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.elnebex.dictionary.R as DictionaryR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompatibilityFragmentTest {

    /**
     * Turns a TextView's text into a String so it compares with the literals.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun chosenSignsOpenTheirCompatibilityTextAfterAnInterstitial() {
        val activity = Journey.launchPastChooser(0)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        bar.selectedItemId = R.id.compatibilityFragment
        val carousels = Journey.screen<CompatibilityFragment>(activity).requireView()
        // Centring is what picks a carousel's sign: position 5 gives Virgo and 4 gives Leo, as the
        // name checks right after confirm.
        Journey.centre(carousels.findViewById<RecyclerView>(R.id.recyclerCarouselWomen)!!, 5)
        Journey.centre(carousels.findViewById<RecyclerView>(R.id.recyclerCarouselMan)!!, 4)
        assertEquals("Virgo", text(carousels, R.id.signNameTextViewWomen))
        assertEquals("Leo", text(carousels, R.id.signNameTextViewMan))

        // Without a subscription the button first raises the ad overlay; the compute screen is
        // awaited only once it lifts.
        carousels.findViewById<View>(R.id.materialButton).performClick()
        assertTrue(Journey.isBlockedByAd(activity))
        waitUntil { !Journey.isBlockedByAd(activity) }
        val compute = Journey.screen<ComputeSignsFragment>(activity).requireView()
        // The third bottom bar item stays checked while the compute screen is shown.
        assertTrue(bar.menu.getItem(2).isChecked)
        // The compute screen puts the man first, so the names come in the reverse of the carousel
        // order.
        assertEquals("Leo", text(compute, R.id.signManNameTextView))
        assertEquals("Virgo", text(compute, R.id.signWoManNameTextView))
        val leoVirgo = activity.getString(DictionaryR.string.leo_virgo)
        assertEquals(leoVirgo, text(compute, R.id.horoscopeTextView))

        compute.findViewById<View>(R.id.shareImageView).performClick()
        assertEquals(leoVirgo, Journey.sharedText(activity))
        // Exit must lead back to the carousels.
        compute.findViewById<View>(R.id.exitImageView).performClick()
        waitUntil { Journey.destination(activity) == R.id.compatibilityFragment }
    }

    @Test
    fun subscribersSeeNoInterstitialOnTheAboutOrComputeScreens() {
        val activity = Journey.launchPastChooser(0)
        // The subscription is reported before any navigation, so both transitions below are
        // checked without an ad.
        Journey.subscribe(activity, "year")
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        bar.selectedItemId = R.id.aboutFragment
        // This is checked right after the selection, the moment a non-subscriber already sees the
        // overlay in the test above.
        assertFalse(Journey.isBlockedByAd(activity))
        Journey.screen<AboutFragment>(activity)
        bar.selectedItemId = R.id.compatibilityFragment
        Journey.screen<CompatibilityFragment>(activity).requireView().findViewById<View>(R.id.materialButton).performClick()
        // A direct assertion: for a subscriber the click reaches the compute screen with no wait.
        assertEquals(R.id.computeSignsFragment, Journey.destination(activity))
        assertFalse(Journey.isBlockedByAd(activity))
    }
}
