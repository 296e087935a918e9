/*
 * Builds OwnerPostsApiClientImpl objects for Dagger from five providers: a posts service, three
 * entity mappers and CommentsResources. The constructor only stores the providers, and nothing is
 * resolved until get runs. get passes the providers to provideInstance, which asks each provider
 * once and hands the results to the client's constructor in a fixed order. create wraps providers
 * in a new factory, while newOwnerPostsApiClientImpl skips providers and takes ready dependencies.
 */
package com.solralio.data.network.clients.owner.posts;

import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.data.network.mappers.CommentEntityMapper;
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper;
import com.solralio.data.network.mappers.PostEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph obtains the client by calling get rather than
 * by building it itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerPostsApiClientImpl_Factory implements Factory<OwnerPostsApiClientImpl> {
  // Providers are kept rather than their values, so each dependency is resolved at every get call
  // and not once when the factory is built.
  private final Provider<OwnerPostsService> postsServiceProvider;

  private final Provider<PostEntityMapper> postEntityMapperProvider;

  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  private final Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider;

  private final Provider<CommentsResources> commentsResourcesProvider;

  // Stores the providers without calling them and without null checks, so a null provider only
  // fails later, with a NullPointerException inside provideInstance.
  public OwnerPostsApiClientImpl_Factory(Provider<OwnerPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.postEntityMapperProvider = postEntityMapperProvider;
    this.commentEntityMapperProvider = commentEntityMapperProvider;
    this.commentWithChildrenEntityMapperProvider = commentWithChildrenEntityMapperProvider;
    this.commentsResourcesProvider = commentsResourcesProvider;
  }

  // Delegates to the static provideInstance with the stored providers, so the factory path and the
  // static path build the client the same way.
  @Override
  public OwnerPostsApiClientImpl get() {
    return provideInstance(postsServiceProvider, postEntityMapperProvider, commentEntityMapperProvider, commentWithChildrenEntityMapperProvider, commentsResourcesProvider);
  }

  // Each call asks every provider exactly once, left to right in argument order, and then uses
  // new, so two calls never return the same client object; an exception from any provider stops
  // the client from being built.
  public static OwnerPostsApiClientImpl provideInstance(
      Provider<OwnerPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    return new OwnerPostsApiClientImpl(postsServiceProvider.get(), postEntityMapperProvider.get(), commentEntityMapperProvider.get(), commentWithChildrenEntityMapperProvider.get(), commentsResourcesProvider.get());
  }

  // Only wraps the five providers; none of them is called here, so a failing provider shows up at
  // the first get, not now.
  public static OwnerPostsApiClientImpl_Factory create(
      Provider<OwnerPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    return new OwnerPostsApiClientImpl_Factory(postsServiceProvider, postEntityMapperProvider, commentEntityMapperProvider, commentWithChildrenEntityMapperProvider, commentsResourcesProvider);
  }

  // Takes already resolved dependencies and passes them straight to the constructor, in the same
  // order provideInstance uses.
  public static OwnerPostsApiClientImpl newOwnerPostsApiClientImpl(OwnerPostsService postsService,
      PostEntityMapper postEntityMapper, CommentEntityMapper commentEntityMapper,
      CommentWithChildrenEntityMapper commentWithChildrenEntityMapper,
      CommentsResources commentsResources) {
    return new OwnerPostsApiClientImpl(postsService, postEntityMapper, commentEntityMapper, commentWithChildrenEntityMapper, commentsResources);
  }
}
