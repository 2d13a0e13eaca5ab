package bellarex.dp.ua.horoscope

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.robolectric.shadows.ShadowLooper

import stubs.horoscopeapi.HoroscopeApiServer

/**
 * Shared by the tests: the horoscope API stand-in, started once and named by the base-URL setting
 * before any test builds the app's component, and waits that let the main looper run.
 */
object TestSupport {

    val apiServer: HoroscopeApiServer by lazy {
        HoroscopeApiServer().also { System.setProperty("horoscope.api.url", it.start()) }
    }

    /** Runs the main looper until [condition] holds, while background threads do their work. */
    fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }

    /** The texts of the shown views under [root], top to bottom. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        root is TextView && root.text.isNotEmpty() -> listOf(root.text.toString())
        else -> emptyList()
    }
}
