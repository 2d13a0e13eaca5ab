/*
 * Stores the settings in one Preferences DataStore taken from the Context. Each key is read
 * through a Flow that falls back to a default when the key is absent, and each value is written
 * through its own edit transaction.
 */
package net.elnebex.local.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import javax.inject.Inject

import net.elnebex.local.datastore.SettingsDatastore.Companion.KEY_AUTH_COUNT
import net.elnebex.local.datastore.SettingsDatastore.Companion.KEY_REMINDER
import net.elnebex.local.datastore.SettingsDatastore.Companion.KEY_SIGN

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsDatastoreImpl @Inject constructor(
    context: Context,
) : SettingsDatastore {
    /**
     * All three flows and all three saves use this one store, so a save is seen by the matching
     * flow.
     */
    private val datastore = context.datastore

    /**
     * A missing key reads as false, so before any save the reminder is off; sign and auth count
     * likewise read 0.
     */
    override val remind: Flow<Boolean> = datastore.data.map { prefs -> prefs[KEY_REMINDER] ?: false }
    override val sign: Flow<Int> = datastore.data.map { prefs -> prefs[KEY_SIGN] ?: 0 }
    override val authCount: Flow<Int> = datastore.data.map { prefs -> prefs[KEY_AUTH_COUNT] ?: 0 }

    override suspend fun saveReminder(remind: Boolean) {
        // edit suspends until the change is written and changes only this key, leaving the other
        // two values as they were.
        datastore.edit { prefs -> prefs[KEY_REMINDER] = remind }
    }

    override suspend fun saveSign(sign: Int) {
        datastore.edit { prefs -> prefs[KEY_SIGN] = sign }
    }

    override suspend fun saveAuthCount(count: Int) {
        datastore.edit { prefs -> prefs[KEY_AUTH_COUNT] = count }
    }

    companion object {
        private const val DATA_STORE_NAME = "HoroscopeDatastore"
        /**
         * The delegate keeps one store for this property, so every instance reads and writes the
         * same named file.
         */
        val Context.datastore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)
    }
}
