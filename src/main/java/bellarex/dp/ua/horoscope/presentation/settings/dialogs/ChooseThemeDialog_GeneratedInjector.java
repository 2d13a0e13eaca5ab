/*
 * Declares one method that injects dependencies into a given ChooseThemeDialog.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs;

public interface ChooseThemeDialog_GeneratedInjector {
  void injectChooseThemeDialog(ChooseThemeDialog chooseThemeDialog);
}
