/*
 * Builds GalleryAdapter instances for Dagger, each one wrapping the App that the supplied provider
 * returns at call time.
 */
package com.solralio.presentation.ui.owner.branches.gallery;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAdapter_Factory implements Factory<GalleryAdapter> {
  private final Provider<App> appProvider;

  public GalleryAdapter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GalleryAdapter get() {
    // Each call asks appProvider for an App and returns a new adapter, because nothing is cached
    // here, so two calls give two adapters.
    return provideInstance(appProvider);
  }

  public static GalleryAdapter provideInstance(Provider<App> appProvider) {
    return new GalleryAdapter(appProvider.get());
  }

  public static GalleryAdapter_Factory create(Provider<App> appProvider) {
    return new GalleryAdapter_Factory(appProvider);
  }

  public static GalleryAdapter newGalleryAdapter(App app) {
    return new GalleryAdapter(app);
  }
}
