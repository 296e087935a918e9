package com.solralio.presentation.misc.autocomplete

import android.content.Context
import android.view.ViewGroup

/**
 * Supplies the content of an Autocomplete popup and loads the results of each query.
 */
abstract class AutocompletePresenter<T>(protected val context: Context) {

    /**
     * The popup's size; MATCH_PARENT as width means the width of the anchor view.
     */
    class PopupDimensions {
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var maxHeight: Int = Int.MAX_VALUE
    }

    internal var clickListener: ((T) -> Unit)? = null

    /**
     * The popup's content; called once, when the Autocomplete is built.
     */
    abstract fun getView(): ViewGroup

    open fun getPopupDimensions(): PopupDimensions = PopupDimensions()

    /**
     * The user typed a query (the text after the trigger character).
     */
    abstract fun onQuery(query: CharSequence)

    /**
     * Reports a picked item to the Autocomplete, which hands it to its callback.
     */
    protected fun dispatchClick(item: T) {
        clickListener?.invoke(item)
    }
}
