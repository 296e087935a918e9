/*
 * Builds PlaceMapper objects for Dagger from a LocationMapper provider. get and provideInstance
 * read the provider once per call and wrap the result in a new PlaceMapper, while newPlaceMapper
 * accepts a LocationMapper directly.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceMapper_Factory implements Factory<PlaceMapper> {
  private final Provider<LocationMapper> locationMapperProvider;

  public PlaceMapper_Factory(Provider<LocationMapper> locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public PlaceMapper get() {
    return provideInstance(locationMapperProvider);
  }

  public static PlaceMapper provideInstance(Provider<LocationMapper> locationMapperProvider) {
    return new PlaceMapper(locationMapperProvider.get());
  }

  /**
   * Stores the provider without calling it, so no LocationMapper is requested until the first get.
   */
  public static PlaceMapper_Factory create(Provider<LocationMapper> locationMapperProvider) {
    return new PlaceMapper_Factory(locationMapperProvider);
  }

  public static PlaceMapper newPlaceMapper(LocationMapper locationMapper) {
    return new PlaceMapper(locationMapper);
  }
}
