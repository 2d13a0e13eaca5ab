/*
 * Hands out the module's MainCoroutineDispatcher. Like its IO counterpart, it takes no
 * dependencies and just forwards to the module.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CommonModule_ProvideMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  private final CommonModule module;

  public CommonModule_ProvideMainDispatcherFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public MainCoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static CommonModule_ProvideMainDispatcherFactory create(CommonModule module) {
    return new CommonModule_ProvideMainDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into an immediate
   * NullPointerException.
   */
  public static MainCoroutineDispatcher provideMainDispatcher(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
