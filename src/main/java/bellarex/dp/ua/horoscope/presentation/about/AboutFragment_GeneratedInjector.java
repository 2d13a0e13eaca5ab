/*
 * Declares the single hook that injects members into an AboutFragment.
 */
package bellarex.dp.ua.horoscope.presentation.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
