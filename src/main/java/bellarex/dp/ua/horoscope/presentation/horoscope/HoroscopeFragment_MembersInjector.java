/*
 * Sets the billingManager and navBarListener fields on an existing HoroscopeFragment from two
 * providers, matching the sign-choice screen's two-field injector. injectMembers fetches and
 * writes them in order, billing manager before nav listener. If fetching the manager throws, the
 * listener is still unset.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;
import net.elnebex.droidutils.activity.BottomNavListener;

public final class HoroscopeFragment_MembersInjector implements MembersInjector<HoroscopeFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<BottomNavListener> navBarListenerProvider;

  public HoroscopeFragment_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<BottomNavListener> navBarListenerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.navBarListenerProvider = navBarListenerProvider;
  }

  /**
   * Keeps both providers without calling them; their order matches the constructor's.
   */
  public static MembersInjector<HoroscopeFragment> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<BottomNavListener> navBarListenerProvider) {
    return new HoroscopeFragment_MembersInjector(billingManagerProvider, navBarListenerProvider);
  }

  @Override
  public void injectMembers(HoroscopeFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
    injectNavBarListener(instance, navBarListenerProvider.get());
  }

  public static void injectBillingManager(HoroscopeFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * Also usable alone, for example to swap the listener on a fragment that is already injected.
   */
  public static void injectNavBarListener(HoroscopeFragment instance,
      BottomNavListener navBarListener) {
    instance.navBarListener = navBarListener;
  }
}
