package com.solralio.presentation.misc.autocomplete

import android.text.Editable

/**
 * Receives the events of an Autocomplete popup.
 */
interface AutocompleteCallback<T> {

    /**
     * An item of the popup was picked; the callback edits the text. Returning true closes the
     * popup.
     */
    fun onPopupItemClicked(editable: Editable, item: T): Boolean

    fun onPopupVisibilityChanged(shown: Boolean)
}
