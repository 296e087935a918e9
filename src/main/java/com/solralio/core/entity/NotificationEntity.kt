/*
 * Carries one notification's display data; list diffing matches items by offer and pivot ids, then
 * compares all fields.
 */
package com.solralio.core.entity

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Optional

data class NotificationEntity(
    val offerId: String,
    val pivotId: String,
    val branchId: String,
    val previewImg: String,
    val title: String,
    val description: String,
    val createdAt: Optional<DateEntity>,
    val createdAtFormatted: Optional<RelativeTime>,
    val icon: Any,
    val iconRaw: Any,
    val countsClient: Optional<Int>,
    val countsClientFormatted: Optional<String>,
    val isOfferPublic: Boolean
) : DiffEntity<NotificationEntity> {

    /**
     * Identity ignores branchId and display fields, so a retitled notification with the same offer
     * and pivot is an update, not a new item.
     */
    override fun areItemsTheSame(target: NotificationEntity): Boolean {
        return offerId == target.offerId && pivotId == target.pivotId
    }

    override fun areContentsTheSame(target: NotificationEntity): Boolean {
        return this == target
    }
}
