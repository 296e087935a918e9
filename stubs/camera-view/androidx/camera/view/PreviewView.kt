// Stand-in for androidx.camera.view.PreviewView (androidx.camera:camera-view, not served by any registry).
// Only the type is used (layout_qr_scanner); it is a plain FrameLayout that shows no camera preview.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
