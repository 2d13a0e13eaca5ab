/*
 * Registers HoroscopeViewModel with Hilt's view-model lookup under its fully qualified class name.
 * It pairs a map binding of the instance with a key-set entry of the same string.
 */
package bellarex.dp.ua.horoscope.presentation.horoscope;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HoroscopeViewModel_HiltModules {
  private HoroscopeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("bellarex.dp.ua.horoscope.presentation.horoscope.HoroscopeViewModel")
    public abstract ViewModel binds(HoroscopeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule, or the key set and the map disagree.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "bellarex.dp.ua.horoscope.presentation.horoscope.HoroscopeViewModel";
    }
  }
}
