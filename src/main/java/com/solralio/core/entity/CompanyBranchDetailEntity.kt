/*
 * Holds one company branch's full details and compares records in two ways: by id alone for
 * identity, and by every constructor property for content.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Optional

data class CompanyBranchDetailEntity(
    val id: String,
    val ownerId: String,
    val name: String,
    val nameOptions: String,
    val email: String,
    val description: String,
    val phone: String,
    val previewImageUrl: String,
    val createdAt: String,
    val rating: Float,
    val ratingFormatted: String,
    val openNow: Boolean,
    val openUntilFormatted: String,
    val site: String,
    val facebookUrl: String,
    val instagramUrl: String,
    val place: PlaceEntity,
    val tags: List<TagEntity>,
    val category: CategoryEntity,
    val schedules: List<ScheduleEntity>,
    val gallery: List<GalleryEntity>,
    val offers: List<OfferEntity>,
    var clientStatuses: Optional<CompanyBranchClientStatusesEntity>,
    val distance: Optional<String>,
    val hasUndefinedSchedule: Boolean = false,
    var isSubscribed: Boolean
) : DiffEntity<CompanyBranchDetailEntity> {

    /**
     * Two records are the same item when their ids match, even if other fields differ, such as a
     * flipped isSubscribed.
     */
    override fun areItemsTheSame(target: CompanyBranchDetailEntity): Boolean =
        id == target.id

    /**
     * Relies on data class equals, so any changed constructor property makes contents differ,
     * including the mutable clientStatuses and isSubscribed; lists are compared element by
     * element.
     */
    override fun areContentsTheSame(target: CompanyBranchDetailEntity): Boolean =
        this == target

}
