/*
 * Shows a single-choice list of every Language value and switches the app's locale to the one
 * picked. onCreateDialog builds the labels from string resources and finds the current entry by
 * matching the title returned by the injected provider. A tap passes that title to AppCompat and
 * closes the dialog. onStart then pins the shown dialog to the bottom of the screen at full width.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import bellarex.dp.ua.horoscope.providers.Language
import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider
import net.elnebex.dictionary.R
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChooseLanguageDialog: Hilt_ChooseLanguageDialog() {

    private val languages: List<Language> by lazy {
        Language.values().toList()
    }

    /**
     * Wrapped in Lazy, so the provider is only created at the first get() call in onCreateDialog.
     */
    @Inject lateinit var localProvider: Lazy<LocalProvider>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val languageNames = languages.map { getString(it.naming) }.toTypedArray()
        val languageTitles = languages.map { it.title }
        val languageTitle = localProvider.get().get()
        // The position of the matching title picks a Language, but that language's id, not the
        // position, is passed as the checked row.
        val selectedId = languages[languageTitles.indexOf(languageTitle)].id

        // Each title is read as a BCP 47 language tag; AppCompat applies the resulting locale
        // app-wide and recreates running activities as needed.
        return MaterialAlertDialogBuilder(
            requireActivity(),
            net.elnebex.ui_kit.R.style.Theme_Horoscope_SettingsDialog
        ).setTitle(getString(R.string.app_language))
            .setSingleChoiceItems(languageNames, selectedId) { _, which ->
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.create(Locale.forLanguageTag(this.languages[which].title))
                )
                dismiss()
            }
            .setNegativeButton(R.string.negative_dialog) { _, _ ->
                dismiss()
            }.create()
    }

    override fun onStart() {
        // super.onStart() shows the dialog, and the buttons exist only after that, so getButton
        // below relies on this call coming first.
        super.onStart()

        val dialog = dialog as AlertDialog
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }
}
