/*
 * Supplies CommonBranchViewModel instances from seven dependency providers, and get delegates to
 * provideInstance, which builds a new view model on every call. The client and owner preview and
 * posts interactors are passed as DoubleCheck.lazy wrappers, resolved only when the view model
 * first asks for them. The auth interactor, branch edit interactor and AppExecutors are fetched
 * before construction. create builds the factory from providers, and newCommonBranchViewModel
 * builds a view model from values already in hand.
 */
package com.solralio.presentation.ui.common.branch;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonBranchViewModel_Factory implements Factory<CommonBranchViewModel> {
  private final Provider<ClientBranchPreviewInteractor> clientBranchInteractorProvider;

  private final Provider<OwnerBranchPreviewInteractor> ownerBranchInteractorProvider;

  private final Provider<ClientPostsInteractor> clientPostsInteractorProvider;

  private final Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public CommonBranchViewModel_Factory(
      Provider<ClientBranchPreviewInteractor> clientBranchInteractorProvider,
      Provider<OwnerBranchPreviewInteractor> ownerBranchInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.clientBranchInteractorProvider = clientBranchInteractorProvider;
    this.ownerBranchInteractorProvider = ownerBranchInteractorProvider;
    this.clientPostsInteractorProvider = clientPostsInteractorProvider;
    this.ownerPostsInteractorProvider = ownerPostsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.ownerBranchEditInteractorProvider = ownerBranchEditInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public CommonBranchViewModel get() {
    // Each call yields a separate CommonBranchViewModel because provideInstance always runs the
    // constructor; any reuse has to come from whoever keeps the result.
    return provideInstance(clientBranchInteractorProvider, ownerBranchInteractorProvider, clientPostsInteractorProvider, ownerPostsInteractorProvider, authInteractorProvider, ownerBranchEditInteractorProvider, appExecutorsProvider);
  }

  public static CommonBranchViewModel provideInstance(
      Provider<ClientBranchPreviewInteractor> clientBranchInteractorProvider,
      Provider<OwnerBranchPreviewInteractor> ownerBranchInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Argument order must match the CommonBranchViewModel constructor: four Lazy interactors, then
    // auth, edit and executors. Every call makes fresh DoubleCheck wrappers, so two view models do
    // not share a cached value through them, though the underlying providers may still return the
    // same object. The three eager get calls run left to right before construction, so an
    // exception from any of them means no view model is built.
    return new CommonBranchViewModel(DoubleCheck.lazy(clientBranchInteractorProvider), DoubleCheck.lazy(ownerBranchInteractorProvider), DoubleCheck.lazy(clientPostsInteractorProvider), DoubleCheck.lazy(ownerPostsInteractorProvider), authInteractorProvider.get(), ownerBranchEditInteractorProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same seven providers in the same order.
   */
  public static CommonBranchViewModel_Factory create(
      Provider<ClientBranchPreviewInteractor> clientBranchInteractorProvider,
      Provider<OwnerBranchPreviewInteractor> ownerBranchInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OwnerBranchEditInteractor> ownerBranchEditInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CommonBranchViewModel_Factory(clientBranchInteractorProvider, ownerBranchInteractorProvider, clientPostsInteractorProvider, ownerPostsInteractorProvider, authInteractorProvider, ownerBranchEditInteractorProvider, appExecutorsProvider);
  }

  /**
   * Skips providers entirely: the caller passes Lazy wrappers and resolved instances, so how the
   * four Lazy arguments cache their values depends on the Lazy objects the caller supplies.
   */
  public static CommonBranchViewModel newCommonBranchViewModel(
      Lazy<ClientBranchPreviewInteractor> clientBranchInteractor,
      Lazy<OwnerBranchPreviewInteractor> ownerBranchInteractor,
      Lazy<ClientPostsInteractor> clientPostsInteractor,
      Lazy<OwnerBranchPostsInteractor> ownerPostsInteractor,
      AuthInteractor authInteractor, OwnerBranchEditInteractor ownerBranchEditInteractor,
      AppExecutors appExecutors) {
    return new CommonBranchViewModel(clientBranchInteractor, ownerBranchInteractor, clientPostsInteractor, ownerPostsInteractor, authInteractor, ownerBranchEditInteractor, appExecutors);
  }
}
