/*
 * Merges a Pair or Triple of AppResult values by checking them in tuple order and, only when all
 * succeeded, handing their data to a suspending block whose AppResult becomes the answer; any
 * Exception the block throws goes through fromException.
 */
package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

suspend fun <A, B, R> Pair<AppResult<A>, AppResult<B>>.flatCombine(
    block: suspend (A, B) -> AppResult<R>
): AppResult<R> {
    val (result1, result2) = this

    return try {
        when {
            // The Failure is rebuilt from status and error so it fits AppResult<R>; when both
            // fail, only the first Failure is reported.
            result1 is AppResult.Failure -> AppResult.Failure(result1.status, result1.error)
            result2 is AppResult.Failure -> AppResult.Failure(result2.status, result2.error)
            result1 is AppResult.Success && result2 is AppResult.Success -> block(result1.data, result2.data)
            else -> AppResult.generalError("Error happened while combining transforms")
        }
    }
    catch (e: Exception) {
        AppResult.fromException(e)
    }
}

suspend fun <A, B, C, R> Triple<AppResult<A>, AppResult<B>, AppResult<C>>.flatCombine(
    block: suspend (A, B, C) -> AppResult<R>
): AppResult<R> {
    val (result1, result2, result3) = this

    return try {
        when {
            // Same short-circuit as the pair form: result3's data is never read if result1 or
            // result2 failed.
            result1 is AppResult.Failure -> AppResult.Failure(result1.status, result1.error)
            result2 is AppResult.Failure -> AppResult.Failure(result2.status, result2.error)
            result3 is AppResult.Failure -> AppResult.Failure(result3.status, result3.error)
            result1 is AppResult.Success && result2 is AppResult.Success && result3 is AppResult.Success ->
                block(result1.data, result2.data, result3.data)

            else -> AppResult.generalError("Error happened while combining transforms")
        }
    }
    catch (e: Exception) {
        AppResult.fromException(e)
    }
}
