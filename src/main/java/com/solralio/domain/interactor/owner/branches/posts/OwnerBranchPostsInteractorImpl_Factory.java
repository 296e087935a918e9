/*
 * Builds OwnerBranchPostsInteractorImpl objects for Dagger from five providers: the posts API
 * client, a validator, a converter, and the post-update and post-delete event pipelines. The
 * constructor or create keeps the providers. get() hands them to provideInstance, which resolves
 * each one and calls the interactor's constructor. newOwnerBranchPostsInteractorImpl builds the
 * interactor from dependencies that are already resolved and skips the providers entirely. The
 * factory holds nothing but the five final provider fields, so repeated get() calls do not affect
 * each other through it.
 */
package com.solralio.domain.interactor.owner.branches.posts;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.core.pipelines.PostDeleteEventPipelines;
import com.solralio.core.pipelines.PostUpdatesEventPipelines;
import com.solralio.core.system.Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchPostsInteractorImpl_Factory implements Factory<OwnerBranchPostsInteractorImpl> {
  private final Provider<PostsApiClient> postsApiClientProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Converter> converterProvider;

  private final Provider<PostUpdatesEventPipelines> postUpdatesEventPipelinesProvider;

  private final Provider<PostDeleteEventPipelines> postDeleteEventPipelinesProvider;

  /**
   * Providers are kept as given and are not resolved here. A null provider goes unnoticed until
   * get() or provideInstance calls it and throws a NullPointerException.
   */
  public OwnerBranchPostsInteractorImpl_Factory(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<PostUpdatesEventPipelines> postUpdatesEventPipelinesProvider,
      Provider<PostDeleteEventPipelines> postDeleteEventPipelinesProvider) {
    this.postsApiClientProvider = postsApiClientProvider;
    this.validatorProvider = validatorProvider;
    this.converterProvider = converterProvider;
    this.postUpdatesEventPipelinesProvider = postUpdatesEventPipelinesProvider;
    this.postDeleteEventPipelinesProvider = postDeleteEventPipelinesProvider;
  }

  @Override
  public OwnerBranchPostsInteractorImpl get() {
    // Each call yields a fresh interactor, since provideInstance always uses new. Any sharing of
    // the client, validator, converter or pipelines between interactors comes only from how their
    // providers are bound.
    return provideInstance(
        postsApiClientProvider,
        validatorProvider,
        converterProvider,
        postUpdatesEventPipelinesProvider,
        postDeleteEventPipelinesProvider);
  }

  public static OwnerBranchPostsInteractorImpl provideInstance(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<PostUpdatesEventPipelines> postUpdatesEventPipelinesProvider,
      Provider<PostDeleteEventPipelines> postDeleteEventPipelinesProvider) {
    // Arguments are positional and evaluated left to right: client, validator, converter, update
    // pipelines, delete pipelines. The two pipeline arguments have different types, so a swap
    // would not compile, but the order must still follow the constructor's. An exception from any
    // provider stops the later ones from being resolved.
    return new OwnerBranchPostsInteractorImpl(
        postsApiClientProvider.get(),
        validatorProvider.get(),
        converterProvider.get(),
        postUpdatesEventPipelinesProvider.get(),
        postDeleteEventPipelinesProvider.get());
  }

  /**
   * Same as the public constructor. It gives wiring code a static entry point that returns a
   * factory rather than an interactor.
   */
  public static OwnerBranchPostsInteractorImpl_Factory create(
      Provider<PostsApiClient> postsApiClientProvider,
      Provider<Validator> validatorProvider,
      Provider<Converter> converterProvider,
      Provider<PostUpdatesEventPipelines> postUpdatesEventPipelinesProvider,
      Provider<PostDeleteEventPipelines> postDeleteEventPipelinesProvider) {
    return new OwnerBranchPostsInteractorImpl_Factory(
        postsApiClientProvider,
        validatorProvider,
        converterProvider,
        postUpdatesEventPipelinesProvider,
        postDeleteEventPipelinesProvider);
  }

  /**
   * Builds the interactor directly from the five given instances without touching any provider.
   * The caller then owns the choice of which validator, converter and pipelines the interactor
   * uses.
   */
  public static OwnerBranchPostsInteractorImpl newOwnerBranchPostsInteractorImpl(
      PostsApiClient postsApiClient,
      Validator validator,
      Converter converter,
      PostUpdatesEventPipelines postUpdatesEventPipelines,
      PostDeleteEventPipelines postDeleteEventPipelines) {
    return new OwnerBranchPostsInteractorImpl(
        postsApiClient,
        validator,
        converter,
        postUpdatesEventPipelines,
        postDeleteEventPipelines);
  }
}
