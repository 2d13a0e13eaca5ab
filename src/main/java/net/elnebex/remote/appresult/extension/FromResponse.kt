package net.elnebex.remote.appresult.extension

import java.net.HttpURLConnection

import retrofit2.HttpException
import retrofit2.Response

import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.types.SuspendF

/**
 * Runs the Retrofit [call] and turns its `Response` into an `AppResult`.
 *
 * A 2xx response with a body becomes a `Success` holding that body. A 2xx response without a body
 * (e.g. 204) is a GENERAL_ERROR, since there is no data to hand on. Any other code becomes a
 * `Failure` whose status fits it (see `fromHttpCode`), with a `retrofit2.HttpException` as the
 * cause. An exception thrown by the call is mapped by `fromException`.
 */
suspend fun <T> AppResult.Companion.fromResponse(call: SuspendF<Response<T>>): AppResult<T> {
    return try {
        val response = call()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> success(body)
            response.isSuccessful -> generalError("HTTP ${response.code()}: the response has no body")
            else -> fromHttpCode(
                code = response.code(),
                message = "HTTP ${response.code()}: ${response.message()}",
                cause = HttpException(response)
            )
        }
    } catch (e: Exception) {
        fromException(e)
    }
}

/**
 * The failure that fits an unsuccessful HTTP [code]: 400 and other 4xx are USER_ERROR, 401 and 403
 * AUTHORIZATION_ERROR, 404 NOT_FOUND, 408 and 504 TIMEOUT_ERROR, 409 RESOURCE_CONFLICT; 5xx and
 * anything else GENERAL_ERROR.
 */
internal fun <T> AppResult.Companion.fromHttpCode(
    code: Int,
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return when (code) {
        HttpURLConnection.HTTP_UNAUTHORIZED,
        HttpURLConnection.HTTP_FORBIDDEN -> authorizationError(message, cause)

        HttpURLConnection.HTTP_NOT_FOUND -> notFound(message, cause)

        HttpURLConnection.HTTP_CLIENT_TIMEOUT,
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> timeoutError(message, cause)

        HttpURLConnection.HTTP_CONFLICT -> resourceConflictError(message, cause)

        in 400..499 -> userError(message, cause)

        else -> generalError(message, cause)
    }
}
