/*
 * Empty Dagger module that adds RemoteSourceModule to the graph by inclusion.
 */
package bellarex.dp.ua.horoscope.di;

@dagger.Module(includes = RemoteSourceModule.class)
public final class HiltWrapper_RemoteSourceModule {
}
