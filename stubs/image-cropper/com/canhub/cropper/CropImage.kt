// Stand-in for com.canhub.cropper.CropImage (Android-Image-Cropper 3.x API, not served). start() opens the
// system image picker for the fragment's result under CROP_IMAGE_ACTIVITY_REQUEST_CODE; the picked image comes back
// as it is, uncropped (the crop options are kept but not applied).
package com.canhub.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    fun activity(): ActivityBuilder = ActivityBuilder()

    /** The result of a start(), read from the intent that onActivityResult receives; null without one. */
    fun getActivityResult(data: Intent?): ActivityResult? =
        data?.let { ActivityResult(it.data, it.getSerializableExtra(EXTRA_ERROR) as? Exception) }

    private const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    class ActivityBuilder internal constructor() {
        private var guidelines = CropImageView.Guidelines.ON_TOUCH
        private var fixAspectRatio = false
        private var aspectRatioX = 1
        private var aspectRatioY = 1
        private var cropShape = CropImageView.CropShape.RECTANGLE
        private var cropMenuCropButtonIcon = 0
        private var activityMenuIconColor = 0
        private var outputUri: Uri? = null

        fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { this.guidelines = guidelines }
        fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { this.fixAspectRatio = fixAspectRatio }
        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            this.aspectRatioX = aspectRatioX
            this.aspectRatioY = aspectRatioY
            fixAspectRatio = true
        }
        fun setCropShape(cropShape: CropImageView.CropShape) = apply { this.cropShape = cropShape }
        fun setCropMenuCropButtonIcon(drawableResource: Int) = apply { cropMenuCropButtonIcon = drawableResource }
        fun setActivityMenuIconColor(color: Int) = apply { activityMenuIconColor = color }
        fun setOutputUri(outputUri: Uri?) = apply { this.outputUri = outputUri }

        fun start(context: Context, fragment: Fragment) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            fragment.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult(val uriContent: Uri?, val error: Exception?) {

        /** A file path for the image: the file itself for a file Uri, otherwise a copy in the cache folder. */
        fun getUriFilePath(context: Context): String? {
            val uri = uriContent ?: return null
            if (uri.scheme == null || uri.scheme == "file") return uri.path
            val file = File(context.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file.path
        }
    }
}
