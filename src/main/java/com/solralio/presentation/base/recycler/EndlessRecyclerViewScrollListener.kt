package com.solralio.presentation.base.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once the list scrolls within visibleThreshold items of its end. Another call
 * comes only after the item count has grown, or after resetState().
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?
) : RecyclerView.OnScrollListener() {

    private var visibleThreshold = 5
    private var previousTotalItemCount = 0
    private var loading = true
    private var enabled = true

    init {
        when (layoutManager) {
            is GridLayoutManager -> visibleThreshold *= layoutManager.spanCount
            is StaggeredGridLayoutManager -> visibleThreshold *= layoutManager.spanCount
        }
    }

    /**
     * While disabled (no further page), scrolling requests nothing.
     */
    fun enable(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun resetState() {
        previousTotalItemCount = 0
        loading = true
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        if (!enabled) return
        val lastVisibleItemPosition = when (manager) {
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            else -> return
        }
        val totalItemCount = manager.itemCount

        // The list was cleared: start over.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        // The item count grew, so the previous load has finished.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loading = true
            onLoadMore(totalItemCount)
        }
    }

    abstract fun onLoadMore(totalItemsCount: Int)
}
