package bellarex.dp.ua.horoscope

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import android.widget.AdapterView
import android.widget.TextView

import bellarex.dp.ua.horoscope.presentation.main.MainActivity

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

import stubs.horoscopeapi.HoroscopeApiServer

/**
 * Starts the app as Android does, in Robolectric: the manifest's App, then its launcher activity,
 * with the horoscope API stand-in running. Prints the screen's texts (open dialogs after it) and
 * writes a screenshot after the start and after each step of the system property `steps`
 * (`;`-separated): `back`; `relaunch`, which closes the activity and starts it again with the
 * stored settings kept; or a text to tap, looked for in the open dialogs, then on the screen, then
 * among the bottom bar's titles.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /** The current launch: after a recreation (a new theme or language) it holds the new activity. */
    private lateinit var controller: ActivityController<MainActivity>

    @Test
    fun start() {
        System.setProperty("horoscope.api.url", HoroscopeApiServer().start())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        show("start")
        System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step ->
                when (step) {
                    "back" -> controller.get().onBackPressedDispatcher.onBackPressed()
                    "relaunch" -> relaunch()
                    else -> tap(step)
                }
                show("step ${index + 1}: $step")
            }
    }

    private fun settle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    private fun relaunch() {
        controller.get().finish()
        controller.pause().stop().destroy()
        settle()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The activity's window, then the dialogs open on top of it, bottom to top. */
    private fun windows(): List<View> {
        val screen = controller.get().window.decorView
        return listOf(screen) + WindowInspector.getGlobalWindowViews().filter {
            it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
    }

    private fun show(title: String) {
        settle()
        val windows = windows()
        println("== $title")
        windows.forEachIndexed { index, window ->
            if (index > 0) println("  -- dialog")
            texts(window).forEach { println("  $it") }
        }
        val screen = windows.first()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        windows.drop(1).forEach { dialog ->
            val params = dialog.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // The host lays a dialog's window out at (0, 0): place it by its gravity, as Android does.
            val frame = Rect().also { Gravity.apply(params.gravity, dialog.width, dialog.height, Rect(0, 0, screen.width, screen.height), it) }
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            dialog.draw(canvas)
            canvas.restore()
        }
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

    private fun tap(text: String) {
        val shown = windows().asReversed().firstNotNullOfOrNull { find(it, text) }
        if (shown != null) return click(shown)
        val bar = controller.get().findViewById<BottomNavigationView>(R.id.bottomNavView)
        val item = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.firstOrNull { it.title == text }
            ?: error("no \"$text\" on the screen")
        bar.selectedItemId = item.itemId
    }

    /** Clicks [view], or the nearest clickable view holding it; a list's row is clicked as its item. */
    private fun click(view: View) {
        var current: View? = view
        while (current != null) {
            val parent = current.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(current)
                parent.performItemClick(current, position, parent.getItemIdAtPosition(position))
                return
            }
            if (current.isClickable) {
                current.performClick()
                return
            }
            current = parent as? View
        }
    }

    /** A shown view with [text], outside the bottom bar, whose titles are the fallback. */
    private fun find(view: View, text: String): View? = when {
        !view.isShown || view is BottomNavigationView -> null
        view is TextView && view.text.toString().replace('\n', ' ') == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
