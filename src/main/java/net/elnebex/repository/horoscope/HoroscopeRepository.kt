package net.elnebex.repository.horoscope

import net.elnebex.entity.SignsEntity
import net.elnebex.local.db.dto.AboutDTO
import net.elnebex.local.db.dto.ComputeDTO
import net.elnebex.remote.appresult.model.AppResult

/**
 * Интерфейс репозитория для работы с данными гороскопов.
 * Предоставляет методы для получения информации о знаках зодиака,
 * как из удаленного источника (API), так и из локальной базы данных.
 */
interface HoroscopeRepository {

    /**
     * Получает гороскоп из удаленного источника (API).
     * В случае успеха, результат автоматически кэшируется в локальную базу данных.
     */
    suspend fun getSignFromSource(id: Int, language: String, timeZone: String): AppResult<SignsEntity>

    /**
     * Получает гороскоп для указанной даты из локальной базы данных.
     */
    suspend fun getSignFromLocal(id: Int, language: String, date: String): Result<SignsEntity>

    /**
     * Получает общую информацию о знаке из локальной базы данных.
     */
    suspend fun getSignAbout(id: Int, language: String): Result<AboutDTO>

    /**
     * Получает расчет для знака из локальной базы данных.
     */
    suspend fun getSignCompute(id: Int, computeId: Int, language: String): Result<ComputeDTO>
}
