/*
 * Maps theme choices to AppCompat night-mode constants; DEFAULT's -1 equals
 * AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM and is labelled as not chosen.
 */
package bellarex.dp.ua.horoscope.providers

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import net.elnebex.dictionary.R

enum class Theme(val id: Int, @StringRes val naming: Int) {
  DEFAULT(-1, R.string.not_choosed),
  LIGHT(MODE_NIGHT_NO, R.string.theme_color_ligth),
  NIGHT(MODE_NIGHT_YES, R.string.theme_color_dark)
}
