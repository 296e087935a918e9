// Stand-in for com.yalantis.ucrop.UCropFragment (com.yalantis:ucrop 2.2.x, not served in a usable version).
// Shows the input image; cropAndSaveImage() copies it unchanged to the output Uri and reports the result to the
// parent fragment or activity that implements UCropFragmentCallback.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

class UCropFragment : Fragment() {

    class UCropResult(@JvmField val mResultCode: Int, @JvmField val mResultData: Intent)

    private var callback: UCropFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as? UCropFragmentCallback ?: context as? UCropFragmentCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageURI(requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI))
        }

    fun cropAndSaveImage() {
        callback?.loadingProgress(true)
        val input: Uri? = requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = requireArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI)
        // The copy runs on the calling thread, usually the main one, and the callback fires before
        // this method returns; the library crops in a background task and reports later.
        val result = try {
            val resolver = requireContext().contentResolver
            resolver.openInputStream(input!!)!!.use { source ->
                resolver.openOutputStream(output!!)!!.use { source.copyTo(it) }
            }
            UCropResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            UCropResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        callback?.loadingProgress(false)
        callback?.onCropFinish(result)
    }

    companion object {
        fun newInstance(bundle: Bundle): UCropFragment = UCropFragment().apply { arguments = bundle }
    }
}
