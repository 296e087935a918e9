/*
 * Builds the object graph for the client profile screens from a single ApplicationProvider. The
 * builder insists that provider is set, and initialize wraps its interactor and language accessors
 * in Provider adapters. It feeds those adapters to the ClientProfileViewModel factory, registers
 * that factory in a one-entry class-to-provider map, and hands the map to a DaggerViewModelFactory
 * factory. Each inject method then writes a lazily resolved view model factory and a
 * LanguagePersistent into a fragment, and the about fragment also gets intent actions. All graph
 * fields are set once in the constructor, so inject calls depend on build having succeeded.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerClientProfileComponent implements ClientProfileComponent {
  /**
   * Kept for the inject methods, which read LanguagePersistent and intent actions straight from it
   * at injection time instead of going through the adapters below.
   */
  private ApplicationProvider applicationProvider;

  private AuthInteractorProvider provideAuthInteractorProvider;

  private ClientProfileInteractorProvider provideClientProfileInteractorProvider;

  private LanguagePersistentProvider provideLanguagePersistentProvider;

  private ClientProfileViewModel_Factory clientProfileViewModelProvider;

  /**
   * Maps a ViewModel class to the provider that creates it; here it holds only the
   * ClientProfileViewModel entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing
   * ApplicationProvider.
   */
  private DaggerClientProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast in the map entry, which is needed
   * because Java generics are invariant and a Provider<ClientProfileViewModel> is not a
   * Provider<ViewModel>.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAuthInteractorProvider = new AuthInteractorProvider(builder.applicationProvider);
    this.provideClientProfileInteractorProvider = new ClientProfileInteractorProvider(builder.applicationProvider);
    this.provideLanguagePersistentProvider = new LanguagePersistentProvider(builder.applicationProvider);
    // The three adapters are passed as providers, not values, so interactors are fetched from
    // ApplicationProvider only when the view model factory calls get on them.
    this.clientProfileViewModelProvider =
        ClientProfileViewModel_Factory.create(
            provideAuthInteractorProvider,
            provideClientProfileInteractorProvider,
            provideLanguagePersistentProvider);
    // builder(1) gives the expected number of entries, matching the single put below; adding
    // another ViewModel means another put and a larger count.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>,Provider<ViewModel>>builder(1)
            .put(ClientProfileViewModel.class, (Provider) clientProfileViewModelProvider)
            .build();
    this.daggerViewModelFactoryProvider =
        DaggerViewModelFactory_Factory.create(
            viewModelProviderMap);
    // Assigned last because nothing in initialize reads this field; only the inject methods use
    // it.
    this.applicationProvider = builder.applicationProvider;
  }

  @Override
  public void inject(ClientProfileFragment clientProfileFragment) {
    injectClientProfileFragment(clientProfileFragment);
  }

  @Override
  public void inject(ClientProfileEditFragment clientProfileEditFragment) {
    injectClientProfileEditFragment(clientProfileEditFragment);
  }

  @Override
  public void inject(ClientProfileAboutFragment clientProfileAboutFragment) {
    injectClientProfileAboutFragment(clientProfileAboutFragment);
  }

  @Override
  public void inject(ClientProfileSocialAccountFragment clientProfileSocialAccountFragment) {
    injectClientProfileSocialAccountFragment(clientProfileSocialAccountFragment);
  }

  @Override
  public void inject(ClientProfileChangeLanguageFragment clientProfileChangeLanguageFragment) {
    injectClientProfileChangeLanguageFragment(clientProfileChangeLanguageFragment);
  }

  private ClientProfileFragment injectClientProfileFragment(ClientProfileFragment instance) {
    // DoubleCheck.lazy calls the factory provider on the first get of this Lazy and reuses that
    // result afterwards. Each injection makes a fresh Lazy, so separate fragments do not share one
    // cached factory through it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    // LanguagePersistent is resolved eagerly here; a null from ApplicationProvider makes
    // checkNotNull throw a NullPointerException with the non-@Nullable message, so the fragment
    // never keeps a null field.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClientProfileEditFragment injectClientProfileEditFragment(ClientProfileEditFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClientProfileAboutFragment injectClientProfileAboutFragment(ClientProfileAboutFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // Only the about fragment takes intent actions, with the same eager null check as
    // LanguagePersistent.
    ClientProfileAboutFragment_MembersInjector.injectIntentActions(instance, Preconditions.checkNotNull(applicationProvider.provideIntentActions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClientProfileSocialAccountFragment injectClientProfileSocialAccountFragment(ClientProfileSocialAccountFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClientProfileChangeLanguageFragment injectClientProfileChangeLanguageFragment(ClientProfileChangeLanguageFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationProvider when the setter was never called, so
     * no component is built without its only source of dependencies.
     */
    public ClientProfileComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientProfileComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null at the setter, so a null argument fails here instead of at build.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  /**
   * Calls ApplicationProvider on every get and caches nothing itself, so whether the same
   * AuthInteractor comes back each time depends on ApplicationProvider. A null result throws
   * instead of reaching the view model.
   */
  private static class AuthInteractorProvider implements Provider<AuthInteractor> {
    private final ApplicationProvider applicationProvider;

    AuthInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideAuthInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call, null-checked delegation as AuthInteractorProvider, here for
   * ClientProfileInteractor.
   */
  private static class ClientProfileInteractorProvider implements Provider<ClientProfileInteractor> {
    private final ApplicationProvider applicationProvider;

    ClientProfileInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ClientProfileInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideClientProfileInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for LanguagePersistent. The view model receives its instance through this
   * adapter, while fragments get theirs from ApplicationProvider directly in the inject methods.
   */
  private static class LanguagePersistentProvider implements Provider<LanguagePersistent> {
    private final ApplicationProvider applicationProvider;

    LanguagePersistentProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public LanguagePersistent get() {
      return Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
