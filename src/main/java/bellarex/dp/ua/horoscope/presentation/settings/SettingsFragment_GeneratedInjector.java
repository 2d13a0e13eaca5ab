/*
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
package bellarex.dp.ua.horoscope.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
