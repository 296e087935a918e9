/*
 * Dagger component for the branch edit screen, which turns one ApplicationProvider into what the
 * edit activity and its four fragments need. initialize wraps each interactor accessor of the
 * ApplicationProvider in a small Provider class and feeds those six providers to
 * OwnerBranchEditViewModel_Factory. It registers that factory in a one-entry map keyed by
 * OwnerBranchEditViewModel.class and wraps the map provider in DaggerViewModelFactory_Factory.
 * Each inject overload then writes into its target a lazy view model factory, the language setting
 * object and, for fragments, a new list adapter. A Builder must supply the ApplicationProvider
 * before build can create the component.
 */
package com.solralio.presentation.ui.owner.branches.edit;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.domain.owner.tags.TagsInteractor;
import com.solralio.core.domain.places.PlacesInteractor;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.owner.branches.edit.categories.BranchCategoriesAdapter;
import com.solralio.presentation.ui.owner.branches.edit.categories.OwnerBranchCategoriesFragment;
import com.solralio.presentation.ui.owner.branches.edit.categories.OwnerBranchCategoriesFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.edit.places.PlacesAdapter;
import com.solralio.presentation.ui.owner.branches.edit.schedule.BranchScheduleAdapter;
import com.solralio.presentation.ui.owner.branches.edit.schedule.OwnerBranchScheduleFragment;
import com.solralio.presentation.ui.owner.branches.edit.schedule.OwnerBranchScheduleFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.edit.tags.BranchTagsAdapter;
import com.solralio.presentation.ui.owner.branches.edit.tags.OwnerBranchTagsFragment;
import com.solralio.presentation.ui.owner.branches.edit.tags.OwnerBranchTagsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOwnerBranchEditComponent implements OwnerBranchEditComponent {
  /**
   * Kept for lookups of the preference store and the language setting object, which are made
   * directly at injection time rather than through provider fields.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Provider of the class-to-provider map, in which OwnerBranchEditViewModel is the only key.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  /**
   * Shared by every inject method, and each call wraps it in its own DoubleCheck.lazy.
   */
  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  /**
   * This and the interactor providers below call applicationProvider on every get and keep no
   * result of their own.
   */
  private BranchCategoriesInteractorProvider branchCategoriesInteractorProvider;

  private PlacesInteractorProvider placesInteractorProvider;

  private TagsInteractorProvider tagsInteractorProvider;

  private OwnerBranchDetailInteractorProvider ownerBranchDetailInteractorProvider;

  private OwnerBranchesInteractorProvider ownerBranchesInteractorProvider;

  private OwnerBranchScheduleInteractorProvider ownerBranchScheduleInteractorProvider;

  /**
   * Holds the six interactor providers above and is the only value in the view model map.
   */
  private OwnerBranchEditViewModel_Factory ownerBranchEditViewModelProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that an
   * ApplicationProvider is set.
   */
  private DaggerOwnerBranchEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each constructor and create call receives the current field values. The
   * interactor providers must exist before the view model factory, that factory before the map,
   * and the map before DaggerViewModelFactory_Factory; otherwise a null would be captured.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = builder.applicationProvider;
    this.branchCategoriesInteractorProvider = new BranchCategoriesInteractorProvider(builder.applicationProvider);
    this.placesInteractorProvider = new PlacesInteractorProvider(builder.applicationProvider);
    this.tagsInteractorProvider = new TagsInteractorProvider(builder.applicationProvider);
    this.ownerBranchDetailInteractorProvider = new OwnerBranchDetailInteractorProvider(builder.applicationProvider);
    this.ownerBranchesInteractorProvider = new OwnerBranchesInteractorProvider(builder.applicationProvider);
    this.ownerBranchScheduleInteractorProvider = new OwnerBranchScheduleInteractorProvider(builder.applicationProvider);
    // Argument order must match the factory's parameters: categories, places, tags, the edit
    // interactor from provideOwnerBranchDetailInteractor, branches, then schedule.
    this.ownerBranchEditViewModelProvider = OwnerBranchEditViewModel_Factory.create(branchCategoriesInteractorProvider, placesInteractorProvider, tagsInteractorProvider, ownerBranchDetailInteractorProvider, ownerBranchesInteractorProvider, ownerBranchScheduleInteractorProvider);
    // builder(1) sizes the map for its single entry. The raw Provider cast lets the typed view
    // model factory be stored where a Provider<ViewModel> is expected.
    this.viewModelProvidersMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(OwnerBranchEditViewModel.class, (Provider) ownerBranchEditViewModelProvider).build();
    this.daggerViewModelFactoryProvider = DaggerViewModelFactory_Factory.create(viewModelProvidersMapProvider);
  }

  /**
   * Each public inject overload forwards to a private helper and ignores the instance it returns.
   */
  @Override
  public void inject(OwnerBranchEditActivity activity) {
    injectOwnerBranchEditActivity(activity);
  }

  @Override
  public void inject(OwnerBranchScheduleFragment fragment) {
    injectOwnerBranchScheduleFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchEditFragment fragment) {
    injectOwnerBranchEditFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchTagsFragment fragment) {
    injectOwnerBranchTagsFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchCategoriesFragment fragment) {
    injectOwnerBranchCategoriesFragment(fragment);
  }

  /**
   * The preference store and language setting are fetched and null-checked now, so a null from
   * applicationProvider fails injection with a NullPointerException carrying the given message.
   * The view model factory is resolved only on the first use of its Lazy.
   */
  private OwnerBranchEditActivity injectOwnerBranchEditActivity(OwnerBranchEditActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(applicationProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragments get no preference store, only the two base fields plus an adapter of their own.
   */
  private OwnerBranchScheduleFragment injectOwnerBranchScheduleFragment(
      OwnerBranchScheduleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // A new adapter is created on every injection, so two schedule fragments injected here never
    // hold the same adapter.
    OwnerBranchScheduleFragment_MembersInjector.injectAdapter(instance, new BranchScheduleAdapter());
    return instance;
  }

  private OwnerBranchEditFragment injectOwnerBranchEditFragment(OwnerBranchEditFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // The edit fragment's extra field is a PlacesAdapter, set through that fragment's own
    // injector's static setter.
    OwnerBranchEditFragment_MembersInjector.injectPlacesAdapter(instance, new PlacesAdapter());
    return instance;
  }

  private OwnerBranchTagsFragment injectOwnerBranchTagsFragment(OwnerBranchTagsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // Same pattern as the schedule fragment, with a new BranchTagsAdapter for each injected
    // fragment.
    OwnerBranchTagsFragment_MembersInjector.injectAdapter(instance, new BranchTagsAdapter());
    return instance;
  }

  private OwnerBranchCategoriesFragment injectOwnerBranchCategoriesFragment(
      OwnerBranchCategoriesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // Same pattern again, with a new BranchCategoriesAdapter for each injected fragment.
    OwnerBranchCategoriesFragment_MembersInjector.injectAdapter(instance, new BranchCategoriesAdapter());
    return instance;
  }

  /**
   * Adapts provideBranchCategoriesInteractor to Provider<CategoriesInteractor>. get calls it again
   * each time and throws NullPointerException if it returns null.
   */
  private static class BranchCategoriesInteractorProvider implements Provider<CategoriesInteractor> {
    private final ApplicationProvider applicationProvider;

    BranchCategoriesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public CategoriesInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideBranchCategoriesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts providePlacesInteractor in the same way, with no caching between calls.
   */
  private static class PlacesInteractorProvider implements Provider<PlacesInteractor> {
    private final ApplicationProvider applicationProvider;

    PlacesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public PlacesInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.providePlacesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts provideTagsInteractor in the same way, with no caching between calls.
   */
  private static class TagsInteractorProvider implements Provider<TagsInteractor> {
    private final ApplicationProvider applicationProvider;

    TagsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public TagsInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideTagsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the OwnerBranchEditInteractor argument of the view model factory from
   * provideOwnerBranchDetailInteractor.
   */
  private static class OwnerBranchDetailInteractorProvider implements Provider<OwnerBranchEditInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchDetailInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchEditInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchDetailInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts provideOwnerBranchesInteractor, with the same null check on each get.
   */
  private static class OwnerBranchesInteractorProvider implements Provider<OwnerBranchesInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchesInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts provideOwnerBranchScheduleInteractor, with the same null check on each get.
   */
  private static class OwnerBranchScheduleInteractorProvider implements Provider<OwnerBranchScheduleInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchScheduleInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchScheduleInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchScheduleInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the one required dependency before the component can be constructed.
   */
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public OwnerBranchEditComponent build() {
      // For example, calling build without setting applicationProvider throws
      // IllegalStateException with the canonical name of ApplicationProvider followed by " must be
      // set".
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, and initialize reads applicationProvider from it.
      return new DaggerOwnerBranchEditComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }
}
