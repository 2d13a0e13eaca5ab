/*
 * Declares three persisted settings (a reminder flag, a sign number and an auth count), each read
 * as a Flow and written by a suspend save call. Implementations share the keys in the companion.
 */
package net.elnebex.local.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.Flow

interface SettingsDatastore {
    val remind: Flow<Boolean>
    val sign: Flow<Int>
    val authCount: Flow<Int>

    suspend fun saveReminder(remind: Boolean)

    suspend fun saveSign(sign: Int)

    suspend fun saveAuthCount(count: Int)

    companion object {
        // The key names are the stored identifiers, so renaming one leaves existing saved values
        // unread.
        val KEY_REMINDER = booleanPreferencesKey("KEY_REMINDER")
        val KEY_SIGN = intPreferencesKey("KEY_SIGN")
        val KEY_AUTH_COUNT = intPreferencesKey("KEY_AUTH_COUNT")
    }
}
