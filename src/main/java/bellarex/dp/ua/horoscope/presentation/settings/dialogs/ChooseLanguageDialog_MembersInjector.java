/*
 * Supplies a ChooseLanguageDialog with its LocalProvider dependency. injectMembers wraps the
 * provider in DoubleCheck.lazy, so the dialog holds a Lazy that builds the LocalProvider on its
 * first get() and returns the same object on later calls. The static setter assigns that field
 * directly and can also be called on its own.
 */
package bellarex.dp.ua.horoscope.presentation.settings.dialogs;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import bellarex.dp.ua.horoscope.providers.localprovider.LocalProvider;

import javax.inject.Provider;

public final class ChooseLanguageDialog_MembersInjector implements MembersInjector<ChooseLanguageDialog> {
  private final Provider<LocalProvider> localProvider;

  public ChooseLanguageDialog_MembersInjector(Provider<LocalProvider> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<ChooseLanguageDialog> create(
      Provider<LocalProvider> localProvider) {
    return new ChooseLanguageDialog_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageDialog instance) {
    injectLocalProvider(instance, DoubleCheck.lazy(localProvider));
  }

  public static void injectLocalProvider(ChooseLanguageDialog instance,
      Lazy<LocalProvider> localProvider) {
    instance.localProvider = localProvider;
  }
}
