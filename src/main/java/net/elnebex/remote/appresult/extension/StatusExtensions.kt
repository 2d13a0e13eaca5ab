package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult
import net.elnebex.remote.appresult.model.AppResultError
import net.elnebex.remote.appresult.model.AppResultStatus

/**
 * Creates a success result containing the provided data.
 */
infix fun <T> AppResult.Companion.success(data: T): AppResult.Success<T> {
    // Status is always SUCCESS here. The narrowed Success<T> return type lets callers keep the
    // concrete type without a cast.
    return AppResult.Success(
        status = AppResultStatus.SUCCESS,
        data = data
    )
}

/**
 * Creates a general error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.generalError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    // T is never used by a failure, so the same call fits any AppResult<T> return type and T is
    // inferred from the expected type. The cause stays null unless one is passed.
    return AppResult.Failure(
        status = AppResultStatus.GENERAL_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a network error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.networkError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    // Same shape as generalError; only the status differs.
    return AppResult.Failure(
        status = AppResultStatus.NETWORK_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a timeout error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.timeoutError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.TIMEOUT_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates an I/O error result containing the provided error.
 */
infix fun <T> AppResult.Companion.ioError(error: AppResultError): AppResult.Failure<T> {
    // This overload keeps an existing AppResultError as is. An error taken from another result can
    // be reclassified as IO_ERROR without rebuilding its message or cause.
    return AppResult.Failure(
        status = AppResultStatus.IO_ERROR,
        error = error
    )
}

/**
 * Creates an I/O error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.ioError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.IO_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a canceled result containing the provided error.
 */
infix fun <T> AppResult.Companion.canceled(error: AppResultError): AppResult.Failure<T> {
    // The given error is kept unchanged; only the status becomes CANCELED.
    return AppResult.Failure(
        status = AppResultStatus.CANCELED,
        error = error
    )
}

/**
 * Creates a canceled result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.canceled(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    // Builds a fresh AppResultError, unlike the infix overload, which takes one ready-made.
    return AppResult.Failure(
        status = AppResultStatus.CANCELED,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a user error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.userError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.USER_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates an authorization error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.authorizationError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.AUTHORIZATION_ERROR,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a not found result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.notFound(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.NOT_FOUND,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}

/**
 * Creates a resource conflict error result containing the provided message and optional cause.
 */
fun <T> AppResult.Companion.resourceConflictError(
    message: String,
    cause: Throwable? = null
): AppResult.Failure<T> {
    return AppResult.Failure(
        status = AppResultStatus.RESOURCE_CONFLICT,
        error = AppResultError(
            message = message,
            cause = cause
        )
    )
}
