/*
 * Shows the dialog_api_error layout with a single button, and passes each tap, together with the
 * dialog, to a caller-set handler; onCreate makes the dialog non-cancelable, so back presses and
 * outside taps do not close it.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.solralio.presentation.R

class AppApiErrorDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.AppTheme_AlertDialogTheme) :
    AppCompatDialog(context, themeResId) {

    private var buttonClickLister: ((AppCompatDialog) -> Unit)? = null

    fun setButtonClickLister(listener: ((AppCompatDialog) -> Unit)?) {
        buttonClickLister = listener
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_api_error)

        findViewById<AppCompatButton>(R.id.dialogButton)!!.setOnClickListener {
            // Nothing dismisses the dialog here, so it stays open until the handler closes it.
            buttonClickLister?.invoke(this)
        }

        setCancelable(false)
    }
}
