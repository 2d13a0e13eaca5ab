/*
 * Fulfils the settings contract by passing each call to one of two local stores. Reminder, sign
 * and auth count go to the settings source, which supplies the flows and the suspend setters.
 * Theme goes to shared preferences without suspending.
 */
package net.elnebex.repository.settings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.elnebex.local.datastore.settings.LocalSettingsSourceImpl
import net.elnebex.local.shared.ShapedPreferences

class SettingsRepositoryImpl @Inject constructor(
    private val localSettingsSourceImpl: LocalSettingsSourceImpl,
    private val preferences: ShapedPreferences,
) :
    SettingsRepository {

    override suspend fun setReminder(reminder: Boolean) {
        localSettingsSourceImpl.setReminder(reminder)
    }

    override suspend fun setSign(sign: Int) {
        localSettingsSourceImpl.setSign(sign)
    }

    override fun getReminder(): Flow<Boolean> =
        localSettingsSourceImpl.reminder


    override fun getSign(): Flow<Int> =
        localSettingsSourceImpl.sign

    /**
     * Neither theme method suspends, so the theme id is read and written on the caller's thread.
     */
    override fun setTheme(id: Int) {
        preferences.setTheme(id)
    }

    override fun getTheme(): Int =
        preferences.getTheme()

    override fun getAuthCount(): Flow<Int> =
        localSettingsSourceImpl.authCount

    override suspend fun setAuthCount(count: Int) {
        localSettingsSourceImpl.setAuthCount(count)
    }
}
