/*
 * Creates TimeZoneProviderImpl objects, which need no dependencies. create always returns one
 * shared factory held in a holder class, while get and newInstance construct a new object on every
 * call.
 */
package bellarex.dp.ua.horoscope.providers.timezoneprovider;

import dagger.internal.Factory;

public final class TimeZoneProviderImpl_Factory implements Factory<TimeZoneProviderImpl> {
  @Override
  public TimeZoneProviderImpl get() {
    return newInstance();
  }

  public static TimeZoneProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneProviderImpl newInstance() {
    return new TimeZoneProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TimeZoneProviderImpl_Factory INSTANCE = new TimeZoneProviderImpl_Factory();
  }
}
