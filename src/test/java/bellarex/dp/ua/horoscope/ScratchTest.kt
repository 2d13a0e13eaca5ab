package bellarex.dp.ua.horoscope

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bellarex.dp.ua.horoscope.presentation.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    private fun dump(v: View, depth: Int = 0) {
        val t = if (v is TextView) " '" + v.text + "'" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + " vis=" + v.visibility + t)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        dump(activity.window.decorView)
    }
}
