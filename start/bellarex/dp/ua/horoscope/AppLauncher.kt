package bellarex.dp.ua.horoscope

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bellarex.dp.ua.horoscope.presentation.main.MainActivity

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

import stubs.horoscopeapi.HoroscopeApiServer

/**
 * Starts the app as Android does, in Robolectric: the manifest's App, then its launcher activity,
 * with the horoscope API stand-in running. Prints the screen's texts and writes a screenshot after
 * the start and after each step of the system property `steps` (`;`-separated): `back`, or a text
 * on the screen to tap (a sign's name, a bottom-bar title, a button's label).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        System.setProperty("horoscope.api.url", HoroscopeApiServer().start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(activity, "start")
        System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step ->
                if (step == "back") activity.onBackPressedDispatcher.onBackPressed() else tap(activity.window.decorView, step)
                show(activity, "step ${index + 1}: $step")
            }
    }

    private fun settle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    private fun show(activity: MainActivity, title: String) {
        settle()
        val root = activity.window.decorView.rootView
        println("== $title")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens", "${title.substringBefore(':').replace(' ', '-')}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot: ${file.absolutePath})")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        val bar = root.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val item = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.firstOrNull { it.title == text }
        if (item != null) {
            bar.selectedItemId = item.itemId
            return
        }
        var view: View? = find(root, text) ?: error("no \"$text\" on the screen")
        while (view != null && !view.isClickable) view = view.parent as? View
        view?.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().replace('\n', ' ') == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
