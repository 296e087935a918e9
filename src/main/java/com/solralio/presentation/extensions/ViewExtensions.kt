/*
 * Small view helpers: visibility toggles, inflation, child listing, clickable links inside text,
 * scrolling for a multi-line field inside a scrolling parent, text-change hooks, and a header's
 * error state kept in its activated flag. addErrorTextWatcher joins the last two: showError
 * activates the header, and the next edit of its field deactivates it. The JvmName functions give
 * Java callers static forms of the extensions.
 */
package com.solralio.presentation.extensions

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setInvisible(gone: Boolean) {
    visibility = if (gone) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setHeight(height: Int) {
    // Assigning layoutParams back makes the view request a new layout; changing the height field
    // alone would not.
    layoutParams = layoutParams.apply { this.height = height }
}

fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    // Null, empty or whitespace-only text hides the view with GONE, so it takes no space in the
    // layout.
    setGone(text.isNullOrBlank())
}

/**
 * Passing the parent lets the layout's root get LayoutParams of the parent's type, even when
 * attachToRoot is false.
 */
fun ViewGroup.inflateView(@LayoutRes res: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(res, this, attachToRoot)

@JvmName("inflateViewOf")
fun inflateView(parent: ViewGroup, @LayoutRes res: Int): View = parent.inflateView(res)

fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * Turns each text into a link that runs its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (link, listener) ->
        val start = spannable.indexOf(link)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Without LinkMovementMethod the spans are drawn, but taps never reach their onClick.
    movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the clickable spans on the text the view holds.
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Lets a multi-line field scroll its own text while it sits in a scrolling parent.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.makeScrollableInsideScrollView() {
    setOnTouchListener { view, event ->
        if (view.hasFocus()) {
            // While the field has focus, the parent is told not to intercept, so a drag scrolls
            // the field's text; on ACTION_UP the parent may intercept again.
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.actionMasked == MotionEvent.ACTION_UP) view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the EditText handle the event as usual (cursor, selection, its own
        // scrolling).
        false
    }
}

fun TextView.addAfterTextChangedListener(block: (Editable?) -> Unit) {
    // TextWatcher needs all three methods; only afterTextChanged is forwarded to the block.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = block(s)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * A form header in its error state is activated (its colour state list shows it).
 */
fun TextView.showError() {
    isActivated = true
}

fun TextView.clearError() {
    isActivated = false
}

/**
 * Editing a field clears the error shown on its header.
 */
fun EditText.addErrorTextWatcher(header: TextView) = addAfterTextChangedListener { header.clearError() }

@JvmName("addErrorTextWatcherOf")
fun addErrorTextWatcher(edit: EditText, header: TextView) = edit.addErrorTextWatcher(header)

/**
 * Sets the adapter and reports the positions the user picks (not the first, programmatic selection).
 */
fun Spinner.setAdapterWithItemClickEvent(adapter: SpinnerAdapter, onSelected: (position: Int) -> Unit) {
    this.adapter = adapter
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        private var initialSelection = true

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The first call is swallowed and every later one is reported, programmatic selections
            // included: with picks at 0 (initial) and then 3, onSelected receives only 3.
            if (initialSelection) initialSelection = false else onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
