/*
 * Item data is the differ's current list from submitList; view creation, binding, item count, view
 * type and the attach, detach and recycle hooks all go to a BaseAdapterHelper built over this
 * adapter, which also keeps the footer flag and click listener.
 */
package com.solralio.presentation.base.recycler.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder

/**
 * A ListAdapter over diffed data, with an optional footer row (see BaseAdapterHelper).
 */
abstract class BaseDataAdapter<T, VH : BaseHolder<T>>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diff), BaseAdapter<T, VH> {

    private val helper = BaseAdapterHelper(this)

    /**
     * Counts only the submitted items; getItemCount comes from the helper and may add the footer
     * row.
     */
    override val realSize: Int
        get() = currentList.size

    /**
     * Public because BaseAdapter declares it; a position at or past realSize throws
     * IndexOutOfBoundsException.
     */
    public override fun getItem(position: Int): T = super.getItem(position)

    /**
     * True with no data, even while the footer is shown.
     */
    fun isEmpty(): Boolean = realSize == 0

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
