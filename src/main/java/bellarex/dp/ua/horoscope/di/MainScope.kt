/*
 * Qualifier marking the main coroutine scope; BINARY retention hides it from reflection.
 */
package bellarex.dp.ua.horoscope.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScope
