/*
 * Supplies HoroscopeApi by asking the module to build it from a Retrofit instance. get resolves
 * Retrofit through retrofitProvider, so this binding depends on the Retrofit binding below it in
 * the chain.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.remote.horoscope.HoroscopeApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHoroscopeApiFactory implements Factory<HoroscopeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHoroscopeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HoroscopeApi get() {
    return provideHoroscopeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHoroscopeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHoroscopeApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with the given Retrofit and throws NullPointerException if the resulting API
   * object is null.
   */
  public static HoroscopeApi provideHoroscopeApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoroscopeApi(retrofit));
  }
}
