/*
 * Shows an offer dialog anchored to the bottom of the screen and sends the
 * NAVIGATE_TO_SUBSCRIPTIONS fragment result, with an empty bundle, only when its subscription
 * button closed it. The binding is inflated in onCreateDialog and attached and wired up in
 * onStart. onDetach reads the flag that the button sets, so the result is sent after the dialog
 * has been dismissed and the fragment detached. Dismissing through the terms text leaves the flag
 * false, so no result is sent.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import bellarex.dp.ua.horoscope.databinding.DialogPropositionSubscriptionBinding

@AndroidEntryPoint
class OfferDialogFragment : Hilt_OfferDialogFragment() {

  lateinit var binding: DialogPropositionSubscriptionBinding

  private var isNeedToNavigate = false

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = DialogPropositionSubscriptionBinding.inflate(layoutInflater)

    return MaterialAlertDialogBuilder(requireActivity()).create()
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog as AlertDialog
    val decor = dialog.window?.decorView

    dialog.setContentView(binding.root)
    // The window background becomes a transparent InsetDrawable with BOTTOM_INSET pixels at the
    // bottom, which keeps the bottom-gravity dialog 32 px above the screen edge.
    val transparent = ColorDrawable(Color.TRANSPARENT)
    val inset = InsetDrawable(transparent, 0, 0, 0, BOTTOM_INSET)
    decor?.background = inset
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

    binding.subscriptionButton.setOnClickListener {
      isNeedToNavigate = true
      dismiss()
    }
    binding.termsTextView.setOnClickListener {
      dismiss()
    }
  }

  override fun onDetach() {
    super.onDetach()
    if (isNeedToNavigate) setFragmentResult(NAVIGATE_TO_SUBSCRIPTIONS, bundleOf())
  }

  companion object {
    const val TAG = "OfferDialogFragment"
    const val NAVIGATE_TO_SUBSCRIPTIONS = "NAVIGATE_TO_SUBSCRIPTIONS"
    const val BOTTOM_INSET = 32
  }
}
