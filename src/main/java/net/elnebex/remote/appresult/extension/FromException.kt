package net.elnebex.remote.appresult.extension

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLException

import kotlinx.coroutines.TimeoutCancellationException

import retrofit2.HttpException

import net.elnebex.remote.appresult.model.AppResult

/**
 * Maps a thrown [exception] to an `AppResult.Failure` whose status fits its kind:
 * - a timeout (`SocketTimeoutException`, `TimeoutException`, a coroutine timeout) gives TIMEOUT_ERROR;
 * - any other cancellation gives CANCELED;
 * - a host that can't be reached (`UnknownHostException`, `ConnectException`,
 * `NoRouteToHostException`, another `SocketException`, `SSLException`) gives NETWORK_ERROR;
 * - any other `IOException` gives IO_ERROR;
 * - a Retrofit `HttpException` gives the status of its HTTP code, as `fromResponse` does;
 * - anything else gives GENERAL_ERROR.
 *
 * The exception is kept as the error's cause; its message, or its class name when it has none,
 * becomes the error's message.
 */
fun <T> AppResult.Companion.fromException(exception: Throwable): AppResult.Failure<T> {
    val message = exception.message ?: exception.javaClass.name
    // Order matters: TimeoutCancellationException is a CancellationException, and
    // SocketTimeoutException and SocketException are IOExceptions.
    return when (exception) {
        is TimeoutCancellationException,
        is SocketTimeoutException,
        is TimeoutException -> timeoutError(message, exception)

        is CancellationException -> canceled(message, exception)

        is UnknownHostException,
        is ConnectException,
        is NoRouteToHostException,
        is SocketException,
        is SSLException -> networkError(message, exception)

        is IOException -> ioError(message, exception)

        is HttpException -> fromHttpCode(exception.code(), message, exception)

        else -> generalError(message, exception)
    }
}
