/*
 * Callback that receives a view together with a scale and an alpha.
 */
package com.solralio.presentation.views

import android.view.View

interface OnApplyViewTransformCallback {
    fun onTransform(view: View, scale: Float, alpha: Float)
}
