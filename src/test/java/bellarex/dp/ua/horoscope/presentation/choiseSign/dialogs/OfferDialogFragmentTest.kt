/*
 * Tests the offer dialog shown on the fourth launch: its subscription button opens the
 * subscriptions screen, and its terms line closes it for the rest of that launch. The Before step
 * seeds the launch count and waits for the dialog, so each test starts with it showing. offer()
 * looks the dialog up by tag in the nav host's child fragment manager on every call, so null means
 * it has been removed.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign.dialogs

import android.view.View
import androidx.fragment.app.DialogFragment
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OfferDialogFragmentTest {

    /**
     * The controller is kept so a test can pause and resume the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The fourth launch: the stored count is 3, and the start raises it to 4. */
    @Before
    fun launchForTheFourthTime() {
        TestSupport.apiServer
        val app = RuntimeEnvironment.getApplication() as App
        // The count is stored before setup, so the start reads 3 and raises it to 4, the launch
        // that shows the offer.
        runBlocking { app.settingsRepository.setAuthCount(3) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitUntil { offer()?.dialog?.isShowing == true }
    }

    @Test
    fun itsButtonOpensTheSubscriptions() {
        offer()!!.dialog!!.findViewById<View>(R.id.subscriptionButton).performClick()

        TestSupport.waitUntil { Journey.navHost(controller.get()).navController.currentDestination?.id == R.id.subscriptionFragment }
    }

    @Test
    fun itsTermsLineDismissesItOnceForThisLaunch() {
        offer()!!.dialog!!.findViewById<View>(R.id.termsTextView).performClick()
        // Removal happens after the click returns, hence the polling until the tag lookup gives
        // null.
        TestSupport.waitUntil { offer() == null }

        // Coming back to the app restarts the count's collection; the raised count shows no offer.
        controller.pause().stop().restart().resume()
        // Runs the collection that the resume restarted before checking that no dialog came back.
        ShadowLooper.idleMainLooper()
        assertNull(offer())
        // Dismissing must leave the user on the chooser, not navigate anywhere.
        assertEquals(R.id.choseSignFragment, Journey.navHost(controller.get()).navController.currentDestination?.id)
    }

    private fun offer() =
        Journey.navHost(controller.get()).childFragmentManager.findFragmentByTag(OfferDialogFragment.TAG) as DialogFragment?
}
