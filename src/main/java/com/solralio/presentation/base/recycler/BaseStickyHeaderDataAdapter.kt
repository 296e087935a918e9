/*
 * Subclasses supply one holder factory for items and one for headers, plus the header binding.
 * getItemViewType splits entries by isHeader, and onCreateViewHolder and onBindViewHolder route
 * each entry on that split. Attach, detach and recycle callbacks are forwarded to the holder.
 */
package com.solralio.presentation.base.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.solralio.core.tools.DiffEntity
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.AdapterEntity
import com.solralio.presentation.dto.HEADER_TYPE

/**
 * A ListAdapter over items mapped with mapToAdapterEntity: header entries get the header holder
 * (viewType HEADER_TYPE) and are bound with their group's model, the others are bound by their own
 * holder.
 */
abstract class BaseStickyHeaderDataAdapter<T : DiffEntity<T>, VH : BaseHolder<AdapterEntity<T>>>(
    diff: DiffUtil.ItemCallback<AdapterEntity<T>>
) : ListAdapter<AdapterEntity<T>, VH>(diff), StickyHeaderHandler {

    // MARK: item click listener with clicked view, it's id and item position / data
    private var clickEvent: ((View, Int, Int, AdapterEntity<T>?) -> Unit)? = null

    /**
     * The listener receives the clicked view, the Int from it.id, the adapter position and the
     * entry. Passing null clears it.
     */
    fun setClickEvent(clickEvent: ((View, Int, Int, AdapterEntity<T>?) -> Unit)?) {
        this.clickEvent = clickEvent
    }

    /**
     * Called for every viewType other than HEADER_TYPE, which here is always 0.
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onStickyHeaderCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * model is the header entry's own model and may be null.
     */
    abstract fun onBindStickyHeaderViewHolder(holder: VH, position: Int, model: T?, payloads: List<Any>)

    /**
     * Widened from ListAdapter's protected getItem so code outside the adapter can read entries.
     */
    public override fun getItem(position: Int): AdapterEntity<T> = super.getItem(position)

    override fun getItemViewType(position: Int): Int = if (getItem(position).isHeader()) HEADER_TYPE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == HEADER_TYPE) onStickyHeaderCreateViewHolder(parent, viewType) else onCreateItemViewHolder(parent, viewType)

    /**
     * Routes a full bind through the payload overload with an empty list, so both paths share one
     * code path.
     */
    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        if (item.isHeader()) {
            onBindStickyHeaderViewHolder(holder, position, item.model, payloads)
        } else {
            // The position is read when the click happens, not when the holder is bound, because
            // items can move after binding. NO_POSITION means the holder is being removed, and the
            // click is then ignored.
            holder.bindClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    clickEvent?.invoke(holder.itemView, it.id, pos, getItem(pos))
                }
            }
            holder.bind(item, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: VH) = holder.onViewAttachedToWindow()

    override fun onViewDetachedFromWindow(holder: VH) = holder.onViewDetachedFromWindow()

    /**
     * recycled runs before clearViewCache, so the holder still has its cached views while it
     * releases them.
     */
    override fun onViewRecycled(holder: VH) {
        holder.recycled()
        holder.clearViewCache()
    }
}
