/*
 * Offers every Theme in a single-choice list and applies the night mode that is picked. The
 * checked row is found by matching each theme's id against AppCompat's current default night mode.
 * A tap stores the id through SettingsRepository, applies it app-wide, and posts a fragment result
 * under SettingsFragment.THEME before dismissing. onStart then pins the shown dialog to the bottom
 * at full width.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.presentation.settings.SettingsFragment
import bellarex.dp.ua.horoscope.providers.Theme
import javax.inject.Inject
import net.elnebex.dictionary.R
import net.elnebex.repository.settings.SettingsRepository

@AndroidEntryPoint
class ChooseThemeDialog: Hilt_ChooseThemeDialog() {

    @Inject lateinit var settingsRepository: SettingsRepository

    private val themes: Array<Theme> by lazy {
        Theme.values()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentTheme = AppCompatDelegate.getDefaultNightMode()
        val themeNaming = themes.map { getString(it.naming) }.toTypedArray()
        // If no theme id equals the current mode, indexOf gives -1, which the builder treats as no
        // row checked.
        val selectedTheme = themes.map { it.id }.indexOf(currentTheme)

         return MaterialAlertDialogBuilder(
             requireActivity(),
             net.elnebex.ui_kit.R.style.Theme_Horoscope_SettingsDialog
         ).setTitle(getString(R.string.theme))
            .setSingleChoiceItems(themeNaming, selectedTheme) { _, which ->
                val themeId = themes[which].id
                settingsRepository.setTheme(themeId)
                // The id is saved before this call, which may make AppCompat recreate running
                // activities to apply the new mode.
                AppCompatDelegate.setDefaultNightMode(themeId)
                // The empty bundle only signals a change; listeners use the key THEME.
                setFragmentResult(SettingsFragment.THEME, bundleOf())
                dismiss()
            }
            .setNegativeButton(R.string.negative_dialog) { _, _ ->
                dismiss()
            }.create()
    }

    override fun onStart() {
        super.onStart()

        // The cast holds because onCreateDialog returns the AlertDialog built by
        // MaterialAlertDialogBuilder.
        val dialog = dialog as AlertDialog
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }
}
