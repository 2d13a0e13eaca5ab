/*
 * Supplies the HttpLoggingInterceptor that feeds the OkHttpClient factory. It has no inputs, and
 * get forwards to the module through the static helper.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggerInterceptor(module);
  }

  public static NetworkModule_ProvideLoggerInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerInterceptorFactory(module);
  }

  /**
   * A null interceptor from the module is rejected here with NullPointerException.
   */
  public static HttpLoggingInterceptor provideLoggerInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerInterceptor());
  }
}
