/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package bellarex.dp.ua.horoscope.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
