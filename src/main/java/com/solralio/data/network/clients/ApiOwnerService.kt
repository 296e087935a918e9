/*
 * Declares the Retrofit endpoints for the owner side: sign-in, profile, locations, categories and
 * tags, FAQ, per-location statistics over date ranges, and paged client lists. Each method becomes
 * one HTTP call against the Retrofit base URL. Ids fill the path through @Path, and filters go
 * into the query through @Query. Completable methods carry only success or failure, while Single
 * methods deliver the parsed response type.
 */
package com.solralio.data.network.clients

import com.solralio.data.network.request.CreateBranchRequest
import com.solralio.data.network.request.LoginOwnerRequest
import com.solralio.data.network.request.RegistrationOwnerRequest
import com.solralio.data.network.request.ResetPasswordRequest
import com.solralio.data.network.request.UpdateOwnerProfileRequest
import com.solralio.data.network.response.AuthResponse
import com.solralio.data.network.response.BranchViewsResponse
import com.solralio.data.network.response.CategoryResponse
import com.solralio.data.network.response.ClientResponse
import com.solralio.data.network.response.CompanyBranchDetailResponse
import com.solralio.data.network.response.CompanyBranchResponse
import com.solralio.data.network.response.EmployeeDetailStatisticResponse
import com.solralio.data.network.response.FaqResponse
import com.solralio.data.network.response.GeneralBranchStatisticResponse
import com.solralio.data.network.response.OfferBatchResponse
import com.solralio.data.network.response.OfferResponse
import com.solralio.data.network.response.OwnerProfileResponse
import com.solralio.data.network.response.PaginationResponse
import com.solralio.data.network.response.StatisticEmployeeGeneralResponse
import com.solralio.data.network.response.TagResponse
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiOwnerService {

    @POST("owner/login")
    fun login(@Body request: LoginOwnerRequest): Single<AuthResponse>

    @POST("owner/register")
    fun register(@Body request: RegistrationOwnerRequest): Single<AuthResponse>

    @GET("owner")
    fun getProfile(): Single<OwnerProfileResponse>

    @POST("owner/update")
    fun updateProfile(@Body request: UpdateOwnerProfileRequest): Single<OwnerProfileResponse>

    @POST("owner/logout")
    fun logout(): Completable

    /**
     * Multipart request in which clear_schedules and category_id are named RequestBody parts. Any
     * prebuilt MultipartBody.Part entries in parts are appended, and the default null adds none.
     */
    @Multipart
    @POST("owner/locations/{location_id}")
    fun updateLocationData(
        @Path("location_id") locationId: String,
        @Part("clear_schedules") clearSchedules: RequestBody,
        @Part("category_id") categoryId: RequestBody,
        @Part parts: List<MultipartBody.Part>? = null
    ): Single<CompanyBranchDetailResponse>

    @POST("owner/locations")
    fun createLocation(@Body request: CreateBranchRequest): Single<CompanyBranchDetailResponse>

    @GET("owner/locations")
    fun getCompanies(): Single<List<CompanyBranchResponse>>

    @GET("owner/location-categories")
    fun getCategories(): Single<List<CategoryResponse>>

    @GET("owner/locations/{location_id}")
    fun getLocationById(@Path("location_id") locationId: String): Single<CompanyBranchDetailResponse>

    /**
     * Returns Single<Unit> rather than Completable, so callers receive a value when the delete
     * succeeds.
     */
    @DELETE("owner/locations/{location_id}")
    fun deleteLocation(@Path("location_id") locationId: String): Single<Unit>

    /**
     * Returns the overall statistics for one location, with no date range.
     */
    @GET("owner/locations/{location_id}/statistics/all")
    fun getCompanyBranchStatisticById(@Path("location_id") locationId: String): Single<GeneralBranchStatisticResponse>

    @GET("owner/faq")
    fun getFaqList(): Single<List<FaqResponse>>

    /**
     * This call and the three that follow share one shape: the location id goes in the path and
     * start_at/end_at go in as query strings, formatted by the caller. The returned list may be
     * null.
     */
    @GET("owner/locations/{location_id}/subscription-date")
    fun getBranchSubscribersByDate(
        @Path("location_id") branchId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<List<BranchViewsResponse>?>

    @GET("owner/locations/{location_id}/views")
    fun getBranchViewByDate(
        @Path("location_id") branchId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<List<BranchViewsResponse>?>

    @GET("owner/locations/{location_id}/recommendations")
    fun getBranchRecommendationsClicksByDate(
        @Path("location_id") branchId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<List<BranchViewsResponse>?>

    @GET("owner/locations/{location_id}/subscription-views")
    fun getBranchSubscriptionsViewsByDate(
        @Path("location_id") branchId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<List<BranchViewsResponse>?>

    /**
     * Same path id and date range as above, but it returns one employee summary object for the
     * location instead of a list.
     */
    @GET("owner/locations/{location_id}/employees-offers")
    fun getEmployeesGeneralStatisticByDates(
        @Path("location_id") branchId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<StatisticEmployeeGeneralResponse>

    /**
     * The employee id is the only path id and no location id is sent, so the employee alone
     * selects the data.
     */
    @GET("owner/locations/employees-offers/{employee_id}")
    fun getEmployeeDetailStatisticByDates(
        @Path("employee_id") employeeId: String,
        @Query("start_at") startAt: String,
        @Query("end_at") endAt: String
    ): Single<EmployeeDetailStatisticResponse>

    /**
     * Same name as the client service method, but it calls the owner path.
     */
    @GET("owner/set-timezone")
    fun sendTimezoneAsClient(@Query("timezone") timeZone: String): Completable

    @DELETE("owner/photo/locations/{location_id}")
    fun deleteLocationPreview(@Path("location_id") locationId: String): Completable

    /**
     * Paged list of clients across the owner's locations. A null search is dropped from the query,
     * while page and pagination are always sent.
     */
    @GET("owner/clients")
    fun getOwnerClients(
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("pagination") count: Int
    ): Single<PaginationResponse<List<ClientResponse>>>

    @GET("owner/locations/{location_id}/top/offers")
    fun getTopOffers(@Path("location_id") locationId: String): Single<List<OfferResponse>>

    @GET("owner/reset-pass-in-app")
    fun changePassword(): Completable

    /**
     * Overload limited to one location through the path id, with the same search and paging rules.
     */
    @GET("owner/clients/locations/{location_id}")
    fun getOwnerClients(
        @Path("location_id") locationId: String,
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("pagination") count: Int
    ): Single<PaginationResponse<List<ClientResponse>>>

    /**
     * location_id is optional, and null leaves that filter out of the request.
     */
    @GET("owner/clients/locations/offers")
    fun getOffersForClient(
        @Query("client_id") clientId: String,
        @Query("location_id") locationId: String?
    ): Single<OfferBatchResponse>

    @GET("owner/client/locations")
    fun getLocationsForClient(@Query("client_id") clientId: String): Single<List<CompanyBranchResponse>>

    /**
     * Same path as updateLocationData, but it sends the CreateBranchRequest as a body instead of
     * multipart parts.
     */
    @POST("owner/locations/{location_id}")
    fun updateLocation(
        @Path("location_id") locationId: String,
        @Body request: CreateBranchRequest
    ): Single<CompanyBranchDetailResponse>

    @GET("owner/tags")
    fun getTags(): Single<List<TagResponse>>

    /**
     * The Google body is a raw JsonObject built by the caller, and it yields AuthResponse rather
     * than the ClientResponse used on the client side.
     */
    @POST("owner/login/google")
    fun loginWithGoogle(@Body json: JsonObject): Single<AuthResponse>

    @POST("owner/register/google")
    fun registerWithGoogle(@Body json: JsonObject): Single<AuthResponse>

    /**
     * Same request type as the client service's reset, sent to the owner path.
     */
    @POST("owner/password/email")
    fun resetPassword(
        @Body request: ResetPasswordRequest
    ): Completable
}
