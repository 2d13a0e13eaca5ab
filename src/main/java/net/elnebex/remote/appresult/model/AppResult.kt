package net.elnebex.remote.appresult.model

/**
 * Outcome of an operation: a [Success] carrying its data or a [Failure] carrying an [AppResultError].
 * Both keep the [AppResultStatus] that names the outcome. T is covariant, so a failure built for one
 * data type still fits any wider one.
 */
sealed class AppResult<out T> {

    abstract val status: AppResultStatus

    data class Success<out T>(
        override val status: AppResultStatus,
        val data: T
    ) : AppResult<T>()

    data class Failure<out T>(
        override val status: AppResultStatus,
        val error: AppResultError
    ) : AppResult<T>()

    /**
     * Empty on purpose: the constructors (`success`, `generalError`, `fromException`, ...) are
     * extensions on it.
     */
    companion object
}
