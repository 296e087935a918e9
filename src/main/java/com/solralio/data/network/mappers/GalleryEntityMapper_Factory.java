/*
 * Supplies GalleryEntityMapper, one of the collaborators CompanyBranchDetailMapper_Factory
 * resolves. It has no dependencies, so a single static factory is reused and each get() builds a
 * new mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class GalleryEntityMapper_Factory implements Factory<GalleryEntityMapper> {
  private static final GalleryEntityMapper_Factory INSTANCE = new GalleryEntityMapper_Factory();

  @Override
  public GalleryEntityMapper get() {
    return provideInstance();
  }

  public static GalleryEntityMapper provideInstance() {
    return new GalleryEntityMapper();
  }

  public static GalleryEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static GalleryEntityMapper newGalleryEntityMapper() {
    return new GalleryEntityMapper();
  }
}
