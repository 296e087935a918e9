/*
 * Wraps Glide loads into an ImageView. Each loadImage overload builds RequestOptions from
 * GlideHolder values through the two private helpers at the end, which add a placeholder or error
 * drawable only for a Res holder and leave Empty unset, then starts the request bound to the view.
 * createRequestOptions builds the same kind of options for callers that start their own requests.
 */
package com.solralio.presentation.misc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads a model (url, drawable id, file, bitmap...) as is.
 */
fun ImageView.loadImage(model: Any?, glideHolder: GlideHolder = GlideHolder.Empty) {
    // The one holder serves as both the placeholder and the error image.
    Glide.with(this)
        .load(model)
        .apply(RequestOptions().placeholder(glideHolder).error(glideHolder))
        .into(this)
}

/**
 * Loads an url with the given transformations; forceStartPostponedTransition starts the activity's
 * postponed enter transition once the image (or its error image) is shown.
 */
fun ImageView.loadImage(
    url: String?,
    placeHolder: GlideHolder = GlideHolder.Empty,
    error: GlideHolder = GlideHolder.Empty,
    forceStartPostponedTransition: Boolean = false,
    vararg transformations: Transformation<Bitmap>
) {
    var options = RequestOptions().placeholder(placeHolder).error(error)
    // An empty vararg skips transform, so the request keeps Glide's default handling of the image.
    if (transformations.isNotEmpty()) {
        options = options.transform(*transformations)
    }
    var request = Glide.with(this).load(url).apply(options)
    if (forceStartPostponedTransition) {
        request = request.listener(object : RequestListener<Drawable> {
            // Both callbacks start the postponed transition, so a failed load does not leave the
            // entering screen waiting; a context that is not an Activity does nothing.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                (context as? Activity)?.startPostponedEnterTransition()
                // Returning false lets Glide still show the error drawable in the view.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                (context as? Activity)?.startPostponedEnterTransition()
                // Returning false lets Glide still set the loaded drawable into the view.
                return false
            }
        })
    }
    request.into(this)
}

/**
 * Loads an url; with overrideSize the image is decoded at overrideWidth x overrideHeight.
 */
fun ImageView.loadImage(
    picUrl: String?,
    placeholder: GlideHolder = GlideHolder.Empty,
    errorHolder: GlideHolder = GlideHolder.Empty,
    overrideSize: Boolean = false,
    overrideWidth: Int = Target.SIZE_ORIGINAL,
    overrideHeight: Int = Target.SIZE_ORIGINAL,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
) {
    var options = RequestOptions().placeholder(placeholder).error(errorHolder).diskCacheStrategy(diskCacheStrategy)
    if (overrideSize) {
        // Without overrideSize the width and height arguments are ignored; their default,
        // SIZE_ORIGINAL, decodes at the source size.
        options = options.override(overrideWidth, overrideHeight)
    }
    Glide.with(this).load(picUrl).apply(options).into(this)
}

/**
 * Loads a model cropped to a circle (avatars, logos).
 */
fun ImageView.loadCircle(model: Any?) {
    Glide.with(this)
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}

/**
 * Cancels a pending load into this view and clears its image.
 */
fun ImageView.loadClear() {
    Glide.with(this).clear(this)
}

fun createRequestOptions(
    width: Int,
    height: Int,
    placeholderHolder: GlideHolder,
    errorHolder: GlideHolder,
    transformations: Array<Transformation<Bitmap>>,
    strategy: DiskCacheStrategy
): RequestOptions {
    // Unlike loadImage, the size is always overridden here.
    var options = RequestOptions()
        .override(width, height)
        .placeholder(placeholderHolder)
        .error(errorHolder)
        .diskCacheStrategy(strategy)
    if (transformations.isNotEmpty()) {
        options = options.transform(*transformations)
    }
    return options
}

/**
 * Overloads Glide's own placeholder and error with a GlideHolder parameter; for Empty the options
 * are returned unchanged.
 */
private fun RequestOptions.placeholder(holder: GlideHolder): RequestOptions =
    if (holder is GlideHolder.Res) placeholder(holder.res) else this

private fun RequestOptions.error(holder: GlideHolder): RequestOptions =
    if (holder is GlideHolder.Res) error(holder.res) else this
