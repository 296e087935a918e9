/*
 * Shows a QR image loaded from a local file path, with a description under it. Both values come
 * from the intent extras that createBundle builds. No view model is used: initViewModel does
 * nothing, and getViewModelClass throws, so it must never be reached.
 */
package com.solralio.presentation.ui.qr

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseActivity
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.loadImage
import com.solralio.presentation.views.CenteredToolbar
import java.io.File

/**
 * Shows a generated QR code (the image file at qrData) with a description under it.
 */
class QrPreviewActivity : BaseActivity<BaseViewModel>() {

    override fun getContentView(): Int = R.layout.activity_qr_code_preview

    override fun getViewModelClass(): Class<BaseViewModel> =
        throw NotImplementedError("the preview has no view model")

    override fun initViewModel() = Unit

    override fun onCreated(savedInstanceState: Bundle?) {
        findViewById<CenteredToolbar>(R.id.employeeAddToolbar).setNavigationOnClickListener { finish() }
        // If the description extra is missing, the text is set to null and the view stays empty.
        findViewById<AppCompatTextView>(R.id.qrCodeDescription).text = intent.getStringExtra(ARG_DESCRIPTION)
        // Without a path, no image is loaded. The path is wrapped in a File so the loader reads it
        // from local storage.
        intent.getStringExtra(ARG_QR_DATA)?.let {
            findViewById<AppCompatImageView>(R.id.qrCodeImageView).loadImage(model = File(it))
        }
    }

    companion object {
        /**
         * These keys are shared by createBundle and onCreated. The bundle must be added to the
         * launching intent's extras, because onCreated reads the values through getStringExtra.
         */
        private const val ARG_QR_DATA = "qr-data"
        private const val ARG_DESCRIPTION = "description"

        /**
         * qrData is the path of the QR image file.
         */
        fun createBundle(qrData: String, description: String): Bundle = Bundle().apply {
            putString(ARG_QR_DATA, qrData)
            putString(ARG_DESCRIPTION, description)
        }
    }
}
