/*
 * Shows a title and yes/no buttons from the dialog_alert layout, with texts, negative-button
 * visibility and click handlers supplied by the caller. Each setter stores its value in a field
 * and also writes it to the view when the view can be found. onCreate replays the stored values
 * after inflating the layout, so the setters work whether they are called before or after the
 * dialog is shown. Button taps pass the dialog itself to the caller's handler.
 */
package com.solralio.presentation.misc

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.presentation.R
import com.solralio.presentation.extensions.string

class AppAlertDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.AppTheme_AlertDialogTheme) :
    AppCompatDialog(context, themeResId) {

    private var positiveButtonText: CharSequence? = null

    private var negativeButtonText: CharSequence? = null

    private var negativeButtonVisibility: Int = View.VISIBLE

    private var titleText: CharSequence? = null

    private var buttonYesClickLister: ((AppAlertDialog) -> Unit)? = null

    fun setButtonYesClickLister(listener: ((AppAlertDialog) -> Unit)?) {
        buttonYesClickLister = listener
    }

    private var buttonNoClickLister: ((AppAlertDialog) -> Unit)? = null

    fun setButtonNoClickLister(listener: ((AppAlertDialog) -> Unit)?) {
        buttonNoClickLister = listener
    }

    /**
     * Runs in the constructor, so the no-title feature is requested before onCreate calls
     * setContentView, which is the order the window requires.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_alert)

        findViewById<AppCompatButton>(R.id.dialogYesButton)!!.setOnClickListener {
            // With no yes handler a tap does nothing and the dialog stays open, so closing it is
            // left to the handler.
            val listener = buttonYesClickLister ?: return@setOnClickListener

            listener.invoke(this)
        }

        findViewById<AppCompatButton>(R.id.dialogNoButton)!!.setOnClickListener {
            // invoke returns Unit, which is never null, so dismiss runs only when no handler is
            // set; a handler has to close the dialog itself.
            val listener = buttonNoClickLister

            // Without a listener the dialog simply closes
            listener?.invoke(this) ?: dismiss()
        }

        // Replays values stored before the layout existed. Button texts are applied only when
        // non-null, so otherwise the layout's own labels stay.
        setNegativeButtonVisibility(negativeButtonVisibility)
        setTitle(titleText)

        positiveButtonText?.let { setPositiveButtonText(it) }
        negativeButtonText?.let { setNegativeButtonText(it) }
    }

    override fun setTitle(title: CharSequence?) {
        titleText = title

        findViewById<AppCompatTextView>(R.id.dialogTitleTextView)?.text = title
    }

    override fun setTitle(titleId: Int) {
        setTitle(context.string(titleId))
    }

    fun setPositiveButtonText(value: CharSequence?) {
        positiveButtonText = value

        findViewById<AppCompatButton>(R.id.dialogYesButton)?.text = value
    }

    fun setPositiveButtonText(textId: Int) {
        setPositiveButtonText(context.string(textId))
    }

    fun setNegativeButtonText(value: CharSequence?) {
        negativeButtonText = value

        findViewById<AppCompatButton>(R.id.dialogNoButton)?.text = value
    }

    fun setNegativeButtonText(textId: Int) {
        setNegativeButtonText(context.string(textId))
    }

    fun setNegativeButtonVisibility(value: Int) {
        negativeButtonVisibility = value

        findViewById<AppCompatButton>(R.id.dialogNoButton)?.visibility = value
    }
}
