/*
 * Sets two fields on an existing ChoseSignFragment, a BillingManager and a BottomNavListener, each
 * taken from its own Provider. injectMembers calls the two static setters in order, billing
 * manager first. The static setters can also be called alone with ready values.
 */
package bellarex.dp.ua.horoscope.presentation.choiseSign;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;
import net.elnebex.droidutils.activity.BottomNavListener;

public final class ChoseSignFragment_MembersInjector implements MembersInjector<ChoseSignFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Yields the BottomNavListener written into the fragment's navBarListener field.
   */
  private final Provider<BottomNavListener> navBarListenerProvider;

  public ChoseSignFragment_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<BottomNavListener> navBarListenerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.navBarListenerProvider = navBarListenerProvider;
  }

  public static MembersInjector<ChoseSignFragment> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<BottomNavListener> navBarListenerProvider) {
    return new ChoseSignFragment_MembersInjector(billingManagerProvider, navBarListenerProvider);
  }

  /**
   * Each provider's get runs once per call, so a fragment injected twice receives newly fetched
   * values each time. If the first get throws, navBarListener stays unset.
   */
  @Override
  public void injectMembers(ChoseSignFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
    injectNavBarListener(instance, navBarListenerProvider.get());
  }

  public static void injectBillingManager(ChoseSignFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * Plain field assignment with no null check; the field must be reachable from this package.
   */
  public static void injectNavBarListener(ChoseSignFragment instance,
      BottomNavListener navBarListener) {
    instance.navBarListener = navBarListener;
  }
}
