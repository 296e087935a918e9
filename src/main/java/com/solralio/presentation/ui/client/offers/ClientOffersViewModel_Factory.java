/*
 * Creates ClientOffersViewModel objects that need only a ClientOffersInteractor. get and
 * provideInstance resolve the provider and construct a new view model each time, create wraps a
 * provider without resolving it, and newClientOffersViewModel takes an interactor directly.
 */
package com.solralio.presentation.ui.client.offers;

import com.solralio.core.domain.client.offers.ClientOffersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientOffersViewModel_Factory implements Factory<ClientOffersViewModel> {
  private final Provider<ClientOffersInteractor> clientOffersInteractorProvider;

  public ClientOffersViewModel_Factory(
      Provider<ClientOffersInteractor> clientOffersInteractorProvider) {
    this.clientOffersInteractorProvider = clientOffersInteractorProvider;
  }

  @Override
  public ClientOffersViewModel get() {
    // Delegating keeps a single construction path shared by get and the static provideInstance.
    return provideInstance(clientOffersInteractorProvider);
  }

  public static ClientOffersViewModel provideInstance(
      Provider<ClientOffersInteractor> clientOffersInteractorProvider) {
    return new ClientOffersViewModel(clientOffersInteractorProvider.get());
  }

  public static ClientOffersViewModel_Factory create(
      Provider<ClientOffersInteractor> clientOffersInteractorProvider) {
    return new ClientOffersViewModel_Factory(clientOffersInteractorProvider);
  }

  public static ClientOffersViewModel newClientOffersViewModel(
      ClientOffersInteractor clientOffersInteractor) {
    // Used where the interactor is already at hand; no provider is touched.
    return new ClientOffersViewModel(clientOffersInteractor);
  }
}
