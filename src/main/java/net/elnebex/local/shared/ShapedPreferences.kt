package net.elnebex.local.shared

/**
 * Settings read and written synchronously, kept in SharedPreferences.
 */
interface ShapedPreferences {

    /**
     * Stores the theme id.
     */
    fun setTheme(id: Int)

    /**
     * The stored theme id, or [THEME_NOT_SET] when none was stored.
     */
    fun getTheme(): Int

    companion object {
        /**
         * Read when no theme was stored; the same value as the app's `Theme.DEFAULT.id`.
         */
        const val THEME_NOT_SET = -1
    }
}
