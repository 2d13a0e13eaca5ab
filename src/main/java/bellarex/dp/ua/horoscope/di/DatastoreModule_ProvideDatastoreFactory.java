/*
 * Supplies SettingsDatastore. get takes a Context from contextProvider and passes it to the
 * module's provideDatastore through the static helper. The Context comes from the provider at call
 * time, not at construction time.
 */
package bellarex.dp.ua.horoscope.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.local.datastore.SettingsDatastore;

public final class DatastoreModule_ProvideDatastoreFactory implements Factory<SettingsDatastore> {
  private final DatastoreModule module;

  private final Provider<Context> contextProvider;

  public DatastoreModule_ProvideDatastoreFactory(DatastoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDatastore get() {
    return provideDatastore(module, contextProvider.get());
  }

  public static DatastoreModule_ProvideDatastoreFactory create(DatastoreModule module,
      Provider<Context> contextProvider) {
    return new DatastoreModule_ProvideDatastoreFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null datastore fails here with
   * NullPointerException.
   */
  public static SettingsDatastore provideDatastore(DatastoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatastore(context));
  }
}
