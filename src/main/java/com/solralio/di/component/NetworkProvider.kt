/*
 * Exposes the API clients that the domain getters rely on, plus the DataSerializer. Some types are
 * exposed more than once and are told apart only by annotation. QrCodeApi appears under @Owner and
 * @Employee. PostsApiClient appears under @Owner and @Client. OwnerBranchApiClient appears both
 * marked @Owner and unannotated. Callers therefore choose an instance by type plus annotation.
 */
package com.solralio.di.component

import com.solralio.core.di.Client
import com.solralio.core.di.Employee
import com.solralio.core.di.Owner
import com.solralio.core.domain.AppVersionApi
import com.solralio.core.domain.auth.AuthApiClient
import com.solralio.core.domain.client.branch.ClientBranchApiClient
import com.solralio.core.domain.client.branches.ClientBranchesApiClient
import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.domain.client.profile.ClientProfileApiClient
import com.solralio.core.domain.common.faq.FaqApi
import com.solralio.core.domain.common.posts.PostsApiClient
import com.solralio.core.domain.notifications.NotificationsApiClient
import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.employees.OwnerEmployeesApi
import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.domain.places.PlacesApiClient
import com.solralio.core.domain.qr.QrCodeApi
import com.solralio.core.domain.settings.SettingsApiClient
import com.solralio.core.system.DataSerializer

interface NetworkProvider {

    @Owner
    fun bindOwnerQrCodeApi(): QrCodeApi

    @Employee
    fun bindEmployeeQrCodeApi(): QrCodeApi

    fun provideDataSerializer(): DataSerializer

    fun provideAuthApiClient(): AuthApiClient

    fun provideClientProfileApiClient(): ClientProfileApiClient

    @Client
    fun bindNotificationsClientApi(): NotificationsApiClient

    fun provideClientApi(): ClientOffersApi

    fun providePlacesApi(): PlacesApiClient

    @Owner
    fun bindOwnerCommonBranchApiClient(): OwnerBranchApiClient

    @Client
    fun bindClientCommonBranchApiClient(): ClientBranchApiClient

    fun provideOwnerBranchApi(): OwnerBranchApiClient

    fun provideOwnerEmployeesApi(): OwnerEmployeesApi

    fun provideOwnerApi(): OwnerApi

    fun provideOwnerOfferApiClient(): OwnerOfferApiClient

    fun bindClientBranchesApiClient(): ClientBranchesApiClient

    @Owner
    fun provideOwnerPostsApiClient(): PostsApiClient

    @Client
    fun provideClientPostsApiClient(): PostsApiClient

    fun provideAppVersionApi(): AppVersionApi

    fun provideFaqApi(): FaqApi

    fun bindSettingsApiClient(): SettingsApiClient
}
