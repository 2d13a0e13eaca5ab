/*
 * Maps the horoscope and settings repository interfaces to their implementations; @Binds creates
 * no instance of its own, and these bind methods carry no scope, so any scoping must come from the
 * implementation classes.
 */
package bellarex.dp.ua.horoscope.di

import dagger.Binds
import dagger.Module

import net.elnebex.repository.horoscope.HoroscopeRepository
import net.elnebex.repository.horoscope.HoroscopeRepositoryImpl
import net.elnebex.repository.settings.SettingsRepository
import net.elnebex.repository.settings.SettingsRepositoryImpl

@Module
interface RepositoryModule {

    @Binds
    fun bindsHoroscopeRepository(impl: HoroscopeRepositoryImpl): HoroscopeRepository

    @Binds
    fun bindsSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository
}
