/*
 * Holder for one gallery image cell. bind loads the entry's picture URL into a square image view
 * with corners rounded by the radius the adapter passes in. The click listener goes to the remove
 * icon, not to the image.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.solralio.core.entity.GalleryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.misc.GlideHolder
import com.solralio.presentation.misc.loadImage
import com.solralio.presentation.views.SquareImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GalleryHolder(containerView: View, private val corner: Int) :
    BaseHolder<GalleryEntity>(containerView) {

    override fun bind(item: GalleryEntity, payloads: List<Any>) {
        // bg_gallery is shown both while loading and when loading fails, so a blank or broken URL
        // still shows a background. Corners are rounded by the given radius with zero margin.
        containerView.findViewById<SquareImageView>(R.id.galleryImageView).loadImage(
            url = item.picture,
            placeHolder = GlideHolder.Res(R.drawable.bg_gallery),
            error = GlideHolder.Res(R.drawable.bg_gallery),
            forceStartPostponedTransition = true,
            transformations = *arrayOf(RoundedCornersTransformation(corner, 0))
        )
    }

    /**
     * Only the remove icon gets the listener, so a tap on the picture itself does nothing here.
     */
    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.findViewById<AppCompatImageView>(R.id.galleryRemoveView).setOnClickListener(listener)
    }
}
