/*
 * Wires the owner branch posts screens. A Builder takes one ApplicationProvider, and initialize
 * turns its accessors into providers that feed two view model factories, registered in a
 * class-keyed map behind a DaggerViewModelFactory. The three inject methods then fill the posts
 * activity, the posts fragment and the edit fragment, reading other values straight from the
 * ApplicationProvider on each call. applicationProvider(...) must be called before build, or build
 * throws.
 */
package com.solralio.presentation.ui.owner.branches.posts;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.system.AppExecutors;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter;
import com.solralio.presentation.ui.owner.branches.gallery.GalleryAdapter;
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment;
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditViewModel;
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerOwnerBranchPostsComponent implements OwnerBranchPostsComponent {
  /**
   * Kept for the inject methods and getGalleryAdapter, which call it directly instead of through
   * the provider wrappers; each value read from it is null-checked, so a null return throws
   * NullPointerException at that point.
   */
  private ApplicationProvider applicationProvider;

  private OwnerBranchPostsInteractorProvider provideOwnerPostsInteractorProvider;

  private OwnerBranchesInteractorProvider provideOwnerBranchesInteractorProvider;

  private AppExecutorsProvider provideAppExecutorsProvider;

  private OwnerBranchPostsViewModel_Factory ownerBranchPostsViewModelProvider;

  private OwnerBranchPostsEditViewModel_Factory ownerBranchPostsEditViewModelProvider;

  /**
   * Maps each view model class to the provider that builds it; OwnerBranchPostsViewModel and
   * OwnerBranchPostsEditViewModel are the two entries.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  /**
   * The constructor is private so instances come only from Builder.build, which has already
   * checked that the application provider is set.
   */
  private DaggerOwnerBranchPostsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on every call, so each edit fragment injection gets its own
   * GalleryAdapter; a null App throws NullPointerException with the given message.
   */
  private GalleryAdapter getGalleryAdapter() {
    return new GalleryAdapter(Preconditions.checkNotNull(
        applicationProvider.provideApp(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. The create calls store whatever provider references they are given, so
    // the interactor and executor wrappers must exist before the view model factories capture
    // them, and the map must be built before DaggerViewModelFactory_Factory wraps it.
    this.applicationProvider = builder.applicationProvider;
    // These wrappers call the application provider on every get(), so the view model factories see
    // whatever it returns at that moment rather than a cached copy.
    this.provideOwnerPostsInteractorProvider = new OwnerBranchPostsInteractorProvider(builder.applicationProvider);
    this.provideOwnerBranchesInteractorProvider = new OwnerBranchesInteractorProvider(builder.applicationProvider);
    this.provideAppExecutorsProvider = new AppExecutorsProvider(builder.applicationProvider);
    this.ownerBranchPostsViewModelProvider = OwnerBranchPostsViewModel_Factory.create(provideOwnerPostsInteractorProvider, provideOwnerBranchesInteractorProvider, provideAppExecutorsProvider);
    this.ownerBranchPostsEditViewModelProvider = OwnerBranchPostsEditViewModel_Factory.create(provideOwnerPostsInteractorProvider, provideOwnerBranchesInteractorProvider);
    // The raw Provider casts let the specific view model factories sit in a map typed for
    // Provider<ViewModel>, and builder(2) sizes it for exactly the two entries added.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(OwnerBranchPostsViewModel.class, (Provider) ownerBranchPostsViewModelProvider).put(OwnerBranchPostsEditViewModel.class, (Provider) ownerBranchPostsEditViewModelProvider).build();
    this.daggerViewModelFactoryProvider = DaggerViewModelFactory_Factory.create(viewModelProviderMap);
  }

  @Override
  public void inject(OwnerBranchPostsActivity target) {
    injectOwnerBranchPostsActivity(target);
  }

  @Override
  public void inject(OwnerBranchPostsFragment target) {
    injectOwnerBranchPostsFragment(target);
  }

  @Override
  public void inject(OwnerBranchPostsEditFragment target) {
    injectOwnerBranchPostsEditFragment(target);
  }

  private OwnerBranchPostsActivity injectOwnerBranchPostsActivity(OwnerBranchPostsActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method"));
    // Each injection creates a fresh Lazy, so a view model factory is built at most once per
    // injected screen and is not shared between screens.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerBranchPostsFragment injectOwnerBranchPostsFragment(OwnerBranchPostsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // A new PostsPagedAdapter is created for each fragment injection, with no arguments and no use
    // of the application provider.
    OwnerBranchPostsFragment_MembersInjector.injectPostsAdapter(instance, new PostsPagedAdapter());
    OwnerBranchPostsFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(
        applicationProvider.provideDataSerializer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerBranchPostsEditFragment injectOwnerBranchPostsEditFragment(OwnerBranchPostsEditFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    // The edit fragment receives a gallery adapter from getGalleryAdapter rather than the posts
    // adapter used by OwnerBranchPostsFragment.
    OwnerBranchPostsEditFragment_MembersInjector.injectGalleryAdapter(instance, getGalleryAdapter());
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming ApplicationProvider when applicationProvider(...)
     * was never called; otherwise it hands this builder to the component constructor.
     */
    public OwnerBranchPostsComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerBranchPostsComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // A null argument throws NullPointerException immediately, so a built component always holds
      // a non-null application provider.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  /**
   * Adapts the application provider's interactor accessor to Provider, calling it on every get()
   * and rejecting a null result.
   */
  private static class OwnerBranchPostsInteractorProvider implements Provider<OwnerBranchPostsInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchPostsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchPostsInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerPostsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Same pattern for AppExecutors, which only the posts view model factory uses.
   */
  private static class AppExecutorsProvider implements Provider<AppExecutors> {
    private final ApplicationProvider applicationProvider;

    AppExecutorsProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AppExecutors get() {
      return Preconditions.checkNotNull(applicationProvider.provideAppExecutors(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
