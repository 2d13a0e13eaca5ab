/*
 * Supplies OkHttpClient by passing an HttpLoggingInterceptor from loggerInterceptorProvider to the
 * module's providesOkHttpClient. This links the interceptor binding to the Retrofit binding, which
 * consumes the client. The interceptor is resolved on each get.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, loggerInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, loggerInterceptorProvider);
  }

  /**
   * Forwards the interceptor to the module and null-checks the client, so a module that returns
   * null fails with NullPointerException at this point.
   */
  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(loggerInterceptor));
  }
}
