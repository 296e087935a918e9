/*
 * Fills one notification row from a NotificationEntity each time the holder is bound, and looks up
 * every view with findViewById on each call. The preview and icon are loaded as circles. The
 * creation time shows the relative span, or nothing when that data is null. Private offers get a
 * localized prefix before the quoted description.
 */
package com.solralio.presentation.ui.client.notifications

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.NotificationEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.loadCircle

class NotificationHolder(containerView: View)
    : BaseHolder<NotificationEntity>(containerView) {

    override fun bind(item: NotificationEntity, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.notificationPreview)
                .loadCircle(item.previewImg)
        containerView.findViewById<AppCompatTextView>(R.id.notificationTitle)
                .text = item.title
        containerView.findViewById<AppCompatTextView>(R.id.notificationCreatedTextView)
                .text = item.createdAtFormatted.data?.relativeSpan
        containerView.findViewById<AppCompatImageView>(R.id.notificationIconView)
                .loadCircle(item.icon)
        containerView.findViewById<AppCompatTextView>(R.id.notificationDescriptionTextView)
                .text = if (!item.isOfferPublic) {
            // For a private offer with the description Sale, the text is the you_got_private_offer
            // string, then a space, then Sale in double quotes.
            containerView.context.getString(R.string.you_got_private_offer) + " \"${item.description}\""
        } else {
            item.description
        }
        // The used-count view is only shown for public offers and is hidden when the formatted
        // count is empty.
        if (item.isOfferPublic) {
            containerView.findViewById<AppCompatTextView>(R.id.notificationUsedCountTextView)
                    .text = item.countsClientFormatted.data
            containerView.findViewById<AppCompatTextView>(R.id.notificationUsedCountTextView)
                    .setGone(item.countsClientFormatted.isEmpty)
        } else {
            // Hiding it here matters because holders are recycled: a row bound earlier to a public
            // offer would otherwise keep showing its count.
            containerView.findViewById<AppCompatTextView>(R.id.notificationUsedCountTextView)
                    .setGone(true)
        }
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        // Only the background, preview and title pass taps to the listener; the icon and
        // description do not.
        containerView.findViewById<View>(R.id.notificationBackgroundView)
                .setOnClickListener(listener)
        containerView.findViewById<AppCompatImageView>(R.id.notificationPreview)
                .setOnClickListener(listener)
        containerView.findViewById<AppCompatTextView>(R.id.notificationTitle)
                .setOnClickListener(listener)
    }

}
