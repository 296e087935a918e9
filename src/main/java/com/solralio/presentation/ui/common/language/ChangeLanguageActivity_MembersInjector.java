/*
 * Sets three fields on a ChangeLanguageActivity through BaseActivity_MembersInjector: the
 * preference store, a lazily resolved view-model factory and the language store. The providers are
 * held from construction, and each injectMembers call reads them afresh. Whether two injections
 * share one store therefore depends on the providers' own scoping.
 */
package com.solralio.presentation.ui.common.language;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeLanguageActivity_MembersInjector implements MembersInjector<ChangeLanguageActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ChangeLanguageActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  // Static entry point mirroring the constructor; it returns the injector behind the
  // MembersInjector interface.
  public static MembersInjector<ChangeLanguageActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ChangeLanguageActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageActivity instance) {
    // The preference store here and the language store below are fetched eagerly. The view-model
    // factory between them is wrapped, so it is resolved on the first get and then cached.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
