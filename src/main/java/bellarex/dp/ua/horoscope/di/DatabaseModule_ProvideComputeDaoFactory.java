/*
 * Supplies ComputeDAO from the HoroDB database. get resolves the database through its provider,
 * and the static provideComputeDao asks the module for the DAO and rejects a null result.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.local.db.HoroDB;
import net.elnebex.local.db.dao.ComputeDAO;

public final class DatabaseModule_ProvideComputeDaoFactory implements Factory<ComputeDAO> {
  private final DatabaseModule module;

  private final Provider<HoroDB> appDatabaseProvider;

  public DatabaseModule_ProvideComputeDaoFactory(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ComputeDAO get() {
    return provideComputeDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideComputeDaoFactory create(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    return new DatabaseModule_ProvideComputeDaoFactory(module, appDatabaseProvider);
  }

  /**
   * The module call receives the database directly. Nothing here stores the DAO, so caching
   * depends on the database and module.
   */
  public static ComputeDAO provideComputeDao(DatabaseModule instance, HoroDB appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideComputeDao(appDatabase));
  }
}
