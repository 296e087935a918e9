/*
 * Provides PlacesInteractorImpl objects to Dagger, combining a places API client, key resources,
 * system data and language persistence. The factory keeps four providers, and on each get() it
 * resolves one value from each and hands them to a new interactor. Nothing is cached here, so
 * repeated requests to this factory yield separate objects.
 */
package com.solralio.domain.interactor.places;

import com.solralio.core.domain.places.PlacesApiClient;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.KeyResources;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesInteractorImpl_Factory implements Factory<PlacesInteractorImpl> {
  private final Provider<PlacesApiClient> placesApiClientProvider;

  private final Provider<KeyResources> keyResourcesProvider;

  private final Provider<SystemData> systemDataProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * Only stores references, so a null provider passes here and surfaces as a NullPointerException
   * in provideInstance.
   */
  public PlacesInteractorImpl_Factory(Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider, Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.placesApiClientProvider = placesApiClientProvider;
    this.keyResourcesProvider = keyResourcesProvider;
    this.systemDataProvider = systemDataProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public PlacesInteractorImpl get() {
    return provideInstance(placesApiClientProvider, keyResourcesProvider, systemDataProvider, languagePersistentProvider);
  }

  public static PlacesInteractorImpl provideInstance(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider, Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Provider calls happen in parameter order, with placesApiClient first and languagePersistent
    // last, and the resulting values fill the constructor positions in the same order.
    return new PlacesInteractorImpl(placesApiClientProvider.get(), keyResourcesProvider.get(), systemDataProvider.get(), languagePersistentProvider.get());
  }

  public static PlacesInteractorImpl_Factory create(
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<KeyResources> keyResourcesProvider, Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Static entry that builds the factory itself, with no provider resolved yet.
    return new PlacesInteractorImpl_Factory(placesApiClientProvider, keyResourcesProvider, systemDataProvider, languagePersistentProvider);
  }

  public static PlacesInteractorImpl newPlacesInteractorImpl(PlacesApiClient placesApiClient,
      KeyResources keyResources, SystemData systemData,
      LanguagePersistent languagePersistent) {
    // Bypasses the providers for callers that already hold all four dependencies.
    return new PlacesInteractorImpl(placesApiClient, keyResources, systemData, languagePersistent);
  }
}
