/*
 * Assembles OwnerBranchSocialInteractorImpl from seven providers: the branch API client, a
 * branches interactor, branch update pipelines, SystemData, IntentActions and two separate
 * SocialClient sources. get() passes the stored providers to provideInstance, which resolves each
 * one and calls the constructor. create builds the factory from unresolved providers, while
 * newOwnerBranchSocialInteractorImpl constructs the interactor directly from ready objects.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.SocialClient;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.system.IntentActions;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchSocialInteractorImpl_Factory implements Factory<OwnerBranchSocialInteractorImpl> {
  private final Provider<OwnerBranchApiClient> clientProvider;

  private final Provider<OwnerBranchesInteractor> interactorProvider;

  private final Provider<BranchUpdateEventPipelines> pipelinesProvider;

  private final Provider<SystemData> dataProvider;

  private final Provider<IntentActions> intentActionsProvider;

  /**
   * Both SocialClient providers have the same type, so only their position tells them apart.
   * Swapping them in any call here still compiles but hands each client to the other constructor
   * slot.
   */
  private final Provider<SocialClient> socialClientProvider;

  private final Provider<SocialClient> otherSocialClientProvider;

  public OwnerBranchSocialInteractorImpl_Factory(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemData> dataProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider) {
    // Assignments only, with no null checks; a null provider fails with a NullPointerException
    // once get() resolves it.
    this.clientProvider = clientProvider;
    this.interactorProvider = interactorProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.dataProvider = dataProvider;
    this.intentActionsProvider = intentActionsProvider;
    this.socialClientProvider = socialClientProvider;
    this.otherSocialClientProvider = otherSocialClientProvider;
  }

  @Override
  public OwnerBranchSocialInteractorImpl get() {
    // Each call yields a new interactor built from freshly resolved providers.
    return provideInstance(
        clientProvider,
        interactorProvider,
        pipelinesProvider,
        dataProvider,
        intentActionsProvider,
        socialClientProvider,
        otherSocialClientProvider);
  }

  public static OwnerBranchSocialInteractorImpl provideInstance(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemData> dataProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider) {
    // Evaluated left to right, so socialClientProvider is queried before
    // otherSocialClientProvider, and every provider is resolved once per interactor. Argument
    // positions must match the constructor's parameter list.
    return new OwnerBranchSocialInteractorImpl(
        clientProvider.get(),
        interactorProvider.get(),
        pipelinesProvider.get(),
        dataProvider.get(),
        intentActionsProvider.get(),
        socialClientProvider.get(),
        otherSocialClientProvider.get());
  }

  public static OwnerBranchSocialInteractorImpl_Factory create(
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<OwnerBranchesInteractor> interactorProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<SystemData> dataProvider,
      Provider<IntentActions> intentActionsProvider,
      Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider) {
    // No provider is resolved here; the returned factory resolves them only when its get() is
    // called.
    return new OwnerBranchSocialInteractorImpl_Factory(
        clientProvider,
        interactorProvider,
        pipelinesProvider,
        dataProvider,
        intentActionsProvider,
        socialClientProvider,
        otherSocialClientProvider);
  }

  public static OwnerBranchSocialInteractorImpl newOwnerBranchSocialInteractorImpl(
      OwnerBranchApiClient client,
      OwnerBranchesInteractor interactor,
      BranchUpdateEventPipelines pipelines,
      SystemData data,
      IntentActions intentActions,
      SocialClient socialClient,
      SocialClient otherSocialClient) {
    // Direct construction from already resolved objects; the two SocialClient arguments follow the
    // same order as in provideInstance.
    return new OwnerBranchSocialInteractorImpl(
        client,
        interactor,
        pipelines,
        data,
        intentActions,
        socialClient,
        otherSocialClient);
  }
}
