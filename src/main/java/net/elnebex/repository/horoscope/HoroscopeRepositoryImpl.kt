/*
 * Serves horoscope data from two places. getSignFromSource fetches a forecast remotely, saves a
 * successful response to the signs table and maps it to SignsEntity. The other methods only read
 * the local DAOs. Network results travel as AppResult, and local reads as Kotlin Result through
 * runCatching.
 */
package net.elnebex.repository.horoscope

import javax.inject.Inject
import javax.inject.Singleton

import net.elnebex.entity.SignsEntity
import net.elnebex.local.db.dao.AboutDAO
import net.elnebex.local.db.dao.ComputeDAO
import net.elnebex.local.db.dao.SignsDAO
import net.elnebex.local.db.dto.AboutDTO
import net.elnebex.local.db.dto.ComputeDTO
import net.elnebex.remote.appresult.extension.fromException
import net.elnebex.remote.appresult.extension.onSuccess
import net.elnebex.remote.appresult.extension.success
import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.horoscope.source.HoroscopeRemoteSource
import net.elnebex.repository.toDomain
import net.elnebex.repository.toDTO

/**
 * Реализация репозитория для работы с данными гороскопов.
 * Координирует получение данных из удаленного источника (API) и локальной базы данных.
 */
@Singleton
class HoroscopeRepositoryImpl @Inject constructor(
    private val remoteSource: HoroscopeRemoteSource,
    private val signsDAO: SignsDAO,
    private val computeDAO: ComputeDAO,
    private val aboutDAO: AboutDAO
) : HoroscopeRepository {

    /**
     * The response goes through toDTO twice, once for the insert and once for the returned entity,
     * so both copies get the same id and language fallbacks. A Failure is rebuilt with its status
     * and error so that it fits the SignsEntity result type.
     */
    override suspend fun getSignFromSource(
        id: Int,
        language: String,
        timeZone: String
    ): AppResult<SignsEntity> {
        // Получаем данные из удаленного источника
        val remoteResponse = remoteSource.getHoroscope(
            id = id,
            language = language,
            timeZone = timeZone,
        )

        // Если запрос успешен, кэшируем данные в локальную БД
        val result = remoteResponse.onSuccess { data ->
            signsDAO.insertSignData(data.toDTO(id, language))
        }
        
        // Успешный ответ преобразуем в доменную модель; ошибка преобразования возвращается как Failure.
        return when (result) {
            is AppResult.Failure -> AppResult.Failure(status = result.status, error = result.error)
            is AppResult.Success -> try {
                // Example: if today is null, signId falls back to the requested id and date
                // becomes an empty string. The text of any missing period also becomes an empty
                // string.
                AppResult.success(result.data.toDTO(id, language).toDomain())
            } catch (e: Exception) {
                AppResult.fromException(e)
            }
        }
    }

    override suspend fun getSignFromLocal(id: Int, language: String, date: String): Result<SignsEntity> {
        return runCatching { signsDAO.getSignData(id, language, date).toDomain() }
    }

    override suspend fun getSignAbout(id: Int, language: String): Result<AboutDTO> {
        return runCatching { aboutDAO.getAbout(id, language) }
    }

    override suspend fun getSignCompute(
        id: Int,
        computeId: Int,
        language: String
    ): Result<ComputeDTO> {
        // The DTO from the DAO is returned without mapping, and its exceptions are wrapped as in
        // getSignFromLocal.
        return runCatching { computeDAO.getCompute(id, computeId, language) }
    }
}
