/*
 * Supplies coroutine dispatchers and scopes; each scope wraps whatever dispatcher is bound under
 * its matching qualifier, so the qualifier on the parameter decides which threads its coroutines
 * run on.
 */
package bellarex.dp.ua.horoscope.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Module
class CommonModule {

    @Provides
    fun provideMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Unscoped, so every injection point receives a fresh CoroutineScope; cancelling one leaves
     * the others running.
     */
    @MainScope
    @Provides
    fun providesMainScope(
        @MainDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(dispatcher)

    @IOScope
    @Provides
    fun providesIoScope(
        @IODispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(dispatcher)
}
