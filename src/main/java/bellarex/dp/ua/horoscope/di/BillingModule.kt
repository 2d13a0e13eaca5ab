/*
 * Provides one shared BillingManager, built from the Application rather than an Activity, for
 * every consumer in the singleton scope.
 */
package bellarex.dp.ua.horoscope.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.elnebex.billing.manager.BillingManager
import net.elnebex.billing.manager.BillingManagerImpl

@Module
class BillingModule {

    @Provides
    @Singleton
    fun provideBillingManager(application: Application): BillingManager =
        BillingManagerImpl(application)

}
