/*
 * Builds the argument Bundle for the offer detail screen from an offer, a stored notification or
 * push data, and every source goes through createBundle. ClientOfferDetailActivity reads the ARG_
 * keys back from its intent extras.
 */
package com.solralio.presentation.ui.client.offers.detail

import android.os.Bundle
import com.solralio.core.entity.NotificationEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.push.OfferPushData
import com.example.analytics.anatylics.AnalyticsClient

object ClientOfferDetailBundle {

    const val ARG_OFFER_ID = "offer-id"
    const val ARG_PIVOT_ID = "pivot-id"
    const val ARG_BRANCH_ID = "branch-id"
    const val ARG_ANALYTICS_FROM = "analytics-from"

    fun createBundleByOffer(offer: OfferEntity, openFrom: AnalyticsClient.From? = null) = createBundle(
        branchId = offer.branchId,
        offerId = offer.id,
        pivotId = offer.pivotId.data,
        openFrom = openFrom
    )

    fun createBundleByNotification(notification: NotificationEntity, openFrom: AnalyticsClient.From? = null) = createBundle(
        branchId = notification.branchId,
        offerId = notification.offerId,
        pivotId = notification.pivotId,
        openFrom = openFrom
    )

    /**
     * Details opened from push data carry no analytics source.
     */
    fun createBundleByNotification(pushData: OfferPushData) = createBundle(
        branchId = pushData.branchId,
        offerId = pushData.offerId,
        pivotId = pushData.pivotId.data,
        openFrom = null
    )

    /**
     * With no arguments, the branch and offer ids default to empty strings and the pivot id
     * defaults to null.
     */
    fun createBundle(
        branchId: String? = "",
        offerId: String? = "",
        pivotId: String? = null,
        openFrom: AnalyticsClient.From? = null
    ): Bundle {
        return Bundle().apply {
            putString(ARG_BRANCH_ID, branchId)
            putString(ARG_OFFER_ID, offerId)
            putString(ARG_PIVOT_ID, pivotId)
            putString(ARG_BRANCH_ID, branchId)
            putString(ARG_OFFER_ID, offerId)
            // This later put wins, so a null or blank pivot such as " " is stored as null, and the
            // activity then turns it into an empty string.
            putString(ARG_PIVOT_ID, pivotId?.takeIf { it.isNotBlank() })
            // A null openFrom is stored as null, and the activity then skips assigning it.
            putSerializable(ARG_ANALYTICS_FROM, openFrom)
        }
    }

}
