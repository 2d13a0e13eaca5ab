/*
 * Maps TimeZoneProvider and LocalProvider to their Impl classes with @Binds, so consumers depend
 * only on the interfaces while Dagger constructs the implementations, which must themselves be
 * injectable.
 */
package bellarex.dp.ua.horoscope.di

import dagger.Binds
import dagger.Module

import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider
import bellarex.dp.ua.horoscope.providers.localprovider.LocalProviderImpl
import bellarex.dp.ua.horoscope.providers.timezoneprovider.TimeZoneProvider
import bellarex.dp.ua.horoscope.providers.timezoneprovider.TimeZoneProviderImpl

@Module
interface UtilsModule {

    @Binds
    fun bindTimeZoneProvider(impl: TimeZoneProviderImpl): TimeZoneProvider

    @Binds
    fun bindLocalProvider(impl: LocalProviderImpl): LocalProvider
}
