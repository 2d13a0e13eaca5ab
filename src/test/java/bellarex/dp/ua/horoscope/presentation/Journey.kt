package bellarex.dp.ua.horoscope.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bellarex.dp.ua.horoscope.R
import bellarex.dp.ua.horoscope.TestSupport
import bellarex.dp.ua.horoscope.TestSupport.waitUntil
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.time.Duration
import net.elnebex.billing.manager.BillingManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The user's way through the app for the screen tests. */
object Journey {

    /** The last launch: its activity is the current one after a recreation. */
    lateinit var controller: ActivityController<MainActivity>

    /** Launches MainActivity and taps the sign at [position] in the chooser. */
    fun launchPastChooser(position: Int): MainActivity {
        TestSupport.apiServer
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val signs = activity.findViewById<RecyclerView>(R.id.signRecycler)!!
        waitUntil { signs.isShown }
        signs.scrollToPosition(position)
        waitUntil { signs.findViewHolderForAdapterPosition(position) != null }
        signs.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { destination(activity) == R.id.horoscopeFragment }
        return activity
    }

    fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun destination(activity: MainActivity) = navHost(activity).navController.currentDestination?.id

    /** The shown screen, once its view is shown. */
    inline fun <reified F : Fragment> screen(activity: MainActivity): F {
        val fragments = navHost(activity).childFragmentManager
        waitUntil { (fragments.primaryNavigationFragment as? F)?.view?.isShown == true }
        return fragments.primaryNavigationFragment as F
    }

    /** Lets time pass on the main looper (animations, delayed posts). */
    fun pass(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Centres the item at [position] of a carousel, as a swipe that snaps does. */
    fun centre(carousel: RecyclerView, position: Int) {
        val layout = carousel.layoutManager!!
        carousel.scrollToPosition(position)
        waitUntil { layout.findViewByPosition(position) != null }
        val distance = LinearSnapHelper().calculateDistanceToFinalSnap(layout, layout.findViewByPosition(position)!!)!!
        carousel.scrollBy(distance[0], distance[1])
        pass()
    }

    /** Makes the user a subscriber of [product], as the store reports a purchase. */
    fun subscribe(activity: MainActivity, product: String) =
        (activity.billingManager as BillingManagerImpl).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"$product","purchaseToken":"t-$product"}""", "")))

    fun isBlockedByAd(activity: MainActivity) = activity.findViewById<View>(R.id.progressBackground)!!.isShown

    /** The text the chooser just started offers to send. */
    @Suppress("DEPRECATION")
    fun sharedText(activity: MainActivity): String? {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        check(chooser.action == Intent.ACTION_CHOOSER) { "not a chooser: $chooser" }
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
    }
}
