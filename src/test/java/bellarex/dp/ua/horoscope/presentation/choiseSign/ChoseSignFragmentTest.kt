/*
 * Exercises the sign chooser on MainActivity: the twelve signs and the month price, a tap on
 * position 4 (Leo), and two subscriber paths that end on the horoscope. Each test starts the API
 * server first so the app's requests have somewhere to go. Each then builds the activity with
 * Robolectric and polls with waitUntil, because the list, the price and the navigation settle on
 * later looper turns.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.presentation.Journey
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import net.elnebex.billing.manager.BillingManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChoseSignFragmentTest {

    /**
     * Reading the lazy property starts the server once and sets the base-URL property before any
     * activity builds the app's component.
     */
    @Before
    fun startApi() {
        TestSupport.apiServer
    }

    @Test
    fun listsTheTwelveSignsOncePricedAndTappingLeoOpensTheHoroscopeOnLeo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.signRecycler)
        // The holder at position 4 exists only once the list is laid out that far, and the later
        // click needs it.
        TestSupport.waitUntil { recycler.isShown && recycler.findViewHolderForAdapterPosition(4) != null }
        // The price is read from the billing manager's month flow and must already be filled in by
        // the time the list shows.
        assertEquals("$1.99", activity.billingManager.monthFlow.value)
        assertEquals(12, recycler.adapter!!.itemCount)

        recycler.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        val navController = Journey.navHost(activity).navController
        assertEquals(R.id.horoscopeFragment, navController.currentDestination?.id)
        // The tap stores the chosen position in the activity-scoped SettingsViewModel, which this
        // provider returns to the test as well.
        assertEquals(4, ViewModelProvider(activity)[SettingsViewModel::class.java].startedSignIdFlow.value)
        val leo = activity.getString(net.elnebex.dictionary.R.string.leo)
        // The name is compared with the dictionary module's string, not a literal, so it matches
        // whatever that resource holds.
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.signNameTextView)?.text == leo }
    }

    @Test
    fun aSubscriberWithASavedSignGoesStraightOnToTheHoroscope() {
        val app = RuntimeEnvironment.getApplication() as App
        // Sign 4 is saved before launch so that, once the purchase arrives, the chooser can go on
        // without a tap.
        runBlocking { app.settingsRepository.setSign(4) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val settings = ViewModelProvider(activity)[SettingsViewModel::class.java]
        // The test waits for both the list and the saved sign to load, so the purchase below lands
        // on a settled chooser.
        TestSupport.waitUntil { activity.findViewById<RecyclerView>(R.id.signRecycler).isShown && settings.signStateFlow.value == 4 }

        // The store answers unpaid; the purchase reaches the app as the store's update would.
        (activity.billingManager as BillingManagerImpl).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"year","purchaseToken":"t1","purchaseState":1}""", "sig"))
        )
        // The subscriber comes back to the app.
        controller.pause().stop().restart().resume()

        // After the pause-stop-restart-resume cycle the app has seen the purchase and navigates to
        // the horoscope with the saved sign.
        TestSupport.waitUntil { Journey.navHost(activity).navController.currentDestination?.id == R.id.horoscopeFragment }
        val leo = activity.getString(net.elnebex.dictionary.R.string.leo)
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.signNameTextView)?.text == leo }
        // A purchaseState of 1 is the billing library's purchased state, so the manager now
        // reports a subscription.
        assertTrue(activity.billingManager.hasSubscriptions())
    }

    @Test
    fun aSubscriberTappingASignGoesOnOnceToTheHoroscopeOnIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.signRecycler)
        TestSupport.waitUntil { recycler.isShown && recycler.findViewHolderForAdapterPosition(4) != null }
        // Journey.subscribe reports a month purchase through onPurchasesUpdated before the tap, as
        // the store would.
        Journey.subscribe(activity, "month")

        recycler.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        // Unlike the first test, the destination is polled rather than read right after the click.
        TestSupport.waitUntil { Journey.destination(activity) == R.id.horoscopeFragment }
        val leo = activity.getString(net.elnebex.dictionary.R.string.leo)
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.signNameTextView)?.text == leo }
    }
}
