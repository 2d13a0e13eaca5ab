/*
 * Binds the remote source interface to its implementation, so Dagger builds
 * HoroscopeRemoteSourceImpl wherever HoroscopeRemoteSource is requested; the implementation must
 * itself be constructible by Dagger.
 */
package bellarex.dp.ua.horoscope.di

import dagger.Binds
import dagger.Module

import net.elnebex.remote.horoscope.source.HoroscopeRemoteSource
import net.elnebex.remote.horoscope.source.HoroscopeRemoteSourceImpl

@Module
interface RemoteSourceModule {

    @Binds
    fun bindHoroscopeRemoteSource(impl: HoroscopeRemoteSourceImpl): HoroscopeRemoteSource
}
