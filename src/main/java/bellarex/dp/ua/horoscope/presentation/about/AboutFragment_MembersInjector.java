/*
 * Sets the billingManager field on an existing AboutFragment. The value comes from a Provider each
 * time injectMembers runs.
 */
package bellarex.dp.ua.horoscope.presentation.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public AboutFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the given provider without calling it.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new AboutFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null billingManager is stored as is and overwrites
   * any earlier value.
   */
  public static void injectBillingManager(AboutFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
