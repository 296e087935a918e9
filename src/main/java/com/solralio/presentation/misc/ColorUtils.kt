package com.solralio.presentation.misc

import android.graphics.Bitmap
import android.graphics.Color

object ColorUtils {

    private const val SAMPLE_STEP = 4

    /**
     * True if the bitmap is dark on average (mean luminance of sampled pixels below one half),
     * so light content drawn over it stays readable.
     */
    fun isDark(bitmap: Bitmap): Boolean {
        var luminance = 0.0
        var count = 0
        for (x in 0 until bitmap.width step SAMPLE_STEP) {
            for (y in 0 until bitmap.height step SAMPLE_STEP) {
                val pixel = bitmap.getPixel(x, y)
                luminance += (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)) / 255.0
                count++
            }
        }
        return count > 0 && luminance / count < 0.5
    }
}
