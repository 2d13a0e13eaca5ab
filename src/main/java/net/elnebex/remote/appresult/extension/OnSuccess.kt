package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

/**
 * Executes a suspendable [onSuccessSupplier] operation if the current result is successful
 * and resumes the operation chain with an updated result.
 *
 * If this is a `Success` result, the given `onSuccessSupplier` is executed, and its returned result
 * is utilized for subsequent operations. If this is a `Failure` result, the operation chain is
 * bypassed and the current failure result is preserved.
 *
 * This method is useful for chaining asynchronous operations on successful results.
 *
 * @param onSuccessSupplier A suspendable lambda that takes the current success data and returns a new operation result.
 *
 * @return An `AppResult` representing the new operation result, or the current failure result if applicable.
 */
suspend infix fun <T, R> AppResult<T>.onSuccessResume(onSuccessSupplier: suspend (T) -> AppResult<R>): AppResult<R> {
    // The failure is rebuilt rather than cast because its type parameter changes from T to R;
    // status and error carry over unchanged. Exceptions thrown by the supplier are not caught here
    // and propagate to the caller.
    return when (this) {
        is AppResult.Success -> onSuccessSupplier(this.data)
        is AppResult.Failure -> AppResult.Failure(
            status = this.status,
            error = this.error
        )
    }
}
