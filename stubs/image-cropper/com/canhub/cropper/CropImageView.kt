// Stand-in for com.canhub.cropper.CropImageView (Android-Image-Cropper 3.x, not served). The code uses only its
// option enums, which the CropImage builder takes.
package com.canhub.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }

    enum class CropShape { RECTANGLE, OVAL }
}
