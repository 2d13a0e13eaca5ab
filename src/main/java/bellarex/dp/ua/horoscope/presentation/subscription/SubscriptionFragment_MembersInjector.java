/*
 * Supplies a SubscriptionFragment with a BillingManager. The constructor keeps the provider, and
 * injectMembers asks it for an object at injection time. The static setter then assigns the object
 * to the fragment's billingManager field, which must be reachable from this package.
 */
package bellarex.dp.ua.horoscope.presentation.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new SubscriptionFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(SubscriptionFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
