/*
 * Fills the view-model factory and language store fields of an AuthChangeLanguageFragment through
 * the static setters on BaseFragment_MembersInjector. The injector adds no field setter of its
 * own. It keeps the two providers passed at construction and reads them on each injectMembers
 * call.
 */
package com.solralio.presentation.ui.common.language;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthChangeLanguageFragment_MembersInjector implements MembersInjector<AuthChangeLanguageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public AuthChangeLanguageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<AuthChangeLanguageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new AuthChangeLanguageFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(AuthChangeLanguageFragment instance) {
    // DoubleCheck.lazy wraps the provider, so the factory is fetched only when the fragment first
    // asks for it, and later calls return that same value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store, by contrast, is fetched eagerly on each injection.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
