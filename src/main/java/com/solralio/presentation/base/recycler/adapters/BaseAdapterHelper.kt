/*
 * Routes a wrapped adapter's list callbacks between regular items and an optional trailing footer,
 * and forwards holder lifecycle events to the holders. The count is the adapter's realSize plus
 * one while showFooter is true, and any position at or past realSize is treated as the footer.
 * Toggling showFooter notifies the adapter of the insertion or removal, so it should change only
 * when the footer really appears or disappears.
 */
package com.solralio.presentation.base.recycler.adapters

import android.view.View
import android.view.ViewGroup
import com.solralio.presentation.base.recycler.holders.BaseHolder
import kotlin.properties.Delegates

class BaseAdapterHelper<T, VH : BaseHolder<T>>(
    private val adapter: BaseAdapter<T, VH>
) {

    // MARK: item click listener with clicked view, it's id and item position / data
    var clickEvent: ((View, Int, Int, T) -> Unit)? = null

    // MARK: enable/disable showing footer in adapter
    var showFooter: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            if (new) {
                // footer is already counted, so it sits at the last position
                adapter.notifyItemInserted(getItemCount() - 1)
            } else {
                // getItemCount already excludes the footer here, so the new count equals the
                // footer's old index; with realSize 5, showing notifies an insert at 5 and hiding
                // notifies a removal at 5.
                adapter.notifyItemRemoved(getItemCount())
            }
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType != FOOTER) {
            adapter.onCreateItemViewHolder(parent, viewType)
        } else {
            adapter.onCreateFooterViewHolder(parent, viewType)
        }
    }

    fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any> = emptyList()) {
        holder.bindClickListener {
            // The position is read when the click happens, not captured at bind time, so items
            // that moved after binding still report their current position.
            val pos = holder.adapterPosition
            clickEvent?.invoke(holder.itemView, it.id, pos, adapter.getItem(pos))
        }
        // Only index realSize can reach this branch while the footer is counted.
        if (position >= adapter.realSize) {
            adapter.onBindFooterViewHolder(holder, position)
        } else {
            adapter.onBindItemViewHolder(holder, position, payloads)
        }
    }

    fun getItemCount(): Int {
        return adapter.realSize + (if (showFooter) 1 else 0)
    }

    fun getItemViewType(position: Int): Int {
        // Every regular item shares view type 0.
        return if (position >= adapter.realSize) FOOTER else 0
    }

    fun getItemPosition(position: Int) = position

    fun onViewAttachedToWindow(holder: VH) {
        holder.onViewAttachedToWindow()
    }

    fun onViewDetachedFromWindow(holder: VH) {
        holder.onViewDetachedFromWindow()
    }

    fun onViewRecycled(holder: VH) {
        holder.recycled()
        holder.clearViewCache()
    }
}
