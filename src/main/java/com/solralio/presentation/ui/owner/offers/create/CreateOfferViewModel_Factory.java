/*
 * Builds CreateOfferViewModel from three interactors, for offer creation, clients and branches,
 * each obtained through its own Provider. Instances come either from get(), which resolves all
 * three providers on every call, or from newCreateOfferViewModel when the caller already holds the
 * interactors. The factory keeps no state beyond the three providers.
 */
package com.solralio.presentation.ui.owner.offers.create;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOfferViewModel_Factory implements Factory<CreateOfferViewModel> {
  private final Provider<OwnerCreateOfferInteractor> offerInteractorProvider;

  private final Provider<OwnerClientsInteractor> clientsInteractorProvider;

  private final Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider;

  public CreateOfferViewModel_Factory(Provider<OwnerCreateOfferInteractor> offerInteractorProvider,
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    this.offerInteractorProvider = offerInteractorProvider;
    this.clientsInteractorProvider = clientsInteractorProvider;
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
  }

  @Override
  public CreateOfferViewModel get() {
    // Delegates to the static provideInstance, so the same construction path can be used without a
    // factory object.
    return provideInstance(offerInteractorProvider, clientsInteractorProvider, ownerBranchesInteractorProvider);
  }

  public static CreateOfferViewModel provideInstance(
      Provider<OwnerCreateOfferInteractor> offerInteractorProvider,
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    // Providers are resolved left to right in constructor argument order: offer, then clients,
    // then branches. An exception from one stops the later ones from being called.
    return new CreateOfferViewModel(offerInteractorProvider.get(), clientsInteractorProvider.get(), ownerBranchesInteractorProvider.get());
  }

  public static CreateOfferViewModel_Factory create(
      Provider<OwnerCreateOfferInteractor> offerInteractorProvider,
      Provider<OwnerClientsInteractor> clientsInteractorProvider,
      Provider<OwnerBranchesInteractor> ownerBranchesInteractorProvider) {
    return new CreateOfferViewModel_Factory(offerInteractorProvider, clientsInteractorProvider, ownerBranchesInteractorProvider);
  }

  /**
   * Takes interactors that are already built; no providers are touched.
   */
  public static CreateOfferViewModel newCreateOfferViewModel(
      OwnerCreateOfferInteractor offerInteractor, OwnerClientsInteractor clientsInteractor,
      OwnerBranchesInteractor ownerBranchesInteractor) {
    return new CreateOfferViewModel(offerInteractor, clientsInteractor, ownerBranchesInteractor);
  }
}
