/*
 * Builds PostDetailsViewModel instances from three providers: an owner branch posts interactor, a
 * client posts interactor and a comments view model. get() delegates to provideInstance, which
 * asks every provider for a value on each call, so each call yields a new view model whose
 * dependencies are shared or fresh as the providers decide. create() wraps providers into a
 * reusable factory, while newPostDetailsViewModel takes ready instances and uses no providers.
 */
package com.solralio.presentation.ui.common.posts.details;

import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.presentation.ui.common.comments.CommentsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  private final Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider;

  private final Provider<ClientPostsInteractor> clientPostsInteractorProvider;

  private final Provider<CommentsViewModel> commentsViewModelProvider;

  public PostDetailsViewModel_Factory(
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<CommentsViewModel> commentsViewModelProvider) {
    this.ownerPostsInteractorProvider = ownerPostsInteractorProvider;
    this.clientPostsInteractorProvider = clientPostsInteractorProvider;
    this.commentsViewModelProvider = commentsViewModelProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // Uses the providers captured at construction; nothing is cached, so repeated calls build
    // separate view models.
    return provideInstance(ownerPostsInteractorProvider, clientPostsInteractorProvider, commentsViewModelProvider);
  }

  public static PostDetailsViewModel provideInstance(
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<CommentsViewModel> commentsViewModelProvider) {
    // Java evaluates the arguments left to right, so the owner provider is asked first and the
    // comments provider last; if one throws, the later ones are never asked and no view model is
    // built.
    return new PostDetailsViewModel(ownerPostsInteractorProvider.get(), clientPostsInteractorProvider.get(), commentsViewModelProvider.get());
  }

  public static PostDetailsViewModel_Factory create(
      Provider<OwnerBranchPostsInteractor> ownerPostsInteractorProvider,
      Provider<ClientPostsInteractor> clientPostsInteractorProvider,
      Provider<CommentsViewModel> commentsViewModelProvider) {
    return new PostDetailsViewModel_Factory(ownerPostsInteractorProvider, clientPostsInteractorProvider, commentsViewModelProvider);
  }

  public static PostDetailsViewModel newPostDetailsViewModel(
      OwnerBranchPostsInteractor ownerPostsInteractor, ClientPostsInteractor clientPostsInteractor,
      CommentsViewModel commentsViewModel) {
    return new PostDetailsViewModel(ownerPostsInteractor, clientPostsInteractor, commentsViewModel);
  }
}
