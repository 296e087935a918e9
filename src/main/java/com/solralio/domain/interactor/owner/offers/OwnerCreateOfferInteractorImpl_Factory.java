/*
 * Supplies OwnerCreateOfferInteractorImpl to Dagger from six providers: offer resources, the owner
 * offer API client, offer update pipelines, system data, a validator and language persistence. The
 * providers are held unchanged in final fields; every get() resolves each of them once, in
 * constructor order, and returns a new interactor. create() produces the factory from providers,
 * and newOwnerCreateOfferInteractorImpl builds directly from resolved values. Nothing is memoized
 * here, so whether interactors share dependencies is decided by how the providers themselves are
 * bound.
 */
package com.solralio.domain.interactor.owner.offers;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;
import com.solralio.core.resources.OfferResources;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerCreateOfferInteractorImpl_Factory
    implements Factory<OwnerCreateOfferInteractorImpl> {
  private final Provider<OfferResources> resourcesProvider;

  private final Provider<OwnerOfferApiClient> clientProvider;

  private final Provider<OffersUpdatesEventPipelines> pipelinesProvider;

  /**
   * Holds the SystemData provider; it sits fourth, between the pipelines and the validator,
   * matching the interactor constructor's parameter order.
   */
  private final Provider<SystemData> dataProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Holds the LanguagePersistent provider, whose value is passed last to the interactor.
   */
  private final Provider<LanguagePersistent> persistentProvider;

  public OwnerCreateOfferInteractorImpl_Factory(Provider<OfferResources> resourcesProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider, Provider<SystemData> dataProvider, 
      Provider<Validator> validatorProvider, Provider<LanguagePersistent> persistentProvider) {
    this.resourcesProvider = resourcesProvider;
    this.clientProvider = clientProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.dataProvider = dataProvider;
    this.validatorProvider = validatorProvider;
    this.persistentProvider = persistentProvider;
  }

  @Override
  public OwnerCreateOfferInteractorImpl get() {
    return provideInstance(
        resourcesProvider,
        clientProvider,
        pipelinesProvider,
        dataProvider,
        validatorProvider,
        persistentProvider);
  }

  public static OwnerCreateOfferInteractorImpl provideInstance(
      Provider<OfferResources> resourcesProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider,
      Provider<SystemData> dataProvider,
      Provider<Validator> validatorProvider,
      Provider<LanguagePersistent> persistentProvider) {
    // Each provider is called exactly once per construction, left to right; since all six types
    // differ, a mismatch with the constructor's order is a compile error rather than a silent
    // swap.
    return new OwnerCreateOfferInteractorImpl(
        resourcesProvider.get(),
        clientProvider.get(),
        pipelinesProvider.get(),
        dataProvider.get(),
        validatorProvider.get(),
        persistentProvider.get());
  }

  public static OwnerCreateOfferInteractorImpl_Factory create(
      Provider<OfferResources> resourcesProvider,
      Provider<OwnerOfferApiClient> clientProvider,
      Provider<OffersUpdatesEventPipelines> pipelinesProvider, Provider<SystemData> dataProvider, 
      Provider<Validator> validatorProvider, Provider<LanguagePersistent> persistentProvider) {
    return new OwnerCreateOfferInteractorImpl_Factory(
        resourcesProvider, clientProvider, pipelinesProvider, dataProvider, validatorProvider, 
        persistentProvider);
  }

  public static OwnerCreateOfferInteractorImpl newOwnerCreateOfferInteractorImpl(
      OfferResources resources, OwnerOfferApiClient client, OffersUpdatesEventPipelines pipelines,
      SystemData data, Validator validator, LanguagePersistent persistent) {
    // Uses no providers at all, so the caller decides the lifetime and sharing of the values
    // passed in.
    return new OwnerCreateOfferInteractorImpl(
        resources, client, pipelines, data, validator, persistent);
  }
}
