package net.elnebex.remote.appresult.types

import net.elnebex.remote.appresult.model.AppResult

/**
 * Zero-argument thunk yielding an AppResult; nothing runs until it is invoked.
 */
typealias AppResultF<T> = () -> AppResult<T>
