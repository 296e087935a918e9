/*
 * Builds ClientPostsViewModel objects from a posts interactor and an AppExecutors instance. get()
 * delegates to provideInstance with the stored providers, which calls each provider once per view
 * model. create() builds the factory for the graph, and newClientPostsViewModel builds directly
 * from objects the caller already has.
 */
package com.solralio.presentation.ui.client.posts;

import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.system.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientPostsViewModel_Factory implements Factory<ClientPostsViewModel> {
  private final Provider<ClientPostsInteractor> postsInteractorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ClientPostsViewModel_Factory(Provider<ClientPostsInteractor> postsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.postsInteractorProvider = postsInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ClientPostsViewModel get() {
    // Each call goes back to the providers, so a new view model is built every time.
    return provideInstance(postsInteractorProvider, appExecutorsProvider);
  }

  public static ClientPostsViewModel provideInstance(
      Provider<ClientPostsInteractor> postsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Order matters for the constructor: the interactor comes first, then the executors.
    return new ClientPostsViewModel(postsInteractorProvider.get(), appExecutorsProvider.get());
  }

  public static ClientPostsViewModel_Factory create(
      Provider<ClientPostsInteractor> postsInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ClientPostsViewModel_Factory(postsInteractorProvider, appExecutorsProvider);
  }

  public static ClientPostsViewModel newClientPostsViewModel(
      ClientPostsInteractor postsInteractor, AppExecutors appExecutors) {
    return new ClientPostsViewModel(postsInteractor, appExecutors);
  }
}
