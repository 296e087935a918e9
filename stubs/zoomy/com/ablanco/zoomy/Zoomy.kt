// Stand-in for com.ablanco.zoomy.Zoomy (com.ablanco.zoomy:zoomy, not served). A pinch on the registered view
// scales it in place while the fingers are down and restores it when they lift; single taps still reach the
// view's click listener.
package com.ablanco.zoomy

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

object Zoomy {

    private var defaultConfig = ZoomyConfig()

    fun setDefaultConfig(config: ZoomyConfig) {
        defaultConfig = config
    }

    class Builder(private val activity: Activity) {

        private var target: View? = null

        fun target(view: View): Builder = apply { target = view }

        @SuppressLint("ClickableViewAccessibility")
        fun register() {
            val view = target ?: return
            var scale = 1f
            val detector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
                    view.scaleX = scale
                    view.scaleY = scale
                    return true
                }
            })
            view.setOnTouchListener { v, event ->
                detector.onTouchEvent(event)
                val action = event.actionMasked
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    val zoomed = scale != 1f
                    scale = 1f
                    v.scaleX = 1f
                    v.scaleY = 1f
                    zoomed
                } else {
                    event.pointerCount > 1 || detector.isInProgress
                }
            }
        }
    }
}
