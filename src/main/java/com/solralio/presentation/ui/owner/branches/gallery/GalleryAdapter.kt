/*
 * Adapts a list of gallery entries to a RecyclerView and puts a placeholder entry at the front
 * that renders as an "add" cell. submitListWithHolderEntity inserts the placeholder.
 * getItemViewType recognizes it by identity and returns a layout id. onCreateItemViewHolder uses
 * that id to pick the holder and to inflate its layout. Image holders get a corner radius that is
 * read from resources only once.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.view.ViewGroup
import com.solralio.core.entity.GalleryEntity
import com.solralio.di.App
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.misc.SimpleDiffUtil
import javax.inject.Inject

class GalleryAdapter @Inject constructor(app: App) : BaseDataAdapter<GalleryEntity, BaseHolder<GalleryEntity>>(DIFF) {

    companion object {
        private val DIFF = SimpleDiffUtil<GalleryEntity>()
        // Placeholder item shown as the "add" cell at the head of the list
        private val ADD_GALLERY = GalleryEntity("", "")
    }

    /**
     * Read on the first image holder creation and then cached; NONE mode adds no locking.
     */
    private val cornerRadius: Int by lazy(LazyThreadSafetyMode.NONE) {
        app.applicationContext().dimen(R.dimen.corner_radius_medium)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<GalleryEntity> {
        // The view type is itself a layout resource id, so it also serves as the layout to
        // inflate.
        return when (viewType) {
            R.layout.item_gallery_add -> GalleryAddHolder(parent.inflateView(viewType))
            else -> GalleryHolder(parent.inflateView(viewType), cornerRadius)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Identity (===), not equality: a real entry whose fields match the placeholder's still
        // gets the image layout.
        return if (getItem(position) === ADD_GALLERY) {
            R.layout.item_gallery_add
        } else {
            R.layout.item_gallery
        }
    }

    /**
     * A null list is passed on as null, with no add cell. Otherwise a copy gets the placeholder at
     * index 0, so 3 entries show as 4 cells.
     */
    fun submitListWithHolderEntity(list: List<GalleryEntity>?) {
        val items = list?.toMutableList()
        items?.add(0, ADD_GALLERY)
        super.submitList(items)
    }

}
