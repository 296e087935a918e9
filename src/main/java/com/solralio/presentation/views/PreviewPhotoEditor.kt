/*
 * Compound view that inflates view_preview_editor into itself and keeps references to its add
 * button, circular photo and remove button. Clicks on the buttons only call the callbacks
 * registered by the host, and the view never changes the photo by itself on a click. The remove
 * button's visibility follows the photo: it starts hidden, loadImage with a usable url shows it,
 * and removeImage hides it.
 */
package com.solralio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.solralio.presentation.R
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.loadCircle

/**
 * A photo (avatar or logo) with an add button and, while a photo is shown, a remove button.
 */
class PreviewPhotoEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val addButton: ProgressButtonView
    private val logoImageView: AppCompatImageView
    private val removeButton: AppCompatImageView

    /**
     * Both callbacks stay null until set, so clicks before registration do nothing.
     */
    private var onPhotoAddEvent: (() -> Unit)? = null
    private var onPhotoRemoveEvent: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_preview_editor, this, true)
        addButton = findViewById(R.id.previewAddButtonView)
        logoImageView = findViewById(R.id.previewLogoImageView)
        removeButton = findViewById(R.id.previewRemoveButtonView)

        addButton.setText(R.string.preview_editor_add_photo)
        // The lambda reads the field when the click happens, so a callback registered later still
        // takes effect.
        addButton.setOnClickListener { onPhotoAddEvent?.invoke() }
        removeButton.setImageResource(R.drawable.ic_remove_photo)
        removeButton.setOnClickListener { onPhotoRemoveEvent?.invoke() }
        removeButton.setGone(true)
    }

    /**
     * Shows the photo at url; a null or empty url shows none.
     */
    fun loadImage(url: String?) {
        // A null or empty url falls back to removeImage, so the remove button is never shown
        // without a photo.
        if (url.isNullOrEmpty()) {
            removeImage()
            return
        }
        logoImageView.loadCircle(url)
        removeButton.setGone(false)
    }

    fun removeImage() {
        // Only the displayed image is cleared. The remove callback is not called, so the host must
        // update its own data itself.
        logoImageView.setImageDrawable(null)
        removeButton.setGone(true)
    }

    /**
     * Each call replaces the previous callback, so only one is kept.
     */
    fun setOnPhotoAddEvent(event: () -> Unit) {
        onPhotoAddEvent = event
    }

    fun setOnPhotoRemoveEvent(event: () -> Unit) {
        onPhotoRemoveEvent = event
    }
}
