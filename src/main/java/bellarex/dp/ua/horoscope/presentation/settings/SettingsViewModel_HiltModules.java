/*
 * Registers SettingsViewModel with Hilt's ViewModel map under its fully qualified class name.
 * KeyModule adds that name to the key set, and BindsModule binds the class into the map under the
 * same string key. The two strings must match exactly, or the key set and the map disagree about
 * this ViewModel.
 */
package bellarex.dp.ua.horoscope.presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("bellarex.dp.ua.horoscope.presentation.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
