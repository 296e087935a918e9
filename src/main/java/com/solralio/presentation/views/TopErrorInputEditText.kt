/*
 * Wraps an edit text, a header and a TextInputLayout, all inflated from
 * layout_top_error_input_text, behind a small API: text to read, setText to write, error,
 * defaultTitle and listener pass-throughs. XML android:hint becomes the header text, and
 * android:inputType, if given, goes to the edit text. The header's activated flag is its only link
 * to the error, so header styling for errors must key on the activated state. Enabling or
 * disabling the view passes on to the edit text and the header.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.solralio.presentation.R
import com.solralio.presentation.extensions.addAfterTextChangedListener

/**
 * An input field under a header label (android:hint); an error marks the header and is shown by
 * the input layout until the text is edited.
 */
class TopErrorInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val editText: AppCompatEditText
    private val headerView: AppCompatTextView
    private val inputLayout: TextInputLayout

    /**
     * The typed text.
     */
    val text: String
        get() = editText.text?.toString() ?: ""

    var error: CharSequence?
        get() = inputLayout.error
        set(value) {
            inputLayout.error = value
            // A null error clears the activated state, but an empty non-null message still
            // activates the header.
            headerView.isActivated = value != null
        }

    /**
     * The header label above the input.
     */
    var defaultTitle: CharSequence?
        get() = headerView.text
        set(value) {
            headerView.text = value
        }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_top_error_input_text, this, true)
        editText = findViewById(R.id.editText)
        headerView = findViewById(R.id.headerView)
        inputLayout = findViewById(R.id.inputLayout)

        // The indices 0 and 1 follow the order of the requested attributes. If inputType is
        // absent, -1 is returned and the layout's own input type is kept.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        headerView.text = typedArray.getText(0)
        val inputType = typedArray.getInt(1, -1)
        if (inputType != -1) editText.inputType = inputType
        typedArray.recycle()

        editText.addAfterTextChangedListener {
            // The check means edits made with no error showing leave the input layout and the
            // header untouched.
            if (error != null) error = null
        }
    }

    /**
     * Calls block with the whole typed text after every edit.
     */
    fun doAfterTextChanged(block: (String) -> Unit) = editText.addAfterTextChangedListener { block(text) }

    /**
     * The listener is passed straight to the inner edit text, and null removes it.
     */
    fun setOnEditorActionListener(listener: android.widget.TextView.OnEditorActionListener?) = editText.setOnEditorActionListener(listener)

    fun setText(text: CharSequence?) {
        // Writes to the inner edit text. Any error showing is cleared only through the text-change
        // listener set up in init.
        editText.setText(text)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super.setEnabled affects only this layout, so the edit text and the header are switched
        // explicitly to stop input and allow a disabled header style.
        editText.isEnabled = enabled
        headerView.isEnabled = enabled
    }
}
