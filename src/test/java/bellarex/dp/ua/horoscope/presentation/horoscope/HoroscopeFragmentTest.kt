/*
 * Tests the horoscope screen for Leo: today's text from the API, a row cached in the local
 * database, a toast when the server can't be reached, and sharing the selected tab's text. Every
 * test starts the API server and restores its base URL afterwards, because one test points the app
 * at an address where nothing listens. pageTexts reads the shown TextViews inside the view pager,
 * so a test can wait until one page's text is the only one visible.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.di.DatabaseModule
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlin.concurrent.thread
import net.elnebex.local.db.dto.SignDTO
import net.elnebex.utils.formatDateToCheck
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HoroscopeFragmentTest {

    private val leoToday = "Leo: today a short conversation clears up a doubt. Key word: confidence."

    @Before
    fun startApi() {
        TestSupport.apiServer
    }

    @After
    fun restoreApiUrl() {
        // Undoes the unreachable-server override so later tests in the run reach the server again.
        System.setProperty("horoscope.api.url", TestSupport.apiServer.baseUrl)
    }

    @Test
    fun centringLeoShowsTodaysTextFromTheApiInTheTodayTabOfFive() {
        val activity = Journey.launchPastChooser(4)

        TestSupport.waitUntil { pageTexts(activity) == listOf(leoToday) }
        val tabs = activity.findViewById<TabLayout>(R.id.horoscopeTabLayout)
        assertEquals(
            listOf("Yesterday", "Today", "Tomorrow", "Week", "Month"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // Position 1, Today, is the tab selected when the screen opens.
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun todaysCachedTextIsReadFromTheLocalDatabase() {
        val app = RuntimeEnvironment.getApplication() as App
        // The date is formatted with the same helper the app uses, so the cached row matches
        // today's lookup.
        val today = Calendar.getInstance().time.formatDateToCheck()
        // Room refuses queries on the main thread by default, so the row is written on a separate
        // thread. The join guarantees the row exists before the launch.
        thread {
            DatabaseModule().provideDatabase(app).run {
                // The row has id 5 while the chooser position is 4, and the test expects this row
                // on Leo's screen. Only its today text is checked.
                signsDao.insertSignData(SignDTO(5, today, "w", "y", "m", "t", "Cached Leo today", "en"))
                close()
            }
        }.join()

        val activity = Journey.launchPastChooser(4)

        TestSupport.waitUntil { pageTexts(activity) == listOf("Cached Leo today") }
    }

    @Test
    fun anUnreachableServerShowsAToast() {
        // Set before the launch, which reads the base URL when it builds the app's component.
        System.setProperty("horoscope.api.url", "http://127.0.0.1:1/")

        Journey.launchPastChooser(4)

        // The wait is longer than the default 5000 ms to leave room for the connection attempt to
        // fail.
        TestSupport.waitUntil(12_000) { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun shareSendsTheCurrentTabsTextThroughAChooser() {
        val activity = Journey.launchPastChooser(4)
        TestSupport.waitUntil { pageTexts(activity) == listOf(leoToday) }
        // Tab 3 is Week.
        activity.findViewById<TabLayout>(R.id.horoscopeTabLayout).getTabAt(3)!!.select()

        activity.findViewById<View>(R.id.shareImageView).performClick()

        // Read straight after the click, with no polling, so the chooser must already have been
        // started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val week = "Leo: this week, steady effort beats quick moves. Key word: confidence."
        assertEquals(week, send.getStringExtra(Intent.EXTRA_TEXT))

        // Back from the chooser, the screen still shows the tab that was shared.
        Journey.pass()
        // Journey.controller holds the launch made by launchPastChooser, so this cycles the same
        // activity.
        Journey.controller.pause().stop().restart().resume()
        Journey.pass()
        // Coming back must not reset the pager: it still shows the week text with tab 3 selected.
        assertEquals(listOf(week), pageTexts(activity))
        assertEquals(3, activity.findViewById<TabLayout>(R.id.horoscopeTabLayout).selectedTabPosition)
    }

    /**
     * Returns an empty list while the pager isn't in the activity, so callers can poll before the
     * screen appears.
     */
    private fun pageTexts(activity: MainActivity): List<String> =
        activity.findViewById<ViewPager2?>(R.id.viewPagerTabLayout)?.let { TestSupport.visibleTexts(it) }.orEmpty()
}
