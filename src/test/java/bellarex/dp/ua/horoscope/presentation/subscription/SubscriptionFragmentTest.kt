/*
 * Tests the subscription screen, reached from the settings screen's subscription button.
 * openSubscriptions sets the activity and root fields, which every helper reads, so it must run
 * first. The tests check the tab titles and store prices, and that a store purchase that ends
 * without buying leaves the app unpaid. They check how the status text, the recommended label and
 * the buy buttons change as month and year purchases arrive. The last test covers the terms and
 * privacy links and the two exits back to settings.
 */
package bellarex.dp.ua.horoscope.presentation.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport.visibleTexts
import bellarex.dp.ua.horoscope.TestSupport.waitUntil
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import bellarex.dp.ua.horoscope.presentation.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import net.elnebex.ui_kit.R as UiKitR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var root: View

    private fun openSubscriptions() {
        activity = Journey.launchPastChooser(0)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.settingsFragment
        Journey.screen<SettingsFragment>(activity).requireView().findViewById<View>(R.id.subscriptionUsualLayout)!!
            .findViewById<View>(R.id.subscriptionButton)!!.performClick()
        root = Journey.screen<SubscriptionFragment>(activity).requireView()
    }

    /**
     * Scopes the lookup to one layout, because the same child id can occur in both the usual and
     * the premium layout; each !! fails fast on a missing view.
     */
    private fun inLayout(layout: Int, id: Int) = root.findViewById<View>(layout)!!.findViewById<View>(id)!!
    /**
     * isShown is true only if the view and all its ancestors are visible, so hiding the whole
     * layout also counts as hidden.
     */
    private fun statusShown() = inLayout(R.id.subscriptionUsualLayout, R.id.statusTextView).isShown
    private fun recommended() = (inLayout(R.id.subscriptionPremiumLayout, R.id.recommendedTextView) as TextView).text.toString()

    /** Shows the month (0) or year (1) page and returns it. */
    private fun page(index: Int): View {
        // The pager's first child is its internal RecyclerView; a view holder exists only for a
        // page that has been laid out, hence setting currentItem and passing before the lookup.
        val pager = root.findViewById<ViewPager2>(R.id.viewPager)!!
        pager.currentItem = index
        Journey.pass()
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun buyShown(index: Int) = page(index).findViewById<View>(UiKitR.id.chooseButton)!!.isShown

    @Test
    fun tabsShowTheStorePricesAndBuyingThroughTheStoreLeavesTheAppUnpaid() {
        openSubscriptions()
        val tabs = root.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Month", "Year"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        // Prices come from the billing client later, so the text is polled rather than read once.
        waitUntil { visibleTexts(page(0)).containsAll(listOf("$1.99", "per month")) }
        assertTrue(statusShown())
        // Before any purchase, the status text is shown and the label reads "Recommended".
        assertEquals("Recommended", recommended())

        tabs.getTabAt(1)!!.select()
        waitUntil { visibleTexts(page(1)).containsAll(listOf("$14.99", "per year")) }
        page(1).findViewById<View>(UiKitR.id.chooseButton)!!.performClick()
        // The log line is the only visible sign that the store flow finished; the checks that
        // follow require that no subscription was recorded.
        waitUntil { ShadowLog.getLogsForTag("BillingManagerImpl").any { it.msg.startsWith("Purchases received code: 1") } }
        assertFalse(activity.billingManager.hasSubscriptions())
        assertTrue(statusShown())
    }

    @Test
    fun statusFollowsThePurchases() {
        openSubscriptions()
        Journey.subscribe(activity, "month")
        // After a month purchase, the status disappears and the label reads "Your choice".
        waitUntil { !statusShown() }
        assertEquals("Your choice", recommended())
        // Listed year first: only the month's buy button hides, and the year stays buyable.
        assertEquals(listOf(true, false), listOf(buyShown(1), buyShown(0)))

        Journey.subscribe(activity, "year")
        // Once both products are owned, neither page offers a buy button.
        waitUntil { !buyShown(0) && !buyShown(1) }
    }

    @Test
    fun infoOpensTheTermsAndPrivacyLinksAndExitReturnsToSettings() {
        openSubscriptions()
        root.findViewById<View>(R.id.infoImageView)!!.performClick()
        val about = Journey.screen<AboutSubscriptionFragment>(activity).requireView()
        // Clicks the view, then pops the intent that click started.
        val opened = { id: Int -> about.findViewById<View>(id)!!.performClick(); shadowOf(activity).nextStartedActivity }
        val terms = opened(R.id.termsTextView)
        assertEquals(Intent.ACTION_VIEW to AboutSubscriptionFragment.TERMS, terms.action to terms.data.toString())
        assertEquals(AboutSubscriptionFragment.PRIVACY, opened(R.id.privacyTextView).data.toString())

        // Two exits are needed: the first leaves the info screen for subscriptions, the second
        // leaves subscriptions for settings.
        about.findViewById<View>(R.id.exitImageView)!!.performClick()
        Journey.screen<SubscriptionFragment>(activity).requireView().findViewById<View>(R.id.exitImageView)!!.performClick()
        assertEquals(R.id.settingsFragment, Journey.destination(activity))
    }
}
