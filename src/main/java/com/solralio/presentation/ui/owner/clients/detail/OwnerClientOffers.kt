/*
 * Splits a client's offers into two sticky-header sections and supplies each section's title. NEW,
 * ACTIVATED and RELEVANT go to group 1, titled as unused bonuses. NOT_RELEVANT and USED go to
 * group 2, the archive.
 */
package com.solralio.presentation.ui.owner.clients.detail

import android.content.Context
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Optional
import com.solralio.presentation.R
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.dto.mapToAdapterEntity
import com.solralio.presentation.extensions.string

internal fun List<OfferEntity>.mapOwnerClientsOffers(): List<AdapterEntity<OfferEntity>> =
        mapToAdapterEntity {
            val group = when (it.status) {
                OfferStatus.NEW, OfferStatus.ACTIVATED, OfferStatus.RELEVANT -> 1
                OfferStatus.NOT_RELEVANT, OfferStatus.USED -> 2
                else -> null
            }
            Optional.of(group)
        }

internal fun OfferEntity.getOwnerClientsOffersHeaderTitle(context: Context) = when (status) {
    OfferStatus.NEW, OfferStatus.ACTIVATED, OfferStatus.RELEVANT ->
        context.string(R.string.client_not_used_bonuses)

    OfferStatus.NOT_RELEVANT, OfferStatus.USED ->
        context.string(R.string.archive_bonuses)

    else -> ""
}
