/*
 * Shows a list of GalleryEntity pictures, one image view per page. submitList and
 * submitOriginalImages replace the whole list and set the flags that GalleryHolder.bind reads to
 * pick a load mode: plain, sized for the first item only, or original mode, which wins over both.
 * A non-null activity enables pinch zoom on bound images, and the click listener gets the tapped
 * picture.
 */
package com.solralio.presentation.views.gallery

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ablanco.zoomy.Zoomy
import com.solralio.core.entity.GalleryEntity
import com.solralio.presentation.R
import com.solralio.presentation.misc.GlideHolder
import com.solralio.presentation.misc.loadClear
import com.solralio.presentation.misc.loadImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.item_image_gallery.view.*

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryHolder>() {

    private val items = mutableListOf<GalleryEntity>()
    var overrideSize: Boolean = false
    // Size sent to the loader only when overrideSize is true; -1 means no size was given.
    var width: Int = -1
    var height: Int = -1
    // Must be set before items bind for zoom to be registered; bind skips Zoomy while it is null.
    var activity: Activity? = null
    private var clickListener: ((GalleryEntity) -> Unit)? = null
    // Once set by submitOriginalImages it is not cleared by submitList, so later lists also load
    // in original mode.
    var showOriginImages: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_image_gallery, parent, false)
            .let(::GalleryHolder)

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: GalleryHolder, position: Int) = holder.bind(items[position])

    // Returns null instead of throwing for an out-of-range position, such as the current page of
    // an empty pager.
    fun getItem(position: Int): GalleryEntity? = items.getOrNull(position)

    fun submitList(list: List<GalleryEntity>, overrideSize: Boolean = false, width: Int = -1, height: Int = -1) {
        items.clear()
        items.addAll(list)
        this.overrideSize = overrideSize
        this.width = width
        this.height = height
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (GalleryEntity) -> Unit) {
        this.clickListener = listener
    }

    fun submitOriginalImages(list: List<GalleryEntity>) {
        items.clear()
        items.addAll(list)
        showOriginImages = true

        notifyDataSetChanged()
    }

    inner class GalleryHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The listener and zoom target are set on every bind because holders are recycled and the
         * lambda must capture the picture now shown.
         */
        fun bind(picture: GalleryEntity) {
            activity?.let { activity ->
                Zoomy.Builder(activity)
                    .target(view.galleryImageView)
                    .register()
            }

            view.galleryImageView.setOnClickListener {
                clickListener?.invoke(picture)
            }

            view.galleryImageView.loadClear()//clear image and cancel operation for this ImageView
            if (showOriginImages) {
                view.galleryImageView.loadImage(
                    picUrl = picture.picture,
                    placeholder = GlideHolder.Empty,
                    errorHolder = GlideHolder.Empty,
                    overrideSize = false,
                    diskCacheStrategy = DiskCacheStrategy.ALL
                )
            } else if (overrideSize && items.indexOf(picture) == 0) {
                view.galleryImageView.loadImage(
                    picUrl = picture.picture,
                    overrideWidth = width,
                    overrideHeight = height,
                    placeholder = GlideHolder.Empty,
                    errorHolder = GlideHolder.Empty,
                    overrideSize = true,
                    diskCacheStrategy = DiskCacheStrategy.ALL
                )
            } else {
                view.galleryImageView.loadImage(
                    picUrl = picture.picture,
                    placeholder = GlideHolder.Empty,
                    errorHolder = GlideHolder.Empty,
                    diskCacheStrategy = DiskCacheStrategy.ALL
                )
            }
        }
    }

}
