/*
 * Supplies SignsDAO by fetching HoroDB from appDatabaseProvider and asking the module for the DAO.
 * get resolves the database each time it is called.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.local.db.HoroDB;
import net.elnebex.local.db.dao.SignsDAO;

public final class DatabaseModule_ProvideSignsDaoFactory implements Factory<SignsDAO> {
  private final DatabaseModule module;

  private final Provider<HoroDB> appDatabaseProvider;

  public DatabaseModule_ProvideSignsDaoFactory(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SignsDAO get() {
    return provideSignsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSignsDaoFactory create(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    return new DatabaseModule_ProvideSignsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Forwards to the module's provideSignsDao and throws NullPointerException if it returns null,
   * so injected SignsDAO references are non-null.
   */
  public static SignsDAO provideSignsDao(DatabaseModule instance, HoroDB appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignsDao(appDatabase));
  }
}
