/*
 * Builds a NotificationEntity from a notification response and its nested offer, using
 * OfferEntityMapper for category icons, DateStringMapper and RelativeTimeMapper for the creation
 * time, and NotificationResources for the client count text.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.NotificationEntity
import com.solralio.core.resources.NotificationResources
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.core.tools.nullToEmpty
import com.solralio.core.tools.toOptional
import com.solralio.data.network.response.NotificationResponse
import javax.inject.Inject

class NotificationEntityMapper @Inject constructor(
    private val notificationResources: NotificationResources,
    private val dateStringMapper: DateStringMapper,
    private val relativeTimeMapper: RelativeTimeMapper,
    private val offerEntityMapper: OfferEntityMapper
) : Mapper<NotificationEntity, NotificationResponse>() {

    override fun map(from: NotificationResponse, params: Any?): NotificationEntity {
        // The category alias may be null; the two parts of the returned pair fill the icon slots
        // below.
        val (first, second) = offerEntityMapper.mapIcons(from.offer.category?.alias)
        return NotificationEntity(
            from.offerId.nullToEmpty(),
            // A pivot id of "0" means there is none
            from.pivotId.takeIf { it != "0" }.nullToEmpty(),
            from.offer.locationId.nullToEmpty(),
            from.offer.companyLocation?.previewImage?.url.nullToEmpty(),
            from.offer.companyLocation?.name.nullToEmpty(),
            from.offer.title.nullToEmpty(),
            Optional.of(from.createdAt?.let { dateStringMapper.reverseMap(it) }),
            Optional.of(from.createdAt?.let { relativeTimeMapper.map(it) }),
            first,
            second,
            Optional.of(from.countClients?.toIntOrNull()?.takeIf { it > 0 }),
            Optional.of(from.countClients?.toIntOrNull()?.takeIf { it > 0 }?.let { notificationResources.getClientCountsFormattedMessage(it) }),
            from.offer.public == 1
        )
    }
}
