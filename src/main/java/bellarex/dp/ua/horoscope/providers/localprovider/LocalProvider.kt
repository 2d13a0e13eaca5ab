/*
 * Abstracts where the current language code comes from.
 */
package bellarex.dp.ua.horoscope.providers.localprovider

interface LocalProvider {
  fun get(): String
}
