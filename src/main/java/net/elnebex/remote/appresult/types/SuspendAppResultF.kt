/*
 * Internal alias for a no-argument suspend function that yields AppResultF.
 */
package net.elnebex.remote.appresult.types

internal typealias SuspendAppResultF<T> = suspend () -> AppResultF<T>
