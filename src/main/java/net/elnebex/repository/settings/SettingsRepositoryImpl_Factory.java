/*
 * Supplies SettingsRepositoryImpl instances to Dagger from two providers, a
 * LocalSettingsSourceImpl and a ShapedPreferences. get resolves both and passes them to
 * newInstance, which invokes the constructor. create builds the factory from the same two
 * providers.
 */
package net.elnebex.repository.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elnebex.local.datastore.settings.LocalSettingsSourceImpl;
import net.elnebex.local.shared.ShapedPreferences;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  /**
   * Typed to the concrete LocalSettingsSourceImpl class rather than an interface, so the injection
   * graph must be able to provide that class itself.
   */
  private final Provider<LocalSettingsSourceImpl> localSettingsSourceImplProvider;

  private final Provider<ShapedPreferences> preferencesProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<LocalSettingsSourceImpl> localSettingsSourceImplProvider,
      Provider<ShapedPreferences> preferencesProvider) {
    this.localSettingsSourceImplProvider = localSettingsSourceImplProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call queries both providers anew and constructs a separate repository.
    return newInstance(localSettingsSourceImplProvider.get(), preferencesProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<LocalSettingsSourceImpl> localSettingsSourceImplProvider,
      Provider<ShapedPreferences> preferencesProvider) {
    return new SettingsRepositoryImpl_Factory(localSettingsSourceImplProvider, preferencesProvider);
  }

  public static SettingsRepositoryImpl newInstance(
      LocalSettingsSourceImpl localSettingsSourceImpl, ShapedPreferences preferences) {
    return new SettingsRepositoryImpl(localSettingsSourceImpl, preferences);
  }
}
