/*
 * Assembles an AppComponent from nine provider modules and answers each accessor by delegating to
 * one of them. A caller gets a Builder from builder(), sets every module, and calls build(), which
 * rejects any module left unset. The private constructor then copies the module references into
 * fields through initialize. Each accessor and each injection step calls the matching module
 * method at that moment and passes the result through checkNotNull. A null from a module therefore
 * surfaces as a NullPointerException at the call, not later. The three inject methods fill fields
 * of the application, the settings service and the push receiver, and the receiver gets its
 * PreferenceStore lazily.
 */
package com.solralio.smap.di;

import com.solralio.core.domain.AppVersionApi;
import com.solralio.core.domain.AppVersionInteractor;
import com.solralio.core.domain.LocationProducer;
import com.solralio.core.domain.PhoneNumberParser;
import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.core.domain.Validator;
import com.solralio.core.domain.auth.AuthApiClient;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchApiClient;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.branches.ClientBranchesApiClient;
import com.solralio.core.domain.client.branches.ClientBranchesInteractor;
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor;
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor;
import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.domain.client.offers.ClientOffersInteractor;
import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.client.profile.ClientProfileApiClient;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.domain.common.comments.CommentsInteractor;
import com.solralio.core.domain.common.faq.FaqApi;
import com.solralio.core.domain.common.faq.FaqInteractor;
import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.core.domain.employee.EmployeeAuthInteractor;
import com.solralio.core.domain.employee.EmployeeQrCodeInteractor;
import com.solralio.core.domain.notifications.NotificationsApiClient;
import com.solralio.core.domain.notifications.NotificationsInteractor;
import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel;
import com.solralio.core.domain.owner.branches.OwnerBranchSocialInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.domain.owner.employees.OwnerEmployeesApi;
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor;
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor;
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;
import com.solralio.core.domain.owner.profile.OwnerProfileInteractor;
import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor;
import com.solralio.core.domain.owner.tags.TagsInteractor;
import com.solralio.core.domain.places.PlacesApiClient;
import com.solralio.core.domain.places.PlacesInteractor;
import com.solralio.core.domain.qr.QrCodeApi;
import com.solralio.core.domain.qr.QrCodeGenerator;
import com.solralio.core.domain.qr.QrCodeInteractor;
import com.solralio.core.domain.qr.QrCodeParser;
import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.domain.settings.SettingsInteractor;
import com.solralio.core.domain.settings.SettingsModel;
import com.solralio.core.domain.sharing.SharingInteractor;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.pipelines.AuthUpdateEventPipelines;
import com.solralio.core.pipelines.BranchUpdateEventPipelines;
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines;
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines;
import com.solralio.core.pipelines.OfferUpdateEventPipelines;
import com.solralio.core.pipelines.OffersUpdatesEventPipelines;
import com.solralio.core.pipelines.PostDeleteEventPipelines;
import com.solralio.core.pipelines.PostUpdatesEventPipelines;
import com.solralio.core.pipelines.PushDataReceivedEventPipelines;
import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.core.pipelines.UpdateTokenEventPipelines;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.core.system.AppExecutors;
import com.solralio.core.system.Converter;
import com.solralio.core.system.DataSerializer;
import com.solralio.core.system.IntentActions;
import com.solralio.core.system.SystemData;
import com.solralio.core.system.SystemPermission;
import com.solralio.di.App;
import com.solralio.di.component.DataProvider;
import com.solralio.di.component.DomainProvider;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.NetworkProvider;
import com.solralio.di.component.PersistentProvider;
import com.solralio.di.component.PipelinesProvider;
import com.solralio.di.component.QrProvider;
import com.solralio.di.component.ResourcesProvider;
import com.solralio.di.component.SocialProvider;
import com.solralio.smap.BaseApplication;
import com.solralio.smap.BaseApplication_MembersInjector;
import com.solralio.smap.PushNotificationServiceReceiver;
import com.solralio.smap.PushNotificationServiceReceiver_MembersInjector;
import com.solralio.smap.SettingsUpdatesService;
import com.solralio.smap.SettingsUpdatesService_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Holds no built objects of its own, only references to modules. Whether two calls to the same
 * accessor return the same object is therefore decided entirely by the module method behind it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A Provider of PreferenceStore over persistentProvider, created once in initialize. It is used
   * only when injecting PushNotificationServiceReceiver, where it backs a Lazy so the store is
   * fetched on first use instead of at injection.
   */
  private PreferencesStoreProvider providePreferencesStoreProvider;

  /**
   * These module references are copied from the Builder, whose build() has already rejected nulls,
   * so accessors dereference them without their own check. They are assigned only in initialize.
   */
  private MainToolsProvider mainToolsProvider;

  private NetworkProvider networkProvider;

  private DomainProvider domainProvider;

  private DataProvider dataProvider;

  private PersistentProvider persistentProvider;

  private PipelinesProvider pipelinesProvider;

  private QrProvider qrProvider;

  /**
   * Reachable only through Builder.build(), which guarantees that all nine builder modules are
   * non-null before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, and builders share no state with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor, so a component is fully wired before any accessor or inject method
   * can be called on it.
   */
  private void initialize(final Builder builder) {

    this.mainToolsProvider = builder.mainToolsProvider;
    this.networkProvider = builder.networkProvider;
    this.domainProvider = builder.domainProvider;
    this.dataProvider = builder.dataProvider;
    this.persistentProvider = builder.persistentProvider;
    this.pipelinesProvider = builder.pipelinesProvider;
    this.qrProvider = builder.qrProvider;
    // Built from the same persistentProvider reference stored just above, so the lazy store in the
    // receiver and providePreferencesStore() both ask one module.
    this.providePreferencesStoreProvider = new PreferencesStoreProvider(builder.persistentProvider);
  }

  /**
   * This accessor and the next three forward to mainToolsProvider. Every call asks the module
   * again, with no caching at this level. A null from the module makes checkNotNull throw
   * NullPointerException with the message shown instead of returning null.
   */
  @Override
  public App provideApp() {
    return checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppExecutors provideAppExecutors() {
    return checkNotNull(mainToolsProvider.provideAppExecutors(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemData provideSystemData() {
    return checkNotNull(mainToolsProvider.provideSystemData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnauthrorizedStateHandler provideUnauthrorizedStateHandler() {
    return checkNotNull(mainToolsProvider.provideUnauthrorizedStateHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The network accessors, from here through provideFaqApi, delegate to networkProvider under the
   * same null rule. Several return the same type under different names, such as the two
   * PostsApiClient accessors and the two QrCodeApi ones. Each forwards to its identically named
   * module method, so these accessors may supply different objects, and callers must choose by
   * method, not by type.
   */
  @Override
  public DataSerializer provideDataSerializer() {
    return checkNotNull(networkProvider.provideDataSerializer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthApiClient provideAuthApiClient() {
    return checkNotNull(networkProvider.provideAuthApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a ClientOffersApi, taken from the module's provideClientApi. The method name and the
   * returned type differ, so search by type when tracing its users.
   */
  @Override
  public ClientOffersApi provideClientApi() {
    return checkNotNull(networkProvider.provideClientApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerApi provideOwnerApi() {
    return checkNotNull(networkProvider.provideOwnerApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlacesApiClient providePlacesApi() {
    return checkNotNull(networkProvider.providePlacesApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both provideOwnerBranchApi and bindOwnerCommonBranchApiClient return an OwnerBranchApiClient,
   * but they call different module methods, so they need not return the same instance.
   */
  @Override
  public OwnerBranchApiClient provideOwnerBranchApi() {
    return checkNotNull(networkProvider.provideOwnerBranchApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerOfferApiClient provideOwnerOfferApiClient() {
    return checkNotNull(networkProvider.provideOwnerOfferApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerEmployeesApi provideOwnerEmployeesApi() {
    return checkNotNull(networkProvider.provideOwnerEmployeesApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostsApiClient provideOwnerPostsApiClient() {
    return checkNotNull(networkProvider.provideOwnerPostsApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostsApiClient provideClientPostsApiClient() {
    return checkNotNull(networkProvider.provideClientPostsApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientProfileApiClient provideClientProfileApiClient() {
    return checkNotNull(networkProvider.provideClientProfileApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientBranchApiClient bindClientCommonBranchApiClient() {
    return checkNotNull(networkProvider.bindClientCommonBranchApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchApiClient bindOwnerCommonBranchApiClient() {
    return checkNotNull(networkProvider.bindOwnerCommonBranchApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QrCodeApi bindOwnerQrCodeApi() {
    return checkNotNull(networkProvider.bindOwnerQrCodeApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QrCodeApi bindEmployeeQrCodeApi() {
    return checkNotNull(networkProvider.bindEmployeeQrCodeApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientBranchesApiClient bindClientBranchesApiClient() {
    return checkNotNull(networkProvider.bindClientBranchesApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationsApiClient bindNotificationsClientApi() {
    return checkNotNull(networkProvider.bindNotificationsClientApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injecting SettingsUpdatesService calls the same module method, so the service and the callers
   * of this accessor each get whatever that method returns at the time of their call.
   */
  @Override
  public SettingsApiClient bindSettingsApiClient() {
    return checkNotNull(networkProvider.bindSettingsApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppVersionApi provideAppVersionApi() {
    return checkNotNull(networkProvider.provideAppVersionApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FaqApi provideFaqApi() {
    return checkNotNull(networkProvider.provideFaqApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Validator provideValidator() {
    return checkNotNull(domainProvider.provideValidator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthInteractor provideAuthInteractor() {
    return checkNotNull(domainProvider.provideAuthInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns a ClientBranchesInteractor, taken from the module's provideClientPlacesInteractor.
   */
  @Override
  public ClientBranchesInteractor provideClientPlacesInteractor() {
    return checkNotNull(domainProvider.provideClientPlacesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientOffersInteractor provideClientOffersInteractor() {
    return checkNotNull(domainProvider.provideClientOffersInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchesInteractor provideOwnerBranchesInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QrCodeInteractor provideOwnerQrInteractor() {
    return checkNotNull(domainProvider.provideOwnerQrInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerClientsInteractor provideOwnerClientsInteractor() {
    return checkNotNull(domainProvider.provideOwnerClientsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerOffersInteractor provideOwnerOffersInteractor() {
    return checkNotNull(domainProvider.provideOwnerOffersInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Four accessors return CategoriesInteractor: this one, provideOfferCategoriesInteractor,
   * provideClientMapBranchCategories and provideCategoriesInteractor. Each calls its own module
   * method, so swapping one for another at a call site may change which instance or setup the
   * caller receives.
   */
  @Override
  public CategoriesInteractor provideBranchCategoriesInteractor() {
    return checkNotNull(domainProvider.provideBranchCategoriesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategoriesInteractor provideOfferCategoriesInteractor() {
    return checkNotNull(domainProvider.provideOfferCategoriesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategoriesInteractor provideClientMapBranchCategories() {
    return checkNotNull(domainProvider.provideClientMapBranchCategories(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchEditInteractor provideOwnerBranchDetailInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchDetailInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategoriesInteractor provideCategoriesInteractor() {
    return checkNotNull(domainProvider.provideCategoriesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlacesInteractor providePlacesInteractor() {
    return checkNotNull(domainProvider.providePlacesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TagsInteractor provideTagsInteractor() {
    return checkNotNull(domainProvider.provideTagsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchScheduleInteractor provideOwnerBranchScheduleInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchScheduleInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchGalleryInteractor provideOwnerBranchGalleryInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchGalleryInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerCreateOfferInteractor provideOwnerCreateOfferInteractor() {
    return checkNotNull(domainProvider.provideOwnerCreateOfferInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchSocialInteractor provideOwnerBranchSocialInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchSocialInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerProfileInteractor provideOwnerProfileInteractor() {
    return checkNotNull(domainProvider.provideOwnerProfileInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerEmployeesInteractor provideOwnerEmployeesInteractor() {
    return checkNotNull(domainProvider.provideOwnerEmployeesInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientBranchPreviewInteractor provideClientBranchInteractor() {
    return checkNotNull(domainProvider.provideClientBranchInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchPreviewInteractor provideOwnerBranchInteractor() {
    return checkNotNull(domainProvider.provideOwnerBranchInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchPostsInteractor provideOwnerPostsInteractor() {
    return checkNotNull(domainProvider.provideOwnerPostsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientPostsInteractor provideClientPostsInteractor() {
    return checkNotNull(domainProvider.provideClientPostsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * provideClientCommentsInteractor and provideOwnerCommentsInteractor both return
   * CommentsInteractor through separate module methods, so the client and owner sides can receive
   * distinct objects.
   */
  @Override
  public CommentsInteractor provideClientCommentsInteractor() {
    return checkNotNull(domainProvider.provideClientCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommentsInteractor provideOwnerCommentsInteractor() {
    return checkNotNull(domainProvider.provideOwnerCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerQrCodeInteractor provideOwnerQrCodeInteractor() {
    return checkNotNull(domainProvider.provideOwnerQrCodeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeAuthInteractor provideEmployeeAuthInteractor() {
    return checkNotNull(domainProvider.provideEmployeeAuthInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EmployeeQrCodeInteractor provideEmployeeQrCodeInteractor() {
    return checkNotNull(domainProvider.provideEmployeeQrCodeInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientProfileInteractor provideClientProfileInteractor() {
    return checkNotNull(domainProvider.provideClientProfileInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientDetailsOfferInteractor provideClientOfferInteractor() {
    return checkNotNull(domainProvider.provideClientOfferInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerDetailsOfferInteractor povideOwnerDetailsOfferInteractor() {
    return checkNotNull(domainProvider.povideOwnerDetailsOfferInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientOfferCommentsInteractor provideClientOfferCommentsInteractor() {
    return checkNotNull(domainProvider.provideClientOfferCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerOfferCommentsInteractor provideOwnerOfferCommentsInteractor() {
    return checkNotNull(domainProvider.provideOwnerOfferCommentsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injecting SettingsUpdatesService also reads from domainProvider.provideSettingsInteractor, so
   * the service and this accessor share one source.
   */
  @Override
  public SettingsInteractor provideSettingsInteractor() {
    return checkNotNull(domainProvider.provideSettingsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationsInteractor provideClientNotificationsInteractor() {
    return checkNotNull(domainProvider.provideClientNotificationsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharingInteractor provideSharingInteractor() {
    return checkNotNull(domainProvider.provideSharingInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The client and owner accessors both return AppVersionInteractor but call different module
   * methods, so they are chosen by name.
   */
  @Override
  public AppVersionInteractor provideClientAppVersionInteractor() {
    return checkNotNull(domainProvider.provideClientAppVersionInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppVersionInteractor provideOwnerAppVersionInteractor() {
    return checkNotNull(domainProvider.provideOwnerAppVersionInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FaqInteractor provideFaqInteractor() {
    return checkNotNull(domainProvider.provideFaqInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The data accessors, from here through provideSettingsModel, delegate to dataProvider. This
   * includes OwnerBranchScheduleModel, which comes from dataProvider even though its type sits in
   * the owner branches domain package.
   */
  @Override
  public SystemPermission provideSystemPermission() {
    return checkNotNull(dataProvider.provideSystemPermission(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationProducer provideLocationProducer() {
    return checkNotNull(dataProvider.provideLocationProducer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhoneNumberParser providePhoneNumberParser() {
    return checkNotNull(dataProvider.providePhoneNumberParser(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Converter provideConverter() {
    return checkNotNull(dataProvider.provideConverter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OwnerBranchScheduleModel provideOwnerBranchScheduleModel() {
    return checkNotNull(dataProvider.provideOwnerBranchScheduleModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IntentActions provideIntentActions() {
    return checkNotNull(dataProvider.provideIntentActions(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsModel provideSettingsModel() {
    return checkNotNull(dataProvider.provideSettingsModel(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This accessor calls persistentProvider directly on every call. The push receiver reaches the
   * same module method indirectly, through PreferencesStoreProvider and a Lazy that caches the
   * first result.
   */
  @Override
  public PreferenceStore providePreferencesStore() {
    return checkNotNull(persistentProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentUserPersistent provideUserPersistent() {
    return checkNotNull(persistentProvider.provideUserPersistent(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * BaseApplication and SettingsUpdatesService get their language persistence from this same
   * module method during injection.
   */
  @Override
  public LanguagePersistent provideLanguagePersistent() {
    return checkNotNull(persistentProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The pipeline accessors, from here through provideOfferUpdateEventPipelines, delegate to
   * pipelinesProvider. Sharing pipelines between senders and listeners depends on the module
   * returning the same object on repeated calls, which nothing in this class enforces.
   */
  @Override
  public SystemEventPipelines provideSystemEventPipelines() {
    return checkNotNull(pipelinesProvider.provideSystemEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchUpdateEventPipelines provideBranchUpdateEventPipelines() {
    return checkNotNull(pipelinesProvider.provideBranchUpdateEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OffersUpdatesEventPipelines provideOffersUpdatesEventPipelines() {
    return checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostUpdatesEventPipelines providePostUpdatesEventPipelines() {
    return checkNotNull(pipelinesProvider.providePostUpdatesEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostDeleteEventPipelines providePostDeleteEventPipelines() {
    return checkNotNull(pipelinesProvider.providePostDeleteEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientProfileUpdateEventPipelines provideClientProfileUpdateEventPipelines() {
    return checkNotNull(pipelinesProvider.provideClientProfileUpdateEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthUpdateEventPipelines provideAuthUpdateEventPipelines() {
    return checkNotNull(pipelinesProvider.provideAuthUpdateEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Injecting PushNotificationServiceReceiver also draws on this module method and on
   * providePushDataReceivedEventPipelines.
   */
  @Override
  public UpdateTokenEventPipelines provideUpdateTokenEventPipelines() {
    return checkNotNull(pipelinesProvider.provideUpdateTokenEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompanyBranchDetailUpdateEventPipelines provideCompanyBranchDetailUpdateEventPipelines() {
    return checkNotNull(pipelinesProvider.provideCompanyBranchDetailUpdateEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PushDataReceivedEventPipelines providePushDataReceivedEventPipelines() {
    return checkNotNull(pipelinesProvider.providePushDataReceivedEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OfferUpdateEventPipelines provideOfferUpdateEventPipelines() {
    return checkNotNull(pipelinesProvider.provideOfferUpdateEventPipelines(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The QR parser and generator accessors delegate to qrProvider under the same null rule.
   */
  @Override
  public QrCodeParser provideQrCodeParser() {
    return checkNotNull(qrProvider.provideQrCodeParser(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QrCodeGenerator provideQrCodeGenerator() {
    return checkNotNull(qrProvider.provideQrCodeGenerator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills the application's fields at the moment of the call, using whatever the modules return
   * then. The helper modifies the argument in place, so its return value is not needed here.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(SettingsUpdatesService service) {
    injectSettingsUpdatesService(service);
  }

  @Override
  public void inject(PushNotificationServiceReceiver receiver) {
    injectPushNotificationServiceReceiver(receiver);
  }

  /**
   * Sets language persistence first and system data second, and both are fetched and checked
   * eagerly. If provideSystemData returns null, the NullPointerException comes after the language
   * field has already been set, leaving the application only partly injected.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectLanguagePersistent(instance, checkNotNull(persistentProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    BaseApplication_MembersInjector.injectSystemData(instance, checkNotNull(mainToolsProvider.provideSystemData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three fields in order: the settings interactor, the settings API client, then language
   * persistence. A null from a later module leaves the earlier fields already set. Injecting the
   * same service again calls each module method anew and overwrites the fields.
   */
  private SettingsUpdatesService injectSettingsUpdatesService(SettingsUpdatesService instance) {
    SettingsUpdatesService_MembersInjector.injectSettingInteractor(instance, checkNotNull(domainProvider.provideSettingsInteractor(), "Cannot return null from a non-@Nullable component method"));
    SettingsUpdatesService_MembersInjector.injectSettingsApiClient(instance, checkNotNull(networkProvider.bindSettingsApiClient(), "Cannot return null from a non-@Nullable component method"));
    SettingsUpdatesService_MembersInjector.injectLanguagePersistent(instance, checkNotNull(persistentProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The two pipelines are fetched and checked now; the PreferenceStore is not. DoubleCheck.lazy
   * wraps providePreferencesStoreProvider in a Lazy whose first get() calls the module, caches the
   * result and returns it on every later get(), synchronizing concurrent first calls. A null from
   * the module therefore shows up only on that first get(), inside the receiver.
   */
  private PushNotificationServiceReceiver injectPushNotificationServiceReceiver(PushNotificationServiceReceiver instance) {
    PushNotificationServiceReceiver_MembersInjector.injectUpdateTokenEventPipelines(instance, checkNotNull(pipelinesProvider.provideUpdateTokenEventPipelines(), "Cannot return null from a non-@Nullable component method"));
    PushNotificationServiceReceiver_MembersInjector.injectPushDataReceivedEventPipelines(instance, checkNotNull(pipelinesProvider.providePushDataReceivedEventPipelines(), "Cannot return null from a non-@Nullable component method"));
    // A new Lazy is made on each inject call, so caching is per receiver instance. Two receivers
    // may each fetch the store once.
    PushNotificationServiceReceiver_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(providePreferencesStoreProvider));
    return instance;
  }

  /**
   * Collects module references before build(). Setters can be called in any order and more than
   * once, with the last value winning, but no setter accepts null.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build() treats null as not set.
     */
    private MainToolsProvider mainToolsProvider;

    private NetworkProvider networkProvider;

    private DomainProvider domainProvider;

    private DataProvider dataProvider;

    private SocialProvider socialProvider;

    private PersistentProvider persistentProvider;

    private PipelinesProvider pipelinesProvider;

    private ResourcesProvider resourcesProvider;

    private QrProvider qrProvider;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Dependencies are checked in this fixed order, and the first unset one throws
     * IllegalStateException naming its class. For example, with nothing set the message is
     * "com.solralio.di.component.MainToolsProvider must be set". Each call builds a new
     * component that shares the same provider objects.
     */
    public AppComponent build() {
      // Checks run top to bottom and stop at the first failure. With both networkProvider and
      // qrProvider missing, the exception names only NetworkProvider, and the missing qrProvider
      // surfaces on the next attempt after that one is set.
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      if (networkProvider == null) {
        throw new IllegalStateException(NetworkProvider.class.getCanonicalName() + " must be set");
      }
      if (domainProvider == null) {
        throw new IllegalStateException(DomainProvider.class.getCanonicalName() + " must be set");
      }
      if (dataProvider == null) {
        throw new IllegalStateException(DataProvider.class.getCanonicalName() + " must be set");
      }
      if (socialProvider == null) {
        throw new IllegalStateException(SocialProvider.class.getCanonicalName() + " must be set");
      }
      if (persistentProvider == null) {
        throw new IllegalStateException(PersistentProvider.class.getCanonicalName() + " must be set");
      }
      if (pipelinesProvider == null) {
        throw new IllegalStateException(PipelinesProvider.class.getCanonicalName() + " must be set");
      }
      if (resourcesProvider == null) {
        throw new IllegalStateException(ResourcesProvider.class.getCanonicalName() + " must be set");
      }
      if (qrProvider == null) {
        throw new IllegalStateException(QrProvider.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which copies its references at once. Setter calls
      // made on the builder afterwards do not affect a component already built.
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull without a message throws NullPointerException immediately for a null argument.
     * So a module that was never set is reported by build(), and a null one by its setter. Returns
     * this builder for chaining.
     */
    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = checkNotNull(mainToolsProvider);
      return this;
    }

    public Builder networkProvider(NetworkProvider networkProvider) {
      this.networkProvider = checkNotNull(networkProvider);
      return this;
    }

    public Builder domainProvider(DomainProvider domainProvider) {
      this.domainProvider = checkNotNull(domainProvider);
      return this;
    }

    public Builder dataProvider(DataProvider dataProvider) {
      this.dataProvider = checkNotNull(dataProvider);
      return this;
    }

    public Builder socialProvider(SocialProvider socialProvider) {
      this.socialProvider = checkNotNull(socialProvider);
      return this;
    }

    public Builder persistentProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = checkNotNull(persistentProvider);
      return this;
    }

    public Builder pipelinesProvider(PipelinesProvider pipelinesProvider) {
      this.pipelinesProvider = checkNotNull(pipelinesProvider);
      return this;
    }

    public Builder resourcesProvider(ResourcesProvider resourcesProvider) {
      this.resourcesProvider = checkNotNull(resourcesProvider);
      return this;
    }

    public Builder qrProvider(QrProvider qrProvider) {
      this.qrProvider = checkNotNull(qrProvider);
      return this;
    }
  }

  /**
   * Adapts persistentProvider.providePreferencesStore to javax.inject.Provider so that
   * DoubleCheck.lazy can wrap it. It does no caching itself.
   */
  private static class PreferencesStoreProvider implements Provider<PreferenceStore> {
    private final PersistentProvider persistentProvider;

    PreferencesStoreProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = persistentProvider;
    }

    @Override
    public PreferenceStore get() {
      // Every get() asks the module again and applies the same null rule as the accessors.
      // Fetching only once comes solely from the Lazy wrapper around this provider.
      return checkNotNull(persistentProvider.providePreferencesStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
