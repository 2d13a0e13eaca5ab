/*
 * Checks the about screen for Leo, the sign at chooser position 4. It opens behind an
 * interstitial, each of its tabs shows Leo's bundled text, the header names the sign, and share
 * sends the name with the text of the tab left selected. The tabs are walked in order, so the
 * fourth tab is the one shared.
 */
package bellarex.dp.ua.horoscope.presentation.about

import android.widget.TextView
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport.visibleTexts
import bellarex.dp.ua.horoscope.TestSupport.waitUntil
import bellarex.dp.ua.horoscope.presentation.Journey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    /** Leo's rows of the bundled database (about_table, language en), in tab order. */
    private val leo = listOf(
        "Leo, July 23 – August 22. Element: Fire. Ruler: the Sun.",
        "Strengths: generosity and confidence. Weak spot: pride.",
        "The Leo woman relies on confidence and learns to soften pride.",
        "The Leo man counts on generosity; he should watch out for pride.",
    )

    @Test
    fun tabsShowTheChosenSignsBundledTextsAfterAnInterstitialAndShareWithItsName() {
        val activity = Journey.launchPastChooser(4)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.aboutFragment
        // The ad overlay must be up straight after the bottom bar switches screens. Only then does
        // the test wait for it to clear.
        assertTrue(Journey.isBlockedByAd(activity))
        waitUntil { !Journey.isBlockedByAd(activity) }

        val root = Journey.screen<AboutFragment>(activity).requireView()
        val tabs = root.findViewById<TabLayout>(R.id.horoscopeTabLayout)
        leo.forEachIndexed { tab, text ->
            tabs.getTabAt(tab)!!.select()
            Journey.pass()
            // The test polls the visible texts because a page may settle a looper turn after the
            // tab select and the pass.
            waitUntil { text in visibleTexts(root) }
        }
        assertEquals("Leo", root.findViewById<TextView>(R.id.signNameTextView).text.toString())

        root.findViewById<android.view.View>(R.id.shareImageView).performClick()
        // The shared text is the sign's name, a space, then the text of the last selected tab,
        // here leo[3].
        assertEquals("Leo ${leo[3]}", Journey.sharedText(activity))
    }
}
