/*
 * Formats a Date as a compact year-month-day string for comparison.
 */
package net.elnebex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a new formatter on each call, using the default locale.
 */
fun Date.formatDateToCheck(): String {
    return SimpleDateFormat(
        "yyyyMMdd",
        Locale.getDefault()
    ).format(this)
}
