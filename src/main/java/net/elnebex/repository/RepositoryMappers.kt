package net.elnebex.repository

import net.elnebex.entity.SignsEntity
import net.elnebex.local.db.dto.SignDTO
import net.elnebex.remote.horoscope.entity.HoroscopeResponse

/**
 * Преобразует модель ответа API [HoroscopeResponse] в модель кеширования [SignDTO].
*/
internal fun HoroscopeResponse.toDTO(id: Int, language: String) = SignDTO(
    today?.signId ?: id,
    today?.date ?: "",
    week?.text ?: "",
    yesterday?.text ?: "",
    month?.text ?: "",
    tomorrow?.text ?: "",
    today?.text ?: "",
    language
)

/**
 * Преобразует данные из слоя DAO ([SignDTO]) в доменную модель ([SignsEntity]).
*/
internal fun SignDTO.toDomain() = SignsEntity(
    id,
    date,
    week,
    yesterday,
    month,
    tomorrow,
    today,
    language,
)
