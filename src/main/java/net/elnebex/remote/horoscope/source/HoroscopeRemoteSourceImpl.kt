/*
 * Gets a horoscope over the network by passing the sign id, language and time zone to HoroscopeApi
 * and returning the outcome as an AppResult.
 */
package net.elnebex.remote.horoscope.source

import javax.inject.Inject

import net.elnebex.remote.appresult.extension.fromResponse
import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.horoscope.HoroscopeApi
import net.elnebex.remote.horoscope.entity.HoroscopeResponse

class HoroscopeRemoteSourceImpl @Inject constructor(
    private val horoscopeApi: HoroscopeApi
) : HoroscopeRemoteSource {

    override suspend fun getHoroscope(
        id: Int,
        language: String,
        timeZone: String
    ): AppResult<HoroscopeResponse> {
        // The arguments reach the API unchanged and in order. AppResult.fromResponse turns the
        // call's outcome into the success or failure returned here.
        return AppResult.fromResponse {
            horoscopeApi.getHoroscope(
                id,
                language,
                timeZone
            )
        }
    }
}
