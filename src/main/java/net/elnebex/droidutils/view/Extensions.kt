package net.elnebex.droidutils.view

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

/**
 * A dash (hyphen, en dash or em dash) with the spaces that follow it.
 */
private val DASH_WITH_TRAILING_SPACES = Regex("[-\u2013\u2014]\\s*")

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Shows the string [resId] with a line break after its first dash, the spaces after the dash
 * dropped: "Mar 21 - Apr 19" shows as "Mar 21 -" over "Apr 19". A string without a dash is shown
 * as it is.
 */
fun TextView.setStringWithLineBreakAfterDash(@StringRes resId: Int) {
    val string = context.getString(resId)
    val dash = DASH_WITH_TRAILING_SPACES.find(string)
    text = if (dash == null) {
        string
    } else {
        string.substring(0, dash.range.first + 1) + "\n" + string.substring(dash.range.last + 1)
    }
}
