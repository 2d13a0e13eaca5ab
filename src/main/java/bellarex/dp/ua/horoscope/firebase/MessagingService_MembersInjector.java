/*
 * Fills the settingsRepository field of an already-built MessagingService. It takes the value from
 * a Provider and writes it straight into the field.
 */
package bellarex.dp.ua.horoscope.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elnebex.repository.settings.SettingsRepository;

public final class MessagingService_MembersInjector
    implements MembersInjector<MessagingService> {
  /**
   * get() is called once per injectMembers call, so whether services share one repository depends
   * on what this provider returns.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MessagingService_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MessagingService_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static, so callers holding a repository can assign it without a Provider. It writes the field
   * directly, so the field must be reachable from this package.
   */
  public static void injectSettingsRepository(MessagingService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
