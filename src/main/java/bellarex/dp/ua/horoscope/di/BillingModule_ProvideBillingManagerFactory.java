/*
 * Supplies a BillingManager for injection. get reads the Application from its provider and passes
 * it to the module's provideBillingManager through the static helper. create and the constructor
 * only store the module and the provider, and no work happens until get.
 */
package bellarex.dp.ua.horoscope.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.billing.manager.BillingManager;

public final class BillingModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final BillingModule module;

  private final Provider<Application> applicationProvider;

  public BillingModule_ProvideBillingManagerFactory(BillingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(module, applicationProvider.get());
  }

  public static BillingModule_ProvideBillingManagerFactory create(BillingModule module,
      Provider<Application> applicationProvider) {
    return new BillingModule_ProvideBillingManagerFactory(module, applicationProvider);
  }

  /**
   * The static form lets the module method be called with an Application already in hand. A null
   * return throws NullPointerException.
   */
  public static BillingManager provideBillingManager(BillingModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(application));
  }
}
