package com.solralio.presentation.misc.autocomplete

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * Shows the presenter's popup next to the anchor view while the policy finds a query at the cursor
 * of the EditText, and hands picked items to the callback.
 */
class Autocomplete private constructor(
    private val source: EditText,
    private val anchor: View,
    elevation: Float,
    background: Drawable?,
    private val policy: CharPolicy,
    private val presenter: AutocompletePresenter<Any?>,
    private val callback: AutocompleteCallback<Any?>?
) {

    private val popup = PopupWindow(source.context)
    private val dimensions = presenter.getPopupDimensions()
    private var gravity = Gravity.BOTTOM
    private var offsetFromAnchor = 0
    // Set while the callback edits the text, so its own edit starts no query.
    private var editing = false

    init {
        popup.elevation = elevation
        popup.setBackgroundDrawable(background)
        popup.isOutsideTouchable = true
        popup.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popup.contentView = MaxHeightLayout(source.context, dimensions.maxHeight).apply {
            addView(presenter.getView())
        }
        popup.setOnDismissListener {
            source.text?.let { policy.onDismiss(it) }
            callback?.onPopupVisibilityChanged(false)
        }
        presenter.clickListener = { item ->
            val editable = source.text
            editing = true
            val close = callback?.onPopupItemClicked(editable, item) ?: true
            editing = false
            if (close) popup.dismiss()
        }
        source.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && !editing) onTextChanged(s)
            }
        })
    }

    /**
     * Gravity.TOP shows the popup above the anchor, any other value below it.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * The vertical gap between the anchor and the popup, in pixels.
     */
    fun setOffsetFromAnchor(offset: Int) {
        offsetFromAnchor = offset
    }

    private fun onTextChanged(text: Editable) {
        if (policy.shouldShowPopup(text, source.selectionEnd)) {
            presenter.onQuery(policy.getQuery(text))
            show()
        } else if (popup.isShowing) {
            popup.dismiss()
        }
    }

    private fun show() {
        if (popup.isShowing) return
        popup.width = if (dimensions.width == ViewGroup.LayoutParams.MATCH_PARENT) anchor.width else dimensions.width
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (gravity == Gravity.TOP) {
            // Anchored by its bottom edge to the anchor's top, so the popup grows upwards.
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            val fromBottom = anchor.rootView.height - location[1] + offsetFromAnchor
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.START, location[0], fromBottom)
        } else {
            popup.showAsDropDown(anchor, 0, offsetFromAnchor)
        }
        callback?.onPopupVisibilityChanged(true)
    }

    /**
     * Caps the height of the popup's content.
     */
    private class MaxHeightLayout(context: Context, private val maxHeight: Int) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val size = View.MeasureSpec.getSize(heightMeasureSpec)
            val mode = View.MeasureSpec.getMode(heightMeasureSpec)
            val capped = if (mode == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(capped, View.MeasureSpec.AT_MOST))
        }
    }

    class Builder internal constructor(private val source: EditText, private val anchor: View) {

        private var elevation = 0f
        private var background: Drawable? = null
        private var policy: CharPolicy? = null
        private var presenter: AutocompletePresenter<*>? = null
        private var callback: AutocompleteCallback<*>? = null

        fun with(elevation: Float): Builder = apply { this.elevation = elevation }

        fun with(background: Drawable?): Builder = apply { this.background = background }

        fun with(policy: CharPolicy): Builder = apply { this.policy = policy }

        fun with(presenter: AutocompletePresenter<*>): Builder = apply { this.presenter = presenter }

        fun with(callback: AutocompleteCallback<*>): Builder = apply { this.callback = callback }

        /**
         * The policy and the presenter are required; the presenter and callback must share a type.
         */
        @Suppress("UNCHECKED_CAST")
        fun build(): Autocomplete = Autocomplete(
            source,
            anchor,
            elevation,
            background,
            requireNotNull(policy) { "Autocomplete needs a policy" },
            requireNotNull(presenter) { "Autocomplete needs a presenter" } as AutocompletePresenter<Any?>,
            callback as AutocompleteCallback<Any?>?
        )
    }

    companion object {

        /**
         * Starts an Autocomplete on the EditText, with its popup placed by the anchor view.
         */
        @JvmStatic
        fun on(source: EditText, anchor: View): Builder = Builder(source, anchor)
    }
}
