/*
 * Creates TagsInteractorImpl objects for Dagger from an owner API provider and a language
 * persistence provider, reading each once per get() call and returning a new interactor every
 * time.
 */
package com.solralio.domain.interactor.owner.tags;

import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsInteractorImpl_Factory implements Factory<TagsInteractorImpl> {
  private final Provider<OwnerApi> ownerApiProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public TagsInteractorImpl_Factory(Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.ownerApiProvider = ownerApiProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public TagsInteractorImpl get() {
    return provideInstance(ownerApiProvider, languagePersistentProvider);
  }

  public static TagsInteractorImpl provideInstance(Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // The owner API is resolved before language persistence, so a failure in the first leaves the
    // second unrequested.
    return new TagsInteractorImpl(ownerApiProvider.get(), languagePersistentProvider.get());
  }

  public static TagsInteractorImpl_Factory create(Provider<OwnerApi> ownerApiProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Stores the two providers unchanged, and no lookup happens at this point.
    return new TagsInteractorImpl_Factory(ownerApiProvider, languagePersistentProvider);
  }

  public static TagsInteractorImpl newTagsInteractorImpl(OwnerApi ownerApi,
      LanguagePersistent languagePersistent) {
    // Takes resolved values directly and builds the interactor with no provider involved.
    return new TagsInteractorImpl(ownerApi, languagePersistent);
  }
}
