// Stand-in for com.mlsdev.rximagepicker.RxImagePicker (com.mlsdev.rximagepicker:library, not served).
// requestImage() adds a headless fragment to the FragmentActivity, which opens the system gallery picker or camera
// and emits the image Uri (a camera shot is the camera's preview bitmap, saved to the cache folder); a cancelled
// pick completes without an item.
package com.mlsdev.rximagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

class RxImagePicker private constructor(private val context: Context) {

    fun requestImage(source: Sources): Observable<Uri> = Observable.create { emitter ->
        val activity = context as? FragmentActivity
            ?: throw IllegalStateException("RxImagePicker needs a FragmentActivity")
        val fragment = PickerFragment().also {
            it.source = source
            it.emitter = emitter
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
    }

    /** Starts the pick once added and removes itself when the result arrives. */
    class PickerFragment : Fragment() {
        internal var source: Sources = Sources.GALLERY
        internal var emitter: ObservableEmitter<Uri>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (emitter == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            val intent = when (source) {
                Sources.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                Sources.GALLERY -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(intent, REQUEST_CODE)
        }

        @Suppress("DEPRECATION")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_CODE) return
            val emitter = emitter ?: return
            try {
                val uri = if (resultCode != Activity.RESULT_OK) null else when (source) {
                    Sources.GALLERY -> data?.data
                    // Without MediaStore.EXTRA_OUTPUT the camera returns only a small thumbnail
                    // bitmap in the "data" extra, so the saved JPEG has that low resolution; the
                    // library instead has the camera write a full-size image to a Uri it creates
                    // beforehand.
                    Sources.CAMERA -> (data?.extras?.get("data") as? Bitmap)?.let { saveShot(it) }
                }
                if (uri != null) emitter.onNext(uri)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private fun saveShot(bitmap: Bitmap): Uri {
            val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return Uri.fromFile(file)
        }
    }

    companion object {
        private const val TAG = "RxImagePicker"
        private const val REQUEST_CODE = 4711

        fun with(context: Context): RxImagePicker = RxImagePicker(context)
    }
}
