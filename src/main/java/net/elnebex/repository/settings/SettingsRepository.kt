/*
 * Defines settings access: reminder, sign and auth count are observed as flows and set by suspend
 * calls, while theme is read and written directly.
 */
package net.elnebex.repository.settings

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    suspend fun setReminder(reminder: Boolean)
    suspend fun setSign(sign: Int)
    fun getReminder(): Flow<Boolean>
    fun getSign(): Flow<Int>
    fun setTheme(id: Int)
    fun getTheme(): Int
    fun getAuthCount(): Flow<Int>
    suspend fun setAuthCount(count: Int)
}
