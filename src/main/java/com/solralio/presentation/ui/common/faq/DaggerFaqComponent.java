/*
 * Wires the FAQ screens from a single ApplicationProvider. Builder demands that provider before
 * build succeeds. initialize links providers into a chain: interactor source, FaqViewModel
 * factory, a one-entry map from view-model class to provider, and a view-model factory over that
 * map. The inject methods then set the base fields of FaqFragment and FaqActivity from this chain
 * and from the ApplicationProvider.
 */
package com.solralio.presentation.ui.common.faq;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.common.faq.FaqInteractor;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFaqComponent implements FaqComponent {
  /**
   * This map has a single entry, keyed by FaqViewModel.class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private FaqViewModel_Factory faqViewModelProvider;

  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  private ProvideFaqInteractorProvider provideFaqInteractorProvider;

  private ApplicationProvider applicationProvider;

  private DaggerFaqComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call captures the field built just before it; moving a
   * line up would hand a null provider to the next step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideFaqInteractorProvider = new ProvideFaqInteractorProvider(builder.applicationProvider);
    this.faqViewModelProvider = FaqViewModel_Factory.create(provideFaqInteractorProvider);
    // The raw Provider cast lets a Provider<FaqViewModel> be stored where the map expects
    // Provider<ViewModel>; the annotation on initialize silences the resulting unchecked warning.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FaqViewModel.class, (Provider) faqViewModelProvider).build();
    this.daggerViewModelFactoryProvider = DaggerViewModelFactory_Factory.create(viewModelProviderMap);
    this.applicationProvider = builder.applicationProvider;
  }

  @Override
  public void inject(FaqFragment fragment) {
    injectFaqFragment(fragment);
  }

  @Override
  public void inject(FaqActivity activity) {
    injectFaqActivity(activity);
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    // checkNotNull throws NullPointerException with this message if the ApplicationProvider
    // returns null, so injection fails at once instead of leaving a null field.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaqActivity injectFaqActivity(FaqActivity instance) {
    // The activity also receives a preference store, which the fragment does not. It shares the
    // same lazily wrapped view-model factory as the fragment, with a new Lazy per injection.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(applicationProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the ApplicationProvider to the Provider interface and caches nothing, so each
   * FaqViewModel built asks provideFaqInteractor afresh.
   */
  private static class ProvideFaqInteractorProvider implements Provider<FaqInteractor> {
    private final ApplicationProvider applicationProvider;

    ProvideFaqInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public FaqInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideFaqInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationProvider when the setter was never called; a
     * null argument is already rejected by the setter itself.
     */
    public FaqComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaqComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // A null argument throws NullPointerException here, so applicationProvider is either unset
      // or non-null.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }
}
