/*
 * Gives Dagger a way to build FaqInteractorImpl around a FaqApi. get() resolves apiProvider on
 * each call and passes the result to a new interactor, while newFaqInteractorImpl does the same
 * with an API object supplied directly.
 */
package com.solralio.domain.interactor.common.faq;

import com.solralio.core.domain.common.faq.FaqApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqInteractorImpl_Factory implements Factory<FaqInteractorImpl> {
  private final Provider<FaqApi> apiProvider;

  public FaqInteractorImpl_Factory(Provider<FaqApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqInteractorImpl get() {
    return provideInstance(apiProvider);
  }

  public static FaqInteractorImpl provideInstance(Provider<FaqApi> apiProvider) {
    // Nothing is cached here; each call hands out a separate interactor.
    return new FaqInteractorImpl(apiProvider.get());
  }

  public static FaqInteractorImpl_Factory create(Provider<FaqApi> apiProvider) {
    return new FaqInteractorImpl_Factory(apiProvider);
  }

  public static FaqInteractorImpl newFaqInteractorImpl(FaqApi api) {
    return new FaqInteractorImpl(api);
  }
}
