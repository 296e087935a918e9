/*
 * Creates OwnerOfferDetailViewModel instances from five dependencies, four interactors and an
 * offer update pipeline. The factory keeps one Provider per dependency; each get() call pulls a
 * current value from every provider and passes them to the view-model constructor in a fixed
 * order. create() builds the factory from providers, while newOwnerOfferDetailViewModel takes
 * already-resolved objects, so callers holding concrete instances can skip providers altogether.
 * No view model is cached here, so every get() yields a distinct one.
 */
package com.solralio.presentation.ui.owner.offers.detail;

import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor;
import com.solralio.core.domain.sharing.SharingInteractor;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerOfferDetailViewModel_Factory implements Factory<OwnerOfferDetailViewModel> {
  /**
   * Each provider field is matched to a constructor parameter purely by position in
   * provideInstance, so the five must stay in the same order everywhere they are passed.
   */
  private final Provider<OwnerBranchPreviewInteractor> ownerBranchesInteractorProvider;

  private final Provider<OwnerDetailsOfferInteractor> ownerOffersInteractorProvider;

  private final Provider<OwnerOfferCommentsInteractor> commentsInteractorProvider;

  private final Provider<OffersUpdatesEventPipelines> offerUpdateEventPipelinesProvider;

  private final Provider<SharingInteractor> sharingInteractorProvider;

  public OwnerOfferDetailViewModel_Factory(
      Provider<OwnerBranchPreviewInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerDetailsOfferInteractor> ownerOffersInteractorProvider,
      Provider<OwnerOfferCommentsInteractor> commentsInteractorProvider,
      Provider<OffersUpdatesEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    this.ownerBranchesInteractorProvider = ownerBranchesInteractorProvider;
    this.ownerOffersInteractorProvider = ownerOffersInteractorProvider;
    this.commentsInteractorProvider = commentsInteractorProvider;
    this.offerUpdateEventPipelinesProvider = offerUpdateEventPipelinesProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
  }

  @Override
  public OwnerOfferDetailViewModel get() {
    // Delegates to the static method so both construction paths share one rule.
    return provideInstance(ownerBranchesInteractorProvider, ownerOffersInteractorProvider, commentsInteractorProvider, offerUpdateEventPipelinesProvider, sharingInteractorProvider);
  }

  public static OwnerOfferDetailViewModel provideInstance(
      Provider<OwnerBranchPreviewInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerDetailsOfferInteractor> ownerOffersInteractorProvider,
      Provider<OwnerOfferCommentsInteractor> commentsInteractorProvider,
      Provider<OffersUpdatesEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    // Providers are read left to right; if any get() throws, the view model is not built and the
    // exception reaches the caller of get().
    return new OwnerOfferDetailViewModel(ownerBranchesInteractorProvider.get(), ownerOffersInteractorProvider.get(), commentsInteractorProvider.get(), offerUpdateEventPipelinesProvider.get(), sharingInteractorProvider.get());
  }

  public static OwnerOfferDetailViewModel_Factory create(
      Provider<OwnerBranchPreviewInteractor> ownerBranchesInteractorProvider,
      Provider<OwnerDetailsOfferInteractor> ownerOffersInteractorProvider,
      Provider<OwnerOfferCommentsInteractor> commentsInteractorProvider,
      Provider<OffersUpdatesEventPipelines> offerUpdateEventPipelinesProvider,
      Provider<SharingInteractor> sharingInteractorProvider) {
    // Only stores the providers; none is queried until get() is called.
    return new OwnerOfferDetailViewModel_Factory(ownerBranchesInteractorProvider, ownerOffersInteractorProvider, commentsInteractorProvider, offerUpdateEventPipelinesProvider, sharingInteractorProvider);
  }

  public static OwnerOfferDetailViewModel newOwnerOfferDetailViewModel(
      OwnerBranchPreviewInteractor ownerBranchesInteractor,
      OwnerDetailsOfferInteractor ownerOffersInteractor,
      OwnerOfferCommentsInteractor commentsInteractor,
      OffersUpdatesEventPipelines offerUpdateEventPipelines, SharingInteractor sharingInteractor) {
    // Bypasses the providers entirely, so each argument reaches the constructor exactly as given.
    return new OwnerOfferDetailViewModel(ownerBranchesInteractor, ownerOffersInteractor, commentsInteractor, offerUpdateEventPipelines, sharingInteractor);
  }
}
