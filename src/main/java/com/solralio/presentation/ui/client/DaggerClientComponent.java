/*
 * Wires the client-side activities and fragments to the objects they need, all of which come from
 * one ApplicationProvider passed in through the Builder. Each small Provider class wraps one
 * ApplicationProvider method and rejects a null result. initialize builds the ViewModel factories
 * from those providers and gathers ten of them into a class-keyed map, which feeds a single
 * view-model-factory provider. Each public inject method hands its target to a private helper that
 * writes fields into it; most targets get a lazily created view-model factory plus the language
 * store. All fields are assigned only in initialize, which runs inside the constructor, so a
 * component is usable as soon as Builder.build returns.
 */
package com.solralio.presentation.ui.client;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.AppVersionInteractor;
import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.branches.ClientBranchesInteractor;
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor;
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor;
import com.solralio.core.domain.client.offers.ClientOffersInteractor;
import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.domain.notifications.NotificationsInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.domain.sharing.SharingInteractor;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.system.AppExecutors;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.client.auth.ClientAuthFragment;
import com.solralio.presentation.ui.client.auth.ClientAuthViewModel;
import com.solralio.presentation.ui.client.auth.ClientAuthViewModel_Factory;
import com.solralio.presentation.ui.client.auth.ClientLoginFragment;
import com.solralio.presentation.ui.client.auth.ClientRegistrationFragment;
import com.solralio.presentation.ui.client.auth.ClientResetPasswordFragment;
import com.solralio.presentation.ui.client.map.ClientMapCategoriesFragment;
import com.solralio.presentation.ui.client.map.ClientMapFragment;
import com.solralio.presentation.ui.client.map.ClientMapViewModel;
import com.solralio.presentation.ui.client.map.ClientMapViewModel_Factory;
import com.solralio.presentation.ui.client.notifications.ClientNotificationsFragment;
import com.solralio.presentation.ui.client.notifications.ClientNotificationsViewModel;
import com.solralio.presentation.ui.client.notifications.ClientNotificationsViewModel_Factory;
import com.solralio.presentation.ui.client.offers.ClientOffersFragment;
import com.solralio.presentation.ui.client.offers.ClientOffersViewModel;
import com.solralio.presentation.ui.client.offers.ClientOffersViewModel_Factory;
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity;
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailFragment;
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailViewModel;
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailViewModel_Factory;
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingAdapter;
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingFragment;
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingFragment_MembersInjector;
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingViewModel;
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingViewModel_Factory;
import com.solralio.presentation.ui.client.onboarding.ClientOnBoardingFragment;
import com.solralio.presentation.ui.client.onboarding.ClientOnBoardingFragment_MembersInjector;
import com.solralio.presentation.ui.client.posts.ClientPostsFragment;
import com.solralio.presentation.ui.client.posts.ClientPostsFragment_MembersInjector;
import com.solralio.presentation.ui.client.posts.ClientPostsViewModel;
import com.solralio.presentation.ui.client.posts.ClientPostsViewModel_Factory;
import com.solralio.presentation.ui.client.profile.ClientProfileChangePasswordFragment;
import com.solralio.presentation.ui.client.profile.ClientProfileViewModel;
import com.solralio.presentation.ui.client.profile.ClientProfileViewModel_Factory;
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity;
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel;
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerClientComponent implements ClientComponent {
    /**
     * Kept so the inject helpers can call ApplicationProvider directly for the preference store,
     * language store, data serializer and user store, rather than going through the wrapping
     * providers below.
     */
    private ApplicationProvider applicationProvider;

    /**
     * Shared by four ViewModel factories (home, auth, map and profile), so they all fetch through
     * the same wrapper instance.
     */
    private Provider<AuthInteractor> provideAuthInteractorProvider;

    /**
     * Read by both the home and the notifications ViewModel factories.
     */
    private Provider<NotificationsInteractor> provideClientNotificationsInteractorProvider;

    private Provider<AppVersionInteractor> provideClientAppVersionInteractorProvider;

    /**
     * Fed only to the auth and profile ViewModel factories; the inject helpers do not use this
     * field and call applicationProvider.provideLanguagePersistent() themselves.
     */
    private Provider<LanguagePersistent> provideLanguagePersistentProvider;

    private Provider<ClientOffersInteractor> provideClientOffersInteractorProvider;

    private Provider<ClientBranchesInteractor> provideClientPlacesInteractorProvider;

    private Provider<CompanyBranchDetailUpdateEventPipelines>
            provideCompanyBranchDetailUpdateEventPipelinesProvider;

    /**
     * Used by three factories: map, offer detail and offer rating.
     */
    private Provider<ClientBranchPreviewInteractor> provideClientBranchInteractorProvider;

    private Provider<LocationProducer> provideLocationProducerProvider;

    private Provider<CategoriesInteractor> provideClientMapBranchCategoriesProvider;

    private Provider<ClientPostsInteractor> provideClientPostsInteractorProvider;

    /**
     * Used by the posts and notifications ViewModel factories.
     */
    private Provider<AppExecutors> provideAppExecutorsProvider;

    /**
     * Used by the offer detail and offer rating factories.
     */
    private Provider<ClientDetailsOfferInteractor> provideClientOfferInteractorProvider;

    private Provider<ClientOfferCommentsInteractor> provideClientOfferCommentsInteractorProvider;

    private Provider<SharingInteractor> provideSharingInteractorProvider;

    private Provider<ClientProfileInteractor> provideClientProfileInteractorProvider;

    /**
     * Each ViewModel factory field below is kept only until initialize has put it into the
     * class-keyed map; no inject helper reads these fields.
     */
    private ClientAuthViewModel_Factory clientAuthViewModelProvider;

    private ClientOffersViewModel_Factory clientOffersViewModelProvider;

    private ClientMapViewModel_Factory clientMapViewModelProvider;

    private ClientPostsViewModel_Factory clientPostsViewModelProvider;

    private ClientOfferDetailViewModel_Factory clientOfferDetailViewModelProvider;

    private ClientOfferRatingViewModel_Factory clientOfferRatingViewModelProvider;

    private ClientNotificationsViewModel_Factory clientNotificationsViewModelProvider;

    private ClientProfileViewModel_Factory clientProfileViewModelProvider;

    /**
     * Built first in initialize because its three providers are the first ones created.
     */
    private ClientHomeViewModel_Factory clientHomeViewModelProvider;

    /**
     * Maps each ViewModel class to the provider that builds it; it has ten entries, one per
     * factory field above plus an onboarding factory that has no field of its own.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The only ViewModel-related value handed to injected targets, always wrapped in a fresh Lazy
     * per target.
     */
    private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

    /**
     * Private, so Builder.build is the only way to obtain an instance, and that path has already
     * checked that applicationProvider is non-null.
     */
    private DaggerClientComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each create call receives provider fields by value, so any field
     * passed in must already be assigned or the factory would hold null. For example, the auth
     * factory's create call needs the language provider field assigned just before it, and the map
     * must come after all nine factory fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Copied before any provider is built because the inject helpers read this field later,
        // long after the Builder is gone.
        this.applicationProvider = builder.applicationProvider;
        // Every wrapper below gets the builder's ApplicationProvider and only calls it on get(),
        // so constructing them here has no side effects on the application side.
        this.provideAuthInteractorProvider =
                new ProvideAuthInteractorProvider(builder.applicationProvider);
        this.provideClientNotificationsInteractorProvider =
                new ProvideClientNotificationsInteractorProvider(builder.applicationProvider);
        this.provideClientAppVersionInteractorProvider =
                new ProvideClientAppVersionInteractorProvider(builder.applicationProvider);
        this.clientHomeViewModelProvider =
                ClientHomeViewModel_Factory.create(
                        provideAuthInteractorProvider,
                        provideClientNotificationsInteractorProvider,
                        provideClientAppVersionInteractorProvider);
        // Must precede the auth factory, which is the first consumer of this provider.
        this.provideLanguagePersistentProvider =
                new ProvideLanguagePersistentProvider(builder.applicationProvider);
        this.clientAuthViewModelProvider =
                ClientAuthViewModel_Factory.create(
                        provideAuthInteractorProvider, provideLanguagePersistentProvider);
        // Consumed only by the offers list factory created on the next statement.
        this.provideClientOffersInteractorProvider =
                new ProvideClientOffersInteractorProvider(builder.applicationProvider);
        this.clientOffersViewModelProvider =
                ClientOffersViewModel_Factory.create(provideClientOffersInteractorProvider);
        this.provideClientPlacesInteractorProvider =
                new ProvideClientPlacesInteractorProvider(builder.applicationProvider);
        // This provider and the location and categories providers after it are used only by the
        // map factory.
        this.provideCompanyBranchDetailUpdateEventPipelinesProvider =
                new ProvideCompanyBranchDetailUpdateEventPipelinesProvider(
                        builder.applicationProvider);
        this.provideClientBranchInteractorProvider =
                new ProvideClientBranchInteractorProvider(builder.applicationProvider);
        this.provideLocationProducerProvider =
                new ProvideLocationProducerProvider(builder.applicationProvider);
        this.provideClientMapBranchCategoriesProvider =
                new ProvideClientMapBranchCategoriesProvider(builder.applicationProvider);
        // Argument order must match the map ViewModel factory's create signature; swapping two
        // providers of different types would not compile, but the positions tie each dependency to
        // its constructor parameter.
        this.clientMapViewModelProvider =
                ClientMapViewModel_Factory.create(
                        provideClientPlacesInteractorProvider,
                        provideAuthInteractorProvider,
                        provideCompanyBranchDetailUpdateEventPipelinesProvider,
                        provideClientBranchInteractorProvider,
                        provideLocationProducerProvider,
                        provideClientMapBranchCategoriesProvider);
        this.provideClientPostsInteractorProvider =
                new ProvideClientPostsInteractorProvider(builder.applicationProvider);
        // Created here, just before the posts factory that first needs it; the notifications
        // factory reuses the same instance further down.
        this.provideAppExecutorsProvider = new ProvideAppExecutorsProvider(builder.applicationProvider);
        this.clientPostsViewModelProvider =
                ClientPostsViewModel_Factory.create(
                        provideClientPostsInteractorProvider, provideAppExecutorsProvider);
        // The offer, comments and sharing providers are all needed before the offer detail factory
        // that combines them with the branch preview provider.
        this.provideClientOfferInteractorProvider =
                new ProvideClientOfferInteractorProvider(builder.applicationProvider);
        this.provideClientOfferCommentsInteractorProvider =
                new ProvideClientOfferCommentsInteractorProvider(builder.applicationProvider);
        this.provideSharingInteractorProvider =
                new ProvideSharingInteractorProvider(builder.applicationProvider);
        this.clientOfferDetailViewModelProvider =
                ClientOfferDetailViewModel_Factory.create(
                        provideClientBranchInteractorProvider,
                        provideClientOfferInteractorProvider,
                        provideClientOfferCommentsInteractorProvider,
                        provideSharingInteractorProvider);
        // Receives the offer provider first and the branch preview provider second, the reverse of
        // the offer detail factory's order.
        this.clientOfferRatingViewModelProvider =
                ClientOfferRatingViewModel_Factory.create(
                        provideClientOfferInteractorProvider, provideClientBranchInteractorProvider);
        // Reuses the notifications provider from the start of initialize and the executors
        // provider created for posts.
        this.clientNotificationsViewModelProvider =
                ClientNotificationsViewModel_Factory.create(
                        provideClientNotificationsInteractorProvider, provideAppExecutorsProvider);
        // Needed only by the profile factory, which also takes the auth and language providers
        // built earlier.
        this.provideClientProfileInteractorProvider =
                new ProvideClientProfileInteractorProvider(builder.applicationProvider);
        this.clientProfileViewModelProvider =
                ClientProfileViewModel_Factory.create(
                        provideAuthInteractorProvider,
                        provideClientProfileInteractorProvider,
                        provideLanguagePersistentProvider);
        // The builder is sized for ten entries, matching the ten put calls; the raw Provider casts
        // let each typed factory sit in a map whose values are Provider of ViewModel.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
                        .put(ClientHomeViewModel.class, (Provider) clientHomeViewModelProvider)
                        .put(ClientAuthViewModel.class, (Provider) clientAuthViewModelProvider)
                        .put(ClientOffersViewModel.class, (Provider) clientOffersViewModelProvider)
                        .put(ClientMapViewModel.class, (Provider) clientMapViewModelProvider)
                        .put(ClientPostsViewModel.class, (Provider) clientPostsViewModelProvider)
                        .put(ClientOfferDetailViewModel.class, (Provider) clientOfferDetailViewModelProvider)
                        .put(ClientOfferRatingViewModel.class, (Provider) clientOfferRatingViewModelProvider)
                        .put(
                                ClientNotificationsViewModel.class,
                                (Provider) clientNotificationsViewModelProvider)
                        .put(ClientProfileViewModel.class, (Provider) clientProfileViewModelProvider)
                        .put(
                                OnBoardingViewModel.class,
                                (Provider) OnBoardingViewModel_Factory.create())
                        .build();
        // Must come last because it wraps the finished map; every inject helper that sets a
        // view-model factory reads this field.
        this.daggerViewModelFactoryProvider =
                DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    }

    /**
     * Each public inject method forwards to its private helper and discards the returned instance;
     * the caller's own reference already holds the injected fields.
     */
    @Override
    public void inject(ClientHomeActivity activity) {
        injectClientHomeActivity(activity);
    }

    /**
     * The auth, offers, map, login, registration, reset-password, offer-detail, categories,
     * notifications and change-password fragments all receive the same two fields.
     */
    @Override
    public void inject(ClientAuthFragment target) {
        injectClientAuthFragment(target);
    }

    @Override
    public void inject(ClientOffersFragment target) {
        injectClientOffersFragment(target);
    }

    @Override
    public void inject(ClientMapFragment target) {
        injectClientMapFragment(target);
    }

    @Override
    public void inject(ClientLoginFragment target) {
        injectClientLoginFragment(target);
    }

    @Override
    public void inject(ClientRegistrationFragment target) {
        injectClientRegistrationFragment(target);
    }

    @Override
    public void inject(ClientResetPasswordFragment target) {
        injectClientResetPasswordFragment(target);
    }

    /**
     * Posts fragment gets the two common fragment fields plus a data serializer.
     */
    @Override
    public void inject(ClientPostsFragment target) {
        injectClientPostsFragment(target);
    }

    @Override
    public void inject(ClientOfferDetailFragment target) {
        injectClientOfferDetailFragment(target);
    }

    /**
     * Goes through the activity path, so it also receives the preference store.
     */
    @Override
    public void inject(ClientOfferDetailActivity target) {
        injectClientOfferDetailActivity(target);
    }

    /**
     * Rating fragment additionally receives its own adapter instance.
     */
    @Override
    public void inject(ClientOfferRatingFragment target) {
        injectClientOfferRatingFragment(target);
    }

    @Override
    public void inject(ClientMapCategoriesFragment target) {
        injectClientMapCategoriesFragment(target);
    }

    @Override
    public void inject(ClientNotificationsFragment target) {
        injectClientNotificationsFragment(target);
    }

    @Override
    public void inject(ClientProfileChangePasswordFragment target) {
        injectClientProfileChangePasswordFragment(target);
    }

    /**
     * Splash activity takes a separate path: it gets no view-model factory or language store, only
     * the user store and the auth interactor.
     */
    @Override
    public void inject(ClientSplashActivity target) {
        injectClientSplashActivity(target);
    }

    /**
     * Same three fields as the home activity.
     */
    @Override
    public void inject(OnBoardingActivity target) {
        injectOnBoardingActivity(target);
    }

    /**
     * Gets the common fragment fields plus the user store.
     */
    @Override
    public void inject(ClientOnBoardingFragment target) {
        injectClientOnBoardingFragment(target);
    }

    /**
     * Sets the three fields every base activity here receives; checkNotNull throws
     * NullPointerException with the given message if ApplicationProvider returns null, so a null
     * never reaches the activity.
     */
    private ClientHomeActivity injectClientHomeActivity(ClientHomeActivity instance) {
        BaseActivity_MembersInjector.injectPreferenceStore(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.providePreferencesStore(),
                        "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy wraps the factory provider in a new Lazy on each call, so the
        // view-model factory is built on this activity's first get() and reused only within this
        // activity.
        BaseActivity_MembersInjector.injectViewModelFactory(
                instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        BaseActivity_MembersInjector.injectLanguagePersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fragments get no preference store; only the lazy view-model factory and the language store.
     */
    private ClientAuthFragment injectClientAuthFragment(ClientAuthFragment instance) {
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
     * The language store is fetched from ApplicationProvider at injection time, once per fragment,
     * rather than through the provideLanguagePersistentProvider wrapper.
     */
    private ClientOffersFragment injectClientOffersFragment(ClientOffersFragment instance) {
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
     * The map fragment's lazy factory will build ClientMapViewModel from six providers only when
     * the fragment asks for it.
     */
    private ClientMapFragment injectClientMapFragment(ClientMapFragment instance) {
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
     * Same two fields as the other plain fragments; no screen-specific members.
     */
    private ClientLoginFragment injectClientLoginFragment(ClientLoginFragment instance) {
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
     * Identical field set to the login fragment.
     */
    private ClientRegistrationFragment injectClientRegistrationFragment(
            ClientRegistrationFragment instance) {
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
     * Identical field set to the login fragment.
     */
    private ClientResetPasswordFragment injectClientResetPasswordFragment(
            ClientResetPasswordFragment instance) {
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
     * Runs the two common fragment steps before the posts-specific serializer step; all three
     * write separate fields, so the order only decides which null check would fail first.
     */
    private ClientPostsFragment injectClientPostsFragment(ClientPostsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
                instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        BaseFragment_MembersInjector.injectLanguagePersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        // The serializer is fetched from ApplicationProvider once per injection and must be
        // non-null.
        ClientPostsFragment_MembersInjector.injectDataSerializer(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideDataSerializer(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The fragment gets the same two fields as other fragments, while its host activity is
     * injected separately below.
     */
    private ClientOfferDetailFragment injectClientOfferDetailFragment(
            ClientOfferDetailFragment instance) {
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
     * Mirrors the home activity helper: preference store, lazy view-model factory and language
     * store, each non-null checked.
     */
    private ClientOfferDetailActivity injectClientOfferDetailActivity(
            ClientOfferDetailActivity instance) {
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

    /**
     * Applies the common fragment fields and then a rating adapter.
     */
    private ClientOfferRatingFragment injectClientOfferRatingFragment(
            ClientOfferRatingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
                instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        BaseFragment_MembersInjector.injectLanguagePersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        // A new adapter is constructed for each injection, so two rating fragments never share
        // one.
        ClientOfferRatingFragment_MembersInjector.injectRatingAdapter(
                instance, new ClientOfferRatingAdapter());
        return instance;
    }

    /**
     * Plain fragment injection with the two common fields.
     */
    private ClientMapCategoriesFragment injectClientMapCategoriesFragment(
            ClientMapCategoriesFragment instance) {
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
     * The notifications ViewModel reached through this lazy factory reuses the executors and
     * notifications providers from initialize.
     */
    private ClientNotificationsFragment injectClientNotificationsFragment(
            ClientNotificationsFragment instance) {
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
     * The profile ViewModel behind this fragment's factory needs auth, profile and language
     * providers.
     */
    private ClientProfileChangePasswordFragment injectClientProfileChangePasswordFragment(
            ClientProfileChangePasswordFragment instance) {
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
     * Calls provideAuthInteractor directly instead of going through provideAuthInteractorProvider,
     * so this activity gets the interactor at injection time, not lazily.
     */
    private ClientSplashActivity injectClientSplashActivity(ClientSplashActivity instance) {
        // Fails with NullPointerException if ApplicationProvider returns no user store.
        ClientSplashActivity_MembersInjector.injectCurrentUserPersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        ClientSplashActivity_MembersInjector.injectAuthInteractor(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideAuthInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same three fields as the home activity; the onboarding ViewModel itself comes from the
     * inline factory put in the map.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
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

    /**
     * Injects the common fragment fields first, then the user store, each checked for null.
     */
    private ClientOnBoardingFragment injectClientOnBoardingFragment(ClientOnBoardingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
                instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
        BaseFragment_MembersInjector.injectLanguagePersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        ClientOnBoardingFragment_MembersInjector.injectCurrentUserPersistent(
                instance,
                Preconditions.checkNotNull(
                        applicationProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the one required dependency; build can be called more than once, and each call
     * yields a new component with its own providers and factories.
     */
    public static final class Builder {
        private ApplicationProvider applicationProvider;

        private Builder() {
        }

        /**
         * Guards the case where the setter was never called; a null argument cannot get this far
         * because the setter rejects it first.
         */
        public ClientComponent build() {
            if (applicationProvider == null) {
                // The message uses the canonical class name of ApplicationProvider so the missing
                // dependency is named in the error.
                throw new IllegalStateException(
                        ApplicationProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerClientComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the earlier
         * value, and it returns this so calls can chain into build.
         */
        public Builder applicationProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
            return this;
        }
    }

    /**
     * Every get() calls ApplicationProvider again and caches nothing, so whether callers see one
     * shared instance depends entirely on ApplicationProvider; a null result throws
     * NullPointerException.
     */
    private static class ProvideAuthInteractorProvider implements Provider<AuthInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideAuthInteractorProvider(ApplicationProvider applicationProvider) {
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
     * Wraps provideClientNotificationsInteractor, whose result type is NotificationsInteractor;
     * used by the home and notifications factories.
     */
    private static class ProvideClientNotificationsInteractorProvider
            implements Provider<NotificationsInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientNotificationsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public NotificationsInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientNotificationsInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the home ViewModel factory.
     */
    private static class ProvideClientAppVersionInteractorProvider
            implements Provider<AppVersionInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientAppVersionInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public AppVersionInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientAppVersionInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the auth and profile factories; the inject helpers bypass it.
     */
    private static class ProvideLanguagePersistentProvider implements Provider<LanguagePersistent> {
        private final ApplicationProvider applicationProvider;

        ProvideLanguagePersistentProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public LanguagePersistent get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideLanguagePersistent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the offers list factory; a fresh ApplicationProvider call happens each time a
     * ClientOffersViewModel is built.
     */
    private static class ProvideClientOffersInteractorProvider
            implements Provider<ClientOffersInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientOffersInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientOffersInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientOffersInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps provideClientPlacesInteractor and yields a ClientBranchesInteractor; only the map
     * factory reads it.
     */
    private static class ProvideClientPlacesInteractorProvider
            implements Provider<ClientBranchesInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientPlacesInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientBranchesInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientPlacesInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the map factory reads this provider.
     */
    private static class ProvideCompanyBranchDetailUpdateEventPipelinesProvider
            implements Provider<CompanyBranchDetailUpdateEventPipelines> {
        private final ApplicationProvider applicationProvider;

        ProvideCompanyBranchDetailUpdateEventPipelinesProvider(
                ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public CompanyBranchDetailUpdateEventPipelines get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideCompanyBranchDetailUpdateEventPipelines(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps provideClientBranchInteractor and yields a ClientBranchPreviewInteractor; shared by
     * the map, offer detail and offer rating factories.
     */
    private static class ProvideClientBranchInteractorProvider
            implements Provider<ClientBranchPreviewInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientBranchInteractorProvider(ApplicationProvider applicationProvider) {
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
     * Only the map factory reads this provider.
     */
    private static class ProvideLocationProducerProvider
            implements Provider<LocationProducer> {
        private final ApplicationProvider applicationProvider;

        ProvideLocationProducerProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public LocationProducer get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideLocationProducer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps provideClientMapBranchCategories and yields a CategoriesInteractor for the map
     * factory.
     */
    private static class ProvideClientMapBranchCategoriesProvider
            implements Provider<CategoriesInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientMapBranchCategoriesProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public CategoriesInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientMapBranchCategories(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the posts factory reads this provider.
     */
    private static class ProvideClientPostsInteractorProvider
            implements Provider<ClientPostsInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientPostsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientPostsInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientPostsInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the posts and notifications factories.
     */
    private static class ProvideAppExecutorsProvider implements Provider<AppExecutors> {
        private final ApplicationProvider applicationProvider;

        ProvideAppExecutorsProvider(ApplicationProvider applicationProvider) {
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
     * Wraps provideClientOfferInteractor and yields a ClientDetailsOfferInteractor for the offer
     * detail and rating factories.
     */
    private static class ProvideClientOfferInteractorProvider
            implements Provider<ClientDetailsOfferInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientOfferInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientDetailsOfferInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientOfferInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the offer detail factory reads this provider.
     */
    private static class ProvideClientOfferCommentsInteractorProvider
            implements Provider<ClientOfferCommentsInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientOfferCommentsInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientOfferCommentsInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientOfferCommentsInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the offer detail factory reads this provider.
     */
    private static class ProvideSharingInteractorProvider implements Provider<SharingInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideSharingInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public SharingInteractor get() {
            return Preconditions.checkNotNull(
                    applicationProvider.provideSharingInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the profile factory, alongside the auth and language providers.
     */
    private static class ProvideClientProfileInteractorProvider
            implements Provider<ClientProfileInteractor> {
        private final ApplicationProvider applicationProvider;

        ProvideClientProfileInteractorProvider(ApplicationProvider applicationProvider) {
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ClientProfileInteractor get() {
            // Like every wrapper here, returns the value unchanged when it is non-null and throws
            // NullPointerException with the shared message otherwise.
            return Preconditions.checkNotNull(
                    applicationProvider.provideClientProfileInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
