/*
 * Builds HoroscopeViewModel instances from three dependencies: a HoroscopeRepository, a
 * LocalProvider and a TimeZoneProvider, each drawn from its own Provider. get() fetches all three
 * in declaration order and hands them to newInstance, which calls the constructor. create only
 * wires the providers.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope;

import dagger.internal.Factory;

import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider;
import bellarex.dp.ua.horoscope.providers.timezoneprovider.TimeZoneProvider;

import javax.inject.Provider;

import net.elnebex.repository.horoscope.HoroscopeRepository;

public final class HoroscopeViewModel_Factory implements Factory<HoroscopeViewModel> {
  private final Provider<HoroscopeRepository> horoscopeRepositoryProvider;

  private final Provider<LocalProvider> localeProvider;

  /**
   * Supplies the time-zone source that becomes the third constructor argument.
   */
  private final Provider<TimeZoneProvider> timeZoneProvider;

  public HoroscopeViewModel_Factory(Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<LocalProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    this.horoscopeRepositoryProvider = horoscopeRepositoryProvider;
    this.localeProvider = localeProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  /**
   * Every call returns a new view model; whether its dependencies are shared depends on what each
   * provider returns.
   */
  @Override
  public HoroscopeViewModel get() {
    return newInstance(horoscopeRepositoryProvider.get(), localeProvider.get(), timeZoneProvider.get());
  }

  public static HoroscopeViewModel_Factory create(
      Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<LocalProvider> localeProvider, Provider<TimeZoneProvider> timeZoneProvider) {
    return new HoroscopeViewModel_Factory(horoscopeRepositoryProvider, localeProvider, timeZoneProvider);
  }

  /**
   * Argument order must match the HoroscopeViewModel constructor: repository, locale provider,
   * time zone provider.
   */
  public static HoroscopeViewModel newInstance(HoroscopeRepository horoscopeRepository,
      LocalProvider localeProvider, TimeZoneProvider timeZoneProvider) {
    return new HoroscopeViewModel(horoscopeRepository, localeProvider, timeZoneProvider);
  }
}
