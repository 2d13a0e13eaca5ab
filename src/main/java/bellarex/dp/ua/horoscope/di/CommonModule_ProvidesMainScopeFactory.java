/*
 * Builds the main CoroutineScope from the dispatcher given by dispatcherProvider. get fetches the
 * dispatcher before calling the module, so that dispatcher binding must resolve first. This class
 * does not cache the scope it returns.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CommonModule_ProvidesMainScopeFactory implements Factory<CoroutineScope> {
  private final CommonModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CommonModule_ProvidesMainScopeFactory(CommonModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesMainScope(module, dispatcherProvider.get());
  }

  public static CommonModule_ProvidesMainScopeFactory create(CommonModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CommonModule_ProvidesMainScopeFactory(module, dispatcherProvider);
  }

  /**
   * Calls providesMainScope on the module with the dispatcher and checks the result, throwing
   * NullPointerException if it is null.
   */
  public static CoroutineScope providesMainScope(CommonModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainScope(dispatcher));
  }
}
