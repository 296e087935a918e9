/*
 * Holds one offer as an immutable value and lets list-diffing code compare two offers. Identity
 * comes from the id alone, while content equality uses the data class's generated equals over
 * every constructor property.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Optional

data class OfferEntity(
        val branchId: String,
        val categoryId: String,
        val title: String,
        val text: String,
        val reusable: Boolean,
        val dateBegin: DateEntity?,
        val dateEnd: DateEntity?,
        val dateBeginGetting: DateEntity?,
        val dateEndGetting: DateEntity?,
        val daysLeft: String,
        val isPublic: Boolean,
        val numPoints: String,
        val clientId: String,
        val typeAutomate: Boolean,
        val icon: Any?,
        val iconRaw: Any?,
        val id: String,
        val pivotId: Optional<String>,
        val ratingRaw: String,
        val branch: CompanyBranchEntity?,
        val status: OfferStatus,
        val writtenOffCount: Int,
        val clientsCount: Int,
        val usedCount: Int,
        val isEndless: Boolean,
        val client: ClientEntity?
) : DiffEntity<OfferEntity> {

    /**
     * Two offers count as the same item whenever their ids match, even if title, status or counts
     * differ.
     */
    override fun areItemsTheSame(target: OfferEntity): Boolean = id == target.id

    /**
     * Each constructor property is compared with its own equals, so the icon fields and the nested
     * branch and client take part through their equals.
     */
    override fun areContentsTheSame(target: OfferEntity): Boolean = this == target

}
