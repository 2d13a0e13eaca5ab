/*
 * Lists the selectable app languages, each pairing a numeric id, a string resource for its display
 * name and a language code that LocalProviderImpl matches against.
 */
package bellarex.dp.ua.horoscope.providers

import androidx.annotation.StringRes
import net.elnebex.dictionary.R

enum class Language(val id: Int, @StringRes val naming: Int, val title: String) {
  ENGLISH(0, R.string.english, "en"),
  SPANISH(1, R.string.spanish, "es"),
  RUSSIAN(2, R.string.russian, "ru"),
  FRENCH(3, R.string.french, "fr"),
  ITALIAN(4, R.string.italian, "it")
}
