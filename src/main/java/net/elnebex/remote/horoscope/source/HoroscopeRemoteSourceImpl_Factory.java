/*
 * Builds HoroscopeRemoteSourceImpl instances for Dagger injection. get pulls a HoroscopeApi from
 * the held provider and passes it to newInstance, which calls the constructor.
 */
package net.elnebex.remote.horoscope.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elnebex.remote.horoscope.HoroscopeApi;

public final class HoroscopeRemoteSourceImpl_Factory implements Factory<HoroscopeRemoteSourceImpl> {
  private final Provider<HoroscopeApi> horoscopeApiProvider;

  public HoroscopeRemoteSourceImpl_Factory(Provider<HoroscopeApi> horoscopeApiProvider) {
    this.horoscopeApiProvider = horoscopeApiProvider;
  }

  @Override
  public HoroscopeRemoteSourceImpl get() {
    // The provider is asked again on every get call. Whether each new instance shares one
    // HoroscopeApi therefore depends on how that provider is scoped.
    return newInstance(horoscopeApiProvider.get());
  }

  public static HoroscopeRemoteSourceImpl_Factory create(
      Provider<HoroscopeApi> horoscopeApiProvider) {
    return new HoroscopeRemoteSourceImpl_Factory(horoscopeApiProvider);
  }

  public static HoroscopeRemoteSourceImpl newInstance(HoroscopeApi horoscopeApi) {
    return new HoroscopeRemoteSourceImpl(horoscopeApi);
  }
}
