/*
 * A Glide bitmap transformation that crops the image to a circle and strokes a ring over its edge.
 * equals, hashCode and the disk cache key all combine the class id with the border width and
 * colour, so Glide caches and reuses results separately for each border.
 */
package com.solralio.presentation.misc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Crops the image to a circle and draws a ring of borderWidth pixels in borderColor around it.
 */
class CircleCropBorder(private val borderWidth: Int, @ColorInt private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
        // A stroke is centred on its path, so shrinking the diameter by borderWidth keeps the ring
        // inside the bitmap: a 100 px circle with a 4 px border gets radius 48, drawing from 46 to
        // 50 px from the centre.
        val radius = (minOf(circle.width, circle.height) - borderWidth) / 2f
        // Draws straight onto the cropped bitmap, which is then returned.
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes: the width and then the colour, each as a big-endian int.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }

    override fun equals(other: Any?): Boolean =
        other is CircleCropBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() + borderWidth * 31 + borderColor

    private companion object {
        const val ID = "com.solralio.presentation.misc.CircleCropBorder"
    }
}
