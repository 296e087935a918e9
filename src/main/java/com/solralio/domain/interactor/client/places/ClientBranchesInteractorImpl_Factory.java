/*
 * Builds ClientBranchesInteractorImpl objects from four providers: SystemPermission,
 * LocationProducer, ClientBranchesApiClient and GetLocationBranchDistanceUseCase. The constructor
 * or create stores the providers. Each get call goes through provideInstance, which takes one
 * value from every provider and passes them by position to the interactor constructor.
 * newClientBranchesInteractorImpl takes the four dependencies directly and needs no providers.
 */
package com.solralio.domain.interactor.client.places;

import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.client.branches.ClientBranchesApiClient;
import com.solralio.core.system.SystemPermission;
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBranchesInteractorImpl_Factory implements Factory<ClientBranchesInteractorImpl> {
  /**
   * Providers are kept unresolved, so nothing is fetched at construction time; every get call asks
   * each provider again.
   */
  private final Provider<SystemPermission> permissionProvider;

  private final Provider<LocationProducer> producerProvider;

  private final Provider<ClientBranchesApiClient> clientProvider;

  private final Provider<GetLocationBranchDistanceUseCase> glbducProvider;

  public ClientBranchesInteractorImpl_Factory(
      Provider<SystemPermission> permissionProvider,
      Provider<LocationProducer> producerProvider,
      Provider<ClientBranchesApiClient> clientProvider,
      Provider<GetLocationBranchDistanceUseCase> glbducProvider) {
    this.permissionProvider = permissionProvider;
    this.producerProvider = producerProvider;
    this.clientProvider = clientProvider;
    this.glbducProvider = glbducProvider;
  }

  @Override
  public ClientBranchesInteractorImpl get() {
    // Each call yields a distinct interactor because provideInstance always uses new; whether the
    // dependencies inside are shared is decided by the providers, not here.
    return provideInstance(permissionProvider, producerProvider, clientProvider, glbducProvider);
  }

  public static ClientBranchesInteractorImpl provideInstance(
      Provider<SystemPermission> permissionProvider,
      Provider<LocationProducer> producerProvider,
      Provider<ClientBranchesApiClient> clientProvider,
      Provider<GetLocationBranchDistanceUseCase> glbducProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // permission, producer, client, glbduc; this order has to match the interactor constructor's
    // parameter order.
    return new ClientBranchesInteractorImpl(permissionProvider.get(), producerProvider.get(), clientProvider.get(), glbducProvider.get());
  }

  public static ClientBranchesInteractorImpl_Factory create(
      Provider<SystemPermission> permissionProvider,
      Provider<LocationProducer> producerProvider,
      Provider<ClientBranchesApiClient> clientProvider,
      Provider<GetLocationBranchDistanceUseCase> glbducProvider) {
    return new ClientBranchesInteractorImpl_Factory(permissionProvider, producerProvider, clientProvider, glbducProvider);
  }

  public static ClientBranchesInteractorImpl newClientBranchesInteractorImpl(
      SystemPermission permission,
      LocationProducer producer,
      ClientBranchesApiClient client,
      GetLocationBranchDistanceUseCase glbduc) {
    return new ClientBranchesInteractorImpl(permission, producer, client, glbduc);
  }
}
