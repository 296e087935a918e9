package com.solralio.presentation.misc.transforms

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Smallest scale factor: 0.75 is three quarters of full size.
 */
private const val MIN_SCALE = 0.75f

/**
 * Pages moving left slide out as usual; pages moving right fade out and shrink towards MIN_SCALE,
 * as if they sank away.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            // This page is way off-screen to the left.
            position < -1 -> view.alpha = 0f
            // Moving to the left page: the default slide transition.
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // Fading out and counteracting the default slide, scaled down between MIN_SCALE and 1.
            position <= 1 -> {
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            // This page is way off-screen to the right.
            else -> view.alpha = 0f
        }
    }
}
