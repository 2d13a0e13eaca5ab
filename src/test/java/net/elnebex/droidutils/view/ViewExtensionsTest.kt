/*
 * Checks that setStringWithLineBreakAfterDash puts a newline after the dash and leaves a string
 * without a dash unchanged.
 */
package net.elnebex.droidutils.view

import android.widget.TextView
import net.elnebex.dictionary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    @Test
    fun lineBreakGoesAfterTheDashAndDashlessStringsStayAsTheyAre() {
        val view = TextView(RuntimeEnvironment.getApplication())

        view.setStringWithLineBreakAfterDash(R.string.aries_date)
        assertEquals("Mar 21 -\nApr 19", view.text.toString())

        view.setStringWithLineBreakAfterDash(R.string.aries)
        assertEquals("Aries", view.text.toString())
    }
}
