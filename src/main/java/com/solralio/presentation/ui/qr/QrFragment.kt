package com.solralio.presentation.ui.qr

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.extensions.setGone
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A QR scanner screen. The subclass layout has a `container` into which the scanner
 * (layout_qr_scanner) is added; every scanned text goes to [QrViewModel.sendQrData] unless scanning
 * is blocked, by the subclass (a popup or another screen on top) or while a code is being handled.
 */
abstract class QrFragment<VM : QrViewModel> : BaseFragment<VM>() {

    private val scanBlockedExternal = AtomicBoolean(false)

    private val scanInProgress = AtomicBoolean(false)

    /**
     * Set by the subclass to stop handling scanned codes.
     */
    fun isScanBlockedExternal(): AtomicBoolean = scanBlockedExternal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ViewGroup>(R.id.container).run {
            addView(inflateView(R.layout.layout_qr_scanner))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.requestCameraPermission()
            .subscribe({ granted ->
                requireView().findViewById<View>(R.id.cameraViewFinder).setGone(!granted)
                requireView().findViewById<View>(R.id.qrOverlayImageView).setGone(!granted)
                requireView().findViewById<TextView>(R.id.permissionDeniedTextView).setGone(granted)
                if (granted) {
                    requireView().findViewById<PreviewView>(R.id.cameraViewFinder)
                        .setFrameListener { frame -> decodeQrCode(frame)?.let(::onQrCodeScanned) }
                }
            }, ::showError)
            .addTo(destroyViewDisposable)

        viewModel.observeScanning()
            .subscribe({ state ->
                scanInProgress.set(state.isLoading)
                requireView().findViewById<ProgressBar>(R.id.progressBar).setGone(!state.isLoading)
                if (state.isError) {
                    showError(state.throwable)
                }
            }, ::showError)
            .addTo(destroyViewDisposable)
    }

    /**
     * Called by the scanner with the decoded text of a QR code.
     */
    protected fun onQrCodeScanned(text: String) {
        if (scanBlockedExternal.get() || scanInProgress.get()) return
        viewModel.sendQrData(text)
    }

    /**
     * The text of the QR code in a camera frame, or null when the frame holds none.
     */
    private fun decodeQrCode(frame: Bitmap): String? {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }
}
