/*
 * Supplies an InterstitialAdManager to the dependency graph. get takes the current Activity from
 * its provider and passes it, with the stored AdsModule, to the static provideAdManager. That
 * method calls the module and rejects a null result. create is a static alternative to the
 * constructor.
 */
package bellarex.dp.ua.horoscope.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.billing.ads.InterstitialAdManager;

public final class AdsModule_ProvideAdManagerFactory implements Factory<InterstitialAdManager> {
  private final AdsModule module;

  private final Provider<Activity> activityProvider;

  public AdsModule_ProvideAdManagerFactory(AdsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InterstitialAdManager get() {
    return provideAdManager(module, activityProvider.get());
  }

  public static AdsModule_ProvideAdManagerFactory create(AdsModule module,
      Provider<Activity> activityProvider) {
    return new AdsModule_ProvideAdManagerFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so get never hands out null.
   * Nothing is cached here.
   */
  public static InterstitialAdManager provideAdManager(AdsModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager(activity));
  }
}
