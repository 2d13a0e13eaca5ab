/*
 * Applies the stored theme as the app-wide night mode when the process starts, reading it through
 * a SettingsRepository that Hilt injects into this Application.
 */
package bellarex.dp.ua.horoscope

import androidx.appcompat.app.AppCompatDelegate

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import net.elnebex.repository.settings.SettingsRepository

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate() {
        // Hilt's generated base class injects fields during this call, so settingsRepository may
        // only be read after it.
        super.onCreate()
        setThemes(settingsRepository.getTheme())
    }

    private fun setThemes(id: Int) {
        AppCompatDelegate.setDefaultNightMode(id)
    }

}
