/*
 * Holder for the add cell: it shows no data and only attaches the given click listener to its
 * square image view.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.view.View
import com.solralio.core.entity.GalleryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.views.SquareImageView

class GalleryAddHolder(containerView: View) : BaseHolder<GalleryEntity>(containerView) {

    /**
     * Left empty because the placeholder entity has no content to show.
     */
    override fun bind(item: GalleryEntity, payloads: List<Any>) {

    }

    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.findViewById<SquareImageView>(R.id.galleryAddView).setOnClickListener(listener)
    }
}
