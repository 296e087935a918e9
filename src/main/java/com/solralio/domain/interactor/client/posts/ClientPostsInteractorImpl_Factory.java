/*
 * Builds ClientPostsInteractorImpl from a PostsApiClient and a PostUpdatesEventPipelines, each
 * drawn from its provider when get runs. Callers either pass both providers to create, or call
 * newClientPostsInteractorImpl with instances they already hold.
 */
package com.solralio.domain.interactor.client.posts;

import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.core.pipelines.PostUpdatesEventPipelines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPostsInteractorImpl_Factory implements Factory<ClientPostsInteractorImpl> {
  private final Provider<PostsApiClient> clientProvider;

  private final Provider<PostUpdatesEventPipelines> pipelinesProvider;

  public ClientPostsInteractorImpl_Factory(Provider<PostsApiClient> clientProvider,
      Provider<PostUpdatesEventPipelines> pipelinesProvider) {
    this.clientProvider = clientProvider;
    this.pipelinesProvider = pipelinesProvider;
  }

  @Override
  public ClientPostsInteractorImpl get() {
    // Every get resolves both providers again and constructs a new interactor; the factory holds
    // no interactor of its own.
    return provideInstance(clientProvider, pipelinesProvider);
  }

  public static ClientPostsInteractorImpl provideInstance(
      Provider<PostsApiClient> clientProvider,
      Provider<PostUpdatesEventPipelines> pipelinesProvider) {
    return new ClientPostsInteractorImpl(clientProvider.get(), pipelinesProvider.get());
  }

  public static ClientPostsInteractorImpl_Factory create(Provider<PostsApiClient> clientProvider,
      Provider<PostUpdatesEventPipelines> pipelinesProvider) {
    // create allocates a new factory on each call, because each factory has to capture the
    // particular providers it was given.
    return new ClientPostsInteractorImpl_Factory(clientProvider, pipelinesProvider);
  }

  public static ClientPostsInteractorImpl newClientPostsInteractorImpl(PostsApiClient client,
      PostUpdatesEventPipelines pipelines) {
    return new ClientPostsInteractorImpl(client, pipelines);
  }
}
