/*
 * Lets the user take or choose a photo and turns it into a local JPEG file. It also has helpers
 * that shrink wide images. showImagePicker chains a source dialog, a camera permission check and
 * the picker as Maybes and Observables, so closing the dialog or being refused the camera ends the
 * chain with no file. Each picked image is decoded, turned upright from its EXIF orientation and
 * written to the app's files directory. The resize helpers work on file paths and return their
 * input on any failure.
 */
package com.solralio.presentation.misc

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import com.solralio.presentation.R
import com.solralio.presentation.extensions.string
import com.mlsdev.rximagepicker.RxImageConverters
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Emits one file per picked image. An IOException while writing reaches subscribers as onError
 * carrying a plain Exception.
 */
fun Activity.showImagePicker(): Observable<File> = createDialogSingle(this)
        .flatMap { checkPermissionDialog(this, it) }
        .flatMapObservable { RxImagePicker.with(this).requestImage(it) }
        .flatMap { uri -> Observables.combineLatest(RxImageConverters.uriToBitmap(this, uri), Observable.just(uri)) }
        .map {
            // The name is the current time in milliseconds plus the URI's last path segment, so
            // picking the same image twice gives two different files.
            val file = File(filesDir, "${System.currentTimeMillis()}_${it.second.lastPathSegment}")
            val resizedBitmap = rotateBitmap(it.second, it.first, contentResolver)

            try {
                val out = FileOutputStream(file)
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
            } catch (e: IOException) {
                throw Exception()
            } finally {
                // The bitmap is recycled after a failed write too; when the write succeeds, its
                // pixels are already encoded into the file.
                resizedBitmap.recycle()
            }

            return@map file
        }

/**
 * Called only with 90, 180 or 270. Kotlin's % keeps the dividend's sign, so 90 gives -270, 180
 * gives -180 and 270 gives -90, each ending in the same orientation as turning by the input.
 */
private fun getRotationAngle(rotat: Int): Float {
    return ((rotat - 360) % 360).toFloat()
}

private fun getRotation(uri: Uri, contentResolver: ContentResolver): Int {
    var rotation = 0
    try {
        val photoInputStream = contentResolver.openInputStream(uri)
        // openInputStream may return null, which !! turns into the NullPointerException caught
        // below; use closes the stream once the EXIF data is read.
        val ei = photoInputStream!!.use { ExifInterface(it) }
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Only the three plain rotations are mapped. Undefined, normal and mirrored orientations
        // leave 0, so the image is kept as it is.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }

    return rotation
}

private fun rotateBitmap(uri: Uri, b: Bitmap, contentResolver: ContentResolver): Bitmap {
    val rotatet = getRotation(uri, contentResolver)

    // With no rotation, the very bitmap passed in is returned, so the caller's recycle frees the
    // decoded original.
    if (rotatet <= 0) return b

    val matrix = Matrix()
    matrix.postRotate(getRotationAngle(rotatet))
    // For 90 or 270 the result has width and height swapped, e.g. 4000x3000 becomes 3000x4000.
    return Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, false)
}

/**
 * Completes empty when the dialog is cancelled or dismissed without a choice. Disposing the
 * subscription closes the dialog.
 */
private fun createDialogSingle(context: ContextThemeWrapper): Maybe<Sources> {
    return Maybe.create<Sources> { subscriber ->
        val builder = AlertDialog.Builder(context)
        // Index 0 is the gallery entry; any other index picks the camera.
        builder.setItems(arrayOf(context.string(R.string.photo_modal_choose_photo), context.string(R.string.photo_modal_take_picture))) { dialogInterface, which ->
            val result = if (which == 0) Sources.GALLERY else Sources.CAMERA
            // After onSuccess the emitter counts as disposed, so the dismiss that follows does not
            // also complete it.
            if (!subscriber.isDisposed) subscriber.onSuccess(result)
            dialogInterface.dismiss()
        }
        builder.setOnCancelListener {
            if (!subscriber.isDisposed) subscriber.onComplete()
        }
        builder.setOnDismissListener {
            if (!subscriber.isDisposed) subscriber.onComplete()
        }

        val dialog = builder.show()
        subscriber.setDisposable(Disposables.fromRunnable { dialog.dismiss() })
    }
}

/**
 * The gallery always passes. The camera passes unless it was refused for good; in that case a
 * message dialog is shown and the Maybe completes empty, so no picker opens.
 */
private fun checkPermissionDialog(context: Activity, sources: Sources): Maybe<Sources> {
    return Maybe.create<Sources> { subscriber ->
        if (sources != Sources.CAMERA || !context.isPermissionDenied(Manifest.permission.CAMERA)) {
            // The picker asks for the camera permission when it lacks it, so from here on a refusal
            // with no rationale to show is final.
            if (sources == Sources.CAMERA) context.getPreferences(Context.MODE_PRIVATE).edit().putBoolean(Manifest.permission.CAMERA, true).apply()
            subscriber.onSuccess(sources)
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.permission_camera_denied).show()
            subscriber.onComplete()
        }
    }
}

/**
 * Before the permission was ever asked for, there is no rationale to show either, so only a
 * permission asked for before counts as refused.
 */
private fun Activity.isPermissionDenied(permission: String) = ActivityCompat.checkSelfPermission(this,
        permission) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission) &&
        getPreferences(Context.MODE_PRIVATE).getBoolean(permission, false)

/**
 * Overwrites the file with a JPEG at quality 100; use closes the stream even if compress throws.
 */
fun File.writeBitmap(bitmap: Bitmap) {
    FileOutputStream(this).use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
    }
}

/**
 * Works only for file URIs. toFile throws for other URIs and an undecodable file gives a null
 * bitmap; both fall to the catch, which returns this URI unchanged.
 */
fun Uri.resizeIfNeeded(context: Context): Uri {
    return try {
        val width = 1080

        val original = BitmapFactory.decodeFile(this.toFile().path)
        if (original.width > width) {
            // Width is capped at 1080 and height keeps the aspect ratio, e.g. 4000x3000 becomes
            // 1080x810. The source file is left in place and the copy is written to filesDir.
            val newBitmap = Bitmap.createScaledBitmap(original, width, (width * (original.height.toFloat() / original.width.toFloat())).toInt(), true)
            File(context.filesDir, "${System.currentTimeMillis()}_${this.lastPathSegment}").let {
                it.writeBitmap(newBitmap)
                Uri.fromFile(it)
            }
        } else this
    } catch (e: Exception) {
        this
    }
}

/**
 * Same as the URI version, but reads the path directly and names the copy after this file.
 */
fun File.resizeIfNeeded(context: Context): File {
    return try {
        val width = 1080

        val original = BitmapFactory.decodeFile(this.path)
        if (original.width > width) {
            val newBitmap = Bitmap.createScaledBitmap(original, width, (width * (original.height.toFloat() / original.width.toFloat())).toInt(), true)
            File(context.filesDir, "${System.currentTimeMillis()}_${name}").let {
                it.writeBitmap(newBitmap)
                it
            }
        } else this
    } catch (e: Exception) {
        this
    }
}
