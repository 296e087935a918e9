/*
 * Shows a fixed no-internet layout in a titleless dialog that cannot be cancelled. Its one button
 * passes the dialog itself to a listener the caller supplies, which decides whether to dismiss it.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import com.solralio.presentation.R

class AppNoInternetDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.AppTheme_AlertDialogTheme) :
        AppCompatDialog(context, themeResId) {

    private var buttonClickLister: ((AppCompatDialog) -> Unit)? = null

    fun setButtonClickLister(listener: ((AppCompatDialog) -> Unit)?) {
        buttonClickLister = listener
    }

    init {
        // Window features must be requested before content is set, so this runs at construction,
        // ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_no_internet)
        findViewById<AppCompatButton>(R.id.dialogButton)!!.setOnClickListener { buttonClickLister?.invoke(this) }
        setCancelable(false)
    }
}
