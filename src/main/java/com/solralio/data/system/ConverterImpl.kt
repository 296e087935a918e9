/*
 * Shrinks an image file in place to fit within given bounds. On the io scheduler the file is
 * decoded with a power-of-two sample size taken from its header bounds. If it is still too large,
 * it is scaled further while keeping its aspect ratio. It is then rewritten over the same file as
 * JPEG at quality 80, and the Single emits that same File.
 */
package com.solralio.data.system

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.solralio.core.system.Converter
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class ConverterImpl @Inject constructor() : Converter {

	override fun resizeImage(target: File, maxWidth: Int, maxHeight: Int): Single<File> {
		return Single.just(target)
				.subscribeOn(Schedulers.io())
				.flatMap(decodeImage(maxWidth, maxHeight))
				.map { if (it.width > maxWidth || it.height > maxHeight) resize(it, maxWidth, maxHeight) else it }
				.doOnSuccess(saveImage(target))
				.map { target }
	}

	private fun decodeImage(maxWidth: Int, maxHeight: Int): Function<File, Single<Bitmap>> {
		return Function { input ->

			val options = BitmapFactory.Options()
			// The first pass reads only the dimensions into options, without allocating pixels.
			options.inJustDecodeBounds = true
			BitmapFactory.decodeFile(input.absolutePath, options)
			options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
			options.inJustDecodeBounds = false

			Single.just(BitmapFactory.decodeFile(input.absolutePath, options))
		}
	}

	private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
		var maxW = maxWidth
		var maxH = maxHeight
		// Non-positive bounds leave the bitmap unscaled.
		if (maxH <= 0 || maxW <= 0) return image
		val ratioBitmap = image.width.toFloat() / image.height.toFloat()
		val ratioMax = maxW.toFloat() / maxH.toFloat()

		val finalWidth: Int
		val finalHeight: Int
		// Example: 4000x3000 into 1000x1000 gives ratioMax 1.0, which is not above 1.33, so the
		// width becomes 1000 and the height 1000/1.33 = 750.
		if (ratioMax > ratioBitmap) {
			finalWidth = (maxH.toFloat() * ratioBitmap).toInt()
			finalHeight = maxH
		} else {
			finalHeight = (maxW.toFloat() / ratioBitmap).toInt()
			finalWidth = maxW
		}
		return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
	}

	private fun saveImage(file: File): Consumer<Bitmap> {
		return Consumer { input ->
			FileOutputStream(file.absoluteFile).use { out -> input.compress(Bitmap.CompressFormat.JPEG, 80, out) }
			// Frees the bitmap's pixels once it has been written.
			if (!input.isRecycled) {
				input.recycle()
			}
		}
	}

	private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
		// Raw height and width of image
		val height = options.outHeight
		val width = options.outWidth
		var inSampleSize = 1

		// Example: 4000x3000 with 1000x1000 requested has halves 2000 and 1500, which pass at size
		// 1. At size 2 they give 1000 and 750, which fail, so the result is 2.
		if (height > reqHeight || width > reqWidth) {
			val halfHeight = height / 2
			val halfWidth = width / 2

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
				inSampleSize *= 2
			}
		}

		return inSampleSize
	}

}
