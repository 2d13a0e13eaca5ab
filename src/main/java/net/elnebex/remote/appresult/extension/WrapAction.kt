package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

/**
 * Wraps the execution of a potentially throwing [action] and returns the result as an `AppResult`.
 *
 * If the action executes successfully, the result is wrapped in an `AppResult.Success` containing the return value of
 * the [action].
 * If the action throws an exception, it is caught and mapped to an `AppResult.Failure` by `fromException`.
 *
 * @param T The return type of the action.
 *
 * @param action The potentially throwing block of code to be executed.
 *
 * @return An `AppResult` containing the success data if the action completes normally, or an `AppResult.Failure` as
 * defined on `AppResult.fromException` if an exception occurs during the action execution.
 */
fun <T> AppResult.Companion.wrapAction(action: () -> T): AppResult<T> {
    // Only Exception is caught, so an Error thrown by the action propagates. When T is nullable, a
    // null return becomes a Success holding null.
    return try {
        AppResult.success(action())
    } catch (exception: Exception) {
        AppResult.fromException(exception)
    }
}
