/*
 * Retrofit contract with one suspend GET on the base URL itself, sending sign, language and time
 * zone as query parameters, and returning Response so the HTTP status can be read instead of a
 * failure being thrown.
 */
package net.elnebex.remote.horoscope

import net.elnebex.remote.horoscope.entity.HoroscopeResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HoroscopeApi {

    @GET(".")
    suspend fun getHoroscope(
        @Query("sign_id") id: Int,
        @Query("content_language") language: String,
        @Query("time_zone") timeZone: String,
    ): Response<HoroscopeResponse>
}
