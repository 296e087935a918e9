/*
 * Supplies ClientPostsApiClientImpl objects to Dagger by holding five providers and resolving them
 * only when get() runs. get() hands the stored providers to provideInstance, which calls each
 * provider's get() once and passes the results to the client's constructor. create wraps the
 * factory constructor for callers that hold only providers. newClientPostsApiClientImpl skips
 * providers entirely and takes ready dependencies. Nothing is cached here, so every get() builds a
 * new client.
 */
package com.solralio.data.network.clients.client.posts;

import com.solralio.core.domain.common.comments.CommentsResources;
import com.solralio.data.network.mappers.CommentEntityMapper;
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper;
import com.solralio.data.network.mappers.PostEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPostsApiClientImpl_Factory implements Factory<ClientPostsApiClientImpl> {
  /**
   * The five provider fields are set once in the constructor and only read after that. None of
   * them is called until get(), so building the factory triggers no dependency lookup.
   */
  private final Provider<ClientPostsService> postsServiceProvider;

  private final Provider<PostEntityMapper> postEntityMapperProvider;

  private final Provider<CommentEntityMapper> commentEntityMapperProvider;

  private final Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider;

  private final Provider<CommentsResources> commentsResourcesProvider;

  public ClientPostsApiClientImpl_Factory(Provider<ClientPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    // These are plain assignments with no null check. A null provider therefore fails with a
    // NullPointerException on the first get(), not when the factory is built.
    this.postsServiceProvider = postsServiceProvider;
    this.postEntityMapperProvider = postEntityMapperProvider;
    this.commentEntityMapperProvider = commentEntityMapperProvider;
    this.commentWithChildrenEntityMapperProvider = commentWithChildrenEntityMapperProvider;
    this.commentsResourcesProvider = commentsResourcesProvider;
  }

  @Override
  public ClientPostsApiClientImpl get() {
    // Delegates to the static path, so get() and any caller holding its own providers share one
    // construction routine.
    return provideInstance(postsServiceProvider, postEntityMapperProvider, commentEntityMapperProvider, commentWithChildrenEntityMapperProvider, commentsResourcesProvider);
  }

  public static ClientPostsApiClientImpl provideInstance(
      Provider<ClientPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    // Each provider's get() runs once per call, left to right: service, post mapper, comment
    // mapper, nested-comment mapper, then resources. Whether those values are shared or fresh
    // depends on the bindings behind the providers, not on this factory.
    return new ClientPostsApiClientImpl(postsServiceProvider.get(), postEntityMapperProvider.get(), commentEntityMapperProvider.get(), commentWithChildrenEntityMapperProvider.get(), commentsResourcesProvider.get());
  }

  public static ClientPostsApiClientImpl_Factory create(
      Provider<ClientPostsService> postsServiceProvider,
      Provider<PostEntityMapper> postEntityMapperProvider,
      Provider<CommentEntityMapper> commentEntityMapperProvider,
      Provider<CommentWithChildrenEntityMapper> commentWithChildrenEntityMapperProvider,
      Provider<CommentsResources> commentsResourcesProvider) {
    // Stores the providers as given; no client is built and no provider is called at this point.
    return new ClientPostsApiClientImpl_Factory(postsServiceProvider, postEntityMapperProvider, commentEntityMapperProvider, commentWithChildrenEntityMapperProvider, commentsResourcesProvider);
  }

  public static ClientPostsApiClientImpl newClientPostsApiClientImpl(ClientPostsService service,
      PostEntityMapper postEntityMapper, CommentEntityMapper commentEntityMapper,
      CommentWithChildrenEntityMapper commentWithChildrenEntityMapper,
      CommentsResources commentsResources) {
    // Takes already-built dependencies, so no provider is consulted and the arguments pass
    // straight to the constructor in the same order.
    return new ClientPostsApiClientImpl(service, postEntityMapper, commentEntityMapper, commentWithChildrenEntityMapper, commentsResources);
  }
}
