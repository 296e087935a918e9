// Stand-in for com.yalantis.ucrop.UCropFragmentCallback (com.yalantis:ucrop 2.2.x, not served in a usable version).
package com.yalantis.ucrop

interface UCropFragmentCallback {
    fun loadingProgress(showLoader: Boolean)
    fun onCropFinish(result: UCropFragment.UCropResult?)
}
