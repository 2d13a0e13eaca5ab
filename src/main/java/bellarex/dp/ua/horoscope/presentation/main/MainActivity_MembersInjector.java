/*
 * Fills a MainActivity's billing and interstitial-ad fields through Dagger's MembersInjector
 * contract. The constructor stores two providers. injectMembers takes one object from each
 * provider and passes it to a static setter that writes directly into the activity's field. Those
 * fields must therefore be non-private and visible from this package. A caller that already holds
 * both objects can call the static setters on their own.
 */
package bellarex.dp.ua.horoscope.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.billing.ads.InterstitialAdManager;
import net.elnebex.billing.manager.BillingManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public MainActivity_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new MainActivity_MembersInjector(billingManagerProvider, interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The billing manager is set before the ad manager, and each provider is asked for its object
    // at this moment.
    injectBillingManager(instance, billingManagerProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectBillingManager(MainActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectInterstitialAdManager(MainActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
