/*
 * Assembles the HTTP stack behind HoroscopeApi: the logging interceptor goes into one
 * OkHttpClient, which together with Moshi feeds one Retrofit instance that generates the API
 * implementation. The client and Retrofit are singletons, so the timeout, retry and converter
 * settings apply to every request the API makes.
 */
package bellarex.dp.ua.horoscope.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import net.elnebex.remote.horoscope.HoroscopeApi

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    fun provideHoroscopeApi(retrofit: Retrofit): HoroscopeApi =
        retrofit.create(HoroscopeApi::class.java)

    @Provides
    fun provideLoggerInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // Level NONE makes the interceptor pass traffic through unlogged; HEADERS or BODY
            // would print requests and responses.
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }

    /**
     * The 10-second call timeout bounds the whole call, including connecting, redirects and the
     * retries enabled after connection failures.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(
        loggerInterceptor: HttpLoggingInterceptor
    ) = OkHttpClient.Builder()
        .callTimeout(STANDARD_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(loggerInterceptor)
        .build()


    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient, moshi: Moshi) : Retrofit {
        // The base URL comes from the horoscope.api.url system property, with a built-in default
        // when it is unset; Retrofit rejects a base URL whose path does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("horoscope.api.url", "https://api.example/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }


    private companion object {
        /**
         * Seconds, as passed together with TimeUnit.SECONDS.
         */
        const val STANDARD_TIMEOUT = 10L
    }
}
