/*
 * Exposes the domain interactors for client, owner and employee features, plus shared ones for
 * auth, validation, sharing, places, settings and FAQ. Several getters return the same type and
 * differ only by annotation. NotificationsInteractor appears once, under @Client.
 * CategoriesInteractor appears four times, once unannotated. AppVersionInteractor and
 * CommentsInteractor each appear under both @Owner and @Client. A caller asking for one of these
 * types must use the matching annotation to get the intended instance. Go by the return type
 * rather than the method name when picking a getter.
 */
package com.solralio.di.component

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

interface DomainProvider {

    fun provideAuthInteractor(): AuthInteractor

    fun provideValidator(): Validator

    fun provideClientProfileInteractor(): ClientProfileInteractor

    @Client
    fun provideClientNotificationsInteractor(): NotificationsInteractor

    fun provideClientOffersInteractor(): ClientOffersInteractor

    fun provideClientOfferInteractor(): ClientDetailsOfferInteractor

    /**
     * Returns ClientBranchesInteractor. The PlacesInteractor type comes from
     * providePlacesInteractor instead.
     */
    fun provideClientPlacesInteractor(): ClientBranchesInteractor

    fun provideOwnerProfileInteractor(): OwnerProfileInteractor

    fun povideOwnerDetailsOfferInteractor(): OwnerDetailsOfferInteractor

    /**
     * Returns the shared QrCodeInteractor type. OwnerQrCodeInteractor is a different type, exposed
     * separately by provideOwnerQrCodeInteractor.
     */
    fun provideOwnerQrInteractor(): QrCodeInteractor

    fun provideOwnerOffersInteractor(): OwnerOffersInteractor

    fun provideOwnerBranchesInteractor(): OwnerBranchesInteractor

    fun provideOwnerEmployeesInteractor(): OwnerEmployeesInteractor

    fun provideOwnerClientsInteractor(): OwnerClientsInteractor

    fun provideOwnerCreateOfferInteractor(): OwnerCreateOfferInteractor

    /**
     * This is the unannotated CategoriesInteractor. A request for the type without any annotation
     * resolves to this getter, not to the three annotated ones below.
     */
    fun provideCategoriesInteractor(): CategoriesInteractor

    @OfferCategories
    fun provideOfferCategoriesInteractor(): CategoriesInteractor

    @BranchCategories
    fun provideBranchCategoriesInteractor(): CategoriesInteractor

    fun provideSharingInteractor(): SharingInteractor

    @ClientMapBranchCategories
    fun provideClientMapBranchCategories(): CategoriesInteractor

    fun providePlacesInteractor(): PlacesInteractor

    fun provideClientPostsInteractor(): ClientPostsInteractor

    fun provideClientOfferCommentsInteractor(): ClientOfferCommentsInteractor

    fun provideTagsInteractor(): TagsInteractor

    fun provideOwnerOfferCommentsInteractor(): OwnerOfferCommentsInteractor

    /**
     * Returns ClientBranchPreviewInteractor, a different type from the ClientBranchesInteractor
     * returned by provideClientPlacesInteractor.
     */
    fun provideClientBranchInteractor(): ClientBranchPreviewInteractor

    fun provideEmployeeQrCodeInteractor(): EmployeeQrCodeInteractor

    fun provideEmployeeAuthInteractor(): EmployeeAuthInteractor

    fun provideOwnerQrCodeInteractor(): OwnerQrCodeInteractor

    fun provideOwnerPostsInteractor(): OwnerBranchPostsInteractor

    fun provideOwnerBranchGalleryInteractor(): OwnerBranchGalleryInteractor

    fun provideOwnerBranchSocialInteractor(): OwnerBranchSocialInteractor

    fun provideOwnerBranchScheduleInteractor(): OwnerBranchScheduleInteractor

    /**
     * Returns OwnerBranchPreviewInteractor. OwnerBranchEditInteractor comes from
     * provideOwnerBranchDetailInteractor just below.
     */
    fun provideOwnerBranchInteractor(): OwnerBranchPreviewInteractor

    fun provideOwnerBranchDetailInteractor(): OwnerBranchEditInteractor

    fun provideSettingsInteractor(): SettingsInteractor

    @Owner
    fun provideOwnerAppVersionInteractor(): AppVersionInteractor

    @Client
    fun provideClientAppVersionInteractor(): AppVersionInteractor

    @Owner
    fun provideOwnerCommentsInteractor(): CommentsInteractor

    @Client
    fun provideClientCommentsInteractor(): CommentsInteractor

    fun provideFaqInteractor(): FaqInteractor
}
