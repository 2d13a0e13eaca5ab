/*
 * Empty Dagger module that adds RepositoryModule to the graph by inclusion.
 */
package bellarex.dp.ua.horoscope.di;

@dagger.Module(includes = RepositoryModule.class)
public final class HiltWrapper_RepositoryModule {
}
