/*
 * Provides single shared instances of the settings datastore and the ShapedPreferences wrapper,
 * both created from the application context so neither holds a reference to an Activity.
 */
package bellarex.dp.ua.horoscope.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import net.elnebex.local.datastore.SettingsDatastore
import net.elnebex.local.datastore.SettingsDatastoreImpl
import net.elnebex.local.shared.ShapedPreferences
import net.elnebex.local.shared.SharedPreferencesImpl

@Module
class DatastoreModule {
    @Provides
    @Singleton
    fun provideDatastore(@ApplicationContext context: Context): SettingsDatastore =
        SettingsDatastoreImpl(context)

    @Provides
    @Singleton
    fun provideShared(@ApplicationContext context: Context): ShapedPreferences = SharedPreferencesImpl(context)
}
