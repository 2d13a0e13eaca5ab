package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

/**
 * Listener which triggers only on successful [AppResult]
 */
fun <T> AppResult<T>.onEach(onEach: (T) -> Unit): AppResult<T> {
    return when (this) {
        is AppResult.Success -> {
            try {
                onEach(this.data)
                this
            } catch (e: Exception) {
                // An exception from onEach turns the success into a failure built from that
                // exception.
                AppResult.fromException(e)
            }
        }
        is AppResult.Failure -> {
            AppResult.Failure<T>(this.status, this.error)
        }
    }
}

/**
 * Listener which triggers only on successful [AppResult] and allows another side effect action,
 * keeping the chained [AppResult]. Failure case will be also cross over the chain.
 */
fun <T, R> AppResult<T>.onEachContinue(onEach: (T) -> AppResult<R>): AppResult<T> {
    return when (this) {
        is AppResult.Success -> {
            try {
                // Only the outcome of onEach matters. Its success data is discarded and the
                // original success is returned, while its failure replaces this result with the
                // same status and error.
                when (val result = onEach(this.data)) {
                    is AppResult.Success -> this
                    is AppResult.Failure -> AppResult.Failure<T>(result.status, result.error)
                }
            } catch (e: Exception) {
                AppResult.fromException(e)
            }
        }
        is AppResult.Failure -> {
            AppResult.Failure<T>(this.status, this.error)
        }
    }
}
