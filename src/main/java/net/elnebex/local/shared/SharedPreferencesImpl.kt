package net.elnebex.local.shared

import android.content.Context
import android.content.SharedPreferences

import net.elnebex.local.shared.ShapedPreferences.Companion.THEME_NOT_SET

class SharedPreferencesImpl(
    context: Context,
) : ShapedPreferences {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun setTheme(id: Int) {
        preferences.edit().putInt(KEY_THEME, id).apply()
    }

    override fun getTheme(): Int =
        preferences.getInt(KEY_THEME, THEME_NOT_SET)

    /**
     * The strings are the file name and the stored key; renaming either leaves a saved theme
     * unread.
     */
    private companion object {
        const val PREFERENCES_NAME = "HoroscopePreferences"
        const val KEY_THEME = "KEY_THEME"
    }
}
