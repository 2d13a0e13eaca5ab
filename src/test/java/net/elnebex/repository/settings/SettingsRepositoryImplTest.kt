/*
 * Checks, under Robolectric, that the settings repository held by the test's App instance gives
 * the id of Theme.DEFAULT while no theme has been stored.
 */
package net.elnebex.repository.settings

import bellarex.dp.ua.horoscope.App
import bellarex.dp.ua.horoscope.providers.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryImplTest {

    @Test
    fun anUnsetThemeReadsAsTheDefaultTheme() {
        val settings = (RuntimeEnvironment.getApplication() as App).settingsRepository
        assertEquals(Theme.DEFAULT.id, settings.getTheme())
    }
}
