package com.solralio.presentation.base.recycler

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a list's scroll position across view and activity recreation: saveState writes the layout
 * manager's state into the outState bundle, restoreState reads it back, and applyState hands it to
 * the layout manager once the list has its data.
 */
class RecyclerStateManager {

    private var layoutManagerState: Parcelable? = null

    /**
     * With no list, as when the fragment's view is gone, the state restored last is saved again.
     */
    fun saveState(recyclerView: RecyclerView?, outState: Bundle) {
        val state = recyclerView?.layoutManager?.onSaveInstanceState() ?: layoutManagerState
        outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, state)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<Parcelable>(KEY_LAYOUT_MANAGER_STATE)?.let {
            layoutManagerState = it
        }
    }

    /**
     * Applies a saved state once; returns true if there was one.
     */
    fun applyState(recyclerView: RecyclerView): Boolean {
        val state = layoutManagerState ?: return false
        layoutManagerState = null
        recyclerView.layoutManager?.onRestoreInstanceState(state)
        return true
    }

    private companion object {
        const val KEY_LAYOUT_MANAGER_STATE = "recycler-layout-manager-state"
    }
}
