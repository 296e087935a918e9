/*
 * Shows errors, messages and the soft keyboard for a screen, using the Context it is given. The
 * two-argument showError sends tagged and validation exceptions to a caller callback and passes
 * everything else to the one-argument showError. That overload picks a dialog by exception type
 * and falls back to the exception's message or a generic unknown-error string. The string and
 * resource overloads all end in an AppPopupDialog. showMessage looks for a NotificationView in the
 * host Activity, which it finds by unwrapping ContextWrappers, and uses a Toast when there is
 * none.
 */
package com.solralio.presentation.base

import android.app.Activity
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.Toast
import com.solralio.core.exceptions.ApiException
import com.solralio.core.exceptions.ApiUnathorizedException
import com.solralio.core.exceptions.NoInternetException
import com.solralio.core.exceptions.TaggedException
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.tools.Logger
import com.solralio.presentation.R
import com.solralio.presentation.extensions.string
import com.solralio.presentation.misc.AppApiErrorDialog
import com.solralio.presentation.misc.AppNoInternetDialog
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.presentation.views.NotificationView
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BasePresentationDelegate(private val context: Context) : BasePresentation {

    /**
     * A tagged exception goes to the receiver with isScrollable true. In a composition, only the
     * first validation exception gets true: a list of three gives true, false, false. Anything
     * else, null included, goes to the dialog overload.
     */
    override fun showError(throwable: Throwable?, taggedExceptionReceiver: (TaggedException, isScrollable: Boolean) -> Unit) {
        when {
            throwable is TaggedException ->
                taggedExceptionReceiver.invoke(throwable, true)
            throwable is ValidationCompositionException ->
                throwable.list.forEachIndexed { index: Int, validationException: ValidationException ->
                    taggedExceptionReceiver.invoke(validationException, index == 0)
                }
            else -> {
                showError(throwable)
            }
        }
    }

    override fun showError(throwable: Throwable?) {
        when (throwable) {
            is ConnectException, is SocketTimeoutException, is UnknownHostException, is NoInternetException -> {
                AppNoInternetDialog(context).apply {
                    // The button only closes the dialog and runs no other action.
                    setButtonClickLister {
                        dismiss()
                    }
                    show()
                }
            }
            is ApiException -> {
                AppApiErrorDialog(context).apply {
                    setButtonClickLister {
                        dismiss()
                    }
                    show()
                }
            }
            is ValidationCompositionException -> {
                // Messages are joined one per line, and a null message adds an empty entry, so
                // messages "a" and null give "a\n".
                showError(throwable.list.joinToString("\n") { it.message ?: "" })
            }
            else -> {
                // An unauthenticated response is not shown as an error
                if (throwable is ApiUnathorizedException && throwable.message != null && throwable.message == "Unauthenticated.") {
                    return
                }
                // Every throwable that reaches this point is logged before it is shown, null
                // included. That covers unauthorized exceptions whose message is not the exact
                // suppressed text.
                Logger.e(throwable)
                val message = throwable?.message
                // A null throwable or a blank message, such as " ", shows the generic
                // unknown-error string instead.
                if (throwable == null || message.isNullOrBlank()) {
                    showError(R.string.error_unknown)
                } else {
                    showError(message)
                }
            }
        }

    }

    override fun showError(messageRes: Int) {
        // The resource is resolved through the string extension and then shown in the same popup
        // as a plain message.
        showError(string(context, messageRes))
    }

    override fun showError(message: String) {
        AppPopupDialog(context).apply {
            setTitle(message)
            setButtonClickLister {
                dismiss()
            }
            show()
        }
    }

    override fun showMessage(messageRes: Int) {
        showMessage(string(context, messageRes))
    }

    override fun showMessage(message: String) {
        // Uses the NotificationView only if an Activity is found and it contains the view.
        // Otherwise it falls back to a long Toast.
        findActivity()?.findViewById<NotificationView?>(R.id.notificationView)?.let {
            it.showMessage(message)
        } ?: Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showDialogMessage(messageRes: Int, buttonClickLister: () -> Unit) {
        showDialogMessage(string(context, messageRes), buttonClickLister)
    }

    override fun showDialogMessage(message: String, buttonClickLister: () -> Unit) {
        AppPopupDialog(context).apply {
            setTitle(message)
            setButtonClickLister {
                dismiss()
                // The dialog is dismissed before the caller's callback runs.
                buttonClickLister()
            }
            show()
        }
    }

    override fun showKeyboard(view: View) {
        // Posting defers the focus request and the soft-input call until after the current
        // UI-thread work, instead of running them at once.
        view.post(Runnable {
            view.requestFocus()
            val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, SHOW_IMPLICIT)
        })
    }

    override fun hideKeyboard(view: View?) {
        // A null view makes hiding a no-op.
        if (view == null) {
            return
        }
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun findActivity(): Activity? {
        var context: Context = this.context
        // Walks the baseContext chain and returns the first Activity it finds. If it reaches a
        // context that is not a ContextWrapper, it returns null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
