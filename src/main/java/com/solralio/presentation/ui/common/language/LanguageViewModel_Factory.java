/*
 * Builds LanguageViewModel instances from a language store provider. get and the static
 * provideInstance pull a fresh store from the provider on every call and construct a new view
 * model. newLanguageViewModel instead takes a store the caller has already resolved.
 */
package com.solralio.presentation.ui.common.language;

import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguagePersistent> languagePersistentProvider;

  public LanguageViewModel_Factory(Provider<LanguagePersistent> languagePersistentProvider) {
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public LanguageViewModel get() {
    return provideInstance(languagePersistentProvider);
  }

  public static LanguageViewModel provideInstance(
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Nothing is cached, so two get calls yield two distinct view models.
    return new LanguageViewModel(languagePersistentProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new LanguageViewModel_Factory(languagePersistentProvider);
  }

  public static LanguageViewModel newLanguageViewModel(LanguagePersistent languagePersistent) {
    return new LanguageViewModel(languagePersistent);
  }
}
