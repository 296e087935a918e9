/*
 * Builds CommentsViewModel objects from two providers of the same CommentsInteractor type, one for
 * the client side and one for the owner side. Each is kept apart only by its constructor position.
 * Each get wraps both providers in new lazy holders, so neither interactor is obtained until the
 * view model first reads it. The cached value lives in the holder, which belongs to that one view
 * model.
 */
package com.solralio.presentation.ui.common.comments;

import com.solralio.core.domain.common.comments.CommentsInteractor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  /**
   * The client and owner providers share a type, so swapping the constructor arguments compiles
   * but hands each role the other's interactor.
   */
  private final Provider<CommentsInteractor> commentsClientInteractorProvider;

  private final Provider<CommentsInteractor> commentsOwnerInteractorProvider;

  public CommentsViewModel_Factory(
      Provider<CommentsInteractor> commentsClientInteractorProvider,
      Provider<CommentsInteractor> commentsOwnerInteractorProvider) {
    this.commentsClientInteractorProvider = commentsClientInteractorProvider;
    this.commentsOwnerInteractorProvider = commentsOwnerInteractorProvider;
  }

  @Override
  public CommentsViewModel get() {
    return provideInstance(commentsClientInteractorProvider, commentsOwnerInteractorProvider);
  }

  public static CommentsViewModel provideInstance(
      Provider<CommentsInteractor> commentsClientInteractorProvider,
      Provider<CommentsInteractor> commentsOwnerInteractorProvider) {
    // A new pair of DoubleCheck holders is made per view model, so two view models from this
    // factory never share a cached interactor through these holders.
    return new CommentsViewModel(DoubleCheck.lazy(commentsClientInteractorProvider), DoubleCheck.lazy(commentsOwnerInteractorProvider));
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentsInteractor> commentsClientInteractorProvider,
      Provider<CommentsInteractor> commentsOwnerInteractorProvider) {
    return new CommentsViewModel_Factory(commentsClientInteractorProvider, commentsOwnerInteractorProvider);
  }

  /**
   * Takes Lazy values the caller has already built, skipping the wrapping that provideInstance
   * does.
   */
  public static CommentsViewModel newCommentsViewModel(Lazy<CommentsInteractor> commentsClientInteractor,
      Lazy<CommentsInteractor> commentsOwnerInteractor) {
    return new CommentsViewModel(commentsClientInteractor, commentsOwnerInteractor);
  }
}
