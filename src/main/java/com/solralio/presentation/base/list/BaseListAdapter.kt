package com.solralio.presentation.base.list

import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

/**
 * A spinner / auto-complete adapter over a list of T. Filtering shows the current items and
 * reports the typed text to the onPerformFiltering callback, which loads the matching items
 * (they arrive through addAll).
 */
abstract class BaseListAdapter<T> : BaseAdapter(), Filterable {

    private val items = mutableListOf<T>()

    private var onPerformFiltering: ((CharSequence?) -> Unit)? = null

    /**
     * Replaces the items with the list.
     */
    fun addAll(list: List<T>) {
        synchronized(items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnPerformFiltering(onPerformFiltering: ((CharSequence?) -> Unit)?) {
        this.onPerformFiltering = onPerformFiltering
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The text put into the input when a result is picked.
     */
    open fun convertResultToString(resultValue: Any?): CharSequence = resultValue?.toString() ?: ""

    override fun getFilter(): Filter = filter

    private val filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            onPerformFiltering?.invoke(constraint)
            return FilterResults().apply {
                val current = synchronized(items) { items.toList() }
                values = current
                count = current.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            this@BaseListAdapter.convertResultToString(resultValue)
    }
}
