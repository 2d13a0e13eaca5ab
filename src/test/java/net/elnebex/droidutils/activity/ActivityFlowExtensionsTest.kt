/*
 * Tests the activity flow helpers. collect must deliver only while the activity is between created
 * and destroyed. combineCollect must wait until both flows have a value and then pair each new
 * value with the latest from the other flow.
 */
package net.elnebex.droidutils.activity

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class ActivityFlowExtensionsTest {

    @Test
    fun collectDeliversFromCreatedUntilDestroyed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val flow = MutableStateFlow(1)
        val values = mutableListOf<Int>()
        // Registered before create: the first check proves that nothing is delivered yet, even
        // though the StateFlow already holds 1.
        controller.get().collect(flow) { values += it }
        idleMainLooper()
        assertEquals(emptyList<Int>(), values)

        controller.create()
        idleMainLooper()
        assertEquals(listOf(1), values)
        flow.value = 2
        idleMainLooper()
        assertEquals(listOf(1, 2), values)

        // After destroy, the value 3 is never delivered.
        controller.destroy()
        flow.value = 3
        idleMainLooper()
        assertEquals(listOf(1, 2), values)
    }

    @Test
    fun combineCollectEmitsOnlyOnceBothFlowsHaveEmitted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // With replay 1, tryEmit succeeds without a waiting subscriber, and the combiner still
        // sees the latest value.
        val numbers = MutableSharedFlow<Int>(replay = 1)
        val names = MutableSharedFlow<String>(replay = 1)
        val pairs = mutableListOf<Pair<Int, String>>()
        activity.combineCollect(numbers, names) { n, s -> pairs += n to s }

        numbers.tryEmit(1)
        idleMainLooper()
        assertEquals(emptyList<Pair<Int, String>>(), pairs)
        names.tryEmit("a")
        idleMainLooper()
        assertEquals(listOf(1 to "a"), pairs)
        // A new number pairs with the last name, giving 2 to "a" without a new name.
        numbers.tryEmit(2)
        idleMainLooper()
        assertEquals(listOf(1 to "a", 2 to "a"), pairs)
    }
}
