/*
 * Qualifier marking the main dispatcher binding; BINARY retention hides it from reflection.
 */
package bellarex.dp.ua.horoscope.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
