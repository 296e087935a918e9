/*
 * Dagger module that turns Retrofit instances provided elsewhere into the app's service interfaces
 * by calling create on them. Every service here except PlacesService takes the Retrofit tagged
 * ApiRestClient, while PlacesService takes the one tagged BaseRestClient, so the qualifier on each
 * parameter decides which client its requests go through. No provider method carries a scope, so
 * Dagger calls create again for each injection. The !! only asserts that the platform-typed result
 * is not null.
 */
package com.solralio.data.network.di

import com.solralio.data.network.appversion.AppVersionApiService
import com.solralio.data.network.clients.ApiClientService
import com.solralio.data.network.clients.ApiOwnerService
import com.solralio.data.network.clients.client.branch.ClientBranchService
import com.solralio.data.network.clients.client.branches.ClientBranchesService
import com.solralio.data.network.clients.client.posts.ClientPostsService
import com.solralio.data.network.clients.client.profile.ClientProfileApiService
import com.solralio.data.network.clients.employee.qr.EmployeeQrCodeApiService
import com.solralio.data.network.clients.notifications.NotificationsApiService
import com.solralio.data.network.clients.owner.OwnerEmployeesApiService
import com.solralio.data.network.clients.owner.OwnerOfferApiService
import com.solralio.data.network.clients.owner.posts.OwnerPostsService
import com.solralio.data.network.clients.owner.qr.OwnerQrCodeApiService
import com.solralio.data.network.clients.places.PlacesService
import com.solralio.data.network.clients.settings.ClientSettingsApiService
import com.solralio.data.network.clients.settings.OwnerSettingsApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiServiceModule {

    /**
     * Builds the service from the ApiRestClient Retrofit; the same pattern repeats for every
     * provider below except PlacesService.
     */
    @Provides
    fun provideAuthClientService(@ApiRestClient retrofit: Retrofit): ApiClientService =
        retrofit.create(ApiClientService::class.java)!!

    @Provides
    fun provideAuthOwnerService(@ApiRestClient retrofit: Retrofit): ApiOwnerService =
        retrofit.create(ApiOwnerService::class.java)!!

    /**
     * This is the only provider in the module that reads the BaseRestClient Retrofit. Changing its
     * qualifier to ApiRestClient would send PlacesService requests through that other instance.
     */
    @Provides
    fun providePlacesService(@BaseRestClient retrofit: Retrofit): PlacesService =
        retrofit.create(PlacesService::class.java)!!

    @Provides
    fun provideOwnerOfferApiService(@ApiRestClient retrofit: Retrofit): OwnerOfferApiService =
        retrofit.create(OwnerOfferApiService::class.java)!!

    @Provides
    fun provideOwnerEmployeesApiService(@ApiRestClient retrofit: Retrofit): OwnerEmployeesApiService =
        retrofit.create(OwnerEmployeesApiService::class.java)!!

    @Provides
    fun provideOwnerPostsService(@ApiRestClient retrofit: Retrofit): OwnerPostsService =
        retrofit.create(OwnerPostsService::class.java)!!

    /**
     * Client and owner posts use separate service interfaces, both from the same ApiRestClient
     * Retrofit.
     */
    @Provides
    fun provideClientPostsService(@ApiRestClient retrofit: Retrofit): ClientPostsService =
        retrofit.create(ClientPostsService::class.java)!!

    @Provides
    fun provideClientProfileApiService(@ApiRestClient retrofit: Retrofit): ClientProfileApiService =
        retrofit.create(ClientProfileApiService::class.java)!!

    @Provides
    fun provideClientBranchApiService(@ApiRestClient retrofit: Retrofit): ClientBranchService =
        retrofit.create(ClientBranchService::class.java)!!

    /**
     * Owner and employee QR code services are also two distinct interfaces built from the same
     * Retrofit.
     */
    @Provides
    fun provideOwnerQrCodeApiService(@ApiRestClient retrofit: Retrofit): OwnerQrCodeApiService =
        retrofit.create(OwnerQrCodeApiService::class.java)!!

    @Provides
    fun provideEmployeeQrCodeApiService(@ApiRestClient retrofit: Retrofit): EmployeeQrCodeApiService =
        retrofit.create(EmployeeQrCodeApiService::class.java)!!

    @Provides
    fun provideClientBranchesService(@ApiRestClient retrofit: Retrofit): ClientBranchesService =
        retrofit.create(ClientBranchesService::class.java)!!

    @Provides
    fun provideNotificationsService(@ApiRestClient retrofit: Retrofit): NotificationsApiService =
        retrofit.create(NotificationsApiService::class.java)!!

    /**
     * Client and owner settings likewise each have their own interface.
     */
    @Provides
    fun provideClientSettingsApiService(@ApiRestClient retrofit: Retrofit): ClientSettingsApiService =
        retrofit.create(ClientSettingsApiService::class.java)!!

    @Provides
    fun provideOwnerSettingsApiService(@ApiRestClient retrofit: Retrofit): OwnerSettingsApiService =
        retrofit.create(OwnerSettingsApiService::class.java)!!

    /**
     * Unscoped like the rest, so each injection gets a fresh proxy from create.
     */
    @Provides
    fun provideAppVersionApiService(@ApiRestClient retrofit: Retrofit): AppVersionApiService =
        retrofit.create(AppVersionApiService::class.java)!!

}
