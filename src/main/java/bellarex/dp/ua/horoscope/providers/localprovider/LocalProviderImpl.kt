/*
 * Picks a language code: the first app-specific locale from AppCompatDelegate if any is set;
 * otherwise the device language when some Language title matches it, else "en", so a German device
 * gives "en".
 */
package bellarex.dp.ua.horoscope.providers.localprovider

import androidx.appcompat.app.AppCompatDelegate
import bellarex.dp.ua.horoscope.providers.Language
import java.util.Locale
import javax.inject.Inject

class LocalProviderImpl @Inject constructor() : LocalProvider {
  override fun get(): String {
    val locales = Language.values().map { it.title }
    return if (AppCompatDelegate.getApplicationLocales().isEmpty) {
      if (locales.contains(Locale.getDefault().language)) Locale.getDefault().language else "en"
    } else {
      AppCompatDelegate.getApplicationLocales().get(0)?.language ?: "en"
    }
  }
}
