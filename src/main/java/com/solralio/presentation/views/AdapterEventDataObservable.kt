/*
 * Turns every RecyclerView adapter change notification, whatever its kind or range, into one call
 * to the abstract adapterChanged after logging it through Logger. Subclasses registered as adapter
 * data observers only react to the fact that something changed and never see positions or counts.
 */
package com.solralio.presentation.views

import androidx.recyclerview.widget.RecyclerView

import com.solralio.core.tools.Logger

abstract class AdapterEventDataObservable : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        Logger.d("onChanged() ")
        adapterChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        Logger.d("onItemRangeRemoved($positionStart: Int, itemCount: Int) ")
        adapterChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        Logger.d("onItemRangeMoved($fromPosition: Int, $toPosition: Int, $itemCount: Int) ")
        adapterChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        Logger.d("onItemRangeInserted($positionStart: Int, $itemCount: Int) ")
        adapterChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        Logger.d("onItemRangeChanged($positionStart: Int, $itemCount: Int) ")
        adapterChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        Logger.d("onItemRangeChanged($positionStart: Int, $itemCount: Int, $payload: Any?) ")
        adapterChanged()
    }

    /**
     * Receives no range information, so implementations must reread the adapter's whole state; it
     * runs once per notification, so a burst of updates yields one call each.
     */
    abstract fun adapterChanged()
}
