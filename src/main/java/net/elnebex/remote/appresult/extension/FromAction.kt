/*
 * Runs a plain or suspending action in a child coroutine and returns success with its value, or
 * fromException's result if it throws; the caller suspends until it finishes.
 */
package net.elnebex.remote.appresult.extension

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import net.elnebex.remote.appresult.model.AppResult

suspend fun <T> AppResult.Companion.fromAction(action: () -> T) = coroutineScope {
    async {
        try {
            success(action())
        }
        catch (e: Exception) {
            fromException(e)
        }
    }
}.await()

suspend fun <T> AppResult.Companion.fromAsyncAction(action: suspend () -> T) = coroutineScope {
    async {
        try {
            success(action())
        }
        catch (e: Exception) {
            fromException(e)
        }
    }
}.await()
