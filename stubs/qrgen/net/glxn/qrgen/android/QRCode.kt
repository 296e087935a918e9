// Stand-in for QRGen's Android module (com.github.kenglxn.QRGen:android, net.glxn.qrgen.android),
// which no registry serves. The QR code is encoded with ZXing core and written as a PNG file.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

class QRCode private constructor(private val text: String) {

    private var width = 125
    private var height = 125

    companion object {
        @JvmStatic
        fun from(text: String): QRCode = QRCode(text)
    }

    fun withSize(width: Int, height: Int): QRCode = apply {
        this.width = width
        this.height = height
    }

    /**
     * Black modules on white, in a new temporary PNG file.
     */
    fun file(): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        val file = File.createTempFile("QRCode", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
