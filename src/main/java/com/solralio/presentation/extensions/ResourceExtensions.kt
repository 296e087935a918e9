/*
 * Shortens resource lookups: each Context extension calls the platform or ContextCompat getter,
 * each Fragment variant forwards through requireContext, and the top-level JvmName functions give
 * Java callers a static form of the same call. The px helpers scale a dp value by the system
 * display density, and distinct wraps a LiveData so that equal consecutive values are dropped.
 */
package com.solralio.presentation.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

fun Context.string(@StringRes id: Int): String = getString(id)

fun Fragment.string(@StringRes id: Int): String = requireContext().string(id)

@JvmName("stringOf")
fun string(context: Context, @StringRes id: Int): String = context.string(id)

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.color(@ColorRes id: Int): Int = requireContext().color(id)

@JvmName("colorOf")
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

/**
 * The !! turns a null from ContextCompat.getDrawable into a NullPointerException here, so callers
 * always get a non-null Drawable.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Fragment.drawable(@DrawableRes id: Int): Drawable = requireContext().drawable(id)

@JvmName("drawableOf")
fun drawable(context: Context, @DrawableRes id: Int): Drawable = context.drawable(id)

/**
 * getDimensionPixelSize rounds to whole pixels, and a nonzero dimension gives at least one pixel.
 */
fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Fragment.dimen(@DimenRes id: Int): Int = requireContext().dimen(id)

@JvmName("dimenOf")
fun dimen(context: Context, @DimenRes id: Int): Int = context.dimen(id)

fun Fragment.integer(@IntegerRes id: Int): Int = resources.getInteger(id)

/**
 * Resolves the attribute against this context's theme; getColor falls back to 0 when the theme
 * leaves the attribute unset, and the TypedArray is recycled after the read, as the platform
 * requires.
 */
fun Context.fromAttrData(@AttrRes attr: Int): Int = obtainStyledAttributes(intArrayOf(attr)).run {
    // A theme's text colours are colour state lists: getColor gives their default colour.
    getColor(0, 0).also { recycle() }
}

/**
 * Uses the system density rather than a Context's, so no Context is needed; toInt truncates: 3 dp
 * at density 2.625 is 7.875, which gives 7.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getPx(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

val Int.px: Int @JvmName("pxOf") get() = getPx()

val Float.px: Float @JvmName("pxOf") get() = getPx()

fun <T> LiveData<T>.distinct(): LiveData<T> = Transformations.distinctUntilChanged(this)
