/*
 * Supplies activity-level objects by casting the hosting Activity to the types they need, so the
 * host activity must be both a FragmentActivity and a BottomNavListener.
 */
package bellarex.dp.ua.horoscope.di

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

import net.elnebex.billing.ads.InterstitialAdManager
import net.elnebex.billing.ads.InterstitialAdManagerImpl
import net.elnebex.droidutils.activity.BottomNavListener

@Module
class AdsModule {
    /**
     * Throws ClassCastException if the hosting Activity is not a FragmentActivity.
     */
    @Provides
    fun provideAdManager(activity: Activity): InterstitialAdManager =
        InterstitialAdManagerImpl(activity as FragmentActivity)


    /**
     * The activity itself is returned as the listener; the cast throws if it does not implement
     * BottomNavListener.
     */
    @Provides
    fun provideNavBarListener(activity: Activity): BottomNavListener = activity as BottomNavListener
}
