/*
 * Creates LocalProviderImpl objects, which need no dependencies. create returns one shared factory
 * from a holder class, while get and newInstance build a new object on each call.
 */
package bellarex.dp.ua.horoscope.providers.localprovider;

import dagger.internal.Factory;

public final class LocalProviderImpl_Factory implements Factory<LocalProviderImpl> {
  @Override
  public LocalProviderImpl get() {
    return newInstance();
  }

  public static LocalProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalProviderImpl newInstance() {
    return new LocalProviderImpl();
  }

  private static final class InstanceHolder {
    private static final LocalProviderImpl_Factory INSTANCE = new LocalProviderImpl_Factory();
  }
}
