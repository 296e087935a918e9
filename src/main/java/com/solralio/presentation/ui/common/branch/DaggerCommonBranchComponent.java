/*
 * Builds the object graph for the branch screens. A Builder takes one ApplicationProvider, and the
 * component wraps that provider's methods in Provider objects. Those providers feed a map from
 * ViewModel class to ViewModel provider, and a ViewModel factory wraps the map. Each inject method
 * hands that factory to its activity or fragment as a lazy value, along with app-wide objects such
 * as the language store. All wiring happens once in initialize during construction, so inject can
 * be called any number of times afterwards, and list adapters are created anew for each injected
 * instance.
 */
package com.solralio.presentation.ui.common.branch;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.system.AppExecutors;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryFragment;
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryViewModel;
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryViewModel_Factory;
import com.solralio.presentation.ui.common.branch.pages.BranchScheduleMiniAdapter;
import com.solralio.presentation.ui.common.branch.pages.BranchTagsAdapter;
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageDetailsFragment;
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageDetailsFragment_MembersInjector;
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageNewsFragment;
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageNewsFragment_MembersInjector;
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageOffersFragment;
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements CommonBranchComponent by forwarding each public inject overload to a private method
 * that sets the target's fields. It keeps no resolved values, so each injection asks the
 * ApplicationProvider again for the objects it sets.
 */
public final class DaggerCommonBranchComponent implements CommonBranchComponent {
  /**
   * Creates a CommonBranchViewModel from seven interactor and executor providers; kept so it can
   * go into the ViewModel map under CommonBranchViewModel.class.
   */
  private CommonBranchViewModel_Factory commonBranchViewModelProvider;

  /**
   * Produces the ViewModel factory from the map provider below. Each injection wraps it in its own
   * DoubleCheck.lazy, so each target's Lazy calls it at most once, on first use.
   */
  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  /**
   * Set as a side effect of the nested assignment in initialize; holds two entries, keyed by the
   * CommonBranchViewModel and CommonBranchGalleryViewModel classes.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviderMapProvider;

  /**
   * Read only by the inject methods, for the language store, preference store and data serializer;
   * these are fetched at injection time, not during initialize.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Each of these adapters wraps one ApplicationProvider method and is created once in initialize.
   */
  private ClientBranchInteractorProvider provideClientBranchInteractorProvider;

  private OwnerBranchInteractorProvider provideOwnerBranchInteractorProvider;

  private ClientPostsInteractorProvider provideClientPostsInteractorProvider;

  private OwnerPostsInteractorProvider provideOwnerPostsInteractorProvider;

  private AuthInteractorProvider provideAuthInteractorProvider;

  private OwnerBranchDetailInteractorProvider provideOwnerBranchDetailInteractorProvider;

  private AppExecutorsProvider provideAppExecutorsProvider;

  private UnauthrorizedStateHandlerProvider provideUnauthrorizedStateHandlerProvider;

  /**
   * Private so that construction goes through Builder.build, which checks that the
   * ApplicationProvider was set before initialize reads it.
   */
  private DaggerCommonBranchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The seven providers passed to CommonBranchViewModel_Factory.create must be
   * assigned first, because create receives the fields' current values and a field not yet set
   * would be passed as null. The map must also hold that factory before
   * DaggerViewModelFactory_Factory.create wraps the map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // All these share builder.applicationProvider, which Builder.build has already checked is
    // non-null.
    this.provideClientBranchInteractorProvider =
        new ClientBranchInteractorProvider(builder.applicationProvider);

    this.provideOwnerBranchInteractorProvider =
        new OwnerBranchInteractorProvider(builder.applicationProvider);

    this.provideClientPostsInteractorProvider =
        new ClientPostsInteractorProvider(builder.applicationProvider);

    this.provideOwnerPostsInteractorProvider =
        new OwnerPostsInteractorProvider(builder.applicationProvider);

    this.provideAuthInteractorProvider = new AuthInteractorProvider(builder.applicationProvider);

    this.provideOwnerBranchDetailInteractorProvider =
        new OwnerBranchDetailInteractorProvider(builder.applicationProvider);

    this.provideAppExecutorsProvider = new AppExecutorsProvider(builder.applicationProvider);

    // Only CommonBranchViewModel takes dependencies here; the gallery ViewModel's factory in the
    // map is created with no arguments.
    this.commonBranchViewModelProvider =
        CommonBranchViewModel_Factory.create(
            provideClientBranchInteractorProvider,
            provideOwnerBranchInteractorProvider,
            provideClientPostsInteractorProvider,
            provideOwnerPostsInteractorProvider,
            provideAuthInteractorProvider,
            provideOwnerBranchDetailInteractorProvider,
            provideAppExecutorsProvider);

    // The raw (Provider) casts are needed because a Provider of a ViewModel subclass is not a
    // Provider<ViewModel> under Java generics; that is why initialize suppresses unchecked
    // warnings.
    this.daggerViewModelFactoryProvider =
        DaggerViewModelFactory_Factory.create(
            this.viewModelProviderMapProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                    .put(CommonBranchViewModel.class, (Provider) commonBranchViewModelProvider)
                    .put(CommonBranchGalleryViewModel.class,
                        (Provider) CommonBranchGalleryViewModel_Factory.create())
                    .build());

    // Assigning this late is enough: only the inject methods read the field, and they can run only
    // after the constructor returns.
    this.applicationProvider = builder.applicationProvider;

    // Used only by CommonBranchActivity injection, where it is wrapped in a Lazy so the handler is
    // fetched from the ApplicationProvider on first use.
    this.provideUnauthrorizedStateHandlerProvider =
        new UnauthrorizedStateHandlerProvider(builder.applicationProvider);
  }

  /**
   * Each overload forwards to a private method and ignores the instance it returns; fields are set
   * on the passed object in place.
   */
  @Override
  public void inject(CommonBranchFragment fragment) {
    injectCommonBranchFragment(fragment);
  }

  @Override
  public void inject(CommonBranchGalleryFragment fragment) {
    injectCommonBranchGalleryFragment(fragment);
  }

  @Override
  public void inject(CommonBranchActivity fragment) {
    injectCommonBranchActivity(fragment);
  }

  @Override
  public void inject(CommonBranchPageOffersFragment fragment) {
    injectCommonBranchPageOffersFragment(fragment);
  }

  @Override
  public void inject(CommonBranchPageNewsFragment fragment) {
    injectCommonBranchPageNewsFragment(fragment);
  }

  @Override
  public void inject(CommonBranchPageDetailsFragment fragment) {
    injectCommonBranchPageDetailsFragment(fragment);
  }

  /**
   * Sets the two base-fragment fields: a Lazy ViewModel factory and the language store. The
   * language store must be non-null, or injection fails with the given message.
   */
  private CommonBranchFragment injectCommonBranchFragment(CommonBranchFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));

    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same two base-fragment fields as CommonBranchFragment and nothing else.
   */
  private CommonBranchGalleryFragment injectCommonBranchGalleryFragment(
      CommonBranchGalleryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));

    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity gets three BaseActivity fields, one more than fragments get (the preference
   * store), plus its own state handler.
   */
  private CommonBranchActivity injectCommonBranchActivity(CommonBranchActivity instance) {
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

    // Passed as a Lazy, so the UnauthrorizedStateHandler is requested from the ApplicationProvider
    // only when the activity first calls get, and that Lazy then reuses it.
    CommonBranchActivity_MembersInjector.injectOnAuthorizedStateHandler(
        instance, DoubleCheck.lazy(provideUnauthrorizedStateHandlerProvider));
    return instance;
  }

  /**
   * The offers page gets only the two base-fragment fields; unlike the news and details pages, no
   * adapter is injected here.
   */
  private CommonBranchPageOffersFragment injectCommonBranchPageOffersFragment(
      CommonBranchPageOffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));

    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommonBranchPageNewsFragment injectCommonBranchPageNewsFragment(
      CommonBranchPageNewsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));

    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));

    // A new PostsPagedAdapter is created for each injection, so two news fragments never share an
    // adapter instance.
    CommonBranchPageNewsFragment_MembersInjector.injectPostsAdapter(
        instance, new PostsPagedAdapter());

    // The data serializer is fetched eagerly at injection time and null-checked, unlike the Lazy
    // ViewModel factory.
    CommonBranchPageNewsFragment_MembersInjector.injectDataSerializer(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideDataSerializer(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommonBranchPageDetailsFragment injectCommonBranchPageDetailsFragment(
      CommonBranchPageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));

    BaseFragment_MembersInjector.injectLanguagePersistent(
        instance,
        Preconditions.checkNotNull(
            applicationProvider.provideLanguagePersistent(),
            "Cannot return null from a non-@Nullable component method"));

    // Both adapters are built fresh for each injected details fragment.
    CommonBranchPageDetailsFragment_MembersInjector.injectTagsAdapter(
        instance, new BranchTagsAdapter());

    CommonBranchPageDetailsFragment_MembersInjector.injectScheduleMiniAdapter(
        instance, new BranchScheduleMiniAdapter());
    return instance;
  }

  /**
   * Requires exactly one input. The setter rejects null at once and build rejects an unset value,
   * so no component is built without an ApplicationProvider.
   */
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {}

    public CommonBranchComponent build() {
      // Without this check, an unset provider would reach initialize as null. It would then fail
      // only later, on the first adapter get or inject call.
      if (applicationProvider == null) {
        throw new IllegalStateException(
            ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonBranchComponent(this);
    }

    /**
     * Returns this for chaining, for example builder().applicationProvider(app).build().
     */
    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  private static class ClientBranchInteractorProvider
      implements Provider<ClientBranchPreviewInteractor> {
    private final ApplicationProvider applicationProvider;

    ClientBranchInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ClientBranchPreviewInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideClientBranchInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern: each get asks the ApplicationProvider anew and rejects null.
   */
  private static class OwnerBranchInteractorProvider
      implements Provider<OwnerBranchPreviewInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchPreviewInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideOwnerBranchInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClientPostsInteractorProvider implements Provider<ClientPostsInteractor> {
    private final ApplicationProvider applicationProvider;

    ClientPostsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ClientPostsInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideClientPostsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerPostsInteractorProvider implements Provider<OwnerBranchPostsInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerPostsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchPostsInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideOwnerPostsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthInteractorProvider implements Provider<AuthInteractor> {
    private final ApplicationProvider applicationProvider;

    AuthInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideAuthInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields an OwnerBranchEditInteractor taken from provideOwnerBranchDetailInteractor; it fills
   * the sixth argument of CommonBranchViewModel_Factory.create.
   */
  private static class OwnerBranchDetailInteractorProvider
      implements Provider<OwnerBranchEditInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchDetailInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchEditInteractor get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideOwnerBranchDetailInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppExecutors reach only the CommonBranchViewModel factory; no inject method sets them on a
   * view directly.
   */
  private static class AppExecutorsProvider implements Provider<AppExecutors> {
    private final ApplicationProvider applicationProvider;

    AppExecutorsProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AppExecutors get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideAppExecutors(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the other adapters, this one goes to no ViewModel factory; only the activity's Lazy
   * handler reads it.
   */
  private static class UnauthrorizedStateHandlerProvider
      implements Provider<UnauthrorizedStateHandler> {
    private final ApplicationProvider applicationProvider;

    UnauthrorizedStateHandlerProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public UnauthrorizedStateHandler get() {
      return Preconditions.checkNotNull(
          applicationProvider.provideUnauthrorizedStateHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
