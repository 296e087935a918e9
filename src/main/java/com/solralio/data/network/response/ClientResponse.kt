/*
 * Holds a client record that Gson reads from JSON. Each SerializedName key must match the server's
 * field name, while the Kotlin name can differ, as with "picture" read into previewImage.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only token and id are declared non-nullable. Every other field is nullable, so code that reads
 * them must handle missing values.
 */
data class ClientResponse(
        @SerializedName("token") val token: String,

        @SerializedName("id") val id: String,

        @SerializedName("name") val name: String?,

        @SerializedName("picture") val previewImage: PreviewImage?,

        @SerializedName("offers_count") val offersCount: Int?,

        @SerializedName("offers") val offers: List<OfferResponse>?,

        @SerializedName("subscriptions") val subscriptions: List<CompanyBranchDetailResponse>?,

        @SerializedName("social_accounts") val socialAccounts: List<SocialAccountResponse>?,

        @SerializedName("email") val email: String?,

        @SerializedName("instagram_url") val instagramUrl: String?,

        @SerializedName("is_subscribed") val isSubscribed: Boolean?
)
