package net.elnebex.remote.appresult.extension

import net.elnebex.remote.appresult.model.AppResult

/**
 * Transforms the data of a Success into a new type using the provided [transform] function.
 * The [transform] function is only applied when the result is a Success.
 * If the original result is a Failure, its status and error are kept;
 * an exception during transformation is mapped with `fromException`.
 *
 * @param transform Function to convert the original data type to the new type.
 * @return A new AppResult containing either the transformed data or the error.
 */
fun <T, R> AppResult<T>.transform(transform: (T) -> R): AppResult<R> {
    // A failure is rebuilt because its data type changes from T to R. Status and error are copied
    // across, so the original failure reason is kept.
    return when (this) {
        is AppResult.Success -> try {
            // The success(...) call sits inside the try, so a throw from transform becomes a
            // failure instead of escaping. Only Exception is caught; other Throwables such as
            // Error still propagate.
            AppResult.success(transform(data))
        } catch (e: Exception) {
            AppResult.fromException(e)
        }

        is AppResult.Failure -> AppResult.Failure(
            status = status,
            error = error
        )
    }
}

/**
 * Specifically handles Pair data values.
 * Transforms a Pair<A,B> into a single value R using the transform function.
 */
fun <A, B, R> AppResult<Pair<A, B>>.transform(transform: (A, B) -> R): AppResult<R> {
    return when (this) {
        is AppResult.Success -> try {
            val (first, second) = data
            // Pair components are passed as two arguments, so callers avoid writing first and
            // second themselves.
            AppResult.success(transform(first, second))
        } catch (e: Exception) {
            AppResult.fromException(e)
        }

        is AppResult.Failure -> AppResult.Failure(
            status = status,
            error = error
        )
    }
}

/**
 * Specifically handles Triple data values.
 * Transforms a Triple<A,B,C> into a single value R using the transform function.
 */
fun <A, B, C, R> AppResult<Triple<A, B, C>>.transform(transform: (A, B, C) -> R): AppResult<R> {
    return when (this) {
        is AppResult.Success -> try {
            val (first, second, third) = data
            // Same handling as the Pair overload, applied to all three Triple components.
            AppResult.success(transform(first, second, third))
        } catch (e: Exception) {
            AppResult.fromException(e)
        }

        is AppResult.Failure -> AppResult.Failure(
            status = status,
            error = error
        )
    }
}
