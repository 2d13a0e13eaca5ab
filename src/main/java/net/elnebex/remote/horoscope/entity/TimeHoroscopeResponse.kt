/*
 * Moshi model of one period's horoscope: a date string, a sign id and the text, each nullable.
 */
package net.elnebex.remote.horoscope.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeHoroscopeResponse(
    @Json(name = "date")
    val date: String?,

    @Json(name = "sign_id")
    val signId: Int?,

    @Json(name = "text")
    val text: String?,
)
