/*
 * Declares the single hook that injects members into a HoroscopeFragment.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope;

public interface HoroscopeFragment_GeneratedInjector {
  void injectHoroscopeFragment(HoroscopeFragment horoscopeFragment);
}
