/*
 * Turns a branch's offers into adapter entries grouped by offer status and gives the header text
 * for each group.
 */
package com.solralio.presentation.ui.owner.offers

import android.content.Context
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Optional
import com.solralio.presentation.R
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.dto.mapToAdapterEntity
import com.solralio.presentation.extensions.string

fun List<OfferEntity>.mapOwnerBranchOffers(): List<AdapterEntity<OfferEntity>> {
    // Each offer is grouped by its status; other statuses get no group
    return mapToAdapterEntity {
        // The lambda returns a group key for each offer: NEW gives 2 and NOT_RELEVANT gives 1.
        Optional.of(
            when (it.status) {
                OfferStatus.NEW -> 2
                OfferStatus.NOT_RELEVANT -> 1
                else -> null
            }
        )
    }
}

fun OfferEntity.getOwnerBranchOfferHeaderTitle(context: Context): String {
    // Headers follow the same two statuses as the grouping, and any other status gets an empty
    // title.
    return when (this.status) {
        OfferStatus.NEW -> context.string(R.string.active_bonuses)
        OfferStatus.NOT_RELEVANT -> context.string(R.string.client_archive_bonuses)
        else -> ""
    }
}
