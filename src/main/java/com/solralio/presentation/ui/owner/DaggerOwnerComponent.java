/*
 * Builds the owner-side dependency graph from a single ApplicationProvider. Each service that
 * provider exposes is wrapped in a small Provider adapter, and those adapters are fed into
 * per-ViewModel factories. The factories are collected into a map keyed by ViewModel class, and
 * that map backs one ViewModel factory provider. Screens call an inject overload, which writes
 * shared services, a lazily created ViewModel factory and fresh adapters into their fields. All
 * fields are set once during construction and are only read afterwards. A Builder must receive the
 * ApplicationProvider before build is called.
 */
package com.solralio.presentation.ui.owner;

import androidx.lifecycle.ViewModel;

import com.solralio.core.domain.AppVersionInteractor;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor;
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;
import com.solralio.core.domain.owner.profile.OwnerProfileInteractor;
import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor;
import com.solralio.core.domain.sharing.SharingInteractor;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;
import com.solralio.core.system.AppExecutors;
import com.solralio.di.component.ApplicationProvider;
import com.solralio.presentation.base.BaseActivity_MembersInjector;
import com.solralio.presentation.base.BaseFragment_MembersInjector;
import com.solralio.presentation.di.DaggerViewModelFactory_Factory;
import com.solralio.presentation.ui.common.language.AuthChangeLanguageFragment;
import com.solralio.presentation.ui.common.language.ChangeLanguageActivity;
import com.solralio.presentation.ui.common.language.LanguageViewModel;
import com.solralio.presentation.ui.common.language.LanguageViewModel_Factory;
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity;
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel;
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel_Factory;
import com.solralio.presentation.ui.owner.auth.login.OwnerLoginFragment;
import com.solralio.presentation.ui.owner.auth.login.OwnerLoginViewModel;
import com.solralio.presentation.ui.owner.auth.login.OwnerLoginViewModel_Factory;
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationFragment;
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationFragment_MembersInjector;
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationViewModel;
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationViewModel_Factory;
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordFragment;
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordViewModel;
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordViewModel_Factory;
import com.solralio.presentation.ui.owner.auth.start.OwnerStartFragment;
import com.solralio.presentation.ui.owner.auth.start.OwnerStartViewModel;
import com.solralio.presentation.ui.owner.auth.start.OwnerStartViewModel_Factory;
import com.solralio.presentation.ui.owner.branches.OwnerBranchesAdapter;
import com.solralio.presentation.ui.owner.branches.OwnerBranchesFragment;
import com.solralio.presentation.ui.owner.branches.OwnerBranchesFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.OwnerBranchesViewModel;
import com.solralio.presentation.ui.owner.branches.OwnerBranchesViewModel_Factory;
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsFragment;
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsViewModel;
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsViewModel_Factory;
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditFragment;
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.edit.places.PlacesAdapter;
import com.solralio.presentation.ui.owner.branches.gallery.GalleryAdapter;
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity;
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryFragment;
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryFragment_MembersInjector;
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryViewModel;
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryViewModel_Factory;
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsFragment;
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsViewModel;
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsViewModel_Factory;
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticActivity;
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticFragment;
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticViewModel;
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticViewModel_Factory;
import com.solralio.presentation.ui.owner.clients.OwnerBranchesPopListAdapter;
import com.solralio.presentation.ui.owner.clients.OwnerClientsAdapter;
import com.solralio.presentation.ui.owner.clients.OwnerClientsFragment;
import com.solralio.presentation.ui.owner.clients.OwnerClientsFragment_MembersInjector;
import com.solralio.presentation.ui.owner.clients.OwnerClientsViewModel;
import com.solralio.presentation.ui.owner.clients.OwnerClientsViewModel_Factory;
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment;
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment_MembersInjector;
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailViewModel;
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailViewModel_Factory;
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientOffersAdapter;
import com.solralio.presentation.ui.owner.offers.BranchOffersFragment;
import com.solralio.presentation.ui.owner.offers.BranchOffersViewModel;
import com.solralio.presentation.ui.owner.offers.BranchOffersViewModel_Factory;
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment;
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment_MembersInjector;
import com.solralio.presentation.ui.owner.offers.create.CreateOfferViewModel;
import com.solralio.presentation.ui.owner.offers.create.CreateOfferViewModel_Factory;
import com.solralio.presentation.ui.owner.offers.create.branches.BranchesAdapter;
import com.solralio.presentation.ui.owner.offers.create.categories.OfferCategoriesAdapter;
import com.solralio.presentation.ui.owner.offers.create.conditions.OfferConditionsAdapter;
import com.solralio.presentation.ui.owner.offers.create.reusepolicy.ReusePolicyAdapter;
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity;
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailFragment;
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailFragment_MembersInjector;
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailViewModel;
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailViewModel_Factory;
import com.solralio.presentation.ui.owner.onboarding.OwnerOnBoardingFragment;
import com.solralio.presentation.ui.owner.onboarding.OwnerOnBoardingFragment_MembersInjector;
import com.solralio.presentation.ui.owner.profile.OwnerProfileChangeLangFragment;
import com.solralio.presentation.ui.owner.profile.OwnerProfileChangePasswordFragment;
import com.solralio.presentation.ui.owner.profile.OwnerProfileChangePasswordFragment_MembersInjector;
import com.solralio.presentation.ui.owner.profile.OwnerProfileFragment;
import com.solralio.presentation.ui.owner.profile.OwnerProfileViewModel;
import com.solralio.presentation.ui.owner.profile.OwnerProfileViewModel_Factory;
import com.solralio.presentation.ui.owner.qr.OwnerQrFragment;
import com.solralio.presentation.ui.owner.qr.OwnerQrViewModel;
import com.solralio.presentation.ui.owner.qr.OwnerQrViewModel_Factory;
import com.solralio.presentation.ui.owner.settings.OwnerSettingsFragment;
import com.solralio.presentation.ui.owner.settings.OwnerSettingsFragment_MembersInjector;
import com.solralio.presentation.ui.owner.settings.OwnerSettingsViewModel;
import com.solralio.presentation.ui.owner.settings.OwnerSettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements OwnerComponent by wiring each binding by hand. None of the provider fields is wrapped
 * in a caching provider. Whether two screens end up sharing an interactor or persistence object is
 * therefore decided by ApplicationProvider and the ViewModel factories, not by this class.
 */
public final class DaggerOwnerComponent implements OwnerComponent {
  /**
   * The inject helpers and getGalleryAdapter call this directly at injection time instead of going
   * through a Provider field. It is the same reference that initialize hands to every nested
   * provider adapter.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Shared by five ViewModel factories: splash, login, forgot password, registration and settings.
   * Every get() asks ApplicationProvider for the AuthInteractor again.
   */
  private AuthInteractorProvider provideAuthInteractorProvider;

  /**
   * In the shown wiring, only the splash factory reads this adapter. The home, registration,
   * branches and owner onboarding screens instead get CurrentUserPersistent straight from
   * applicationProvider inside their inject helpers.
   */
  private UserPersistentProvider provideUserPersistentProvider;

  private OwnerSplashViewModel_Factory ownerSplashViewModelProvider;

  private OwnerLoginViewModel_Factory ownerLoginViewModelProvider;

  private OwnerForgotPasswordViewModel_Factory ownerForgotPasswordViewModelProvider;

  /**
   * Its get() calls provideOwnerAppVersionInteractor. Both the home factory and the start factory
   * take this adapter.
   */
  private AppVersionInteractorProvider provideOwnerAppVersionInteractorProvider;

  private OwnerHomeViewModel_Factory ownerHomeViewModelProvider;

  private OwnerRegistrationViewModel_Factory ownerRegistrationViewModelProvider;

  private OwnerSettingsViewModel_Factory ownerSettingsViewModelProvider;

  /**
   * The most widely shared adapter. Seven factories take it: branches, clients, branch details,
   * create offer, client detail, branch statistics and employee statistic.
   */
  private OwnerBranchesInteractorProvider provideOwnerBranchesInteractorProvider;

  private OwnerBranchesViewModel_Factory ownerBranchesViewModelProvider;

  /**
   * Read by the clients, create-offer and client-detail factories.
   */
  private OwnerClientsInteractorProvider provideOwnerClientsInteractorProvider;

  /**
   * Passed to only two factories, clients and branch statistics.
   */
  private AppExecutorsProvider provideAppExecutorsProvider;

  private OwnerClientsViewModel_Factory ownerClientsViewModelProvider;

  private OwnerQrCodeInteractorProvider provideOwnerQrCodeInteractorProvider;

  private OwnerQrViewModel_Factory ownerQrViewModelProvider;

  /**
   * Typed by its class as a Provider of OwnerBranchEditInteractor, whatever the field name
   * suggests. Only the branch-details factory uses it, together with the branches adapter.
   */
  private OwnerBranchDetailInteractorProvider provideOwnerBranchDetailInteractorProvider;

  private OwnerBranchDetailsViewModel_Factory ownerBranchDetailsViewModelProvider;

  /**
   * Shared by the branch-offers factory and the client-detail factory.
   */
  private OwnerOffersInteractorProvider provideOwnerOffersInteractorProvider;

  private BranchOffersViewModel_Factory branchOffersViewModelProvider;

  private OwnerBranchGalleryInteractorProvider provideOwnerBranchGalleryInteractorProvider;

  private OwnerBranchGalleryViewModel_Factory ownerBranchGalleryViewModelProvider;

  private OwnerCreateOfferInteractorProvider provideOwnerCreateOfferInteractorProvider;

  private CreateOfferViewModel_Factory createOfferViewModelProvider;

  private OwnerClientDetailViewModel_Factory ownerClientDetailViewModelProvider;

  private OwnerBranchStatisticsViewModel_Factory ownerBranchStatisticsViewModelProvider;

  private OwnerProfileInteractorProvider provideOwnerProfileInteractorProvider;

  /**
   * Used by the profile and language factories. The inject helpers do not use this adapter for
   * their language member; they call applicationProvider.provideLanguagePersistent themselves.
   */
  private LanguagePersistentProvider provideLanguagePersistentProvider;

  private OwnerProfileViewModel_Factory ownerProfileViewModelProvider;

  /**
   * This adapter and the four after it serve only the offer-detail factory. All five must be
   * assigned before that factory is created in initialize.
   */
  private OwnerBranchInteractorProvider provideOwnerBranchInteractorProvider;

  /**
   * The field name copies the ApplicationProvider method that its adapter calls,
   * povideOwnerDetailsOfferInteractor. Renaming that interface method means changing the call
   * inside OwnerDetailsOfferInteractorProvider; this field name can change on its own.
   */
  private OwnerDetailsOfferInteractorProvider povideOwnerDetailsOfferInteractorProvider;

  private OwnerOfferCommentsInteractorProvider provideOwnerOfferCommentsInteractorProvider;

  private OffersUpdatesEventPipelinesProvider provideOffersUpdatesEventPipelinesProvider;

  private SharingInteractorProvider provideSharingInteractorProvider;

  private OwnerOfferDetailViewModel_Factory ownerOfferDetailViewModelProvider;

  private LanguageViewModel_Factory languageViewModelProvider;

  private OwnerStartViewModel_Factory ownerStartViewModelProvider;

  private EmployeeStatisticViewModel_Factory employeeStatisticViewModelProvider;

  /**
   * A Provider whose map has one entry per ViewModel class, each value being that class's factory
   * seen as Provider<ViewModel>. It is the only input to DaggerViewModelFactory_Factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Every inject helper wraps this in a new DoubleCheck.lazy. A screen therefore builds the
   * factory only on its first get() of that Lazy and reuses the result after that.
   */
  private DaggerViewModelFactory_Factory daggerViewModelFactoryProvider;

  /**
   * Private, so Builder.build is the only way in, and build has already rejected a missing
   * ApplicationProvider. Every field is filled before the new object is returned to the caller.
   */
  private DaggerOwnerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; builders share no state with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new GalleryAdapter on every call, passing it the app object from
   * ApplicationProvider. If provideApp returns null, checkNotNull throws NullPointerException with
   * the given message, and the adapter is never constructed.
   */
  private GalleryAdapter getGalleryAdapter() {
    return new GalleryAdapter(Preconditions.checkNotNull(
        applicationProvider.provideApp(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The suppression covers the raw Provider casts in the map builder. Those casts are needed
   * because each factory, typed for its own ViewModel, is stored under the shared value type
   * Provider<ViewModel>.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The assignments below follow dependency order. Each create call reads the provider fields at
    // that moment, so moving a factory line above an adapter it takes would pass in a null field.
    // For example, ownerClientsViewModelProvider needs provideOwnerBranchesInteractorProvider,
    // which is assigned a few lines before it.
    this.applicationProvider = builder.applicationProvider;
    // Each adapter keeps builder.applicationProvider, the same object stored in the field above,
    // and defers every lookup until its get() is called.
    this.provideAuthInteractorProvider = new AuthInteractorProvider(builder.applicationProvider);
    this.provideUserPersistentProvider = new UserPersistentProvider(builder.applicationProvider);
    // The splash factory is the only one that takes both the auth adapter and the current-user
    // adapter.
    this.ownerSplashViewModelProvider =
        OwnerSplashViewModel_Factory.create(
            provideAuthInteractorProvider, provideUserPersistentProvider);
    // Login, forgot password, registration and settings each take just the auth adapter created
    // above.
    this.ownerLoginViewModelProvider = OwnerLoginViewModel_Factory.create(provideAuthInteractorProvider);
    this.ownerForgotPasswordViewModelProvider =
        OwnerForgotPasswordViewModel_Factory.create(provideAuthInteractorProvider);
    this.provideOwnerAppVersionInteractorProvider =
        new AppVersionInteractorProvider(builder.applicationProvider);
    // The home factory depends only on the app-version adapter, which is assigned on the line
    // before it.
    this.ownerHomeViewModelProvider =
        OwnerHomeViewModel_Factory.create(provideOwnerAppVersionInteractorProvider);
    this.ownerRegistrationViewModelProvider =
        OwnerRegistrationViewModel_Factory.create(provideAuthInteractorProvider);
    this.ownerSettingsViewModelProvider =
        OwnerSettingsViewModel_Factory.create(provideAuthInteractorProvider);
    this.provideOwnerBranchesInteractorProvider =
        new OwnerBranchesInteractorProvider(builder.applicationProvider);
    this.ownerBranchesViewModelProvider =
        OwnerBranchesViewModel_Factory.create(provideOwnerBranchesInteractorProvider);
    this.provideOwnerClientsInteractorProvider =
        new OwnerClientsInteractorProvider(builder.applicationProvider);
    this.provideAppExecutorsProvider = new AppExecutorsProvider(builder.applicationProvider);
    // The clients factory takes the clients adapter, the branches adapter and the executors
    // adapter. All three are assigned above this call, including the branches adapter, which was
    // built earlier for the branches screen.
    this.ownerClientsViewModelProvider =
        OwnerClientsViewModel_Factory.create(
            provideOwnerClientsInteractorProvider,
            provideOwnerBranchesInteractorProvider,
            provideAppExecutorsProvider);
    this.provideOwnerQrCodeInteractorProvider =
        new OwnerQrCodeInteractorProvider(builder.applicationProvider);
    this.ownerQrViewModelProvider = OwnerQrViewModel_Factory.create(provideOwnerQrCodeInteractorProvider);
    this.provideOwnerBranchDetailInteractorProvider =
        new OwnerBranchDetailInteractorProvider(builder.applicationProvider);
    // The branch-details factory reuses the branches adapter and adds the branch-detail adapter
    // assigned just above.
    this.ownerBranchDetailsViewModelProvider =
        OwnerBranchDetailsViewModel_Factory.create(
            provideOwnerBranchesInteractorProvider,
            provideOwnerBranchDetailInteractorProvider);
    this.provideOwnerOffersInteractorProvider =
        new OwnerOffersInteractorProvider(builder.applicationProvider);
    this.branchOffersViewModelProvider =
        BranchOffersViewModel_Factory.create(provideOwnerOffersInteractorProvider);
    this.provideOwnerBranchGalleryInteractorProvider =
        new OwnerBranchGalleryInteractorProvider(builder.applicationProvider);
    this.ownerBranchGalleryViewModelProvider =
        OwnerBranchGalleryViewModel_Factory.create(provideOwnerBranchGalleryInteractorProvider);
    this.provideOwnerCreateOfferInteractorProvider =
        new OwnerCreateOfferInteractorProvider(builder.applicationProvider);
    // Create offer reuses the clients and branches adapters already built for other screens rather
    // than making new ones, and adds its own create-offer adapter.
    this.createOfferViewModelProvider =
        CreateOfferViewModel_Factory.create(
            provideOwnerCreateOfferInteractorProvider,
            provideOwnerClientsInteractorProvider,
            provideOwnerBranchesInteractorProvider);
    // Client detail draws on three adapters that were all built for other factories: clients,
    // offers and branches.
    this.ownerClientDetailViewModelProvider =
        OwnerClientDetailViewModel_Factory.create(
            provideOwnerClientsInteractorProvider,
            provideOwnerOffersInteractorProvider,
            provideOwnerBranchesInteractorProvider);
    // Branch statistics shares both of its inputs with other factories: the branches adapter and
    // the executors adapter.
    this.ownerBranchStatisticsViewModelProvider =
        OwnerBranchStatisticsViewModel_Factory.create(
            provideOwnerBranchesInteractorProvider, provideAppExecutorsProvider);
    this.provideOwnerProfileInteractorProvider =
        new OwnerProfileInteractorProvider(builder.applicationProvider);
    this.provideLanguagePersistentProvider =
        new LanguagePersistentProvider(builder.applicationProvider);
    // Profile pairs its own profile adapter with the language adapter, which the language factory
    // further down also takes.
    this.ownerProfileViewModelProvider =
        OwnerProfileViewModel_Factory.create(
            provideOwnerProfileInteractorProvider, provideLanguagePersistentProvider);
    this.provideOwnerBranchInteractorProvider =
        new OwnerBranchInteractorProvider(builder.applicationProvider);
    this.povideOwnerDetailsOfferInteractorProvider =
        new OwnerDetailsOfferInteractorProvider(builder.applicationProvider);
    this.provideOwnerOfferCommentsInteractorProvider =
        new OwnerOfferCommentsInteractorProvider(builder.applicationProvider);
    this.provideOffersUpdatesEventPipelinesProvider =
        new OffersUpdatesEventPipelinesProvider(builder.applicationProvider);
    this.provideSharingInteractorProvider = new SharingInteractorProvider(builder.applicationProvider);
    // The widest factory, with five inputs. All five are assigned in the lines just above, and no
    // other factory uses them.
    this.ownerOfferDetailViewModelProvider =
        OwnerOfferDetailViewModel_Factory.create(
            provideOwnerBranchInteractorProvider,
            povideOwnerDetailsOfferInteractorProvider,
            provideOwnerOfferCommentsInteractorProvider,
            provideOffersUpdatesEventPipelinesProvider,
            provideSharingInteractorProvider);
    // Shares provideLanguagePersistentProvider with the profile factory; nothing else feeds the
    // language factory.
    this.languageViewModelProvider = LanguageViewModel_Factory.create(provideLanguagePersistentProvider);
    this.ownerStartViewModelProvider =
        OwnerStartViewModel_Factory.create(provideOwnerAppVersionInteractorProvider);
    // Employee statistic needs only the branches adapter, the same one used by six other
    // factories.
    this.employeeStatisticViewModelProvider =
        EmployeeStatisticViewModel_Factory.create(provideOwnerBranchesInteractorProvider);
    // The 21 passed to builder equals the number of put calls below, one per ViewModel class.
    // OnBoardingViewModel_Factory.create() takes no arguments and is built inline because no other
    // line refers to it. A new ViewModel needs three things: its factory field, its create call
    // above, and a put here. The size argument should be raised to keep it equal to the count.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(21)
            .put(OwnerSplashViewModel.class, (Provider) ownerSplashViewModelProvider)
            .put(OwnerLoginViewModel.class, (Provider) ownerLoginViewModelProvider)
            .put(OwnerForgotPasswordViewModel.class, (Provider) ownerForgotPasswordViewModelProvider)
            .put(OwnerHomeViewModel.class, (Provider) ownerHomeViewModelProvider)
            .put(OwnerRegistrationViewModel.class, (Provider) ownerRegistrationViewModelProvider)
            .put(OwnerSettingsViewModel.class, (Provider) ownerSettingsViewModelProvider)
            .put(OwnerBranchesViewModel.class, (Provider) ownerBranchesViewModelProvider)
            .put(OwnerClientsViewModel.class, (Provider) ownerClientsViewModelProvider)
            .put(OwnerQrViewModel.class, (Provider) ownerQrViewModelProvider)
            .put(OwnerBranchDetailsViewModel.class, (Provider) ownerBranchDetailsViewModelProvider)
            .put(BranchOffersViewModel.class, (Provider) branchOffersViewModelProvider)
            .put(OwnerBranchGalleryViewModel.class, (Provider) ownerBranchGalleryViewModelProvider)
            .put(CreateOfferViewModel.class, (Provider) createOfferViewModelProvider)
            .put(OwnerClientDetailViewModel.class, (Provider) ownerClientDetailViewModelProvider)
            .put(OwnerBranchStatisticsViewModel.class, (Provider) ownerBranchStatisticsViewModelProvider)
            .put(OwnerProfileViewModel.class, (Provider) ownerProfileViewModelProvider)
            .put(OwnerOfferDetailViewModel.class, (Provider) ownerOfferDetailViewModelProvider)
            .put(LanguageViewModel.class, (Provider) languageViewModelProvider)
            .put(OwnerStartViewModel.class, (Provider) ownerStartViewModelProvider)
            .put(OnBoardingViewModel.class, (Provider) OnBoardingViewModel_Factory.create())
            .put(EmployeeStatisticViewModel.class, (Provider) employeeStatisticViewModelProvider)
            .build();
    // Built only after the map, since the map is its sole input. The inject helpers read this
    // field, and construction guarantees it is set before any inject call can run.
    this.daggerViewModelFactoryProvider =
        DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
  }

  /**
   * Each public inject override forwards to a private helper for the same target type. The
   * helper's return value is dropped, because injection works by changing the passed instance.
   */
  @Override
  public void inject(OwnerBranchGalleryActivity activity) {
    injectOwnerBranchGalleryActivity(activity);
  }

  /**
   * Home goes through the same base activity steps as the other activities, plus two members of
   * its own.
   */
  @Override
  public void inject(OwnerHomeActivity activity) {
    injectOwnerHomeActivity(activity);
  }

  /**
   * Login, like most fragments in this class, receives only the two base fragment members.
   */
  @Override
  public void inject(OwnerLoginFragment fragment) {
    injectOwnerLoginFragment(fragment);
  }

  @Override
  public void inject(OwnerRegistrationFragment fragment) {
    injectOwnerRegistrationFragment(fragment);
  }

  @Override
  public void inject(OwnerSettingsFragment fragment) {
    injectOwnerSettingsFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchesFragment fragment) {
    injectOwnerBranchesFragment(fragment);
  }

  /**
   * The employee-statistic fragment and its activity have separate overloads and get separate
   * field sets: two base members for the fragment, three for the activity.
   */
  @Override
  public void inject(EmployeeStatisticFragment fragment) {
    injectEmployeeStatisticFragment(fragment);
  }

  @Override
  public void inject(EmployeeStatisticActivity activity) {
    injectEmployeeStatisticActivity(activity);
  }

  @Override
  public void inject(OwnerQrFragment fragment) {
    injectOwnerQrFragment(fragment);
  }

  @Override
  public void inject(OwnerClientsFragment fragment) {
    injectOwnerClientsFragment(fragment);
  }

  @Override
  public void inject(OwnerSplashActivity activity) {
    injectOwnerSplashActivity(activity);
  }

  @Override
  public void inject(OwnerBranchDetailsFragment fragment) {
    injectOwnerBranchDetailsFragment(fragment);
  }

  @Override
  public void inject(BranchOffersFragment fragment) {
    injectBranchOffersFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchGalleryFragment fragment) {
    injectOwnerBranchGalleryFragment(fragment);
  }

  @Override
  public void inject(CreateOfferFragment fragment) {
    injectCreateOfferFragment(fragment);
  }

  /**
   * Branch edit is injected here, although no ViewModel factory in the map is tied to it by name.
   */
  @Override
  public void inject(OwnerBranchEditFragment fragment) {
    injectOwnerBranchEditFragment(fragment);
  }

  @Override
  public void inject(OwnerClientDetailFragment fragment) {
    injectOwnerClientDetailFragment(fragment);
  }

  @Override
  public void inject(OwnerBranchStatisticsFragment fragment) {
    injectOwnerBranchStatisticsFragment(fragment);
  }

  @Override
  public void inject(OwnerProfileFragment fragment) {
    injectOwnerProfileFragment(fragment);
  }

  @Override
  public void inject(OwnerForgotPasswordFragment fragment) {
    injectOwnerForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(OwnerOfferDetailActivity activity) {
    injectOwnerOfferDetailActivity(activity);
  }

  @Override
  public void inject(OwnerOfferDetailFragment fragment) {
    injectOwnerOfferDetailFragment(fragment);
  }

  @Override
  public void inject(OwnerProfileChangePasswordFragment fragment) {
    injectOwnerProfileChangePasswordFragment(fragment);
  }

  @Override
  public void inject(AuthChangeLanguageFragment fragment) {
    injectAuthChangeLanguageFragment(fragment);
  }

  @Override
  public void inject(ChangeLanguageActivity activity) {
    injectChangeLanguageActivity(activity);
  }

  @Override
  public void inject(OwnerProfileChangeLangFragment fragment) {
    injectOwnerProfileChangeLangFragment(fragment);
  }

  @Override
  public void inject(OwnerStartFragment fragment) {
    injectOwnerStartFragment(fragment);
  }

  /**
   * OnBoardingActivity is the shared onboarding screen. Its ViewModel factory is the argument-free
   * one created inline in the map.
   */
  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  @Override
  public void inject(OwnerOnBoardingFragment fragment) {
    injectOwnerOnBoardingFragment(fragment);
  }

  /**
   * Every activity helper first sets the same three BaseActivity members, in this order:
   * preference store, lazy ViewModel factory, language persistence. Members specific to the screen
   * come after these.
   */
  private OwnerBranchGalleryActivity injectOwnerBranchGalleryActivity(
      OwnerBranchGalleryActivity instance) {
    // checkNotNull turns a null from ApplicationProvider into a NullPointerException carrying this
    // message. A provider returning null therefore fails during injection instead of later inside
    // the activity.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once and returns
    // that same result afterwards, with the first call synchronized. Each injection makes its own
    // Lazy, so the cached factory is not shared between screens through it.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Home receives the three base activity members and then two more, both fetched from
   * ApplicationProvider right away rather than lazily.
   */
  private OwnerHomeActivity injectOwnerHomeActivity(OwnerHomeActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    // Current user and system event pipelines are read on each injection. If the activity is
    // injected again, it gets whatever ApplicationProvider returns at that time.
    OwnerHomeActivity_MembersInjector.injectCurrentUserPersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideUserPersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerHomeActivity_MembersInjector.injectSystemEventPipelines(instance, Preconditions.checkNotNull(
        applicationProvider.provideSystemEventPipelines(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every fragment helper sets two BaseFragment members, the lazy ViewModel factory and language
   * persistence. Unlike activities, fragments get no preference store.
   */
  private OwnerLoginFragment injectOwnerLoginFragment(OwnerLoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Registration adds the current-user store to the two base fragment members.
   */
  private OwnerRegistrationFragment injectOwnerRegistrationFragment(
      OwnerRegistrationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerRegistrationFragment_MembersInjector.injectCurrentUserPersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideUserPersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Settings adds the app object, looked up from ApplicationProvider and null-checked like the
   * other members.
   */
  private OwnerSettingsFragment injectOwnerSettingsFragment(OwnerSettingsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerSettingsFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNull(
        applicationProvider.provideApp(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Branches gets a new list adapter plus the current-user store.
   */
  private OwnerBranchesFragment injectOwnerBranchesFragment(OwnerBranchesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    // The adapter is constructed here on each injection, so a re-injected fragment gets a new
    // adapter and adapter instances are never shared between fragments.
    OwnerBranchesFragment_MembersInjector.injectBranchesAdapter(instance, new OwnerBranchesAdapter());
    OwnerBranchesFragment_MembersInjector.injectCurrentUserPersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideUserPersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the two base fragment members, the same as login, QR, branch details, branch offers,
   * statistics, profile, forgot password and the language fragments.
   */
  private EmployeeStatisticFragment injectEmployeeStatisticFragment(
      EmployeeStatisticFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EmployeeStatisticActivity injectEmployeeStatisticActivity(
      EmployeeStatisticActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerQrFragment injectOwnerQrFragment(OwnerQrFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Clients receives the most members of any fragment apart from create offer: two new adapters
   * and a data serializer.
   */
  private OwnerClientsFragment injectOwnerClientsFragment(OwnerClientsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    // The clients list adapter and the branches pop-list adapter are separate new instances,
    // created in this order before the serializer is looked up.
    OwnerClientsFragment_MembersInjector.injectClientsAdapter(instance, new OwnerClientsAdapter());
    OwnerClientsFragment_MembersInjector.injectBranchesAdapter(instance, new OwnerBranchesPopListAdapter());
    // The data serializer comes from ApplicationProvider, the same source used for create offer,
    // client detail and offer detail.
    OwnerClientsFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(
        applicationProvider.provideDataSerializer(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The splash activity receives only the three base activity members. Its ViewModel comes from
   * the splash entry in the map.
   */
  private OwnerSplashActivity injectOwnerSplashActivity(OwnerSplashActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerBranchDetailsFragment injectOwnerBranchDetailsFragment(
      OwnerBranchDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BranchOffersFragment injectBranchOffersFragment(BranchOffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gallery is the one adapter that needs the app object, so it is built through getGalleryAdapter
   * rather than a bare constructor.
   */
  private OwnerBranchGalleryFragment injectOwnerBranchGalleryFragment(
      OwnerBranchGalleryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    // getGalleryAdapter runs at this point, so a null from provideApp stops injection after the
    // base members are already set.
    OwnerBranchGalleryFragment_MembersInjector.injectGalleryAdapter(instance, getGalleryAdapter());
    return instance;
  }

  /**
   * Create offer ends with four new adapters, after the base members and the data serializer.
   */
  private CreateOfferFragment injectCreateOfferFragment(CreateOfferFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    CreateOfferFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(
        applicationProvider.provideDataSerializer(), 
        "Cannot return null from a non-@Nullable component method"));
    // The categories, reuse-policy, conditions and branches adapters are each constructed with no
    // arguments and belong only to this fragment instance.
    CreateOfferFragment_MembersInjector.injectCategoriesAdapter(instance, new OfferCategoriesAdapter());
    CreateOfferFragment_MembersInjector.injectReusePolicyAdapter(instance, new ReusePolicyAdapter());
    CreateOfferFragment_MembersInjector.injectOfferConditionsAdapter(instance, new OfferConditionsAdapter());
    CreateOfferFragment_MembersInjector.injectBranchesAdapter(instance, new BranchesAdapter());
    return instance;
  }

  /**
   * Branch edit adds a places adapter, built fresh, to the two base members.
   */
  private OwnerBranchEditFragment injectOwnerBranchEditFragment(OwnerBranchEditFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerBranchEditFragment_MembersInjector.injectPlacesAdapter(instance, new PlacesAdapter());
    return instance;
  }

  /**
   * Client detail gets a new offers adapter and the shared data serializer.
   */
  private OwnerClientDetailFragment injectOwnerClientDetailFragment(
      OwnerClientDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerClientDetailFragment_MembersInjector.injectOffersAdapter(instance, new OwnerClientOffersAdapter());
    OwnerClientDetailFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(
        applicationProvider.provideDataSerializer(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerBranchStatisticsFragment injectOwnerBranchStatisticsFragment(
      OwnerBranchStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerProfileFragment injectOwnerProfileFragment(OwnerProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerForgotPasswordFragment injectOwnerForgotPasswordFragment(
      OwnerForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The offer-detail activity takes only base members. Its fragment, injected separately, adds the
   * serializer.
   */
  private OwnerOfferDetailActivity injectOwnerOfferDetailActivity(
      OwnerOfferDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The offer-detail fragment adds the data serializer to the base members.
   */
  private OwnerOfferDetailFragment injectOwnerOfferDetailFragment(
      OwnerOfferDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerOfferDetailFragment_MembersInjector.injectDataSerializer(instance, Preconditions.checkNotNull(
        applicationProvider.provideDataSerializer(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Changing the password needs the app object as well as the base members, the same extra that
   * settings receives.
   */
  private OwnerProfileChangePasswordFragment injectOwnerProfileChangePasswordFragment(
      OwnerProfileChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerProfileChangePasswordFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNull(
        applicationProvider.provideApp(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The language screens reached from auth and from the profile both get only the base fragment
   * members.
   */
  private AuthChangeLanguageFragment injectAuthChangeLanguageFragment(
      AuthChangeLanguageFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ChangeLanguageActivity follows the plain three-member activity pattern.
   */
  private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerProfileChangeLangFragment injectOwnerProfileChangeLangFragment(
      OwnerProfileChangeLangFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OwnerStartFragment injectOwnerStartFragment(OwnerStartFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base activity members only; any onboarding-specific fields belong to the fragment below.
   */
  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNull(
        applicationProvider.providePreferencesStore(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The owner onboarding fragment adds the current-user store, read directly from
   * ApplicationProvider.
   */
  private OwnerOnBoardingFragment injectOwnerOnBoardingFragment(OwnerOnBoardingFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(daggerViewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideLanguagePersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    OwnerOnBoardingFragment_MembersInjector.injectCurrentUserPersistent(instance, Preconditions.checkNotNull(
        applicationProvider.provideUserPersistent(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required input. build can be called more than once, and each call makes a new
   * component around the same ApplicationProvider.
   */
  public static final class Builder {
    /**
     * Stays null until applicationProvider is called; build checks this field.
     */
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming ApplicationProvider when the setter was never
     * called, so no component is created without its single source of services.
     */
    public OwnerComponent build() {
      if (applicationProvider == null) {
        throw new IllegalStateException(ApplicationProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerComponent(this);
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null immediately with NullPointerException, so the error appears at the setter
      // rather than at build. Calling the setter again replaces the earlier value.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }
  }

  /**
   * This class and each nested provider after it follow one pattern: keep the ApplicationProvider
   * and forward get() to a single method on it, rejecting null. None of them stores a result, so
   * every get() repeats the lookup.
   */
  private static class AppExecutorsProvider implements Provider<AppExecutors> {
    private final ApplicationProvider applicationProvider;

    AppExecutorsProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AppExecutors get() {
      // The clients and branch-statistics factories reach AppExecutors through this call.
      return Preconditions.checkNotNull(applicationProvider.provideAppExecutors(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppVersionInteractorProvider implements Provider<AppVersionInteractor> {
    private final ApplicationProvider applicationProvider;

    AppVersionInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AppVersionInteractor get() {
      // Calls the owner-specific version method, which the home and start factories rely on.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerAppVersionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthInteractorProvider implements Provider<AuthInteractor> {
    private final ApplicationProvider applicationProvider;

    AuthInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthInteractor get() {
      // Five factories share this adapter, and each get() from any of them lands here.
      return Preconditions.checkNotNull(applicationProvider.provideAuthInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LanguagePersistentProvider implements Provider<LanguagePersistent> {
    private final ApplicationProvider applicationProvider;

    LanguagePersistentProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public LanguagePersistent get() {
      // Performs the same lookup that the inject helpers make directly for their language member.
      return Preconditions.checkNotNull(applicationProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OffersUpdatesEventPipelinesProvider implements Provider<OffersUpdatesEventPipelines> {
    private final ApplicationProvider applicationProvider;

    OffersUpdatesEventPipelinesProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OffersUpdatesEventPipelines get() {
      // Feeds only the offer-detail factory.
      return Preconditions.checkNotNull(applicationProvider.provideOffersUpdatesEventPipelines(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns an OwnerBranchEditInteractor, obtained from provideOwnerBranchDetailInteractor. The
   * class name, the interface method and the returned type each use a different word, so check all
   * three when editing.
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
   * Supplies the gallery interactor to the gallery ViewModel factory only.
   */
  private static class OwnerBranchGalleryInteractorProvider implements Provider<OwnerBranchGalleryInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchGalleryInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchGalleryInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchGalleryInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns an OwnerBranchPreviewInteractor, obtained from provideOwnerBranchInteractor, and used
   * only by the offer-detail factory.
   */
  private static class OwnerBranchInteractorProvider implements Provider<OwnerBranchPreviewInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchPreviewInteractor get() {
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerBranchesInteractorProvider implements Provider<OwnerBranchesInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerBranchesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerBranchesInteractor get() {
      // The most-called adapter lookup, because seven factories hold this adapter.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerBranchesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerClientsInteractorProvider implements Provider<OwnerClientsInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerClientsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerClientsInteractor get() {
      // Shared by the clients, create-offer and client-detail factories.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerClientsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerCreateOfferInteractorProvider implements Provider<OwnerCreateOfferInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerCreateOfferInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerCreateOfferInteractor get() {
      // Only create offer uses this interactor.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerCreateOfferInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerDetailsOfferInteractorProvider implements Provider<OwnerDetailsOfferInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerDetailsOfferInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerDetailsOfferInteractor get() {
      // Calls povideOwnerDetailsOfferInteractor exactly as the ApplicationProvider method is
      // spelled.
      return Preconditions.checkNotNull(applicationProvider.povideOwnerDetailsOfferInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerOfferCommentsInteractorProvider implements Provider<OwnerOfferCommentsInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerOfferCommentsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerOfferCommentsInteractor get() {
      // Comment lookups for the offer-detail factory go through here.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerOfferCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerOffersInteractorProvider implements Provider<OwnerOffersInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerOffersInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerOffersInteractor get() {
      // Reached by the branch-offers and client-detail factories.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerOffersInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerProfileInteractorProvider implements Provider<OwnerProfileInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerProfileInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerProfileInteractor get() {
      // Used only by the profile factory.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerProfileInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OwnerQrCodeInteractorProvider implements Provider<OwnerQrCodeInteractor> {
    private final ApplicationProvider applicationProvider;

    OwnerQrCodeInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public OwnerQrCodeInteractor get() {
      // Used only by the QR factory.
      return Preconditions.checkNotNull(applicationProvider.provideOwnerQrCodeInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharingInteractorProvider implements Provider<SharingInteractor> {
    private final ApplicationProvider applicationProvider;

    SharingInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public SharingInteractor get() {
      // The sharing interactor is another input to the offer-detail factory only.
      return Preconditions.checkNotNull(applicationProvider.provideSharingInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserPersistentProvider implements Provider<CurrentUserPersistent> {
    private final ApplicationProvider applicationProvider;

    UserPersistentProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public CurrentUserPersistent get() {
      // Makes the same provideUserPersistent call that the inject helpers use for their
      // current-user members, but here it is made on each get() from the splash factory.
      return Preconditions.checkNotNull(applicationProvider.provideUserPersistent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
