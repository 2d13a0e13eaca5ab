/*
 * Fills a SettingsFragment's billing manager, local provider and bottom-navigation listener
 * through Dagger's MembersInjector contract. injectMembers reads the billing manager and listener
 * from their providers at injection time. The LocalProvider provider is instead wrapped in
 * DoubleCheck.lazy, so the fragment receives a Lazy that creates the LocalProvider on its first
 * get() and returns that same object afterwards. Each static setter writes one field directly, so
 * these fields must be reachable from this package.
 */
package bellarex.dp.ua.horoscope.presentation.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;
import net.elnebex.droidutils.activity.BottomNavListener;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<LocalProvider> localProvider;

  private final Provider<BottomNavListener> navBarListenerProvider;

  public SettingsFragment_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<LocalProvider> localProvider, Provider<BottomNavListener> navBarListenerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.localProvider = localProvider;
    this.navBarListenerProvider = navBarListenerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BillingManager> billingManagerProvider, Provider<LocalProvider> localProvider,
      Provider<BottomNavListener> navBarListenerProvider) {
    return new SettingsFragment_MembersInjector(billingManagerProvider, localProvider, navBarListenerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
    // No LocalProvider is built here; creating it is deferred until the fragment first calls get()
    // on the Lazy.
    injectLocalProvider(instance, DoubleCheck.lazy(localProvider));
    injectNavBarListener(instance, navBarListenerProvider.get());
  }

  public static void injectBillingManager(SettingsFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectLocalProvider(SettingsFragment instance,
      Lazy<LocalProvider> localProvider) {
    instance.localProvider = localProvider;
  }

  public static void injectNavBarListener(SettingsFragment instance,
      BottomNavListener navBarListener) {
    instance.navBarListener = navBarListener;
  }
}
