/*
 * Dagger factory that builds a new CommentsResourcesImpl on each get, from the App its provider
 * returns at that moment. create wraps a provider, and newCommentsResourcesImpl skips providers
 * when an App is already at hand.
 */
package com.solralio.data.common;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsResourcesImpl_Factory implements Factory<CommentsResourcesImpl> {
  private final Provider<App> appProvider;

  public CommentsResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CommentsResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static CommentsResourcesImpl provideInstance(Provider<App> appProvider) {
    // The provider is asked again on every call, so nothing is kept here between calls.
    return new CommentsResourcesImpl(appProvider.get());
  }

  public static CommentsResourcesImpl_Factory create(Provider<App> appProvider) {
    return new CommentsResourcesImpl_Factory(appProvider);
  }

  public static CommentsResourcesImpl newCommentsResourcesImpl(App app) {
    return new CommentsResourcesImpl(app);
  }
}
