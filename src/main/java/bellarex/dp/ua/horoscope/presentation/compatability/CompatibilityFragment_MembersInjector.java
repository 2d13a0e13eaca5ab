/*
 * Sets the billingManager field on an existing CompatibilityFragment from a Provider, using the
 * same one-field pattern as the about screen's injector.
 */
package bellarex.dp.ua.horoscope.presentation.compatability;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;

public final class CompatibilityFragment_MembersInjector implements MembersInjector<CompatibilityFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public CompatibilityFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Only stores the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CompatibilityFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new CompatibilityFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(CompatibilityFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Direct assignment that overwrites any earlier value, so a second injection replaces the first
   * manager.
   */
  public static void injectBillingManager(CompatibilityFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
