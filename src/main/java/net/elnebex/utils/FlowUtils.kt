/*
 * Adds a flow operator that passes on only non-empty String values.
 */
package net.elnebex.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun <T> Flow<T>.filterNotEmpty(): Flow<T> = transform {
    if (it != null && it is String && it.isNotEmpty()) emit(it)
}
