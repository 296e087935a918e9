/*
 * Shows a titleless popup dialog that cannot be cancelled and has one button and a settable title.
 * setTitle stores the text, so the title can be given before or after the layout is inflated.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.presentation.R
import com.solralio.presentation.extensions.string

class AppPopupDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.AppTheme_AlertDialogTheme
) : AppCompatDialog(context, themeResId) {

    private var buttonClickLister: ((AppPopupDialog) -> Unit)? = null

    fun setButtonClickLister(listener: ((AppPopupDialog) -> Unit)?) {
        buttonClickLister = listener
    }
    private var title: CharSequence? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_popup)
        findViewById<AppCompatButton>(R.id.dialogButton)!!
            .setOnClickListener { buttonClickLister?.invoke(this) }
        // Reapplies any title that was set before the content view existed, when the text view
        // lookup found nothing.
        setTitle(title)
        setCancelable(false)
    }

    // Stores the title so it can be applied once the content view exists
    override fun setTitle(title: CharSequence?) {
        this.title = title
        // The nullable lookup skips the view update until the layout exists; the stored field
        // covers that case.
        findViewById<AppCompatTextView?>(R.id.dialogTitleTextView)?.text = title
    }

    /**
     * Resolves the string resource and routes it through the overload that stores the title.
     */
    override fun setTitle(titleId: Int) = setTitle(context.string(titleId))

}
