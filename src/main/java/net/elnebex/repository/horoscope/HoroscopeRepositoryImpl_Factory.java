/*
 * Supplies HoroscopeRepositoryImpl instances to Dagger, holding one provider per constructor
 * dependency: a remote source and three DAOs. get resolves all four providers and hands the
 * results to newInstance, which calls the constructor directly. create is the static route to
 * build the factory from the same four providers.
 */
package net.elnebex.repository.horoscope;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elnebex.local.db.dao.AboutDAO;
import net.elnebex.local.db.dao.ComputeDAO;
import net.elnebex.local.db.dao.SignsDAO;
import net.elnebex.remote.horoscope.source.HoroscopeRemoteSource;

public final class HoroscopeRepositoryImpl_Factory implements Factory<HoroscopeRepositoryImpl> {
  private final Provider<HoroscopeRemoteSource> remoteSourceProvider;

  private final Provider<SignsDAO> signsDAOProvider;

  private final Provider<ComputeDAO> computeDAOProvider;

  private final Provider<AboutDAO> aboutDAOProvider;

  public HoroscopeRepositoryImpl_Factory(Provider<HoroscopeRemoteSource> remoteSourceProvider,
      Provider<SignsDAO> signsDAOProvider, Provider<ComputeDAO> computeDAOProvider,
      Provider<AboutDAO> aboutDAOProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.signsDAOProvider = signsDAOProvider;
    this.computeDAOProvider = computeDAOProvider;
    this.aboutDAOProvider = aboutDAOProvider;
  }

  @Override
  public HoroscopeRepositoryImpl get() {
    // Providers are resolved left to right in constructor parameter order. Every get call asks
    // each provider again and builds a new repository, so any sharing of DAOs or the remote source
    // comes only from how those providers are scoped.
    return newInstance(remoteSourceProvider.get(), signsDAOProvider.get(), computeDAOProvider.get(), aboutDAOProvider.get());
  }

  public static HoroscopeRepositoryImpl_Factory create(
      Provider<HoroscopeRemoteSource> remoteSourceProvider, Provider<SignsDAO> signsDAOProvider,
      Provider<ComputeDAO> computeDAOProvider, Provider<AboutDAO> aboutDAOProvider) {
    return new HoroscopeRepositoryImpl_Factory(remoteSourceProvider, signsDAOProvider, computeDAOProvider, aboutDAOProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository without going through
   * providers.
   */
  public static HoroscopeRepositoryImpl newInstance(HoroscopeRemoteSource remoteSource,
      SignsDAO signsDAO, ComputeDAO computeDAO, AboutDAO aboutDAO) {
    return new HoroscopeRepositoryImpl(remoteSource, signsDAO, computeDAO, aboutDAO);
  }
}
