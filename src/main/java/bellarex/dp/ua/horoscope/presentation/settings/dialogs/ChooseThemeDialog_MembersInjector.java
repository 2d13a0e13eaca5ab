/*
 * Supplies a ChooseThemeDialog with a SettingsRepository. create stores the provider.
 * injectMembers fetches the repository at injection time rather than lazily and passes it to the
 * static setter. That setter writes the dialog's settingsRepository field directly, so the field
 * must be visible from this package.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.repository.settings.SettingsRepository;

public final class ChooseThemeDialog_MembersInjector implements MembersInjector<ChooseThemeDialog> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChooseThemeDialog_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<ChooseThemeDialog> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChooseThemeDialog_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseThemeDialog instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(ChooseThemeDialog instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
