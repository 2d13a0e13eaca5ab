/*
 * Declares one method that injects dependencies into a given ChooseLanguageDialog.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs;

public interface ChooseLanguageDialog_GeneratedInjector {
  void injectChooseLanguageDialog(ChooseLanguageDialog chooseLanguageDialog);
}
