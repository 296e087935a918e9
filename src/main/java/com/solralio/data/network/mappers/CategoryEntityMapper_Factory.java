/*
 * Builds CategoryEntityMapper instances from a LanguagePersistent supplied through a Provider. The
 * factory only stores the provider, and the dependency is resolved when get() or provideInstance
 * runs. Each get() therefore asks the provider again and constructs a fresh mapper.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  /**
   * Held unresolved, so constructing the factory never touches LanguagePersistent.
   */
  private final Provider<LanguagePersistent> languagePersistentProvider;

  public CategoryEntityMapper_Factory(Provider<LanguagePersistent> languagePersistentProvider) {
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public CategoryEntityMapper get() {
    return provideInstance(languagePersistentProvider);
  }

  public static CategoryEntityMapper provideInstance(
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new CategoryEntityMapper(languagePersistentProvider.get());
  }

  public static CategoryEntityMapper_Factory create(
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new CategoryEntityMapper_Factory(languagePersistentProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the dependency.
   */
  public static CategoryEntityMapper newCategoryEntityMapper(LanguagePersistent languagePersistent) {
    return new CategoryEntityMapper(languagePersistent);
  }
}
