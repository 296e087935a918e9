/*
 * Gives an Autocomplete popup a vertical list: getView creates a RecyclerView with a linear layout
 * manager and the subclass's adapter, and keeps it in recyclerView for the subclass to use.
 */
package com.solralio.presentation.misc.autocomplete

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A presenter whose popup is a vertical list over the adapter from instantiateAdapter.
 */
abstract class RecyclerViewPresenter<T>(context: Context) : AutocompletePresenter<T>(context) {

    /**
     * Null until getView runs; subclasses can read it, but only this class sets it.
     */
    protected var recyclerView: RecyclerView? = null
        private set

    abstract fun instantiateAdapter(): RecyclerView.Adapter<*>

    override fun getView(): ViewGroup = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = instantiateAdapter()
        recyclerView = it
    }
}
