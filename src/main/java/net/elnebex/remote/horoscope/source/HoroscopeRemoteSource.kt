package net.elnebex.remote.horoscope.source

import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.horoscope.entity.HoroscopeResponse

/**
 * Интерфейс удаленного источника данных для прогнозов гороскопа.
 */
interface HoroscopeRemoteSource {
    /**
     * Загружает прогноз гороскопа для указанного знака и языка.
     * @param id ID знака зодиака.
     * @param language Код языка.
     * @param timeZone Часовой пояс пользователя.
     * @return [AppResult] с данными гороскопа [HoroscopeResponse] при успехе, иначе с ошибкой.
     */
    suspend fun getHoroscope(id: Int, language: String, timeZone: String): AppResult<HoroscopeResponse>
}
