/*
 * Pads a view by the top and bottom system window insets while keeping its side padding, then
 * consumes the insets.
 */
package com.solralio.presentation.ui.client.auth

import android.view.View
import android.view.WindowInsets

internal object ClientAuthInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom

        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)

        // Consuming the insets stops child views from applying the same system insets again.
        return insets.consumeSystemWindowInsets()
    }
}
