/*
 * Runs side-effect callbacks on an AppResult: the data goes to Success handlers, and the status
 * and error go to Failure handlers. Each call returns the same receiver, so calls chain, as in
 * result onSuccess { } onFailure { }.
 */
package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.model.AppResultError
import net.elnebex.remote.appresult.model.AppResultStatus

suspend fun <T> AppResult<T>.onSuccessAsync(block: suspend (T) -> Unit): AppResult<T> {
    if (this is AppResult.Success<T>) {
        // Nothing catches an exception thrown by block here. It propagates to the caller instead
        // of becoming a Failure as it would in transform.
        block(this.data)
    }
    return this
}

infix fun <T> AppResult<T>.onSuccess(block: (T) -> Unit): AppResult<T> {
    if (this is AppResult.Success<T>) {
        block(this.data)
    }
    return this
}

/**
 * The block receives the status and the error as separate arguments.
 */
infix fun <T> AppResult<T>.onFailure(block: (AppResultStatus, AppResultError) -> Unit): AppResult<T> {
    if (this is AppResult.Failure<T>) {
        block(this.status, this.error)
    }
    return this
}

suspend fun <T> AppResult<T>.onFailureAsync(block: suspend (AppResultStatus, AppResultError) -> Unit): AppResult<T> {
    if (this is AppResult.Failure<T>) {
        block(this.status, this.error)
    }
    return this
}

/**
 * Returns true if this result is a [AppResult.Success]
 */
fun <T> AppResult<T>.isSuccess(): Boolean = this is AppResult.Success

/**
 * Returns true if this result is a [AppResult.Failure]
 */
fun <T> AppResult<T>.isFailure(): Boolean = this is AppResult.Failure
