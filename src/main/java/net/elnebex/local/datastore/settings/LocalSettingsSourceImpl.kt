/*
 * Passes each setter and flow straight to SettingsDatastore, with no caching, checks or
 * conversion. The reminder flow is taken from the store's remind property.
 */
package net.elnebex.local.datastore.settings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.elnebex.local.datastore.SettingsDatastore

class LocalSettingsSourceImpl @Inject constructor(
    private val settingsDatastore: SettingsDatastore
) : LocalSettingsSource {
    override suspend fun setReminder(reminder: Boolean) =
        settingsDatastore.saveReminder(reminder)

    override suspend fun setSign(sign: Int) =
        settingsDatastore.saveSign(sign)

    override suspend fun setAuthCount(count: Int) =
        settingsDatastore.saveAuthCount(count)

    /**
     * Because this is a getter, it reads settingsDatastore.remind again on each access instead of
     * keeping one flow in a field.
     */
    override val reminder: Flow<Boolean>
        get() = settingsDatastore.remind
    override val sign: Flow<Int>
        get() = settingsDatastore.sign
    override val authCount: Flow<Int>
        get() = settingsDatastore.authCount
}
