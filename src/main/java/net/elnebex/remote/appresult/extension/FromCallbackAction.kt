package net.elnebex.remote.appresult.extension

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import net.elnebex.remote.appresult.model.AppResult

/**
 * Creates usually from a callback a [AppResult] which will run a generic block with a [suspendCancellableCoroutine]
 * and cross out the built [AppResult].
 *
 * Major drawback: It is important to ensure that the [resume] and [resumeWithException] functions
 * of provided [CancellableContinuation] will be used tested properly.
 *
 * That's why a built in timeout for Asynchronous Callback was added. When there is no [CancellableContinuation.resume]
 * functions used, then the function will run into the timeout provided by the user.
 *
 * Example usage:
 * ```kotlin
 * return AppResult.fromCallbackAction(timeout) { continuation ->
 *     someCallbackFunction{ result ->
 *         // Handle Error
 *         continuation.resumeWithException(IllegalArgumentException("Error"))
 *         return@someCallbackFunction
 *
 *         // Handle Success
 *         continuation.resumeWith(result)
 *     }
 * }
 * ```
 */
suspend fun <T> AppResult.Companion.fromCallbackAction(
    timeout: Long,
    action: (CancellableContinuation<T>) -> Unit
): AppResult<T> {
    return try {
        val timeoutResult = withTimeoutOrNull(timeout) {
            // Suspends until action resumes the continuation. If it never does, only the timeout
            // ends the wait, and the continuation is cancelled.
            suspendCancellableCoroutine { continuation ->
                action(continuation)
            }
        }
        // timeoutResult is null both on timeout and when the callback resumes with null, so both
        // cases are reported as a timeout.
        timeoutResult?.let {
            success(it)
        } ?: ioError(
            "Failure happened due to Timeout ($timeout ms)",
            TimeoutException()
        )
    } catch (e: Exception) {
        // Exceptions passed to resumeWithException, or thrown by action itself, arrive here and
        // become a failure.
        fromException(e)
    }
}
