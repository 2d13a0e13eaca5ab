package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.model.AppResultError

/**
 * Returns the data of a successful [AppResult], otherwise the value produced by [failure].
 *
 * @param [failure] maps the [AppResultError] of an [AppResult.Failure], or of an exception thrown
 * while reading the result, to a fallback value
 */
fun <T> AppResult<T>.getOrElse(failure: (AppResultError) -> T): T {
    return try {
        when (this) {
            is AppResult.Success -> this.data
            is AppResult.Failure -> failure(this.error)
        }
    } catch (e: Exception) {
        // If failure itself throws, it is called once more with that exception's error, and a
        // second throw propagates.
        failure(AppResult.fromException<T>(e).error)
    }
}
