/*
 * Auto-complete field whose replaceText does nothing, so picking a dropdown suggestion does not
 * overwrite what the user typed.
 */
package com.solralio.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.solralio.presentation.R

class NonReplaceableAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.autoCompleteTextViewStyle) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    @SuppressLint("MissingSuperCall")
    override fun replaceText(text: CharSequence?) = Unit
}
