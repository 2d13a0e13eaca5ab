package net.elnebex.droidutils.viewBinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the [fragment]'s view with [viewBinder] on first read, and keeps the binding until that
 * view is destroyed; a read after that binds the fragment's next view.
 *
 * Read it only while the fragment has a view (from onViewCreated until its view is destroyed):
 * otherwise `requireView` throws.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val view = fragment.requireView()
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        val newBinding = viewBinder(view)
        // While the view is being torn down the binding is handed out but not kept, so it can't
        // outlive the view.
        if (viewLifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = newBinding
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return newBinding
    }
}
