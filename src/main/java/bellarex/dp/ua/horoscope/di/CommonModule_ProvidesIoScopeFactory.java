/*
 * Builds the IO CoroutineScope from a CoroutineDispatcher. get first pulls a dispatcher from
 * dispatcherProvider, then passes it to the module's providesIoScope through the static helper.
 * The scope therefore depends on whatever the dispatcher binding yields.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CommonModule_ProvidesIoScopeFactory implements Factory<CoroutineScope> {
  private final CommonModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CommonModule_ProvidesIoScopeFactory(CommonModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesIoScope(module, dispatcherProvider.get());
  }

  public static CommonModule_ProvidesIoScopeFactory create(CommonModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CommonModule_ProvidesIoScopeFactory(module, dispatcherProvider);
  }

  /**
   * Every call re-runs the module method with the given dispatcher. A null scope is rejected with
   * NullPointerException.
   */
  public static CoroutineScope providesIoScope(CommonModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoScope(dispatcher));
  }
}
