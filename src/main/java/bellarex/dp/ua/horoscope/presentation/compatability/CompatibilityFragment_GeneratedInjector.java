/*
 * Declares the single hook that injects members into a CompatibilityFragment.
 */
package bellarex.dp.ua.horoscope.presentation.compatability;

public interface CompatibilityFragment_GeneratedInjector {
  void injectCompatibilityFragment(CompatibilityFragment compatibilityFragment);
}
