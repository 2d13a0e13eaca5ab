package net.elnebex.remote.appresult.model

/**
 * SUCCESS marks an [AppResult.Success]; every other value names the kind of an [AppResult.Failure].
 */
enum class AppResultStatus {
    SUCCESS,
    GENERAL_ERROR,
    NETWORK_ERROR,
    TIMEOUT_ERROR,
    IO_ERROR,
    CANCELED,
    USER_ERROR,
    AUTHORIZATION_ERROR,
    NOT_FOUND,
    RESOURCE_CONFLICT
}
