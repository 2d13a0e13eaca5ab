package net.elnebex.droidutils.viewBinding

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding with the [activity]'s layout inflater on first read and keeps it for the
 * activity's life. The activity still has to pass `binding.root` to `setContentView`.
 */
class ActivityViewBindingProperty<T : ViewBinding>(
    private val activity: Activity,
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: inflate(activity.layoutInflater).also { binding = it }
}
