/*
 * Assembles CommentEntityMapper from four collaborators: a RelativeTimeMapper, a
 * ProfileEntityMapper, CommentsResources and CurrentUserPersistent. The constructor and create()
 * merely store the four providers, deferring all lookups until get() runs. get() forwards them to
 * provideInstance, which resolves each provider once per call, in the declared order, and passes
 * the results to a new CommentEntityMapper. The static newCommentEntityMapper does the same
 * construction for callers holding resolved instances.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.core.persistent.CurrentUserPersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CommentEntityMapper_Factory implements Factory<CommentEntityMapper> {
  /**
   * The four provider fields keep the same order as the CommentEntityMapper constructor
   * parameters, which provideInstance relies on when passing the resolved values by position.
   */
  private final Provider<RelativeTimeMapper> relativeTimeMapperProvider;

  private final Provider<ProfileEntityMapper> profileEntityMapperProvider;

  private final Provider<CommentsResources> commentsResourcesProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public CommentEntityMapper_Factory(
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<ProfileEntityMapper> profileEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.relativeTimeMapperProvider = relativeTimeMapperProvider;
    this.profileEntityMapperProvider = profileEntityMapperProvider;
    this.commentsResourcesProvider = commentsResourcesProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  @Override
  public CommentEntityMapper get() {
    // A new mapper is built for every call; whether its collaborators are shared depends only on
    // what each provider returns.
    return provideInstance(
        relativeTimeMapperProvider,
        profileEntityMapperProvider,
        commentsResourcesProvider,
        currentUserPersistentProvider);
  }

  public static CommentEntityMapper provideInstance(
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<ProfileEntityMapper> profileEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    // If any provider throws, no mapper is created and the exception reaches the caller of get().
    return new CommentEntityMapper(
        relativeTimeMapperProvider.get(),
        profileEntityMapperProvider.get(),
        commentsResourcesProvider.get(),
        currentUserPersistentProvider.get());
  }

  public static CommentEntityMapper_Factory create(
      Provider<RelativeTimeMapper> relativeTimeMapperProvider,
      Provider<ProfileEntityMapper> profileEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new CommentEntityMapper_Factory(
        relativeTimeMapperProvider,
        profileEntityMapperProvider,
        commentsResourcesProvider,
        currentUserPersistentProvider);
  }

  public static CommentEntityMapper newCommentEntityMapper(
      RelativeTimeMapper relativeTimeMapper,
      ProfileEntityMapper profileEntityMapper,
      CommentsResources commentsResources,
      CurrentUserPersistent currentUserPersistent) {
    return new CommentEntityMapper(
        relativeTimeMapper,
        profileEntityMapper,
        commentsResources,
        currentUserPersistent);
  }
}
