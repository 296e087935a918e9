/*
 * Builds the dependency graph for the owner employees screens from one ApplicationProvider and
 * injects the activity and both fragments. Builder.build checks that the ApplicationProvider was
 * set, and the constructor then wires every provider once in initialize. Each inject call copies
 * values from those providers into its target through the base-class injectors. The two interactor
 * providers feed the OwnerEmployeesViewModel factory, which sits in a one-entry class map behind
 * the ViewModelProvider factory that every screen receives.
 */
package com.solralio.presentation.ui.owner.employees;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.owner.employees.add.OwnerEmployeeAddFragment;
import com.solralio.presentation.ui.owner.employees.list.OwnerEmployeeAdapter;
import com.solralio.presentation.ui.owner.employees.list.OwnerEmployeesFragment;
import com.solralio.presentation.ui.owner.employees.list.OwnerEmployeesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOwnerEmployeesComponent implements OwnerEmployeesComponent {
  /**
   * Maps each ViewModel class this graph can build to its provider; it holds only the
   * OwnerEmployeesViewModel entry, so the shared factory can build no other view model here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private OwnerEmployeesViewModel_Factory ownerEmployeesViewModelProvider;

  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  private ProvideOwnerEmployeesInteractorProvider provideOwnerEmployeesInteractorProvider;

  private ProvideOwnerBranchesInteractorProvider provideOwnerBranchesInteractorProvider;

  /**
   * Kept after initialize so the inject methods can ask the ApplicationProvider for the language
   * persistent and preference store directly at injection time.
   */
  private ApplicationProvider applicationProvider;

  private DaggerOwnerEmployeesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the interactor providers must exist before the view model factory reads them,
   * that factory before the map holds it, and the map before the ViewModelProvider factory is
   * built on it; reordering would pass null providers along.
   */
  private void initialize(final Builder builder) {
    this.provideOwnerEmployeesInteractorProvider =
        new ProvideOwnerEmployeesInteractorProvider(builder.applicationProvider);
    this.provideOwnerBranchesInteractorProvider =
        new ProvideOwnerBranchesInteractorProvider(builder.applicationProvider);
    this.ownerEmployeesViewModelProvider =
        OwnerEmployeesViewModel_Factory.create(
            provideOwnerEmployeesInteractorProvider, provideOwnerBranchesInteractorProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(OwnerEmployeesViewModel.class, (Provider) ownerEmployeesViewModelProvider)
            .build();
    this.daggerViewModelFactoryProvider =
        DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    this.applicationProvider = builder.applicationProvider;
  }

  @Override
  public void inject(OwnerEmployeesFragment fragment) {
    injectOwnerEmployeesFragment(fragment);
  }

  @Override
  public void inject(OwnerEmployeesActivity activity) {
    injectOwnerEmployeesActivity(activity);
  }

  @Override
  public void inject(OwnerEmployeeAddFragment fragment) {
    injectOwnerEmployeeAddFragment(fragment);
  }

  private OwnerEmployeesFragment injectOwnerEmployeesFragment(OwnerEmployeesFragment instance) {
    // DoubleCheck.lazy defers creating the factory until the fragment first asks for it and then
    // returns that same instance; a new Lazy is made per injection, so each fragment holds its
    // own.
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    // Throws NullPointerException with this message if the ApplicationProvider returns null, so
    // the failure shows up at injection rather than on first use.
    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    // Each injected list fragment gets a fresh adapter instance rather than one shared with other
    // fragments.
    OwnerEmployeesFragment_MembersInjector.injectEmployeeAdapter(
        instance, new OwnerEmployeeAdapter());
    return instance;
  }

  private OwnerEmployeesActivity injectOwnerEmployeesActivity(OwnerEmployeesActivity instance) {
    // Only the activity also receives the preference store, null-checked like the other values
    // taken from the ApplicationProvider.
    BaseActivity_MembersInjector.injectPreferenceStore(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.providePreferencesStore(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerEmployeeAddFragment injectOwnerEmployeeAddFragment(
      OwnerEmployeeAddFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {}

    public OwnerEmployeesComponent build() {
      // Fails with IllegalStateException naming ApplicationProvider when build runs before
      // applicationProvider was called, since every provider set up in initialize depends on it.
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerEmployeesComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null at once, so a missing value at build time can only mean this setter was never
      // called.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  /**
   * Adapts the ApplicationProvider to the Provider interface: each get() asks the
   * ApplicationProvider again instead of caching, and a null result throws NullPointerException.
   */
  private static class ProvideOwnerEmployeesInteractorProvider
      implements Provider<OwnerEmployeesInteractor> {
    private final ApplicationProvider applicationProvider;

    ProvideOwnerEmployeesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerEmployeesInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideOwnerEmployeesInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the employees interactor provider, for the branches interactor that the view
   * model also needs.
   */
  private static class ProvideOwnerBranchesInteractorProvider
      implements Provider<OwnerBranchesInteractor> {
    private final ApplicationProvider applicationProvider;

    ProvideOwnerBranchesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchesInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideOwnerBranchesInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
