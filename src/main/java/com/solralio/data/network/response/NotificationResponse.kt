/*
 * Describes one notification as Gson reads it: flat text fields for the category, the company
 * location and an offer summary, plus the full nested offer as an OfferResponse. Every flat field
 * is an optional string that defaults to null, so ids, counts and timestamps reach callers
 * unparsed.
 */
package com.solralio.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only offer lacks a default, so building this class directly requires an OfferResponse.
 */
data class NotificationResponse(
  @SerializedName(value = "categories_alias") val categoriesAlias: String? = null,
  @SerializedName(value = "category_name_en") val categoryNameEn: String? = null,
  @SerializedName(value = "picture_url") val pictureUrl: String? = null,
  @SerializedName(value = "offers_type_automate") val offersTypeAutomate: String? = null,
  @SerializedName(value = "company_locations_id") val companyLocationsId: String? = null,
  @SerializedName(value = "created_at") val createdAt: String? = null,
  @SerializedName(value = "category_name_ru") val categoryNameRu: String? = null,
  @SerializedName(value = "num_points") val numPoints: String? = null,
  @SerializedName(value = "offer_id") val offerId: String? = null,
  @SerializedName(value = "company_location_name") val companyLocationName: String? = null,
  @SerializedName(value = "pivot_id") val pivotId: String? = null,
  @SerializedName(value = "company_locations_picture") val companyLocationsPicture: String? = null,
  @SerializedName(value = "text") val text: String? = null,
  @SerializedName(value = "count_clients") val countClients: String? = null,
  @SerializedName(value = "company_locations_created_at") val companyLocationsCreatedAt: String? = null,
  @SerializedName(value = "offer") val offer: OfferResponse
)
