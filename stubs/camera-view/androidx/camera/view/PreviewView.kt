// Stand-in for androidx.camera.view.PreviewView (androidx.camera:camera-view; no registry serves it, nor
// camera-core, whose ImageAnalysis would hand the frames). There is no camera: a plain FrameLayout that shows no
// preview and, while it is shown and a frame listener is set, hands the listener twice a second the picture in the
// image file named by the setting `solralio.camera.image` (a Java system property; a test may set it) as the
// camera's frame. Without that setting it hands nothing.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val IMAGE_SETTING = "solralio.camera.image"
        private const val FRAME_INTERVAL_MS = 500L
    }

    private var frameListener: ((Bitmap) -> Unit)? = null
    private var framePath: String? = null
    private var frame: Bitmap? = null

    private val frameTick = object : Runnable {
        override fun run() {
            deliverFrame()
            postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    /**
     * The listener gets each frame on the main thread; null stops the frames.
     */
    fun setFrameListener(listener: ((Bitmap) -> Unit)?) {
        frameListener = listener
        removeCallbacks(frameTick)
        if (listener != null && isAttachedToWindow) postDelayed(frameTick, FRAME_INTERVAL_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (frameListener != null) postDelayed(frameTick, FRAME_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frameTick)
        super.onDetachedFromWindow()
    }

    private fun deliverFrame() {
        val listener = frameListener ?: return
        if (!isShown) return
        val path = System.getProperty(IMAGE_SETTING) ?: return
        if (path != framePath) {
            framePath = path
            frame = BitmapFactory.decodeFile(path)
        }
        frame?.let(listener)
    }
}
