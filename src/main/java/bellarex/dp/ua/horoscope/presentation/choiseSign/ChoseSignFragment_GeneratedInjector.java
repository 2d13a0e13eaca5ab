/*
 * Declares the single hook that injects members into a ChoseSignFragment.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign;

public interface ChoseSignFragment_GeneratedInjector {
  void injectChoseSignFragment(ChoseSignFragment choseSignFragment);
}
