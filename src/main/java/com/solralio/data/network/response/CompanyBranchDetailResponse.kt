/*
 * Holds a single company branch's full record, decoded by Gson from JSON whose keys are mapped
 * onto Kotlin names through SerializedName. Besides plain text fields, it nests offers, pictures,
 * tags, schedules, category, grouped offers and client statuses as separate response types. Every
 * property is nullable, so any key missing from the payload simply leaves that property null, and
 * coordinates arrive as strings rather than numbers.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * ownerId and isSubscribed are the only parameters without a null default, so Kotlin code building
 * this class must pass them. Gson fills the grouped-offers field from either the clients key or
 * the owner key, and writes only the clients key back out.
 */
data class CompanyBranchDetailResponse(
    @SerializedName("offers")
    val offers: List<OfferResponse>? = null,
    @SerializedName("facebook_url")
    val facebookUrl: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("pictures")
    val pictures: List<GalleryResponse>? = null,
    @SerializedName("tags")
    val tags: List<TagResponse>? = null,
    @SerializedName("open_now")
    val openNow: Boolean? = null,
    @SerializedName("site")
    val site: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("instagram_url")
    val instagramUrl: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("picture")
    val previewImage: PreviewImage? = null,
    @SerializedName("schedules")
    val schedules: List<ScheduleResponse>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_options")
    val nameOptions: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("category")
    val category: CategoryResponse? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName(
        value = "groupedByStatusOffersForClients",
        alternate = ["groupedByStatusOffersForOwner"]
    )
    val groupedByStatusOffersForClients: OfferBatchResponse? = null,
    @SerializedName("statuses_for_client")
    val statusesForClient: CompanyBranchClientStatusesResponse? = null,
    @SerializedName("owner_id")
    val ownerId: String?,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean?
)
