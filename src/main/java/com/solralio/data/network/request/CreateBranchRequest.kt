package com.solralio.data.network.request

import androidx.annotation.IntRange
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are sent as strings, and nameOptions goes out as name_options. schedule and
 * destroyedGalleryPicIds have no default, so each caller must pass them, even as null. Only lint
 * enforces the 0..1 range on clearSchedules; Gson sends any Int unchanged.
 */
data class CreateBranchRequest(
		@SerializedName("site")
		val site: String? = null,
		@SerializedName("address")
		val address: String? = null,
		@SerializedName("category_id")
		val abuseCategoryId: String? = null,
		@SerializedName("phone")
		val phone: String? = null,
		@SerializedName("latitude")
		val lat: String? = null,
		@SerializedName("tags")
		val tagsIds: List<String>? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("name_options")
		val nameOptions: String? = null,
		@SerializedName("description")
		val description: String? = null,
		@SerializedName("longitude")
		val lon: String? = null,
		@SerializedName("instagram_url")
		val instagramUrl: String? = null,
		@SerializedName("facebook_url")
		val facebookUrl: String? = null,
		@SerializedName("schedules")
		val schedule: List<ScheduleRequest>?,
		/**
		 * IDs of gallery pictures to delete
		 */
		@SerializedName("destroyed_gallery_pic_ids")
		val destroyedGalleryPicIds: List<String>?,
		/**
		 * Set to 1 to clear [schedule]
		 */
		@SerializedName("clear_schedules")
		@IntRange(from = 0, to = 1)
		val clearSchedules: Int = 0
)
