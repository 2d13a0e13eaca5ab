/*
 * Supplies ShapedPreferences by passing a Context from contextProvider to the module's
 * provideShared. Only the module and provider are kept, and each get repeats the lookup.
 */
package bellarex.dp.ua.horoscope.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.local.shared.ShapedPreferences;

public final class DatastoreModule_ProvideSharedFactory implements Factory<ShapedPreferences> {
  private final DatastoreModule module;

  private final Provider<Context> contextProvider;

  public DatastoreModule_ProvideSharedFactory(DatastoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShapedPreferences get() {
    return provideShared(module, contextProvider.get());
  }

  public static DatastoreModule_ProvideSharedFactory create(DatastoreModule module,
      Provider<Context> contextProvider) {
    return new DatastoreModule_ProvideSharedFactory(module, contextProvider);
  }

  /**
   * The module result is null-checked, so a null ShapedPreferences throws NullPointerException
   * rather than being injected.
   */
  public static ShapedPreferences provideShared(DatastoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShared(context));
  }
}
