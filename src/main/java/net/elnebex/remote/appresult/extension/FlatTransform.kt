/*
 * Chains a step onto an AppResult: on Success the data, or its Pair or Triple parts spread into
 * separate arguments, goes to transform, whose AppResult is returned; on Failure transform never
 * runs and status and error are carried over.
 */
package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

fun <T, R> AppResult<T>.flatTransform(transform: (T) -> AppResult<R>): AppResult<R> {
    return when (this) {
        is AppResult.Success -> {
            try {
                transform(data)
            }
            catch (e: Exception) {
                // Only exceptions from transform land here, so a throwing step still yields an
                // AppResult instead of escaping to the caller.
                AppResult.fromException(e)
            }
        }
        is AppResult.Failure -> AppResult.Failure(status, error)
    }
}

fun <A, B, R> AppResult<Pair<A, B>>.flatTransform(transform: (A, B) -> AppResult<R>): AppResult<R> {
    return when (this) {
        is AppResult.Success -> {
            try {
                transform(data.first, data.second)
            }
            catch (e: Exception) {
                AppResult.fromException(e)
            }
        }
        is AppResult.Failure -> AppResult.Failure(status, error)
    }
}

fun <A, B, C, R> AppResult<Triple<A, B, C>>.flatTransform(transform: (A, B, C) -> AppResult<R>): AppResult<R> {
    return when (this) {
        is AppResult.Success -> {
            try {
                transform(data.first, data.second, data.third)
            }
            catch (e: Exception) {
                AppResult.fromException(e)
            }
        }
        is AppResult.Failure -> AppResult.Failure(status, error)
    }
}
