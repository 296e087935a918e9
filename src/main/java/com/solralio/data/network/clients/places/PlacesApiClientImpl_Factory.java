/*
 * Builds PlacesApiClientImpl objects for Dagger from a places service and two mappers, PlaceMapper
 * and LocationMapper. The providers are stored at construction and resolved only inside
 * provideInstance, which get calls each time, so every get yields a new client.
 */
package com.solralio.data.network.clients.places;

import com.solralio.data.network.mappers.LocationMapper;
import com.solralio.data.network.mappers.PlaceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesApiClientImpl_Factory implements Factory<PlacesApiClientImpl> {
  // Held as a provider, so the service is fetched on each get rather than when the factory is
  // created.
  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<PlaceMapper> placeMapperProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  public PlacesApiClientImpl_Factory(Provider<PlacesService> placesServiceProvider,
      Provider<PlaceMapper> placeMapperProvider, Provider<LocationMapper> locationMapperProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public PlacesApiClientImpl get() {
    return provideInstance(placesServiceProvider, placeMapperProvider, locationMapperProvider);
  }

  // Java evaluates arguments left to right, so the places service is requested first, then the
  // place mapper, then the location mapper; an exception from any of them means no client is
  // built.
  public static PlacesApiClientImpl provideInstance(Provider<PlacesService> placesServiceProvider,
      Provider<PlaceMapper> placeMapperProvider, Provider<LocationMapper> locationMapperProvider) {
    return new PlacesApiClientImpl(placesServiceProvider.get(), placeMapperProvider.get(), locationMapperProvider.get());
  }

  // Wraps the providers without calling any of them.
  public static PlacesApiClientImpl_Factory create(Provider<PlacesService> placesServiceProvider,
      Provider<PlaceMapper> placeMapperProvider, Provider<LocationMapper> locationMapperProvider) {
    return new PlacesApiClientImpl_Factory(placesServiceProvider, placeMapperProvider, locationMapperProvider);
  }

  // Makes the same constructor call with dependencies that are already resolved, so no provider is
  // used.
  public static PlacesApiClientImpl newPlacesApiClientImpl(PlacesService placesService,
      PlaceMapper placeMapper, LocationMapper locationMapper) {
    return new PlacesApiClientImpl(placesService, placeMapper, locationMapper);
  }
}
