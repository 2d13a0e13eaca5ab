/*
 * Lets the user pick a Sign from a single-choice list and stores the choice in the
 * SettingsViewModel shared with the host activity. Both the checked row read from signStateFlow
 * and the value passed to setSign are positions in Sign.values() order. onStart places the shown
 * dialog at the bottom and widens it and its cancel button to full width.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel
import bellarex.dp.ua.horoscope.providers.Sign
import net.elnebex.dictionary.R

@AndroidEntryPoint
class ChooseSignDialog: Hilt_ChooseSignDialog() {

    /**
     * Scoped to the activity, so other screens in it see the same instance and its signStateFlow.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    /**
     * Lazy because getString needs an attached fragment; the first read happens in onCreateDialog.
     */
    private val signs: Array<String> by lazy {
        Sign.values().map { getString(it.naming) }.toTypedArray()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireActivity(),
            net.elnebex.ui_kit.R.style.Theme_Horoscope_SettingsDialog
        ).setTitle(getString(R.string.sign))
            .setSingleChoiceItems(signs, viewModel.signStateFlow.value) { _, which ->
                viewModel.setSign(which)
                dismiss()
            }
            .setNegativeButton(R.string.negative_dialog) { _, _ ->
                dismiss()
            }.create()
    }

    override fun onStart() {
        // The dialog is shown here, which is what lets getButton below find the negative button.
        super.onStart()

        val dialog = dialog as AlertDialog
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }
}
