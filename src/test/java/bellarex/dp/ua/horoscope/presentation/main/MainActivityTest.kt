/*
 * Robolectric tests of how the main activity starts. They check that recreating the application
 * applies the saved theme as the default night mode. They check that a fresh activity opens on the
 * sign chooser under a four-item bottom bar, with the splash flag already cleared. They also check
 * that reselecting a bar item returns to that item's existing back-stack entry. Each test first
 * reads TestSupport.apiServer, and each test ends by restoring the follow-system night mode.
 */
package bellarex.dp.ua.horoscope.presentation.main

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import bellarex.dp.ua.horoscope.providers.Theme
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startApi() {
        // Only reads the property and discards the value, so whatever that access sets up is in
        // place before every test.
        TestSupport.apiServer
    }

    @After
    fun resetNightMode() {
        // The default night mode is static AppCompatDelegate state that outlives the test's
        // application, so a night mode left by one test would leak into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun startAppliesTheSavedTheme() {
        val app = RuntimeEnvironment.getApplication() as App
        // Stores Theme.NIGHT's id; the assertion below expects the next onCreate to turn it into
        // MODE_NIGHT_YES.
        app.settingsRepository.setTheme(Theme.NIGHT.id)

        // The next start. No activity is launched here: activities left by earlier tests would be
        // recreated for the new mode.
        app.onCreate()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun hostsTheChooserUnderTheFourItemBarAndReleasesTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The current destination of a freshly set-up activity is the chooser, not any of the
        // bar's screens.
        assertEquals(R.id.choseSignFragment, Journey.navHost(activity).navController.currentDestination?.id)
        // Compared as a list, so both the item ids and their menu order must match.
        assertEquals(
            listOf(R.id.horoscopeFragment, R.id.aboutFragment, R.id.compatibilityFragment, R.id.settingsFragment),
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView).menu.children.map { it.itemId }.toList()
        )
        // The splash stays until the chooser has its list.
        assertFalse(ViewModelProvider(activity)[SettingsViewModel::class.java].keepOnScreen)
    }

    @Test
    fun reselectingAnItemPopsBackToItsOwnScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        bar.selectedItemId = R.id.compatibilityFragment
        // Selecting the item does not show the screen at once; this polls until the compatibility
        // screen's button exists before clicking it.
        TestSupport.waitUntil { activity.findViewById<View>(R.id.materialButton) != null }
        // Kept before going deeper so the final check can compare identity, not just the
        // destination id.
        val compatibility = Journey.navHost(activity).navController.currentBackStackEntry
        activity.findViewById<View>(R.id.materialButton).performClick()
        // The button leads one level down to computeSignsFragment, so the back stack now holds an
        // entry above the compatibility one.
        TestSupport.waitUntil { Journey.navHost(activity).navController.currentDestination?.id == R.id.computeSignsFragment }

        // Reselects the item already selected while a deeper screen is on top.
        bar.selectedItemId = R.id.compatibilityFragment

        // The same entry, not a new compatibility screen.
        assertSame(compatibility, Journey.navHost(activity).navController.currentBackStackEntry)
    }
}
