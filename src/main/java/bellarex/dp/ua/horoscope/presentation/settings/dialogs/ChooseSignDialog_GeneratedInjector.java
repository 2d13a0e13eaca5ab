/*
 * Declares one method that injects dependencies into a given ChooseSignDialog.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs;

public interface ChooseSignDialog_GeneratedInjector {
  void injectChooseSignDialog(ChooseSignDialog chooseSignDialog);
}
