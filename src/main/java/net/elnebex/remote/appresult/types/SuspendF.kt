/*
 * Alias for any no-argument suspend function that returns T.
 */
package net.elnebex.remote.appresult.types

typealias SuspendF<T> = suspend () -> T
