/*
 * Builds the interactor and use-case objects that the DomainComponent interface exposes, wiring
 * each one from eight provider objects supplied through the nested Builder. The Builder collects
 * the providers and rejects a null at each setter, and build() produces a component only once all
 * eight are present. The private constructor then copies them into fields. Each public accessor
 * delegates to a private factory, which asks the providers for what it needs, null-checks every
 * result and constructs a new object, building nested interactors and use cases through other
 * private factories. Nothing is cached, so every accessor call yields a fresh object graph.
 */
package com.solralio.smap.di;

import com.solralio.core.domain.AppVersionInteractor;
import com.solralio.core.domain.Validator;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor;
import com.solralio.core.domain.client.branches.ClientBranchesInteractor;
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor;
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor;
import com.solralio.core.domain.client.offers.ClientOffersInteractor;
import com.solralio.core.domain.client.posts.ClientPostsInteractor;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.domain.common.comments.CommentsInteractor;
import com.solralio.core.domain.common.faq.FaqInteractor;
import com.solralio.core.domain.employee.EmployeeAuthInteractor;
import com.solralio.core.domain.employee.EmployeeQrCodeInteractor;
import com.solralio.core.domain.notifications.NotificationsInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchSocialInteractor;
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor;
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor;
import com.solralio.core.domain.owner.categories.CategoriesInteractor;
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor;
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor;
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor;
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor;
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor;
import com.solralio.core.domain.owner.profile.OwnerProfileInteractor;
import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor;
import com.solralio.core.domain.owner.tags.TagsInteractor;
import com.solralio.core.domain.places.PlacesInteractor;
import com.solralio.core.domain.qr.QrCodeInteractor;
import com.solralio.core.domain.settings.SettingsInteractor;
import com.solralio.core.domain.sharing.SharingInteractor;
import com.solralio.data.sharing.SharingInteractorImpl;
import com.solralio.di.component.DataProvider;
import com.solralio.di.component.MainToolsProvider;
import com.solralio.di.component.NetworkProvider;
import com.solralio.di.component.PersistentProvider;
import com.solralio.di.component.PipelinesProvider;
import com.solralio.di.component.QrProvider;
import com.solralio.di.component.ResourcesProvider;
import com.solralio.di.component.SocialProvider;
import com.solralio.domain.ValidatorImpl;
import com.solralio.domain.interactor.auth.AuthInteractorImpl;
import com.solralio.domain.interactor.client.appversion.ClientAppVersionInteractorImpl;
import com.solralio.domain.interactor.client.branch.ClientBranchPreviewInteractorImpl;
import com.solralio.domain.interactor.client.map.ClientMapBranchCategoriesInteractorImpl;
import com.solralio.domain.interactor.client.notifications.ClientNotificationsInteractorImpl;
import com.solralio.domain.interactor.client.offers.ClientDetailsOfferInteractorImpl;
import com.solralio.domain.interactor.client.offers.ClientOfferCommentsInteractorImpl;
import com.solralio.domain.interactor.client.offers.ClientOffersInteractorImpl;
import com.solralio.domain.interactor.client.offers.ObserveOfferUpdatingByPushUseCase;
import com.solralio.domain.interactor.client.places.ClientBranchesInteractorImpl;
import com.solralio.domain.interactor.client.posts.ClientCommentsInteractorImpl;
import com.solralio.domain.interactor.client.posts.ClientPostsInteractorImpl;
import com.solralio.domain.interactor.client.profile.ClientProfileInteractorImpl;
import com.solralio.domain.interactor.comments.FindMentionsUseCase;
import com.solralio.domain.interactor.comments.PrepareMentionsUseCase;
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase;
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase;
import com.solralio.domain.interactor.common.branch.schedule.BranchScheduleFormattingUseCase;
import com.solralio.domain.interactor.common.faq.FaqInteractorImpl;
import com.solralio.domain.interactor.employee.EmployeeAuthInteractorImpl;
import com.solralio.domain.interactor.employee.EmployeeQrCodeInteractorImpl;
import com.solralio.domain.interactor.owner.appversion.OwnerAppVersionInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchEditInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchGalleryInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchPreviewInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchScheduleInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchSocialInteractorImpl;
import com.solralio.domain.interactor.owner.branches.OwnerBranchesInteractorImpl;
import com.solralio.domain.interactor.owner.branches.posts.OwnerBranchCommentsInteractorImpl;
import com.solralio.domain.interactor.owner.branches.posts.OwnerBranchPostsInteractorImpl;
import com.solralio.domain.interactor.owner.category.BranchCategoriesInteractorImpl;
import com.solralio.domain.interactor.owner.category.CategoriesInteractorImpl;
import com.solralio.domain.interactor.owner.category.OfferCategoriesInteractorImpl;
import com.solralio.domain.interactor.owner.clients.OwnerClientsInteractorImpl;
import com.solralio.domain.interactor.owner.employee.OwnerEmployeesInteractorImpl;
import com.solralio.domain.interactor.owner.offers.OwnerCreateOfferInteractorImpl;
import com.solralio.domain.interactor.owner.offers.OwnerDetailsOfferInteractorIml;
import com.solralio.domain.interactor.owner.offers.OwnerOfferCommentsInteractorImpl;
import com.solralio.domain.interactor.owner.offers.OwnerOffersInteractorImpl;
import com.solralio.domain.interactor.owner.profile.OwnerProfileInteractorImpl;
import com.solralio.domain.interactor.owner.qr.OwnerQrCodeInteractorImpl;
import com.solralio.domain.interactor.owner.tags.TagsInteractorImpl;
import com.solralio.domain.interactor.places.PlacesInteractorImpl;
import com.solralio.domain.interactor.qr.QrCodeInteractorImpl;
import com.solralio.domain.interactor.settings.SettingsInteractorImpl;

import dagger.internal.Preconditions;

/**
 * Implements DomainComponent purely by composition: it holds the eight providers and creates
 * objects on demand. Instances come only from Builder.build(), because the constructor is private,
 * so every provider field is non-null once construction finishes.
 */
public final class DaggerDomainComponent implements DomainComponent {
    /**
     * Assigned once in initialize and not reassigned anywhere in this class; the same holds for
     * the seven provider fields below. Provider accessors are called again on every factory call
     * rather than once at construction, so each new object receives whatever the provider returns
     * at that moment.
     */
    private ResourcesProvider resourcesProvider;

    private DataProvider dataProvider;

    /**
     * Its provideSystemData() is reached both through getValidatorImpl and directly by several
     * factories. As a worked count, a single AuthInteractorImpl request calls it twice.
     */
    private MainToolsProvider mainToolsProvider;

    /**
     * Three factories use it directly: auth, branch social and client profile. Each passes both
     * the Facebook and the Instagram object.
     */
    private SocialProvider socialProvider;

    /**
     * Supplies the user store and the language store. Category, tag, places, create-offer,
     * schedule-formatting, client-profile and settings factories read the language store.
     */
    private PersistentProvider persistentProvider;

    /**
     * Holds the API clients. Some are reached through provide accessors and some through bind
     * accessors, and each factory calls the specific one its interactor's constructor expects.
     */
    private NetworkProvider networkProvider;

    /**
     * Supplies the event pipelines. One pipeline kind can reach many interactors: for example,
     * offer updates go to client offers, owner clients, owner offers, create offer and both
     * offer-detail interactors. Interactors built by separate calls are linked only through what
     * this provider returns.
     */
    private PipelinesProvider pipelinesProvider;

    /**
     * Supplies the QR code parser and generator to the owner employees, owner QR, employee QR and
     * client offer-detail factories.
     */
    private QrProvider qrProvider;

    /**
     * Reached only from Builder.build(), which has already verified that all eight providers are
     * set before this runs.
     */
    private DaggerDomainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder; all eight of its setters must be called before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new ValidatorImpl from system resources, the phone number parser and system data.
     * Dagger's Preconditions.checkNotNull throws NullPointerException with the given message when
     * a provider returns null. Java evaluates arguments left to right, so the first null stops
     * construction before the later providers are asked. Callers never share an instance, because
     * every factory that needs a validator calls this again.
     */
    private ValidatorImpl getValidatorImpl() {
        return new ValidatorImpl(Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.providePhoneNumberParser(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideSystemData(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes nine arguments, one of them a fresh ValidatorImpl. As a worked count, one call
     * reaches provideSystemData twice, once inside getValidatorImpl and once for the last
     * argument. A null from provideFacebook fails before the auth API client or any later argument
     * is requested.
     */
    private AuthInteractorImpl getAuthInteractorImpl() {
        return new AuthInteractorImpl(Preconditions.checkNotNull(socialProvider.provideFacebook(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(socialProvider.provideInstagram(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.provideAuthApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(pipelinesProvider.provideAuthUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.bindSettingsApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideUnauthrorizedStateHandler(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideSystemData(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the location producer with common branch resources. The branch list factory and
     * both branch preview factories each call this, so each of those interactors gets its own
     * distance use case.
     */
    private GetLocationBranchDistanceUseCase getGetLocationBranchDistanceUseCase() {
        return new GetLocationBranchDistanceUseCase(Preconditions.checkNotNull(dataProvider.provideLocationProducer(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideCommonBranchResources(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The location producer is fetched twice per call, once here and once inside
     * getGetLocationBranchDistanceUseCase. The interactor and its distance use case therefore each
     * receive the result of a separate provider call.
     */
    private ClientBranchesInteractorImpl getClientBranchesInteractorImpl() {
        return new ClientBranchesInteractorImpl(Preconditions.checkNotNull(dataProvider.provideSystemPermission(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideLocationProducer(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.bindClientBranchesApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                getGetLocationBranchDistanceUseCase());
    }

    /**
     * Has no nested factories: the two API clients and two pipelines (offer updates, client
     * profile updates) are each requested exactly once per call.
     */
    private ClientOffersInteractorImpl getClientOffersInteractorImpl() {
        return new ClientOffersInteractorImpl(Preconditions.checkNotNull(networkProvider.provideClientProfileApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.provideClientApi(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideClientProfileUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the schedule model and the language store. It is reached directly by the owner branch
     * list factory, and through getGetBranchByIdUseCase by both branch preview factories.
     */
    private BranchScheduleFormattingUseCase getBranchScheduleFormattingUseCase() {
        return new BranchScheduleFormattingUseCase(Preconditions.checkNotNull(dataProvider.provideOwnerBranchScheduleModel(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Besides its own accessor, this is nested inside the gallery, social, branch comments and
     * offer comments factories. Each of those four therefore holds its own
     * OwnerBranchesInteractorImpl with its own BranchScheduleFormattingUseCase.
     */
    private OwnerBranchesInteractorImpl getOwnerBranchesInteractorImpl() {
        return new OwnerBranchesInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.provideOwnerBranchApi(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideBranchUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideOwnerBranchResources(),
                        "Cannot return null from a non-@Nullable component method"),
                getBranchScheduleFormattingUseCase(),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs only the system permission object. Apart from provideOwnerQrInteractor, it is nested
     * in the owner QR and employee QR interactors.
     */
    private QrCodeInteractorImpl getQrCodeInteractorImpl() {
        return new QrCodeInteractorImpl(Preconditions.checkNotNull(dataProvider.provideSystemPermission(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three arguments, no nested factories. It shares the offers update pipeline kind with the
     * offer interactors.
     */
    private OwnerClientsInteractorImpl getOwnerClientsInteractorImpl() {
        return new OwnerClientsInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideOwnerClientsResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Also nested as the last argument of getOwnerBranchPreviewInteractorImpl, so every owner
     * branch preview request constructs one of these as well.
     */
    private OwnerOffersInteractorImpl getOwnerOffersInteractorImpl() {
        return new OwnerOffersInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerOfferApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order here is owner API, language store, system resources, the same as in
     * getCategoriesInteractorImpl. The offer and client-map category factories pass system
     * resources before the language store, so a change to any of these constructors must keep its
     * own order.
     */
    private BranchCategoriesInteractorImpl getBranchCategoriesInteractorImpl() {
        return new BranchCategoriesInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the owner offer API client instead of the owner API, with resources second and the
     * language store third.
     */
    private OfferCategoriesInteractorImpl getOfferCategoriesInteractorImpl() {
        return new OfferCategoriesInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerOfferApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads from the client branches API through the same bind accessor that
     * getClientBranchesInteractorImpl uses, paired with system resources and the language store.
     */
    private ClientMapBranchCategoriesInteractorImpl getClientMapBranchCategoriesInteractorImpl() {
        return new ClientMapBranchCategoriesInteractorImpl(Preconditions.checkNotNull(networkProvider.bindClientBranchesApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments, including a fresh ValidatorImpl and two different pipelines: branch updates
     * and system events.
     */
    private OwnerBranchEditInteractorImpl getOwnerBranchEditInteractorImpl() {
        return new OwnerBranchEditInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerBranchApi(),
                "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(dataProvider.provideConverter(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideOwnerBranchResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideBranchUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideSystemEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Its constructor receives the same three provider results, in the same order, as
     * BranchCategoriesInteractorImpl, but it is exposed through its own accessor,
     * provideCategoriesInteractor.
     */
    private CategoriesInteractorImpl getCategoriesInteractorImpl() {
        return new CategoriesInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the places API with key resources, system data and the language store; it has no
     * nested factories.
     */
    private PlacesInteractorImpl getPlacesInteractorImpl() {
        return new PlacesInteractorImpl(Preconditions.checkNotNull(networkProvider.providePlacesApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideKeyResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideSystemData(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs only the owner API and the language store.
     */
    private TagsInteractorImpl getTagsInteractorImpl() {
        return new TagsInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the schedule model with a fresh ValidatorImpl. The same schedule model accessor also
     * feeds BranchScheduleFormattingUseCase.
     */
    private OwnerBranchScheduleInteractorImpl getOwnerBranchScheduleInteractorImpl() {
        return new OwnerBranchScheduleInteractorImpl(Preconditions.checkNotNull(dataProvider.provideOwnerBranchScheduleModel(),
                "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl());
    }

    /**
     * Builds a complete OwnerBranchesInteractorImpl first and then asks for the branch update
     * pipeline and the owner branch API again. As a worked count, one call reaches
     * provideBranchUpdateEventPipelines twice and provideOwnerBranchApi twice, once for the nested
     * interactor and once for the gallery.
     */
    private OwnerBranchGalleryInteractorImpl getOwnerBranchGalleryInteractorImpl() {
        return new OwnerBranchGalleryInteractorImpl(getOwnerBranchesInteractorImpl(),
                Preconditions.checkNotNull(pipelinesProvider.provideBranchUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.provideOwnerBranchApi(),
                        "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(dataProvider.provideConverter(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments. System data is requested twice per call, once inside getValidatorImpl and
     * once directly.
     */
    private OwnerCreateOfferInteractorImpl getOwnerCreateOfferInteractorImpl() {
        return new OwnerCreateOfferInteractorImpl(Preconditions.checkNotNull(resourcesProvider.provideCreateOfferResources(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.provideOwnerOfferApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideSystemData(),
                        "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reuses a nested OwnerBranchesInteractorImpl, so, like the gallery factory, one call reaches
     * provideOwnerBranchApi and provideBranchUpdateEventPipelines twice each. Intent actions are
     * also fetched twice.
     */
    private OwnerBranchSocialInteractorImpl getOwnerBranchSocialInteractorImpl() {
        return new OwnerBranchSocialInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerBranchApi(),
                "Cannot return null from a non-@Nullable component method"),
                getOwnerBranchesInteractorImpl(),
                Preconditions.checkNotNull(pipelinesProvider.provideBranchUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(mainToolsProvider.provideSystemData(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(socialProvider.provideFacebook(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(socialProvider.provideInstagram(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Holds its own AuthInteractorImpl. One call therefore builds two ValidatorImpl objects, one
     * direct and one inside the auth interactor, and calls bindSettingsApiClient twice.
     */
    private OwnerProfileInteractorImpl getOwnerProfileInteractorImpl() {
        return new OwnerProfileInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerApi(),
                "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                getAuthInteractorImpl(),
                Preconditions.checkNotNull(networkProvider.bindSettingsApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gets both the QR parser and the QR generator plus a fresh ValidatorImpl, all requested once
     * per call.
     */
    private OwnerEmployeesInteractorImpl getOwnerEmployeesInteractorImpl() {
        return new OwnerEmployeesInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerEmployeesApi(),
                "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(qrProvider.provideQrCodeParser(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(qrProvider.provideQrCodeGenerator(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes no provider result of its own; it only wraps a freshly built
     * BranchScheduleFormattingUseCase.
     */
    private GetBranchByIdUseCase getGetBranchByIdUseCase() {
        return new GetBranchByIdUseCase(getBranchScheduleFormattingUseCase());
    }

    /**
     * Chains two use cases: GetBranchByIdUseCase, with its own schedule formatter, and the
     * distance use case. As a worked count, provideLocationProducer is reached twice per call,
     * once here and once inside the distance use case.
     */
    private ClientBranchPreviewInteractorImpl getClientBranchPreviewInteractorImpl() {
        return new ClientBranchPreviewInteractorImpl(Preconditions.checkNotNull(networkProvider.bindClientCommonBranchApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideLocationProducer(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"),
                getGetBranchByIdUseCase(),
                getGetLocationBranchDistanceUseCase(),
                Preconditions.checkNotNull(pipelinesProvider.provideCompanyBranchDetailUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Matches the client preview factory except for the owner common branch API and a trailing
     * OwnerOffersInteractorImpl. A request here therefore also asks for the owner offer API client
     * and the offers update pipeline.
     */
    private OwnerBranchPreviewInteractorImpl getOwnerBranchPreviewInteractorImpl() {
        return new OwnerBranchPreviewInteractorImpl(Preconditions.checkNotNull(networkProvider.bindOwnerCommonBranchApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideLocationProducer(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"),
                getGetBranchByIdUseCase(),
                getGetLocationBranchDistanceUseCase(),
                Preconditions.checkNotNull(pipelinesProvider.provideCompanyBranchDetailUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                getOwnerOffersInteractorImpl());
    }

    /**
     * Receives two separate pipelines, post updates and post deletes, along with a fresh validator
     * and the converter.
     */
    private OwnerBranchPostsInteractorImpl getOwnerBranchPostsInteractorImpl() {
        return new OwnerBranchPostsInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerPostsApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(dataProvider.provideConverter(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.providePostUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.providePostDeleteEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shares the post updates pipeline kind with owner posts but takes no delete pipeline.
     */
    private ClientPostsInteractorImpl getClientPostsInteractorImpl() {
        return new ClientPostsInteractorImpl(Preconditions.checkNotNull(networkProvider.provideClientPostsApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.providePostUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eleven arguments, including a nested AuthInteractorImpl. As a worked count, one call builds
     * two ValidatorImpl objects and reaches provideUserPersistent, provideFacebook,
     * provideInstagram and bindSettingsApiClient twice each.
     */
    private ClientProfileInteractorImpl getClientProfileInteractorImpl() {
        return new ClientProfileInteractorImpl(Preconditions.checkNotNull(networkProvider.provideClientProfileApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                getAuthInteractorImpl(),
                Preconditions.checkNotNull(socialProvider.provideFacebook(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(socialProvider.provideInstagram(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideClientProfileUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"),
                getValidatorImpl(),
                Preconditions.checkNotNull(dataProvider.provideConverter(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.bindSettingsApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Embeds a full ClientProfileInteractorImpl, so each request rebuilds that whole profile
     * graph. The two mention use cases are created with no-argument constructors instead of coming
     * from a provider.
     */
    private ClientCommentsInteractorImpl getClientCommentsInteractorImpl() {
        return new ClientCommentsInteractorImpl(getClientProfileInteractorImpl(),
                Preconditions.checkNotNull(networkProvider.provideClientPostsApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                new FindMentionsUseCase(),
                new PrepareMentionsUseCase());
    }

    /**
     * Uses the same no-argument mention use cases, but takes the owner posts API and a nested
     * OwnerBranchesInteractorImpl where the client version takes a profile interactor.
     */
    private OwnerBranchCommentsInteractorImpl getOwnerBranchCommentsInteractorImpl() {
        return new OwnerBranchCommentsInteractorImpl(Preconditions.checkNotNull(networkProvider.provideOwnerPostsApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                getOwnerBranchesInteractorImpl(),
                new FindMentionsUseCase(),
                new PrepareMentionsUseCase());
    }

    /**
     * Wraps a new QrCodeInteractorImpl alongside system resources, the owner QR API and the QR
     * parser.
     */
    private OwnerQrCodeInteractorImpl getOwnerQrCodeInteractorImpl() {
        return new OwnerQrCodeInteractorImpl(Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.bindOwnerQrCodeApi(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(qrProvider.provideQrCodeParser(),
                        "Cannot return null from a non-@Nullable component method"),
                getQrCodeInteractorImpl());
    }

    /**
     * Needs only the user store and system resources.
     */
    private EmployeeAuthInteractorImpl getEmployeeAuthInteractorImpl() {
        return new EmployeeAuthInteractorImpl(Preconditions.checkNotNull(persistentProvider.provideUserPersistent(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Nests both EmployeeAuthInteractorImpl and QrCodeInteractorImpl. System resources are fetched
     * twice per call, once directly and once for the nested auth interactor.
     */
    private EmployeeQrCodeInteractorImpl getEmployeeQrCodeInteractorImpl() {
        return new EmployeeQrCodeInteractorImpl(Preconditions.checkNotNull(networkProvider.bindEmployeeQrCodeApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(qrProvider.provideQrCodeParser(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(resourcesProvider.provideSystemResources(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideAuthUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                getEmployeeAuthInteractorImpl(),
                getQrCodeInteractorImpl());
    }

    /**
     * Mirrors the client post comments factory but takes the client API. Its nested
     * ClientProfileInteractorImpl brings its own AuthInteractorImpl and two ValidatorImpl objects.
     */
    private ClientOfferCommentsInteractorImpl getClientOfferCommentsInteractorImpl() {
        return new ClientOfferCommentsInteractorImpl(getClientProfileInteractorImpl(),
                Preconditions.checkNotNull(networkProvider.provideClientApi(),
                        "Cannot return null from a non-@Nullable component method"),
                new FindMentionsUseCase(),
                new PrepareMentionsUseCase());
    }

    /**
     * Pairs the client API with the push data pipeline. Both offer-detail factories, client and
     * owner, call this, so the owner side also receives a client API object through it.
     */
    private ObserveOfferUpdatingByPushUseCase getObserveOfferUpdatingByPushUseCase() {
        return new ObserveOfferUpdatingByPushUseCase(Preconditions.checkNotNull(networkProvider.provideClientApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.providePushDataReceivedEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * As a worked count for one call, provideClientApi is reached three times: directly, inside
     * the comments interactor and inside the push use case. The offer update, offers updates and
     * branch detail pipelines are requested once each, and two ValidatorImpl objects come from the
     * nested profile graph.
     */
    private ClientDetailsOfferInteractorImpl getClientDetailsOfferInteractorImpl() {
        return new ClientDetailsOfferInteractorImpl(Preconditions.checkNotNull(networkProvider.provideClientApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(qrProvider.provideQrCodeParser(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(qrProvider.provideQrCodeGenerator(),
                        "Cannot return null from a non-@Nullable component method"),
                getClientOfferCommentsInteractorImpl(),
                Preconditions.checkNotNull(persistentProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                getObserveOfferUpdatingByPushUseCase(),
                Preconditions.checkNotNull(pipelinesProvider.provideOfferUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideCompanyBranchDetailUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Puts the nested OwnerBranchesInteractorImpl first, then the owner offer API client and the
     * two no-argument mention use cases.
     */
    private OwnerOfferCommentsInteractorImpl getOwnerOfferCommentsInteractorImpl() {
        return new OwnerOfferCommentsInteractorImpl(getOwnerBranchesInteractorImpl(),
                Preconditions.checkNotNull(networkProvider.provideOwnerOfferApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                new FindMentionsUseCase(),
                new PrepareMentionsUseCase());
    }

    /**
     * provideOwnerOfferApiClient is reached twice per call, directly and inside the nested
     * comments interactor. The nested push use case adds one client API request.
     */
    private OwnerDetailsOfferInteractorIml getOwnerDetailsOfferInteractorIml() {
        return new OwnerDetailsOfferInteractorIml(Preconditions.checkNotNull(networkProvider.provideOwnerOfferApiClient(),
                "Cannot return null from a non-@Nullable component method"),
                getOwnerOfferCommentsInteractorImpl(),
                getObserveOfferUpdatingByPushUseCase(),
                Preconditions.checkNotNull(pipelinesProvider.provideOfferUpdateEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideOffersUpdatesEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes two pipelines, auth updates and token updates, plus the settings model, the settings
     * API and both persistent stores.
     */
    private SettingsInteractorImpl getSettingsInteractorImpl() {
        return new SettingsInteractorImpl(Preconditions.checkNotNull(pipelinesProvider.provideAuthUpdateEventPipelines(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(pipelinesProvider.provideUpdateTokenEventPipelines(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideSettingsModel(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(networkProvider.bindSettingsApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideUserPersistent(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(persistentProvider.provideLanguagePersistent(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs only the client notifications API.
     */
    private ClientNotificationsInteractorImpl getClientNotificationsInteractorImpl() {
        return new ClientNotificationsInteractorImpl(Preconditions.checkNotNull(networkProvider.bindNotificationsClientApi(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same two arguments as getOwnerAppVersionInteractorImpl; the two differ only in the
     * class constructed.
     */
    private ClientAppVersionInteractorImpl getClientAppVersionInteractorImpl() {
        return new ClientAppVersionInteractorImpl(Preconditions.checkNotNull(networkProvider.provideAppVersionApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private OwnerAppVersionInteractorImpl getOwnerAppVersionInteractorImpl() {
        return new OwnerAppVersionInteractorImpl(Preconditions.checkNotNull(networkProvider.provideAppVersionApi(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dataProvider.provideIntentActions(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Depends only on the FAQ API.
     */
    private FaqInteractorImpl getFaqInteractorImpl() {
        return new FaqInteractorImpl(Preconditions.checkNotNull(networkProvider.provideFaqApi(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Copies the builder's references once. Later setter calls on the same Builder do not reach a
     * component already built, and calling build() again yields a second, independent component.
     */
    private void initialize(final Builder builder) {
        this.resourcesProvider = builder.resourcesProvider;
        this.dataProvider = builder.dataProvider;
        this.mainToolsProvider = builder.mainToolsProvider;
        this.socialProvider = builder.socialProvider;
        this.persistentProvider = builder.persistentProvider;
        this.networkProvider = builder.networkProvider;
        this.pipelinesProvider = builder.pipelinesProvider;
        this.qrProvider = builder.qrProvider;
    }

    @Override
    public Validator provideValidator() {
        // Each call returns a separate ValidatorImpl, so a caller that needs one shared validator
        // must keep the returned reference.
        return getValidatorImpl();
    }

    @Override
    public AuthInteractor provideAuthInteractor() {
        return getAuthInteractorImpl();
    }

    @Override
    public ClientBranchesInteractor provideClientPlacesInteractor() {
        // Backed by ClientBranchesInteractorImpl, the branch list interactor that carries the
        // distance use case.
        return getClientBranchesInteractorImpl();
    }

    @Override
    public ClientOffersInteractor provideClientOffersInteractor() {
        return getClientOffersInteractorImpl();
    }

    @Override
    public OwnerBranchesInteractor provideOwnerBranchesInteractor() {
        return getOwnerBranchesInteractorImpl();
    }

    @Override
    public QrCodeInteractor provideOwnerQrInteractor() {
        // Returns the plain QrCodeInteractorImpl. OwnerQrCodeInteractorImpl, which wraps one,
        // comes from provideOwnerQrCodeInteractor.
        return getQrCodeInteractorImpl();
    }

    @Override
    public OwnerClientsInteractor provideOwnerClientsInteractor() {
        return getOwnerClientsInteractorImpl();
    }

    @Override
    public OwnerOffersInteractor provideOwnerOffersInteractor() {
        return getOwnerOffersInteractorImpl();
    }

    @Override
    public CategoriesInteractor provideBranchCategoriesInteractor() {
        // Four accessors return CategoriesInteractor, each backed by a different class: this one,
        // offer categories, client map categories and general categories.
        return getBranchCategoriesInteractorImpl();
    }

    @Override
    public CategoriesInteractor provideOfferCategoriesInteractor() {
        return getOfferCategoriesInteractorImpl();
    }

    @Override
    public CategoriesInteractor provideClientMapBranchCategories() {
        return getClientMapBranchCategoriesInteractorImpl();
    }

    @Override
    public OwnerBranchEditInteractor provideOwnerBranchDetailInteractor() {
        // Backed by OwnerBranchEditInteractorImpl.
        return getOwnerBranchEditInteractorImpl();
    }

    @Override
    public CategoriesInteractor provideCategoriesInteractor() {
        return getCategoriesInteractorImpl();
    }

    @Override
    public PlacesInteractor providePlacesInteractor() {
        return getPlacesInteractorImpl();
    }

    @Override
    public TagsInteractor provideTagsInteractor() {
        return getTagsInteractorImpl();
    }

    @Override
    public OwnerBranchScheduleInteractor provideOwnerBranchScheduleInteractor() {
        return getOwnerBranchScheduleInteractorImpl();
    }

    @Override
    public OwnerBranchGalleryInteractor provideOwnerBranchGalleryInteractor() {
        return getOwnerBranchGalleryInteractorImpl();
    }

    @Override
    public OwnerCreateOfferInteractor provideOwnerCreateOfferInteractor() {
        return getOwnerCreateOfferInteractorImpl();
    }

    @Override
    public OwnerBranchSocialInteractor provideOwnerBranchSocialInteractor() {
        return getOwnerBranchSocialInteractorImpl();
    }

    @Override
    public OwnerProfileInteractor provideOwnerProfileInteractor() {
        return getOwnerProfileInteractorImpl();
    }

    @Override
    public OwnerEmployeesInteractor provideOwnerEmployeesInteractor() {
        return getOwnerEmployeesInteractorImpl();
    }

    @Override
    public ClientBranchPreviewInteractor provideClientBranchInteractor() {
        // Backed by the client branch preview interactor, which fetches a branch by id and
        // computes its distance.
        return getClientBranchPreviewInteractorImpl();
    }

    @Override
    public OwnerBranchPreviewInteractor provideOwnerBranchInteractor() {
        return getOwnerBranchPreviewInteractorImpl();
    }

    @Override
    public OwnerBranchPostsInteractor provideOwnerPostsInteractor() {
        return getOwnerBranchPostsInteractorImpl();
    }

    @Override
    public ClientPostsInteractor provideClientPostsInteractor() {
        return getClientPostsInteractorImpl();
    }

    @Override
    public CommentsInteractor provideClientCommentsInteractor() {
        // Two accessors share the CommentsInteractor type: this one is backed by the client posts
        // comments interactor, the next by the owner branch comments interactor.
        return getClientCommentsInteractorImpl();
    }

    @Override
    public CommentsInteractor provideOwnerCommentsInteractor() {
        return getOwnerBranchCommentsInteractorImpl();
    }

    @Override
    public OwnerQrCodeInteractor provideOwnerQrCodeInteractor() {
        return getOwnerQrCodeInteractorImpl();
    }

    @Override
    public EmployeeAuthInteractor provideEmployeeAuthInteractor() {
        return getEmployeeAuthInteractorImpl();
    }

    @Override
    public EmployeeQrCodeInteractor provideEmployeeQrCodeInteractor() {
        return getEmployeeQrCodeInteractorImpl();
    }

    @Override
    public ClientProfileInteractor provideClientProfileInteractor() {
        return getClientProfileInteractorImpl();
    }

    @Override
    public ClientDetailsOfferInteractor provideClientOfferInteractor() {
        return getClientDetailsOfferInteractorImpl();
    }

    @Override
    public OwnerDetailsOfferInteractor povideOwnerDetailsOfferInteractor() {
        // Builds the owner offer-details graph, including a nested comments interactor and a push
        // use case.
        return getOwnerDetailsOfferInteractorIml();
    }

    @Override
    public ClientOfferCommentsInteractor provideClientOfferCommentsInteractor() {
        return getClientOfferCommentsInteractorImpl();
    }

    @Override
    public OwnerOfferCommentsInteractor provideOwnerOfferCommentsInteractor() {
        return getOwnerOfferCommentsInteractorImpl();
    }

    @Override
    public SettingsInteractor provideSettingsInteractor() {
        return getSettingsInteractorImpl();
    }

    @Override
    public NotificationsInteractor provideClientNotificationsInteractor() {
        return getClientNotificationsInteractorImpl();
    }

    @Override
    public SharingInteractor provideSharingInteractor() {
        // The only accessor without a private factory or any provider call: SharingInteractorImpl
        // is constructed with no arguments.
        return new SharingInteractorImpl();
    }

    @Override
    public AppVersionInteractor provideClientAppVersionInteractor() {
        // Both app-version accessors share the AppVersionInteractor type; this one returns the
        // client implementation and the next returns the owner implementation.
        return getClientAppVersionInteractorImpl();
    }

    @Override
    public AppVersionInteractor provideOwnerAppVersionInteractor() {
        return getOwnerAppVersionInteractorImpl();
    }

    @Override
    public FaqInteractor provideFaqInteractor() {
        return getFaqInteractorImpl();
    }

    /**
     * Accumulates the eight providers before any component exists. Its fields remain set after
     * build(), so the same Builder can produce more components.
     */
    public static final class Builder {
        private ResourcesProvider resourcesProvider;

        private DataProvider dataProvider;

        private MainToolsProvider mainToolsProvider;

        private SocialProvider socialProvider;

        private PersistentProvider persistentProvider;

        private NetworkProvider networkProvider;

        private PipelinesProvider pipelinesProvider;

        private QrProvider qrProvider;

        /**
         * Reached only through DaggerDomainComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks run in this fixed order and stop at the first missing provider. The message is
         * that type's canonical name followed by " must be set", for example
         * com.solralio.di.component.QrProvider must be set.
         */
        public DomainComponent build() {
            // Each setter already rejects null, so these checks fire only for a setter that was
            // never called.
            if (mainToolsProvider == null) {
                throw new IllegalStateException(MainToolsProvider.class.getCanonicalName() + " must be set");
            }
            if (networkProvider == null) {
                throw new IllegalStateException(NetworkProvider.class.getCanonicalName() + " must be set");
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
            // All eight references are non-null at this point, which the component's factories
            // rely on when they dereference the provider fields.
            return new DaggerDomainComponent(this);
        }

        public Builder mainToolsProvider(MainToolsProvider mainToolsProvider) {
            // The single-argument checkNotNull throws NullPointerException right here on null, so
            // a bad value fails at the call site rather than in build(). Calling a setter twice
            // keeps the last value.
            this.mainToolsProvider = Preconditions.checkNotNull(mainToolsProvider);
            return this;
        }

        public Builder networkProvider(NetworkProvider networkProvider) {
            this.networkProvider = Preconditions.checkNotNull(networkProvider);
            return this;
        }

        public Builder dataProvider(DataProvider dataProvider) {
            this.dataProvider = Preconditions.checkNotNull(dataProvider);
            return this;
        }

        public Builder socialProvider(SocialProvider socialProvider) {
            this.socialProvider = Preconditions.checkNotNull(socialProvider);
            return this;
        }

        public Builder persistentProvider(PersistentProvider persistentProvider) {
            this.persistentProvider = Preconditions.checkNotNull(persistentProvider);
            return this;
        }

        public Builder pipelinesProvider(PipelinesProvider pipelinesProvider) {
            this.pipelinesProvider = Preconditions.checkNotNull(pipelinesProvider);
            return this;
        }

        public Builder resourcesProvider(ResourcesProvider resourcesProvider) {
            this.resourcesProvider = Preconditions.checkNotNull(resourcesProvider);
            return this;
        }

        /**
         * Returns this so the eight setters can be chained in any order before build(). Only
         * whether each provider is present is checked, never the order in which they were set.
         */
        public Builder qrProvider(QrProvider qrProvider) {
            this.qrProvider = Preconditions.checkNotNull(qrProvider);
            return this;
        }
    }
}
