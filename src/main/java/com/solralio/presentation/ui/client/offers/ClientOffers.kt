/*
 * Turns client offers into adapter items keyed by status, and supplies a header title and button
 * visibility for each offer row. The grouping, title and button functions each branch on the offer
 * status separately, so a new status has to be handled in all three.
 */
package com.solralio.presentation.ui.client.offers

import android.content.Context
import android.view.View

import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.tools.Optional
import com.solralio.presentation.R
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.dto.mapToAdapterEntity
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.string
import com.solralio.presentation.views.ProgressButtonView

// Groups offers under a header key per status; statuses without a group get no header.
fun List<OfferEntity>.mapClientOffers(): List<AdapterEntity<OfferEntity>> = mapToAdapterEntity {
    Optional.of(
            when (it.status) {
                // NEW and RELEVANT get separate keys even though getClientOfferHeaderTitle gives
                // both the same title.
                OfferStatus.NEW -> 2
                OfferStatus.ACTIVATED -> 3
                OfferStatus.USED -> 1
                OfferStatus.RELEVANT -> 4
                else -> null
            }
    )
}

/**
 * Any status not listed here, USED included, falls through to the archive title.
 */
fun OfferEntity.getClientOfferHeaderTitle(context: Context) = when (status) {
    OfferStatus.ACTIVATED -> context.string(R.string.client_use_bonuses)
    OfferStatus.NEW, OfferStatus.RELEVANT -> context.string(R.string.client_get_offers)
    else -> context.string(R.string.client_archive_bonuses)
}

/**
 * Makes exactly one of the two views visible. The action button, with the activate text, shows for
 * NEW, RELEVANT and ACTIVATED offers, and the archived view shows for any other status.
 */
fun OfferEntity.updateClientOfferButtons(actionButton: ProgressButtonView, archivedButton: View) {
    val context = actionButton.context

    when (status) {
        OfferStatus.NEW,
        OfferStatus.RELEVANT,
        OfferStatus.ACTIVATED -> {
            actionButton.text = context.string(R.string.profile_activate_offer)
            actionButton.setGone(false)
            archivedButton.setGone(true)
        }

        else -> {
            actionButton.setGone(true)
            archivedButton.setGone(false)
        }
    }
}
