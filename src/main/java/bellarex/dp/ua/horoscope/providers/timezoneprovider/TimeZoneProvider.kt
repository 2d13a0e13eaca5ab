/*
 * Abstracts where the current time zone text comes from.
 */
package bellarex.dp.ua.horoscope.providers.timezoneprovider

interface TimeZoneProvider {
  fun get(): String
}
