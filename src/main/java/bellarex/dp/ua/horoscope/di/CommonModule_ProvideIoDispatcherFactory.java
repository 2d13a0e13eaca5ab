/*
 * Hands out the module's IO CoroutineDispatcher. get needs no inputs and delegates straight to the
 * static provideIoDispatcher.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CommonModule module;

  public CommonModule_ProvideIoDispatcherFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static CommonModule_ProvideIoDispatcherFactory create(CommonModule module) {
    return new CommonModule_ProvideIoDispatcherFactory(module);
  }

  /**
   * A null dispatcher from the module is rejected with NullPointerException.
   */
  public static CoroutineDispatcher provideIoDispatcher(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
