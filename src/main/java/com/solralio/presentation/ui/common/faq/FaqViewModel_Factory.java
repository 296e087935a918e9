/*
 * Builds FaqViewModel objects. Each get calls the interactor provider once and passes the result
 * straight to the constructor, so the interactor is obtained eagerly, unlike the lazy holders used
 * for other view models.
 */
package com.solralio.presentation.ui.common.faq;

import com.solralio.core.domain.common.faq.FaqInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqInteractor> faqInteractorProvider;

  public FaqViewModel_Factory(Provider<FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public FaqViewModel get() {
    return provideInstance(faqInteractorProvider);
  }

  public static FaqViewModel provideInstance(Provider<FaqInteractor> faqInteractorProvider) {
    return new FaqViewModel(faqInteractorProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqInteractor> faqInteractorProvider) {
    return new FaqViewModel_Factory(faqInteractorProvider);
  }

  /**
   * Takes a ready interactor, skipping the provider lookup.
   */
  public static FaqViewModel newFaqViewModel(FaqInteractor faqInteractor) {
    return new FaqViewModel(faqInteractor);
  }
}
