/*
 * Supplies OwnerBranchesInteractorImpl objects from six providers: OwnerApi, the branch API
 * client, branch update pipelines, branch resources, a schedule-formatting use case and
 * IntentActions. The factory keeps the providers, and get() routes them through provideInstance,
 * which resolves each one and passes the results by position to the constructor. create and
 * newOwnerBranchesInteractorImpl offer provider-based and direct construction.
 */
package com.solralio.domain.interactor.owner.branches;

import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchResources;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.system.IntentActions;
import com.solralio.domain.interactor.common.branch.schedule.BranchScheduleFormattingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchesInteractorImpl_Factory implements Factory<OwnerBranchesInteractorImpl> {
  /**
   * OwnerApi is a separate dependency from the OwnerBranchApiClient below; the constructor
   * receives both.
   */
  private final Provider<OwnerApi> apiProvider;

  private final Provider<OwnerBranchApiClient> clientProvider;

  private final Provider<BranchUpdateEventPipelines> pipelinesProvider;

  private final Provider<OwnerBranchResources> resourcesProvider;

  /**
   * The provider type is BranchScheduleFormattingUseCase from the common branch schedule package,
   * the only use-case dependency in this factory.
   */
  private final Provider<BranchScheduleFormattingUseCase> scheduleFormattingUseCaseProvider;

  private final Provider<IntentActions> actionsProvider;

  public OwnerBranchesInteractorImpl_Factory(
      Provider<OwnerApi> apiProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchScheduleFormattingUseCase> scheduleFormattingUseCaseProvider,
      Provider<IntentActions> actionsProvider) {
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.pipelinesProvider = pipelinesProvider;
    this.resourcesProvider = resourcesProvider;
    this.scheduleFormattingUseCaseProvider = scheduleFormattingUseCaseProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public OwnerBranchesInteractorImpl get() {
    // Returns a new interactor on every call, because provideInstance always invokes the
    // constructor.
    return provideInstance(
        apiProvider,
        clientProvider,
        pipelinesProvider,
        resourcesProvider,
        scheduleFormattingUseCaseProvider,
        actionsProvider);
  }

  public static OwnerBranchesInteractorImpl provideInstance(
      Provider<OwnerApi> apiProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchScheduleFormattingUseCase> scheduleFormattingUseCaseProvider,
      Provider<IntentActions> actionsProvider) {
    // The providers are resolved left to right, once per call, starting with apiProvider and
    // ending with actionsProvider. Since the parameters are matched by position, this order must
    // equal the constructor's parameter order.
    return new OwnerBranchesInteractorImpl(
        apiProvider.get(),
        clientProvider.get(),
        pipelinesProvider.get(),
        resourcesProvider.get(),
        scheduleFormattingUseCaseProvider.get(),
        actionsProvider.get());
  }

  public static OwnerBranchesInteractorImpl_Factory create(
      Provider<OwnerApi> apiProvider,
      Provider<OwnerBranchApiClient> clientProvider,
      Provider<BranchUpdateEventPipelines> pipelinesProvider,
      Provider<OwnerBranchResources> resourcesProvider,
      Provider<BranchScheduleFormattingUseCase> scheduleFormattingUseCaseProvider,
      Provider<IntentActions> actionsProvider) {
    // Stores the providers without resolving them, so creating the factory touches none of the
    // dependencies.
    return new OwnerBranchesInteractorImpl_Factory(
        apiProvider,
        clientProvider,
        pipelinesProvider,
        resourcesProvider,
        scheduleFormattingUseCaseProvider,
        actionsProvider);
  }

  public static OwnerBranchesInteractorImpl newOwnerBranchesInteractorImpl(
      OwnerApi api,
      OwnerBranchApiClient client,
      BranchUpdateEventPipelines pipelines,
      OwnerBranchResources resources,
      BranchScheduleFormattingUseCase scheduleFormattingUseCase,
      IntentActions actions) {
    // For callers holding ready dependencies; the constructor is called directly and no provider
    // lookup happens.
    return new OwnerBranchesInteractorImpl(
        api,
        client,
        pipelines,
        resources,
        scheduleFormattingUseCase,
        actions);
  }
}
