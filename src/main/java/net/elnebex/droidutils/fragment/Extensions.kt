package net.elnebex.droidutils.fragment

import android.widget.Toast

import androidx.fragment.app.Fragment

/**
 * Shows [message] in a short toast; the fragment must be attached to a context.
 */
fun Fragment.showShortToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
