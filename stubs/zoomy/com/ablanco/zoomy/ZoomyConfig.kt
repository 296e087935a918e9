// Stand-in for com.ablanco.zoomy.ZoomyConfig (com.ablanco.zoomy:zoomy, not served).
package com.ablanco.zoomy

class ZoomyConfig {

    /** Kept for the API: the stand-in zooms the view in place and never goes full screen. */
    private var immersiveModeEnabled = true

    fun setImmersiveModeEnabled(enabled: Boolean) {
        immersiveModeEnabled = enabled
    }
}
