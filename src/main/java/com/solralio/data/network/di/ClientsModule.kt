/*
 * Dagger module that binds each domain API interface to its network implementation, so consumers
 * depend only on the interface. Where an interface has more than one binding, the Owner, Client or
 * Employee qualifier picks which implementation is injected: PostsApiClient and QrCodeApi each
 * have an Owner binding plus a Client or Employee one. Only DataSerializer is marked singleton
 * here; the other bindings follow whatever scope their implementation class declares.
 */
package com.solralio.data.network.di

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
import com.solralio.data.network.DataSerializerImpl
import com.solralio.data.network.appversion.AppVersionApiImpl
import com.solralio.data.network.clients.auth.AuthApiClientImpl
import com.solralio.data.network.clients.client.branch.ClientBranchApiClientImpl
import com.solralio.data.network.clients.client.branches.ClientBranchesApiClientImpl
import com.solralio.data.network.clients.client.offers.ClientOffersApiImpl
import com.solralio.data.network.clients.client.posts.ClientPostsApiClientImpl
import com.solralio.data.network.clients.client.profile.ClientProfileApiClientImpl
import com.solralio.data.network.clients.common.FaqApiImpl
import com.solralio.data.network.clients.employee.qr.EmployeeQrCodeApiImpl
import com.solralio.data.network.clients.notifications.NotificationsApiClientImpl
import com.solralio.data.network.clients.owner.OwnerApiImpl
import com.solralio.data.network.clients.owner.OwnerBranchApiClientImpl
import com.solralio.data.network.clients.owner.OwnerEmployeesApiImpl
import com.solralio.data.network.clients.owner.OwnerOfferApiClientImpl
import com.solralio.data.network.clients.owner.posts.OwnerPostsApiClientImpl
import com.solralio.data.network.clients.owner.qr.OwnerQrCodeApiImpl
import com.solralio.data.network.clients.places.PlacesApiClientImpl
import com.solralio.data.network.clients.settings.SettingsApiClientImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ClientsModule {

    @Binds
    fun bindAuthClient(impl: AuthApiClientImpl): AuthApiClient

    @Binds
    fun bindPlacesApiClient(impl: PlacesApiClientImpl): PlacesApiClient

    @Binds
    fun bindOwnerOfferApiClient(impl: OwnerOfferApiClientImpl): OwnerOfferApiClient

    @Binds
    fun bindClientApi(impl: ClientOffersApiImpl): ClientOffersApi

    @Binds
    fun bindOwnerEmployeesApi(impl: OwnerEmployeesApiImpl): OwnerEmployeesApi

    @Binds
    fun bindFaqApi(impl: FaqApiImpl): FaqApi

    @Owner
    @Binds
    fun bindOwnerPostsApiClient(impl: OwnerPostsApiClientImpl): PostsApiClient

    @Client
    @Binds
    fun bindClientPostsApiClient(impl: ClientPostsApiClientImpl): PostsApiClient

    @Binds
    fun bindOwnerApi(impl: OwnerApiImpl): OwnerApi

    @Binds
    fun bindClientProfileApiClient(impl: ClientProfileApiClientImpl): ClientProfileApiClient

    /**
     * Binds the plural ClientBranchesApiClient; the singular ClientBranchApiClient has its own
     * Client-qualified binding below.
     */
    @Binds
    fun bindClientBranchApiClient(impl: ClientBranchesApiClientImpl): ClientBranchesApiClient

    @Client
    @Binds
    fun bindClientCommonBranchApiClient(impl: ClientBranchApiClientImpl): ClientBranchApiClient

    @Owner
    @Binds
    fun bindOwnerCommonBranchApiClient(impl: OwnerBranchApiClientImpl): OwnerBranchApiClient

    /**
     * QrCodeApi has Owner and Employee bindings and no unqualified one in this module, so each
     * injection site must carry one of the two qualifiers.
     */
    @Owner
    @Binds
    fun bindOwnerQrCodeApi(impl: OwnerQrCodeApiImpl): QrCodeApi

    @Employee
    @Binds
    fun bindEmployeeQrCodeApi(impl: EmployeeQrCodeApiImpl): QrCodeApi

    @Binds
    fun bindOwnerBranchApi(impl: OwnerBranchApiClientImpl): OwnerBranchApiClient

    @Binds
    @Singleton
    fun bindDataSerializer(impl: DataSerializerImpl): DataSerializer

    @Client
    @Binds
    fun bindClientNotificationsApiClient(impl: NotificationsApiClientImpl): NotificationsApiClient

    @Binds
    fun bindSettingsApiClient(impl: SettingsApiClientImpl): SettingsApiClient

    /**
     * Maps AppVersionApiImpl to AppVersionApi with no qualifier.
     */
    @Binds
    fun bindAppVersionAPi(impl: AppVersionApiImpl): AppVersionApi

}
