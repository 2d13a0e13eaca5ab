/*
 * Declares the single hook that injects members into an OfferDialogFragment.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign.dialogs;

public interface OfferDialogFragment_GeneratedInjector {
  void injectOfferDialogFragment(OfferDialogFragment offerDialogFragment);
}
