/*
 * Maps each domain interface to its implementation class for DomainComponent, using @Binds, so
 * Dagger uses the implementation wherever the interface is requested without a factory body.
 * Several implementations share CategoriesInteractor, AppVersionInteractor and CommentsInteractor,
 * and qualifier annotations tell them apart. An injection site must carry the same qualifier to
 * get the intended implementation. No binding here carries a scope annotation.
 */
package com.solralio.smap.di

import com.solralio.core.di.BranchCategories
import com.solralio.core.di.Client
import com.solralio.core.di.ClientMapBranchCategories
import com.solralio.core.di.OfferCategories
import com.solralio.core.di.Owner
import com.solralio.core.domain.AppVersionInteractor
import com.solralio.core.domain.Validator
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.domain.client.branches.ClientBranchesInteractor
import com.solralio.core.domain.client.offers.ClientDetailsOfferInteractor
import com.solralio.core.domain.client.offers.ClientOfferCommentsInteractor
import com.solralio.core.domain.client.offers.ClientOffersInteractor
import com.solralio.core.domain.client.posts.ClientPostsInteractor
import com.solralio.core.domain.client.profile.ClientProfileInteractor
import com.solralio.core.domain.common.comments.CommentsInteractor
import com.solralio.core.domain.common.faq.FaqInteractor
import com.solralio.core.domain.employee.EmployeeAuthInteractor
import com.solralio.core.domain.employee.EmployeeQrCodeInteractor
import com.solralio.core.domain.notifications.NotificationsInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchSocialInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.domain.owner.categories.CategoriesInteractor
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor
import com.solralio.core.domain.owner.offers.OwnerDetailsOfferInteractor
import com.solralio.core.domain.owner.offers.OwnerOfferCommentsInteractor
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.domain.owner.profile.OwnerProfileInteractor
import com.solralio.core.domain.owner.qr.OwnerQrCodeInteractor
import com.solralio.core.domain.owner.tags.TagsInteractor
import com.solralio.core.domain.places.PlacesInteractor
import com.solralio.core.domain.qr.QrCodeInteractor
import com.solralio.core.domain.settings.SettingsInteractor
import com.solralio.core.domain.sharing.SharingInteractor
import com.solralio.data.sharing.SharingInteractorImpl
import com.solralio.domain.ValidatorImpl
import com.solralio.domain.interactor.auth.AuthInteractorImpl
import com.solralio.domain.interactor.client.appversion.ClientAppVersionInteractorImpl
import com.solralio.domain.interactor.client.branch.ClientBranchPreviewInteractorImpl
import com.solralio.domain.interactor.client.map.ClientMapBranchCategoriesInteractorImpl
import com.solralio.domain.interactor.client.notifications.ClientNotificationsInteractorImpl
import com.solralio.domain.interactor.client.offers.ClientDetailsOfferInteractorImpl
import com.solralio.domain.interactor.client.offers.ClientOfferCommentsInteractorImpl
import com.solralio.domain.interactor.client.offers.ClientOffersInteractorImpl
import com.solralio.domain.interactor.client.places.ClientBranchesInteractorImpl
import com.solralio.domain.interactor.client.posts.ClientCommentsInteractorImpl
import com.solralio.domain.interactor.client.posts.ClientPostsInteractorImpl
import com.solralio.domain.interactor.client.profile.ClientProfileInteractorImpl
import com.solralio.domain.interactor.common.faq.FaqInteractorImpl
import com.solralio.domain.interactor.employee.EmployeeAuthInteractorImpl
import com.solralio.domain.interactor.employee.EmployeeQrCodeInteractorImpl
import com.solralio.domain.interactor.owner.appversion.OwnerAppVersionInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchEditInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchGalleryInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchPreviewInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchScheduleInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchSocialInteractorImpl
import com.solralio.domain.interactor.owner.branches.OwnerBranchesInteractorImpl
import com.solralio.domain.interactor.owner.branches.posts.OwnerBranchCommentsInteractorImpl
import com.solralio.domain.interactor.owner.branches.posts.OwnerBranchPostsInteractorImpl
import com.solralio.domain.interactor.owner.category.BranchCategoriesInteractorImpl
import com.solralio.domain.interactor.owner.category.CategoriesInteractorImpl
import com.solralio.domain.interactor.owner.category.OfferCategoriesInteractorImpl
import com.solralio.domain.interactor.owner.clients.OwnerClientsInteractorImpl
import com.solralio.domain.interactor.owner.employee.OwnerEmployeesInteractorImpl
import com.solralio.domain.interactor.owner.offers.OwnerCreateOfferInteractorImpl
import com.solralio.domain.interactor.owner.offers.OwnerDetailsOfferInteractorIml
import com.solralio.domain.interactor.owner.offers.OwnerOfferCommentsInteractorImpl
import com.solralio.domain.interactor.owner.offers.OwnerOffersInteractorImpl
import com.solralio.domain.interactor.owner.profile.OwnerProfileInteractorImpl
import com.solralio.domain.interactor.owner.qr.OwnerQrCodeInteractorImpl
import com.solralio.domain.interactor.owner.tags.TagsInteractorImpl
import com.solralio.domain.interactor.places.PlacesInteractorImpl
import com.solralio.domain.interactor.qr.QrCodeInteractorImpl
import com.solralio.domain.interactor.settings.SettingsInteractorImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger ignores these method names and keys each binding only by its return type plus any
 * qualifier. Two methods with the same return type and qualifier would be a duplicate-binding
 * error at compile time.
 */
@Module
interface DomainModule {

    /**
     * Each parameter type is the concrete class Dagger builds, so it must be injectable itself.
     * Its constructor arguments must come from DomainComponent's provider dependencies or from
     * this module.
     */
    @Binds
    fun bindClientOfferCommentsInteractor(impl: ClientOfferCommentsInteractorImpl): ClientOfferCommentsInteractor

    @Binds
    fun bindOwnerDetailsOfferInteractor(impl: OwnerDetailsOfferInteractorIml): OwnerDetailsOfferInteractor

    @Binds
    fun bindOwnerOfferCommentsInteractor(impl: OwnerOfferCommentsInteractorImpl): OwnerOfferCommentsInteractor

    @Binds
    fun bindOwnerOffersInteractor(impl: OwnerOffersInteractorImpl): OwnerOffersInteractor

    @Binds
    fun bindClientOffersInteractor(impl: ClientOffersInteractorImpl): ClientOffersInteractor

    /**
     * The bound key is ClientDetailsOfferInteractor, separate from the ClientOffersInteractor
     * bound just above.
     */
    @Binds
    fun bindClientOfferInteractor(impl: ClientDetailsOfferInteractorImpl): ClientDetailsOfferInteractor

    @Binds
    fun bindOwnerCreateOfferInteractor(impl: OwnerCreateOfferInteractorImpl): OwnerCreateOfferInteractor

    @Binds
    fun bindPlacesInteractor(impl: PlacesInteractorImpl): PlacesInteractor

    /**
     * Validator lives in the same graph as the interactors, so any implementation here can take it
     * as a constructor argument.
     */
    @Binds
    fun bindValidator(impl: ValidatorImpl): Validator

    @Binds
    fun bindOwnerEmployeesInteractor(impl: OwnerEmployeesInteractorImpl): OwnerEmployeesInteractor

    @Binds
    fun bindOwnerProfileInteractor(impl: OwnerProfileInteractorImpl): OwnerProfileInteractor

    @Binds
    fun bindOwnerClientsInteractor(impl: OwnerClientsInteractorImpl): OwnerClientsInteractor

    /**
     * This binds only the preview interface. The edit, gallery, social and schedule interfaces
     * below each have their own implementation, so a request for one of them never gets the
     * preview object.
     */
    @Binds
    fun bindOwnerBranchInteractor(impl: OwnerBranchPreviewInteractorImpl): OwnerBranchPreviewInteractor

    /**
     * Whatever the method name says, the key is OwnerBranchEditInteractor.
     */
    @Binds
    fun bindOwnerBranchDetailInteractor(impl: OwnerBranchEditInteractorImpl): OwnerBranchEditInteractor

    @Binds
    fun bindOwnerBranchGalleryInteractor(impl: OwnerBranchGalleryInteractorImpl): OwnerBranchGalleryInteractor

    @Binds
    fun bindOwnerBranchSocialInteractor(impl: OwnerBranchSocialInteractorImpl): OwnerBranchSocialInteractor

    @Binds
    fun bindOwnerBranchScheduleInteractor(impl: OwnerBranchScheduleInteractorImpl): OwnerBranchScheduleInteractor

    @Binds
    fun bindOwnerBranchesInteractor(impl: OwnerBranchesInteractorImpl): OwnerBranchesInteractor

    @Binds
    fun bindOwnerPostsInteractor(impl: OwnerBranchPostsInteractorImpl): OwnerBranchPostsInteractor

    /**
     * This is the only unqualified CategoriesInteractor: a plain CategoriesInteractor parameter
     * gets CategoriesInteractorImpl, and the qualified bindings below do not affect it.
     */
    @Binds
    fun bindCategoriesInteractor(impl: CategoriesInteractorImpl): CategoriesInteractor

    @Binds
    fun bindTagsInteractor(impl: TagsInteractorImpl): TagsInteractor

    @Binds
    fun bindAuthInteractor(impl: AuthInteractorImpl): AuthInteractor

    @Binds
    fun bindEmployeeAuthInteractor(impl: EmployeeAuthInteractorImpl): EmployeeAuthInteractor

    @Binds
    fun bindEmployeeQrCodeInteractor(impl: EmployeeQrCodeInteractorImpl): EmployeeQrCodeInteractor

    @Binds
    fun bindSettingsInteractor(impl: SettingsInteractorImpl): SettingsInteractor

    /**
     * Binds the general QrCodeInteractor key. OwnerQrCodeInteractor on the next binding and
     * EmployeeQrCodeInteractor above are separate keys with their own implementations.
     */
    @Binds
    fun bindOwnerQrInteractor(impl: QrCodeInteractorImpl): QrCodeInteractor

    @Binds
    fun bindOwnerQrCodeInteractor(impl: OwnerQrCodeInteractorImpl): OwnerQrCodeInteractor

    @OfferCategories
    @Binds
    fun bindOfferCategoriesInteractor(impl: OfferCategoriesInteractorImpl): CategoriesInteractor

    @BranchCategories
    @Binds
    fun bindBranchCategoriesInteractor(impl: BranchCategoriesInteractorImpl): CategoriesInteractor

    @Owner
    @Binds
    fun bindOwnerAppVersionInteractor(impl: OwnerAppVersionInteractorImpl): AppVersionInteractor

    @Client
    @Binds
    fun bindClientAppVersionInteractor(impl: ClientAppVersionInteractorImpl): AppVersionInteractor

    @Client
    @Binds
    fun bindClientCommentsInteractor(impl: ClientCommentsInteractorImpl): CommentsInteractor

    @Client
    @Binds
    fun bindClientNotificationsInteractor(impl: ClientNotificationsInteractorImpl): NotificationsInteractor

    @Owner
    @Binds
    fun bindOwnerCommentsInteractor(impl: OwnerBranchCommentsInteractorImpl): CommentsInteractor

    @Binds
    fun bindClientProfileInteractor(impl: ClientProfileInteractorImpl): ClientProfileInteractor

    @ClientMapBranchCategories
    @Binds
    fun bindClientMapCategoriesInteractor(impl: ClientMapBranchCategoriesInteractorImpl): CategoriesInteractor

    /**
     * The bound key is ClientBranchesInteractor; PlacesInteractor is a separate key bound to
     * PlacesInteractorImpl above.
     */
    @Binds
    fun bindClientPlacesInteractor(impl: ClientBranchesInteractorImpl): ClientBranchesInteractor

    @Binds
    fun bindClientPostsInteractor(impl: ClientPostsInteractorImpl): ClientPostsInteractor

    /**
     * ClientBranchPreviewInteractor and OwnerBranchPreviewInteractor are separate keys with
     * separate implementations.
     */
    @Binds
    fun bindClientBranchInteractor(impl: ClientBranchPreviewInteractorImpl): ClientBranchPreviewInteractor

    @Binds
    fun bindFaqInteractor(imple: FaqInteractorImpl): FaqInteractor

    /**
     * SharingInteractorImpl comes from the data package but is bound here, so its constructor
     * arguments must also be reachable from DomainComponent's dependencies.
     */
    @Binds
    fun bindSharing(impl: SharingInteractorImpl): SharingInteractor
}
