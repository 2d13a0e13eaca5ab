package net.elnebex.remote.appresult.model

/**
 * What went wrong: a readable [message] and, when the failure came from an exception, its [cause].
 */
data class AppResultError(
    val message: String,
    val cause: Throwable? = null
)
