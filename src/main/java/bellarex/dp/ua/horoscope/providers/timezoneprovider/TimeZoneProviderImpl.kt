/*
 * Builds the device's UTC offset as URL-encoded text, such as "GMT%2B0300".
 */
package bellarex.dp.ua.horoscope.providers.timezoneprovider

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class TimeZoneProviderImpl @Inject constructor() : TimeZoneProvider {
  override fun get(): String {
    val date = Calendar.getInstance(
      TimeZone.getTimeZone("GMT"),
      Locale.getDefault()
    ).time
    // The formatter keeps the default time zone rather than the calendar's GMT one, so "Z" prints
    // the device offset, e.g. +0300, and encoding turns "+" into %2B.
    val offsetFormat = SimpleDateFormat("Z", Locale.UK)
    return try {
      URLEncoder.encode("GMT" + offsetFormat.format(date), "UTF-8")
    } catch (e: UnsupportedEncodingException) {
      "GMT" + offsetFormat.format(date)
    }
  }
}
