/*
 * Supplies a BottomNavListener for injection by handing the current Activity from activityProvider
 * to the module's provideNavBarListener. The activity is fetched afresh on every get, and the
 * result is not stored in this factory.
 */
package bellarex.dp.ua.horoscope.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.droidutils.activity.BottomNavListener;

public final class AdsModule_ProvideNavBarListenerFactory implements Factory<BottomNavListener> {
  private final AdsModule module;

  private final Provider<Activity> activityProvider;

  public AdsModule_ProvideNavBarListenerFactory(AdsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BottomNavListener get() {
    return provideNavBarListener(module, activityProvider.get());
  }

  public static AdsModule_ProvideNavBarListenerFactory create(AdsModule module,
      Provider<Activity> activityProvider) {
    return new AdsModule_ProvideNavBarListenerFactory(module, activityProvider);
  }

  /**
   * Wraps the module call in a null check, so a null listener fails at injection time instead of
   * at its first use.
   */
  public static BottomNavListener provideNavBarListener(AdsModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavBarListener(activity));
  }
}
