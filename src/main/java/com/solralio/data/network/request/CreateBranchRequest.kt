package com.solralio.data.network.request

import androidx.annotation.IntRange
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are sent as strings, and nameAlternative goes out as name_options. schedulers and
 * destroyedGalleryPicIds have no default, so each caller must pass them, even as null. Only lint
 * enforces the 0..1 range on clearSchedule; Gson sends any Int unchanged.
 */
data class CreateBranchRequest(
		@SerializedName("site")
		val site: String? = null,
		@SerializedName("address")
		val address: String? = null,
		@SerializedName("category_id")
		val categoryId: String? = null,
		@SerializedName("phone")
		val phone: String? = null,
		@SerializedName("latitude")
		val latitude: String? = null,
		@SerializedName("tags")
		val tags: List<String>? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("name_options")
		val nameAlternative: String? = null,
		@SerializedName("description")
		val description: String? = null,
		@SerializedName("longitude")
		val longitude: String? = null,
		@SerializedName("instagram_url")
		val instagramUrl: String? = null,
		@SerializedName("facebook_url")
		val facebookUrl: String? = null,
		@SerializedName("schedules")
		val schedulers: List<ScheduleRequest>?,
		/**
		 * IDs of gallery pictures to delete
		 */
		@SerializedName("destroyed_gallery_pic_ids")
		val destroyedGalleryPicIds: List<String>?,
		/**
		 * Set to 1 to clear [schedulers]
		 */
		@SerializedName("clear_schedules")
		@IntRange(from = 0, to = 1)
		val clearSchedule: Int = 0
)
