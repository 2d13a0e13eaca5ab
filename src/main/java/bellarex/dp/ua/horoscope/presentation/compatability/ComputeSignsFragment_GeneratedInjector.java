/*
 * Declares the single hook that injects members into a ComputeSignsFragment.
 */
package bellarex.dp.ua.horoscope.presentation.compatability;

public interface ComputeSignsFragment_GeneratedInjector {
  void injectComputeSignsFragment(ComputeSignsFragment computeSignsFragment);
}
