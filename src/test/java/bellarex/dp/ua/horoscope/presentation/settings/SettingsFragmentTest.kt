/*
 * Tests the settings screen through the real MainActivity. openSettings launches past the chooser,
 * switches the bottom bar to settings and sets the shared activity field, which choose and
 * defaults then read. The tests drive each row: the reminder switch and the language and theme
 * dialogs must change both the stored settings and the visible labels. The sign row must lead to
 * subscriptions until a purchase exists, and the contact rows must start their intents. defaults
 * runs before and after every test, because stored settings and the app locale survive from one
 * test to the next.
 */
package bellarex.dp.ua.horoscope.presentation.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport.visibleTexts
import bellarex.dp.ua.horoscope.TestSupport.waitUntil
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.about.AboutFragment
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseLanguageDialog
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseSignDialog
import bellarex.dp.ua.horoscope.presentation.settings.dialogs.ChooseThemeDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Read once per test instance; with JUnit's fresh instance per test, this is that test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each access reads the repository from app rather than keeping a copy.
     */
    private val settings get() = app.settingsRepository
    /**
     * Set only by openSettings; tests and helpers that touch it before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** The DataStore and the app locale outlive each test's application: start and end at the defaults. */
    @Before
    @After
    fun defaults() = runBlocking {
        settings.setReminder(false)
        settings.setSign(0)
        // A new instance has no activity yet, so in the @Before run this is skipped; the locale is
        // reset only in @After, and only for tests that opened settings.
        if (::activity.isInitialized) AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    private fun openSettings(): View {
        activity = Journey.launchPastChooser(0)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.settingsFragment
        // requireView throws if the fragment has no view yet, so a failed switch to settings shows
        // up here.
        return Journey.screen<SettingsFragment>(activity).requireView()
    }

    /**
     * The !! turns a missing view into an immediate NullPointerException rather than a confusing
     * text mismatch.
     */
    private fun label(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** Taps the row at [item] of the dialog [D] opened from the settings screen. */
    private inline fun <reified D : DialogFragment> choose(item: Int) {
        // The click that opens the dialog may take effect later, so this polls for a showing
        // instance of D in the nav host's child fragments.
        waitUntil { Journey.navHost(activity).childFragmentManager.fragments.any { it is D && it.dialog?.isShowing == true } }
        // single() fails if zero or several D fragments exist; the cast assumes D shows an
        // AlertDialog backed by a list.
        val dialog = Journey.navHost(activity).childFragmentManager.fragments.filterIsInstance<D>().single().dialog as AlertDialog
        // Uses the row index as both position and id; no row view is needed for the click to reach
        // the list's listener.
        dialog.listView.performItemClick(null, item, item.toLong())
        Journey.pass()
    }

    @Test
    fun reminderSwitchIsStoredAndLabelled() {
        val root = openSettings()
        val switch = root.findViewById<View>(R.id.notificationSwitch)
        switch.performClick()
        // Polls the stored flow's first value until the tap has been written; the label check then
        // follows the stored value.
        waitUntil { runBlocking { settings.getReminder().first() } }
        assertEquals("On", label(root, R.id.notificationBottomTextView))
        switch.performClick()
        waitUntil { runBlocking { !settings.getReminder().first() } }
        assertEquals("Off", label(root, R.id.notificationBottomTextView))
    }

    @Test
    fun languageDialogSetsTheAppLocaleWhichTheBundledTextsFollow() {
        val root = openSettings()
        assertEquals("English", label(root, R.id.languageBottomTextView))
        root.findViewById<View>(R.id.languageGroup).performClick()
        // Row 1 is expected to select the "es" tag, checked on the next line as the app-wide
        // locale list.
        choose<ChooseLanguageDialog>(1)
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.aboutFragment
        val about = Journey.screen<AboutFragment>(activity).requireView()
        // The About screen is opened after the locale change, so its bundled text must already be
        // the Spanish one.
        waitUntil { "Aries, 21 de marzo – 19 de abril. Elemento: Fuego. Regente: Marte." in visibleTexts(about) }
    }

    @Test
    fun themeDialogSavesAndAppliesTheThemeAndTheLabelFollows() {
        openSettings().findViewById<View>(R.id.themeGroup).performClick()
        // Row 2 is expected to map to MODE_NIGHT_YES; getTheme is read directly, not through a
        // flow, and returns the mode constant itself.
        choose<ChooseThemeDialog>(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, settings.getTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Night mode recreates the activity; the new one shows the label.
        val recreated = Journey.controller.get()
        assertEquals("Dark", label(Journey.screen<SettingsFragment>(recreated).requireView(), R.id.themeBottomText))
    }

    @Test
    fun signRowOpensSubscriptionsForOthersAndTheSignDialogForSubscribers() {
        openSettings().findViewById<View>(R.id.signGroup).performClick()
        // With no purchase, the sign row goes to subscriptions, and that screen hides the bottom
        // bar.
        assertEquals(R.id.subscriptionFragment, Journey.destination(activity))
        assertFalse(activity.findViewById<View>(R.id.bottomNavView).isShown)

        // A month purchase makes the same row open the sign dialog instead.
        Journey.subscribe(activity, "month")
        Journey.pass()
        // Back leaves subscriptions for settings; the settings view is looked up again rather than
        // reused.
        activity.onBackPressedDispatcher.onBackPressed()
        val root = Journey.screen<SettingsFragment>(activity).requireView()
        root.findViewById<View>(R.id.signGroup).performClick()
        // Row 5 is expected to store sign 5, whose label reads "Virgo"; storage and label are
        // awaited separately, since each may lag.
        choose<ChooseSignDialog>(5)
        waitUntil { runBlocking { settings.getSign().first() } == 5 }
        waitUntil { label(root, R.id.signBottomTextView) == "Virgo" }
    }

    @Test
    fun contactRowsStartTheMailRateAndMoreAppsIntents() {
        val root = openSettings()
        // Each call pops the next started intent, so every click's intent is read in the order the
        // clicks happened.
        val started = { shadowOf(activity).nextStartedActivity }
        root.findViewById<View>(R.id.emailGroup).performClick()
        @Suppress("DEPRECATION")
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Comparing pairs reports both action and URI in one failure message.
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@app.example", mail.action to mail.data.toString())
        root.findViewById<View>(R.id.rateGroup).performClick()
        assertEquals("market://details?id=bellarex.dp.ua.horoscope", started().data.toString())
        root.findViewById<View>(R.id.moreGroup).performClick()
        assertEquals("market://search?q=pub:ExampleStudio", started().data.toString())

        // Without a store app the listing opens in a browser.
        val web = Uri.parse("https://play.google.com/store/apps/details?id=bellarex.dp.ua.horoscope")
        // From here on, Robolectric throws ActivityNotFoundException for intents nothing resolves,
        // so the store URI now fails and the fallback path runs.
        shadowOf(app as android.app.Application).checkActivities(true)
        // Only the web listing intent gets a resolver, so the fallback is the only launch that can
        // succeed.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        root.findViewById<View>(R.id.rateGroup).performClick()
        assertEquals(web, started().data)
    }
}
