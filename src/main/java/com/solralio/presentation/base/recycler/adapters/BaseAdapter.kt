package com.solralio.presentation.base.recycler.adapters

import android.view.ViewGroup
import com.solralio.presentation.base.recycler.holders.BaseHolder

/**
 * What BaseAdapterHelper needs from the adapter it serves.
 */
interface BaseAdapter<T, VH : BaseHolder<T>> {

    /**
     * The number of data items, without the footer row.
     */
    val realSize: Int

    fun getItem(position: Int): T

    fun notifyItemInserted(position: Int)

    fun notifyItemRemoved(position: Int)

    fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): VH

    fun onBindItemViewHolder(holder: VH, position: Int, payloads: List<Any>)

    fun onBindFooterViewHolder(holder: VH, position: Int)
}
