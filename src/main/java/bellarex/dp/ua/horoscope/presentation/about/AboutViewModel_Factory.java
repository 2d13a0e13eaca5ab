/*
 * Builds AboutViewModel instances by drawing a HoroscopeRepository and a LocalProvider from two
 * providers and passing them to the view model's constructor. Each get() call yields a new view
 * model, while create only stores the providers.
 */
package bellarex.dp.ua.horoscope.presentation.about;

import dagger.internal.Factory;

import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider;

import javax.inject.Provider;

import net.elnebex.repository.horoscope.HoroscopeRepository;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<HoroscopeRepository> horoscopeRepositoryProvider;

  /**
   * Supplies a LocalProvider despite the field name; its value becomes the second constructor
   * argument.
   */
  private final Provider<LocalProvider> localeProvider;

  public AboutViewModel_Factory(Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<LocalProvider> localeProvider) {
    this.horoscopeRepositoryProvider = horoscopeRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(horoscopeRepositoryProvider.get(), localeProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<LocalProvider> localeProvider) {
    return new AboutViewModel_Factory(horoscopeRepositoryProvider, localeProvider);
  }

  /**
   * Lets callers build the view model from ready values and skip the providers. Argument order
   * must match the constructor: repository, then locale provider.
   */
  public static AboutViewModel newInstance(HoroscopeRepository horoscopeRepository,
      LocalProvider localeProvider) {
    return new AboutViewModel(horoscopeRepository, localeProvider);
  }
}
