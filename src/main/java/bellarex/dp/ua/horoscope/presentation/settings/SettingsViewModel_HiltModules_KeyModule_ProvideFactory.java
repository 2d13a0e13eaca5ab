/*
 * Supplies the String returned by SettingsViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory interface, failing with an exception when that call returns null.
 */
package bellarex.dp.ua.horoscope.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built when create() first loads this holder class, so the JVM's class
   * initialisation makes it thread-safe without a lock.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
