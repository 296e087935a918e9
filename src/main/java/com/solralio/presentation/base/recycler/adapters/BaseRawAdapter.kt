/*
 * The caller's list supplies the items through setList, with no diffing, and every RecyclerView
 * callback from view creation to recycling goes to a BaseAdapterHelper over this adapter, which
 * holds the footer flag and click listener.
 */
package com.solralio.presentation.base.recycler.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralio.presentation.base.recycler.holders.BaseHolder

/**
 * A RecyclerView adapter over a plain list that the caller replaces with setList, with an optional
 * footer row (see BaseAdapterHelper).
 */
abstract class BaseRawAdapter<T, VH : BaseHolder<T>> : RecyclerView.Adapter<VH>(), BaseAdapter<T, VH> {

    private val helper = BaseAdapterHelper(this)

    /**
     * Empty until the first setList, so the adapter starts with no data rows.
     */
    private var list: List<T> = emptyList()

    override val realSize: Int
        get() = list.size

    /**
     * Throws IndexOutOfBoundsException for a position at or past realSize.
     */
    override fun getItem(position: Int): T = list[position]

    /**
     * Replaces the items; notify redraws the whole list at once.
     */
    fun setList(list: List<T>, notify: Boolean) {
        // Kept as given, not copied, so later changes to it reach the screen only when the caller
        // notifies.
        this.list = list
        // With notify false, the caller must notify the adapter itself, or the old rows stay on
        // screen.
        if (notify) notifyDataSetChanged()
    }

    fun showFooter(show: Boolean) {
        helper.showFooter = show
    }

    fun setClickEvent(clickEvent: ((View, Int, Int, T) -> Unit)?) {
        helper.clickEvent = clickEvent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = helper.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = helper.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        helper.onBindViewHolder(holder, position, payloads)

    override fun getItemCount(): Int = helper.getItemCount()

    override fun getItemViewType(position: Int): Int = helper.getItemViewType(position)

    override fun onViewAttachedToWindow(holder: VH) = helper.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = helper.onViewDetachedFromWindow(holder)

    override fun onViewRecycled(holder: VH) = helper.onViewRecycled(holder)

    /**
     * Throws unless a subclass overrides it.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): VH =
        throw UnsupportedOperationException("${javaClass.simpleName} has no footer row")

    override fun onBindItemViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        holder.bind(getItem(position), payloads)
    }

    override fun onBindFooterViewHolder(holder: VH, position: Int) {
    }
}
