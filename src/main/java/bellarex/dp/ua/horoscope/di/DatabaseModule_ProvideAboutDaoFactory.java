/*
 * Supplies AboutDAO by asking the module to take it from a HoroDB instance. get resolves the
 * database through appDatabaseProvider and then passes it to the static provideAboutDao, which
 * null-checks the result.
 */
package bellarex.dp.ua.horoscope.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elnebex.local.db.HoroDB;
import net.elnebex.local.db.dao.AboutDAO;

public final class DatabaseModule_ProvideAboutDaoFactory implements Factory<AboutDAO> {
  private final DatabaseModule module;

  private final Provider<HoroDB> appDatabaseProvider;

  public DatabaseModule_ProvideAboutDaoFactory(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AboutDAO get() {
    return provideAboutDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAboutDaoFactory create(DatabaseModule module,
      Provider<HoroDB> appDatabaseProvider) {
    return new DatabaseModule_ProvideAboutDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Useful when a HoroDB is already at hand. A null DAO from the module throws
   * NullPointerException.
   */
  public static AboutDAO provideAboutDao(DatabaseModule instance, HoroDB appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutDao(appDatabase));
  }
}
