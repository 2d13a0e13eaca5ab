/*
 * Fills App's settingsRepository field. The create method wraps a provider, and injectMembers
 * pulls one repository from that provider and assigns it through the static
 * injectSettingsRepository.
 */
package bellarex.dp.ua.horoscope;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.repository.settings.SettingsRepository;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public App_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<App> create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new App_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is asked anew on each call, so the instance's lifetime follows how
    // SettingsRepository is bound.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(App instance,
      SettingsRepository settingsRepository) {
    // Direct assignment from another class requires the field to be non-private and visible in
    // this package.
    instance.settingsRepository = settingsRepository;
  }
}
