/*
 * Supplies Retrofit from an OkHttpClient and a Moshi instance, each resolved through its own
 * provider. get resolves the client first and then Moshi, and passes both to the module's
 * providesRetrofit through the static helper. The result is the input for the HoroscopeApi
 * binding.
 */
package bellarex.dp.ua.horoscope.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Takes both dependencies already resolved. A null Retrofit from the module throws
   * NullPointerException.
   */
  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, moshi));
  }
}
