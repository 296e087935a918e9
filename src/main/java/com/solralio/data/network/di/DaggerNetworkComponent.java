/*
 * Builds the network layer's API clients, together with their mapper graphs, from three required
 * caller-supplied providers and an optional ApiServiceModule. Builder checks its inputs and passes
 * itself to the constructor. The initialize step then wires DoubleCheck-memoized providers for two
 * Gson instances, two OkHttp clients, two Retrofit instances and the data serializer. Every
 * provide or bind method except provideDataSerializer chains private get helpers that construct a
 * new client and new mappers on each call, drawing Retrofit from the shared memoized providers.
 * Places traffic goes through baseRetrofitProvider; every other service uses retrofitProvider.
 */
package com.solralio.data.network.di;

import com.solralio.core.domain.AppVersionApi;
import com.solralio.core.domain.auth.AuthApiClient;
import com.solralio.core.domain.client.branch.ClientBranchApiClient;
import com.solralio.core.domain.client.branches.ClientBranchesApiClient;
import com.solralio.core.domain.client.offers.ClientOffersApi;
import com.solralio.core.domain.client.profile.ClientProfileApiClient;
import com.solralio.core.domain.common.faq.FaqApi;
import com.solralio.core.domain.common.posts.PostsApiClient;
import com.solralio.core.domain.notifications.NotificationsApiClient;
import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient;
import com.solralio.core.domain.owner.employees.OwnerEmployeesApi;
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient;
import com.solralio.core.domain.places.PlacesApiClient;
import com.solralio.core.domain.qr.QrCodeApi;
import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.DataSerializer;
import com.solralio.data.network.DataSerializerImpl_Factory;
import com.solralio.data.network.appversion.AppVersionApiImpl;
import com.solralio.data.network.appversion.AppVersionApiService;
import com.solralio.data.network.clients.ApiClientService;
import com.solralio.data.network.clients.ApiOwnerService;
import com.solralio.data.network.clients.auth.AuthApiClientImpl;
import com.solralio.data.network.clients.client.branch.ClientBranchApiClientImpl;
import com.solralio.data.network.clients.client.branch.ClientBranchService;
import com.solralio.data.network.clients.client.branches.ClientBranchesApiClientImpl;
import com.solralio.data.network.clients.client.branches.ClientBranchesService;
import com.solralio.data.network.clients.client.offers.ClientOffersApiImpl;
import com.solralio.data.network.clients.client.posts.ClientPostsApiClientImpl;
import com.solralio.data.network.clients.client.posts.ClientPostsService;
import com.solralio.data.network.clients.client.profile.ClientProfileApiClientImpl;
import com.solralio.data.network.clients.client.profile.ClientProfileApiService;
import com.solralio.data.network.clients.common.FaqApiImpl;
import com.solralio.data.network.clients.employee.qr.EmployeeQrCodeApiImpl;
import com.solralio.data.network.clients.employee.qr.EmployeeQrCodeApiService;
import com.solralio.data.network.clients.notifications.NotificationsApiClientImpl;
import com.solralio.data.network.clients.notifications.NotificationsApiService;
import com.solralio.data.network.clients.owner.OwnerApiImpl;
import com.solralio.data.network.clients.owner.OwnerBranchApiClientImpl;
import com.solralio.data.network.clients.owner.OwnerEmployeesApiImpl;
import com.solralio.data.network.clients.owner.OwnerEmployeesApiService;
import com.solralio.data.network.clients.owner.OwnerOfferApiClientImpl;
import com.solralio.data.network.clients.owner.OwnerOfferApiService;
import com.solralio.data.network.clients.owner.posts.OwnerPostsApiClientImpl;
import com.solralio.data.network.clients.owner.posts.OwnerPostsService;
import com.solralio.data.network.clients.owner.qr.OwnerQrCodeApiImpl;
import com.solralio.data.network.clients.owner.qr.OwnerQrCodeApiService;
import com.solralio.data.network.clients.places.PlacesApiClientImpl;
import com.solralio.data.network.clients.places.PlacesService;
import com.solralio.data.network.clients.settings.ClientSettingsApiService;
import com.solralio.data.network.clients.settings.OwnerSettingsApiService;
import com.solralio.data.network.clients.settings.SettingsApiClientImpl;
import com.solralio.data.network.mappers.CategoryEntityMapper;
import com.solralio.data.network.mappers.ClientEntityMapper;
import com.solralio.data.network.mappers.CommentEntityMapper;
import com.solralio.data.network.mappers.CommentWithChildrenEntityMapper;
import com.solralio.data.network.mappers.CompanyBranchClientStatusesMapper;
import com.solralio.data.network.mappers.CompanyBranchDetailMapper;
import com.solralio.data.network.mappers.CompanyBranchEnitiyFromDetailMapper;
import com.solralio.data.network.mappers.CompanyBranchEntityMapper;
import com.solralio.data.network.mappers.CreateOfferRequestMapper;
import com.solralio.data.network.mappers.DateStringMapper;
import com.solralio.data.network.mappers.EmployeeEntityMapper;
import com.solralio.data.network.mappers.FaqMapper;
import com.solralio.data.network.mappers.GalleryEntityMapper;
import com.solralio.data.network.mappers.GeneralBranchStatisticMapper;
import com.solralio.data.network.mappers.LocationMapper;
import com.solralio.data.network.mappers.NotificationEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapper;
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch;
import com.solralio.data.network.mappers.OwnerProfileMapper;
import com.solralio.data.network.mappers.PlaceMapper;
import com.solralio.data.network.mappers.PostEntityMapper;
import com.solralio.data.network.mappers.ProfileEntityMapper;
import com.solralio.data.network.mappers.RelativeTimeMapper;
import com.solralio.data.network.mappers.ScheduleEntityMapper;
import com.solralio.data.network.mappers.ScheduleRequestMapper;
import com.solralio.data.network.mappers.SocialAccountEntityMapper;
import com.solralio.data.network.mappers.StoryMapper;
import com.solralio.data.network.mappers.TagMapper;
import com.solralio.di.App;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.PersistentProvider;
import com.solralio.di.component.ResourcesProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances exist only through Builder.build, because the constructor is private. No field is
 * reassigned after initialize, so the same memoized Retrofit and OkHttp objects serve every client
 * one instance hands out.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Memoized Retrofit over defaultOkHttpProvider, the shared Gson and the App. It is read only by
   * getPlacesService, so it is first built when a places client is requested, either directly or
   * inside a branch detail mapper.
   */
  private Provider<Retrofit> baseRetrofitProvider;

  /**
   * Memoized serializer: the first get creates one serializer from the simple Gson, and later gets
   * return that same object.
   */
  private Provider<DataSerializer> bindDataSerializerProvider;

  /**
   * Module whose methods turn a Retrofit into service interfaces; it is either the builder's
   * instance or a default created in build.
   */
  private ApiServiceModule apiServiceModule;

  /**
   * Unmemoized factory kept so it can be wrapped into bindDataSerializerProvider; a Dagger
   * factory's get creates a new instance on each call.
   */
  private DataSerializerImpl_Factory dataSerializerImplProvider;

  /**
   * Memoized Gson shared by both Retrofit providers, separate from provideSimpleGsonProvider.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized OkHttp client whose factory receives the current-user, App and language providers; it
   * backs retrofitProvider only.
   */
  private Provider<OkHttpClient> apiOkHttpProvider;

  /**
   * Source of system data and, through appProvider, of the App; helpers re-query it on every call
   * instead of keeping the result.
   */
  private MainToolsProvider mainToolsProvider;

  /**
   * Memoized Retrofit over apiOkHttpProvider; every service except PlacesService is created from
   * it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized OkHttp client built with no injected inputs; it backs baseRetrofitProvider only.
   */
  private Provider<OkHttpClient> defaultOkHttpProvider;

  /**
   * Read directly by helpers for the user and language persistents, and also wrapped by two of the
   * adapter providers below.
   */
  private PersistentProvider persistentProvider;

  /**
   * Memoized Gson used only to build the data serializer.
   */
  private Provider<Gson> provideSimpleGsonProvider;

  /**
   * Supplies the resource bundles that mappers and clients receive; each bundle is null-checked
   * where it is fetched.
   */
  private ResourcesProvider resourcesProvider;

  /**
   * Adapter that exposes persistentProvider's current-user persistent as a Provider for the api
   * OkHttp factory.
   */
  private UserPersistentProvider userPersistentProvider;

  /**
   * Adapter that exposes mainToolsProvider's App to the OkHttp and Retrofit factories.
   */
  private AppProvider appProvider;

  /**
   * Adapter that exposes persistentProvider's language persistent to the api OkHttp factory.
   */
  private LanguagePersistentProvider languagePersistentProvider;

  /**
   * Only Builder.build calls this, after checking that all three providers are set.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set mainToolsProvider, persistentProvider and resourcesProvider before build; apiServiceModule
   * is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the module for a client-side service built from the shared Retrofit. The first
   * retrofitProvider.get builds the api OkHttp client and the Retrofit once, and later calls reuse
   * them.
   */
  private ApiClientService getApiClientService() {
    return ApiServiceModule_ProvideAuthClientServiceFactory.proxyProvideAuthClientService(
        apiServiceModule, retrofitProvider.get());
  }

  /**
   * Owner-side counterpart of getApiClientService; the auth and FAQ clients take both services
   * from the same Retrofit.
   */
  private ApiOwnerService getApiOwnerService() {
    return ApiServiceModule_ProvideAuthOwnerServiceFactory.proxyProvideAuthOwnerService(
        apiServiceModule, retrofitProvider.get());
  }

  /**
   * Builds a new mapper pair on every call, so no instance is shared; for example,
   * getOfferEntityMapper and getAuthApiClientImpl each receive their own.
   */
  private ClientEntityMapper getClientEntityMapper() {
    return new ClientEntityMapper(
        new CompanyBranchEnitiyFromDetailMapper(),
        new SocialAccountEntityMapper()
        );
  }

  /**
   * Needs both role services, so one auth client triggers two module service calls on the same
   * Retrofit.
   */
  private AuthApiClientImpl getAuthApiClientImpl() {
    return new AuthApiClientImpl(
        getApiClientService(),
        getApiOwnerService(),
        getClientEntityMapper()
        );
  }

  /**
   * A null language persistent makes Preconditions throw NullPointerException with this message,
   * which aborts building whatever client needed this mapper.
   */
  private CategoryEntityMapper getCategoryEntityMapper() {
    return new CategoryEntityMapper(
        Preconditions.checkNotNull(
            persistentProvider.provideLanguagePersistent(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * System data also feeds RelativeTimeMapper, ScheduleEntityMapper and ScheduleRequestMapper, and
   * each of them fetches and null-checks it separately.
   */
  private DateStringMapper getDateStringMapper() {
    return new DateStringMapper(
        Preconditions.checkNotNull(
            mainToolsProvider.provideSystemData(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call assembles a whole new graph: a category mapper, a date mapper, a branch mapper, the
   * create-offer resources and a client mapper. Every OfferEntityMapper built therefore repeats
   * one language lookup, one system-data lookup and one resources lookup.
   */
  private OfferEntityMapper getOfferEntityMapper() {
    return new OfferEntityMapper(
        getCategoryEntityMapper(),
        getDateStringMapper(),
        new CompanyBranchEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCreateOfferResources(),
                "Cannot return null from a non-@Nullable component method"),
        getClientEntityMapper()
        );
  }

  /**
   * Wraps a fresh OfferEntityMapper, so the batch mapper never shares the single-offer mapper a
   * client may receive alongside it.
   */
  private OfferEntityMapperFromBatch getOfferEntityMapperFromBatch() {
    return new OfferEntityMapperFromBatch(
        getOfferEntityMapper()
        );
  }

  /**
   * Like DateStringMapper, it takes system data fetched at construction and fails with
   * NullPointerException if that is null.
   */
  private RelativeTimeMapper getRelativeTimeMapper() {
    return new RelativeTimeMapper(
        Preconditions.checkNotNull(
            mainToolsProvider.provideSystemData(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the comments resources and the user persistent; a null from either provider stops
   * construction with NullPointerException.
   */
  private CommentEntityMapper getCommentEntityMapper() {
    return new CommentEntityMapper(
        getRelativeTimeMapper(),
        new ProfileEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCommentsResources(),
                "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            persistentProvider.provideUserPersistent(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Wraps its own new CommentEntityMapper, so a client given both this mapper and a plain comment
   * mapper holds two separate comment mappers.
   */
  private CommentWithChildrenEntityMapper getCommentWithChildrenEntityMapper() {
    return new CommentWithChildrenEntityMapper(
        getCommentEntityMapper()
        );
  }

  /**
   * Worked count for one call: there are two OfferEntityMapper instances, one inside the batch
   * mapper and one passed directly. There are also two CommentEntityMapper instances, one passed
   * directly and one inside the children mapper. That makes three reads of
   * provideCommentsResources: one in each comment mapper plus the direct argument.
   */
  private ClientOffersApiImpl getClientOffersApiImpl() {
    return new ClientOffersApiImpl(
        getApiClientService(),
        getOfferEntityMapperFromBatch(),
        getOfferEntityMapper(),
        getCommentEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCommentsResources(),
                "Cannot return null from a non-@Nullable component method"),
        getCommentWithChildrenEntityMapper()
        );
  }

  /**
   * Owner client combining branch, offer-batch, client, category, tag and profile mappers, all
   * created for this call only.
   */
  private OwnerApiImpl getOwnerApiImpl() {
    return new OwnerApiImpl(
        getApiOwnerService(),
        new CompanyBranchEntityMapper(),
        getOfferEntityMapperFromBatch(),
        getClientEntityMapper(),
        getCategoryEntityMapper(),
        new TagMapper(),
        new OwnerProfileMapper()
        );
  }

  /**
   * Only service built from baseRetrofitProvider, so places requests use the default OkHttp
   * client, not the one whose factory receives the user, App and language providers.
   */
  private PlacesService getPlacesService() {
    return ApiServiceModule_ProvidePlacesServiceFactory.proxyProvidePlacesService(apiServiceModule, baseRetrofitProvider.get());
  }

  /**
   * PlaceMapper gets its own LocationMapper, and getPlacesApiClientImpl passes a second, separate
   * one directly.
   */
  private PlaceMapper getPlaceMapper() {
    return new PlaceMapper(
        new LocationMapper()
        );
  }

  /**
   * Also called from getCompanyBranchDetailMapper, so every branch detail mapper carries its own
   * places client.
   */
  private PlacesApiClientImpl getPlacesApiClientImpl() {
    return new PlacesApiClientImpl(
        getPlacesService(),
        getPlaceMapper(),
        new LocationMapper()
        );
  }

  /**
   * Reads system data and the language persistent at construction; a null from either throws
   * NullPointerException.
   */
  private ScheduleEntityMapper getScheduleEntityMapper() {
    return new ScheduleEntityMapper(
        Preconditions.checkNotNull(
            mainToolsProvider.provideSystemData(),
                "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            persistentProvider.provideLanguagePersistent(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Heaviest graph here. Worked count for one call: the language persistent is read four times,
   * through the category mapper, the schedule mapper, the category mapper inside the batch offer
   * mapper, and the direct argument. System data is read three times, through the schedule mapper,
   * the date mapper inside the offer mapper, and the direct argument. It also builds a full places
   * client on baseRetrofitProvider, and any null read aborts construction.
   */
  private CompanyBranchDetailMapper getCompanyBranchDetailMapper() {
    return new CompanyBranchDetailMapper(
        new TagMapper(),
        getCategoryEntityMapper(),
        getScheduleEntityMapper(),
        new GalleryEntityMapper(),
        new CompanyBranchClientStatusesMapper(),
        getOfferEntityMapperFromBatch(),
            Preconditions.checkNotNull(
            mainToolsProvider.provideSystemData(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
            resourcesProvider.provideCommonBranchResources(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
            persistentProvider.provideLanguagePersistent(),
                "Cannot return null from a non-@Nullable component method"),
        getPlacesApiClientImpl(),
            Preconditions.checkNotNull(
            resourcesProvider.provideKeyResources(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Converts schedules into request form using system data fetched and null-checked when the
   * mapper is built.
   */
  private ScheduleRequestMapper getScheduleRequestMapper() {
    return new ScheduleRequestMapper(
        Preconditions.checkNotNull(
            mainToolsProvider.provideSystemData(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Both provideOwnerBranchApi and bindOwnerCommonBranchApiClient call this, so the two return
   * distinct instances with separate mapper graphs.
   */
  private OwnerBranchApiClientImpl getOwnerBranchApiClientImpl() {
    return new OwnerBranchApiClientImpl(
        getApiOwnerService(),
        getCompanyBranchDetailMapper(),
        getScheduleRequestMapper(),
        new GeneralBranchStatisticMapper(),
        getOfferEntityMapper()
        );
  }

  /**
   * Owner offer service from the shared api Retrofit.
   */
  private OwnerOfferApiService getOwnerOfferApiService() {
    return ApiServiceModule_ProvideOwnerOfferApiServiceFactory.proxyProvideOwnerOfferApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Gets its own DateStringMapper, separate from the one inside the OfferEntityMapper passed with
   * it in getOwnerOfferApiClientImpl.
   */
  private CreateOfferRequestMapper getCreateOfferRequestMapper() {
    return new CreateOfferRequestMapper(
        getDateStringMapper()
        );
  }

  /**
   * Like getClientOffersApiImpl, it holds two OfferEntityMapper and two CommentEntityMapper
   * instances. It also has three CategoryEntityMapper instances (one direct and one in each offer
   * mapper), so each call reads the language persistent three times.
   */
  private OwnerOfferApiClientImpl getOwnerOfferApiClientImpl() {
    return new OwnerOfferApiClientImpl(
        getOwnerOfferApiService(),
        getCreateOfferRequestMapper(),
        getOfferEntityMapper(),
        getCategoryEntityMapper(),
        getCommentEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCommentsResources(),
                "Cannot return null from a non-@Nullable component method"),
        getOfferEntityMapperFromBatch(),
        getCommentWithChildrenEntityMapper()
        );
  }

  /**
   * Owner employees service from the shared api Retrofit.
   */
  private OwnerEmployeesApiService getOwnerEmployeesApiService() {
    return ApiServiceModule_ProvideOwnerEmployeesApiServiceFactory.proxyProvideOwnerEmployeesApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Wraps the service with a plain employee mapper; nothing here touches the three caller-supplied
   * providers.
   */
  private OwnerEmployeesApiImpl getOwnerEmployeesApiImpl() {
    return new OwnerEmployeesApiImpl(
        getOwnerEmployeesApiService(),
        new EmployeeEntityMapper()
        );
  }

  /**
   * Owner posts service from the shared api Retrofit.
   */
  private OwnerPostsService getOwnerPostsService() {
    return ApiServiceModule_ProvideOwnerPostsServiceFactory.proxyProvideOwnerPostsService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * The post mapper carries its own RelativeTimeMapper, and its comment mapper has another, so one
   * post mapper reads system data twice.
   */
  private PostEntityMapper getPostEntityMapper() {
    return new PostEntityMapper(
        getCommentEntityMapper(),
        getRelativeTimeMapper(),
        new GalleryEntityMapper(),
        new CompanyBranchEntityMapper()
        );
  }

  /**
   * Shares the PostsApiClient interface with getClientPostsApiClientImpl; the argument lists match
   * except for the service each one wraps.
   */
  private OwnerPostsApiClientImpl getOwnerPostsApiClientImpl() {
    return new OwnerPostsApiClientImpl(
        getOwnerPostsService(),
        getPostEntityMapper(),
        getCommentEntityMapper(),
        getCommentWithChildrenEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCommentsResources(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Client posts service from the shared api Retrofit.
   */
  private ClientPostsService getClientPostsService() {
    return ApiServiceModule_ProvideClientPostsServiceFactory.proxyProvideClientPostsService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Client-side twin of getOwnerPostsApiClientImpl with an identically built mapper set.
   */
  private ClientPostsApiClientImpl getClientPostsApiClientImpl() {
    return new ClientPostsApiClientImpl(
        getClientPostsService(),
        getPostEntityMapper(),
        getCommentEntityMapper(),
        getCommentWithChildrenEntityMapper(),
        Preconditions.checkNotNull(
            resourcesProvider.provideCommentsResources(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Client profile service from the shared api Retrofit.
   */
  private ClientProfileApiService getClientProfileApiService() {
    return ApiServiceModule_ProvideClientProfileApiServiceFactory.proxyProvideClientProfileApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Maps profile responses through a fresh ClientEntityMapper.
   */
  private ClientProfileApiClientImpl getClientProfileApiClientImpl() {
    return new ClientProfileApiClientImpl(
        getClientProfileApiService(),
        getClientEntityMapper()
        );
  }

  /**
   * Client branch service from the shared api Retrofit.
   */
  private ClientBranchService getClientBranchService() {
    return ApiServiceModule_ProvideClientBranchApiServiceFactory.proxyProvideClientBranchApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Reuses the full branch detail graph, including its places client on baseRetrofitProvider.
   */
  private ClientBranchApiClientImpl getClientBranchApiClientImpl() {
    return new ClientBranchApiClientImpl(
        getClientBranchService(),
        getCompanyBranchDetailMapper()
        );
  }

  /**
   * Owner QR service from the shared api Retrofit.
   */
  private OwnerQrCodeApiService getOwnerQrCodeApiService() {
    return ApiServiceModule_ProvideOwnerQrCodeApiServiceFactory.proxyProvideOwnerQrCodeApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Owner and employee QR clients both satisfy QrCodeApi; each wraps only its own service, with no
   * mapper.
   */
  private OwnerQrCodeApiImpl getOwnerQrCodeApiImpl() {
    return new OwnerQrCodeApiImpl(
        getOwnerQrCodeApiService()
        );
  }

  /**
   * Employee QR service from the shared api Retrofit.
   */
  private EmployeeQrCodeApiService getEmployeeQrCodeApiService() {
    return ApiServiceModule_ProvideEmployeeQrCodeApiServiceFactory.proxyProvideEmployeeQrCodeApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Employee counterpart of getOwnerQrCodeApiImpl.
   */
  private EmployeeQrCodeApiImpl getEmployeeQrCodeApiImpl() {
    return new EmployeeQrCodeApiImpl(
        getEmployeeQrCodeApiService()
        );
  }

  /**
   * Client branches service from the shared api Retrofit.
   */
  private ClientBranchesService getClientBranchesService() {
    return ApiServiceModule_ProvideClientBranchesServiceFactory.proxyProvideClientBranchesService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Combines the branch detail graph with a story mapper and a separate category mapper; the extra
   * category mapper means one more language read per call.
   */
  private ClientBranchesApiClientImpl getClientBranchesApiClientImpl() {
    return new ClientBranchesApiClientImpl(
        getClientBranchesService(),
        getCompanyBranchDetailMapper(),
        new StoryMapper(),
        getCategoryEntityMapper()
        );
  }

  /**
   * Notifications service from the shared api Retrofit.
   */
  private NotificationsApiService getNotificationsApiService() {
    return ApiServiceModule_ProvideNotificationsServiceFactory.proxyProvideNotificationsService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Reads system data three times: through DateStringMapper, through RelativeTimeMapper, and
   * through the date mapper inside its OfferEntityMapper.
   */
  private NotificationEntityMapper getNotificationEntityMapper() {
    return new NotificationEntityMapper(
        Preconditions.checkNotNull(
            resourcesProvider.provideNotificationResources(),
                "Cannot return null from a non-@Nullable component method"),
        getDateStringMapper(),
        getRelativeTimeMapper(),
        getOfferEntityMapper()
        );
  }

  /**
   * Pairs the notifications service with a freshly built notification mapper.
   */
  private NotificationsApiClientImpl getNotificationsApiClientImpl() {
    return new NotificationsApiClientImpl(
        getNotificationsApiService(),
        getNotificationEntityMapper()
        );
  }

  /**
   * Client settings service from the shared api Retrofit.
   */
  private ClientSettingsApiService getClientSettingsApiService() {
    return ApiServiceModule_ProvideClientSettingsApiServiceFactory.proxyProvideClientSettingsApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Owner settings service from the shared api Retrofit.
   */
  private OwnerSettingsApiService getOwnerSettingsApiService() {
    return ApiServiceModule_ProvideOwnerSettingsApiServiceFactory.proxyProvideOwnerSettingsApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Takes both role settings services plus the user persistent, which is null-checked when the
   * client is built.
   */
  private SettingsApiClientImpl getSettingsApiClientImpl() {
    return new SettingsApiClientImpl(
        getClientSettingsApiService(),
        getOwnerSettingsApiService(),
        Preconditions.checkNotNull(
            persistentProvider.provideUserPersistent(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * App version service from the shared api Retrofit.
   */
  private AppVersionApiService getAppVersionApiService() {
    return ApiServiceModule_ProvideAppVersionApiServiceFactory.proxyProvideAppVersionApiService(apiServiceModule, retrofitProvider.get());
  }

  /**
   * Receives the language persistent, fetched and null-checked when the client is built.
   */
  private AppVersionApiImpl getAppVersionApiImpl() {
    return new AppVersionApiImpl(
        getAppVersionApiService(),
        Preconditions.checkNotNull(
            persistentProvider.provideLanguagePersistent(),
                "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Uses both role services from the same Retrofit with a plain FAQ mapper.
   */
  private FaqApiImpl getFaqApiImpl() {
    return new FaqApiImpl(
        getApiClientService(),
        getApiOwnerService(),
        new FaqMapper()
    );
  }

  /**
   * Order matters, because each factory receives provider objects: a provider must be assigned
   * before a later line passes it on. The simple Gson comes before the serializer factory, the
   * three adapters before the api OkHttp provider, and the Gson, OkHttp and App providers before
   * each Retrofit. DoubleCheck.provider builds each value on its first get and returns that value
   * afterwards.
   */
  private void initialize(final Builder builder) {
    this.provideSimpleGsonProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideSimpleGsonFactory.create());
    this.dataSerializerImplProvider = DataSerializerImpl_Factory.create(provideSimpleGsonProvider);
    this.bindDataSerializerProvider = DoubleCheck.provider((Provider) dataSerializerImplProvider);
    // Never null here, because build substitutes a default module.
    this.apiServiceModule = builder.apiServiceModule;
    this.provideGsonProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideGsonFactory.create());
    // The adapters keep the builder's providers themselves, not values read from them, and query
    // them on each get.
    this.userPersistentProvider = new UserPersistentProvider(builder.persistentProvider);
    this.appProvider = new AppProvider(builder.mainToolsProvider);
    this.languagePersistentProvider = new LanguagePersistentProvider(builder.persistentProvider);
    this.apiOkHttpProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideApiOkhttp$data_network_releaseFactory.create(userPersistentProvider, appProvider, languagePersistentProvider));
    this.retrofitProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideRetrofit$data_network_releaseFactory.create((Provider) provideGsonProvider, apiOkHttpProvider, appProvider));
    // These three fields are assigned after the Retrofit wiring, but only the get helpers read
    // them, and those run after construction.
    this.persistentProvider = builder.persistentProvider;
    this.mainToolsProvider = builder.mainToolsProvider;
    this.resourcesProvider = builder.resourcesProvider;
    // The default OkHttp client and base Retrofit are wired last; nothing earlier in this method
    // depends on them.
    this.defaultOkHttpProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideDefaultOkhttp$data_network_releaseFactory.create());
    this.baseRetrofitProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideBaseRetrofit$data_network_releaseFactory.create((Provider) provideGsonProvider, defaultOkHttpProvider, appProvider));
  }

  /**
   * The only provide method that returns the same object on every call.
   */
  @Override
  public DataSerializer provideDataSerializer() {
    return bindDataSerializerProvider.get();
  }

  /**
   * A new auth client on each call.
   */
  @Override
  public AuthApiClient provideAuthApiClient() {
    return getAuthApiClientImpl();
  }

  /**
   * A new client offers implementation on each call, with the mapper graph counted at
   * getClientOffersApiImpl.
   */
  @Override
  public ClientOffersApi provideClientApi() {
    return getClientOffersApiImpl();
  }

  /**
   * A new owner client on each call.
   */
  @Override
  public OwnerApi provideOwnerApi() {
    return getOwnerApiImpl();
  }

  /**
   * A new places client on each call, backed by baseRetrofitProvider.
   */
  @Override
  public PlacesApiClient providePlacesApi() {
    return getPlacesApiClientImpl();
  }

  /**
   * Shares getOwnerBranchApiClientImpl with bindOwnerCommonBranchApiClient, but each call still
   * yields a separate instance.
   */
  @Override
  public OwnerBranchApiClient provideOwnerBranchApi() {
    return getOwnerBranchApiClientImpl();
  }

  /**
   * A new owner offer client on each call.
   */
  @Override
  public OwnerOfferApiClient provideOwnerOfferApiClient() {
    return getOwnerOfferApiClientImpl();
  }

  /**
   * A new employees client on each call.
   */
  @Override
  public OwnerEmployeesApi provideOwnerEmployeesApi() {
    return getOwnerEmployeesApiImpl();
  }

  /**
   * Owner posts behind the shared PostsApiClient type.
   */
  @Override
  public PostsApiClient provideOwnerPostsApiClient() {
    return getOwnerPostsApiClientImpl();
  }

  /**
   * Client posts behind the same PostsApiClient type as the owner variant.
   */
  @Override
  public PostsApiClient provideClientPostsApiClient() {
    return getClientPostsApiClientImpl();
  }

  /**
   * A new profile client on each call.
   */
  @Override
  public ClientProfileApiClient provideClientProfileApiClient() {
    return getClientProfileApiClientImpl();
  }

  /**
   * A new client branch client on each call.
   */
  @Override
  public ClientBranchApiClient bindClientCommonBranchApiClient() {
    return getClientBranchApiClientImpl();
  }

  /**
   * Same construction path as provideOwnerBranchApi.
   */
  @Override
  public OwnerBranchApiClient bindOwnerCommonBranchApiClient() {
    return getOwnerBranchApiClientImpl();
  }

  /**
   * Owner variant of QrCodeApi.
   */
  @Override
  public QrCodeApi bindOwnerQrCodeApi() {
    return getOwnerQrCodeApiImpl();
  }

  /**
   * Employee variant of QrCodeApi.
   */
  @Override
  public QrCodeApi bindEmployeeQrCodeApi() {
    return getEmployeeQrCodeApiImpl();
  }

  /**
   * A new branches client on each call.
   */
  @Override
  public ClientBranchesApiClient bindClientBranchesApiClient() {
    return getClientBranchesApiClientImpl();
  }

  /**
   * A new notifications client on each call.
   */
  @Override
  public NotificationsApiClient bindNotificationsClientApi() {
    return getNotificationsApiClientImpl();
  }

  /**
   * A new settings client on each call.
   */
  @Override
  public SettingsApiClient bindSettingsApiClient() {
    return getSettingsApiClientImpl();
  }

  /**
   * A new app version client on each call.
   */
  @Override
  public AppVersionApi provideAppVersionApi() {
    return getAppVersionApiImpl();
  }

  /**
   * A new FAQ client on each call.
   */
  @Override
  public FaqApi provideFaqApi() {
    return getFaqApiImpl();
  }

  /**
   * Collects the module and providers; setters can be called in any order before build.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private MainToolsProvider mainToolsProvider;

    private PersistentProvider persistentProvider;

    private ResourcesProvider resourcesProvider;

    private Builder() {
    }

    /**
     * Validates the collected inputs, then builds the component.
     */
    public NetworkComponent build() {
      // A missing ApiServiceModule is replaced with a default, while the three providers are
      // mandatory; the exception names the class whose setter was skipped.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (mainToolsProvider == null) {
        throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
      }
      if (persistentProvider == null) {
        throw new IllegalStateException(PersistentProvider.class.getCanonicalName() + " must be set");
      }
      if (resourcesProvider == null) {
        throw new IllegalStateException(ResourcesProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException; a second call replaces the earlier
     * value.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * Same null rule as the other setters.
     */
    public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
      return this;
    }

    /**
     * Same null rule as the other setters.
     */
    public Builder persistentProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = Preconditions.checkNotNull(persistentProvider);
      return this;
    }

    /**
     * Same null rule as the other setters.
     */
    public Builder resourcesProvider(ResourcesProvider resourcesProvider) {
      this.resourcesProvider = Preconditions.checkNotNull(resourcesProvider);
      return this;
    }
  }

  /**
   * Asks persistentProvider on every get without caching, and throws NullPointerException if the
   * answer is null.
   */
  private static class LanguagePersistentProvider implements Provider<LanguagePersistent> {
    private final PersistentProvider persistentProvider;

    LanguagePersistentProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = persistentProvider;
    }

    @Override
    public LanguagePersistent get() {
      return Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the App from mainToolsProvider on each get, under the same null rule.
   */
  private static class AppProvider implements Provider<App> {
    private final MainToolsProvider mainToolsProvider;

    AppProvider(MainToolsProvider mainToolsProvider) {
      this.mainToolsProvider = mainToolsProvider;
    }

    @Override
    public App get() {
      return Preconditions.checkNotNull(mainToolsProvider.provideApp(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the current-user persistent on each get, under the same null rule.
   */
  private static class UserPersistentProvider implements Provider<CurrentUserPersistent> {
    private final PersistentProvider persistentProvider;

    UserPersistentProvider(PersistentProvider persistentProvider) {
      this.persistentProvider = persistentProvider;
    }

    @Override
    public CurrentUserPersistent get() {
      return Preconditions.checkNotNull(persistentProvider.provideUserPersistent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
