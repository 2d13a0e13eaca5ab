/*
 * Declares how three stored settings are saved and observed: a reminder flag, a sign number and an
 * auth count.
 */
package net.elnebex.local.datastore.settings

import kotlinx.coroutines.flow.Flow

interface LocalSettingsSource {
    suspend fun setReminder(reminder: Boolean)
    suspend fun setSign(sign: Int)
    suspend fun setAuthCount(count: Int)
    val reminder: Flow<Boolean>
    val sign: Flow<Int>
    val authCount: Flow<Int>
}
