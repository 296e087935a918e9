/*
 * Builds GetLocationBranchDistanceUseCase instances for Dagger's dependency graph from a
 * LocationProducer and CommonBranchResources. The two providers are stored at construction and
 * read only when get() runs, which forwards them to provideInstance. create() is the static way to
 * obtain the factory, and newGetLocationBranchDistanceUseCase builds the use case directly from
 * objects already in hand, without providers.
 */
package com.solralio.domain.interactor.common;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.common.CommonBranchResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationBranchDistanceUseCase_Factory implements Factory<GetLocationBranchDistanceUseCase> {
  private final Provider<LocationProducer> producerProvider;

  private final Provider<CommonBranchResources> resourcesProvider;

  public GetLocationBranchDistanceUseCase_Factory(Provider<LocationProducer> producerProvider,
      Provider<CommonBranchResources> resourcesProvider) {
    this.producerProvider = producerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetLocationBranchDistanceUseCase get() {
    // Each call constructs a fresh use case; whether its dependencies are shared depends on what
    // the providers return.
    return provideInstance(producerProvider, resourcesProvider);
  }

  public static GetLocationBranchDistanceUseCase provideInstance(
      Provider<LocationProducer> producerProvider,
      Provider<CommonBranchResources> resourcesProvider) {
    // The producer is fetched before the resources because Java evaluates arguments left to right.
    return new GetLocationBranchDistanceUseCase(producerProvider.get(), resourcesProvider.get());
  }

  public static GetLocationBranchDistanceUseCase_Factory create(
      Provider<LocationProducer> producerProvider,
      Provider<CommonBranchResources> resourcesProvider) {
    return new GetLocationBranchDistanceUseCase_Factory(producerProvider, resourcesProvider);
  }

  public static GetLocationBranchDistanceUseCase newGetLocationBranchDistanceUseCase(
      LocationProducer producer, CommonBranchResources resources) {
    return new GetLocationBranchDistanceUseCase(producer, resources);
  }
}
