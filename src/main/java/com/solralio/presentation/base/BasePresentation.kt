/*
 * Declares the messaging, error and keyboard operations a screen exposes. Text comes as a string
 * resource or a plain string, errors as throwables with an optional TaggedException callback, and
 * dialogs run a callback on button click.
 */
package com.solralio.presentation.base

import android.view.View
import androidx.annotation.StringRes
import com.solralio.core.exceptions.TaggedException

interface BasePresentation {

    fun showMessage(@StringRes messageRes: Int)

    fun showMessage(message: String)

    fun showError(throwable: Throwable?)

    fun showError(throwable: Throwable?, taggedExceptionReceiver: (TaggedException, Boolean) -> Unit)

    fun showError(@StringRes messageRes: Int)

    fun showError(message: String)

    fun hideKeyboard(view: View?)

    fun showKeyboard(view: View)

    fun showDialogMessage(@StringRes messageRes: Int, buttonClickLister: () -> Unit)

    fun showDialogMessage(message: String, buttonClickLister: () -> Unit)
}
