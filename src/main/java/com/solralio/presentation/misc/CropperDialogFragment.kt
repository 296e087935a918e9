/*
 * Hosts a uCrop fragment in a full-screen dialog with a black background. show stores the source
 * Uri and optional options as arguments. onViewCreated builds the crop fragment, which writes to
 * "avatar" in the cache directory, and attaches it by tag. The toolbar menu crops through that
 * tagged child, and the result reaches the parent fragment through CropImageCallback before the
 * dialog dismisses.
 */
package com.solralio.presentation.misc

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solralio.presentation.R
import com.solralio.presentation.views.CenteredToolbar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File

class CropperDialogFragment : DialogFragment(), UCropFragmentCallback {

    /**
     * Must be implemented by the parent fragment; onCropFinish casts parentFragment to it, so any
     * other host makes that cast throw.
     */
    interface CropImageCallback {
        fun onImageCropped(uri: Uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.fragment_image_cropper,
            view?.findViewById<LinearLayout>(R.id.contentLayout),
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation closes the dialog without cropping.
        requireView().findViewById<CenteredToolbar>(R.id.cropToolbar)
            .setNavigationOnClickListener { dismissAllowingStateLoss() }
        requireView().findViewById<CenteredToolbar>(R.id.cropToolbar)
            .setOnMenuItemClickListener {
                (childFragmentManager.findFragmentByTag(TAG) as? UCropFragment)?.cropAndSaveImage()
                true
            }

        // Runs only on first creation. After recreation the child fragment manager restores the
        // tagged crop fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            val uri = requireArguments().getParcelable<Uri>(ARG_URI)!!
            val options = requireArguments().getBundle(ARG_OPTIONS)

            val fragment =
                UCrop.of(uri, Uri.fromFile(File(requireContext().cacheDir, "avatar"))).fragment

            val argument = fragment.arguments

            // Merge the caller's crop options into the fragment's own arguments
            if (options != null && argument != null) {
                // The caller's entries overwrite same-named keys in uCrop's own arguments, because
                // putAll replaces matching keys.
                argument.putAll(options)
            }

            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, TAG)
                .commitNow()
        }
    }

    override fun onResume() {
        dialog?.window?.run {
            // Reapplied on each resume so the dialog window fills the screen.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }
        super.onResume()
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // A null result dismisses without a message. A result that is not OK shows uCrop's error
        // message in a long toast, or an empty toast if there is no message.
        if (result != null) {
            if (result.mResultCode == Activity.RESULT_OK) {
                (parentFragment as CropImageCallback)
                    .onImageCropped(UCrop.getOutput(result.mResultData)!!)
            } else {
                Toast.makeText(
                    requireContext(), UCrop.getError(result.mResultData)?.message ?: "",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        dismissAllowingStateLoss()
    }

    override fun loadingProgress(showLoader: Boolean) {
        requireView().findViewById<CenteredToolbar>(R.id.cropToolbar).run {
            // Swaps the save action for a progress item while uCrop works, and swaps back when it
            // stops.
            menu.findItem(R.id.cropSaveImage).isVisible = !showLoader
            menu.findItem(R.id.cropProgressBar).isVisible = showLoader
        }
    }

    companion object {
        private const val TAG = "CropperDialogFragment"
        private const val ARG_URI = "arg-uri"
        private const val ARG_OPTIONS = "arg-options"

        val squareAspectRation = aspectRatio(1F, 1F)

        fun aspectRatio(x: Float, y: Float): UCrop.Options =
            UCrop.Options().apply { withAspectRatio(x, y) }

        fun show(fragmentManager: FragmentManager, uri: Uri, options: UCrop.Options? = null) {
            CropperDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_URI, uri)
                    options?.let { options -> putBundle(ARG_OPTIONS, options.optionBundle) }
                }
            }.show(fragmentManager, TAG)
        }
    }
}
