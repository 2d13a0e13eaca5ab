/*
 * Exposes the HoroscopeViewModel key string as a Dagger Factory, backed by one shared instance
 * that delegates to KeyModule.provide.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; the module returns a literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(HoroscopeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single INSTANCE lazily the first time create is called, made thread-safe by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
