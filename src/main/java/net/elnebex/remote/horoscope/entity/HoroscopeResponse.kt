/*
 * Moshi model of the horoscope reply, with one optional entry per period (yesterday, today,
 * tomorrow, week and month); any period absent from the JSON stays null.
 */
package net.elnebex.remote.horoscope.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoroscopeResponse(
    @Json(name = "yesterday")
    val yesterday: TimeHoroscopeResponse?,

    @Json(name = "today")
    val today: TimeHoroscopeResponse?,

    @Json(name = "tomorrow")
    val tomorrow: TimeHoroscopeResponse?,

    @Json(name = "week")
    val week: TimeHoroscopeResponse?,

    @Json(name = "month")
    val month: TimeHoroscopeResponse?,
)
