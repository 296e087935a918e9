/*
 * Shows image sources from the fragment arguments in a full-screen GalleryViewPager, opening on a
 * chosen picture. createBundle writes the sources and the start index, and onViewCreated reads
 * them back, wraps each source in a GalleryEntity and submits the list. The window is switched to
 * fullscreen in onCreateView and back to a stable layout in onDestroyView, so those two overrides
 * must stay paired.
 */
package com.solralio.presentation.ui.common.branch.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solralio.core.entity.GalleryEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.common.branch.CommonBranchComponent
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.gallery.GalleryViewPager

private const val IMAGES = "IMAGES"
private const val SELECTED_PICTURE_INDEX = "SELECTED_PICTURE_INDEX"

class CommonBranchGalleryFragment : BaseFragment<CommonBranchGalleryViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_common_branch_gallery
    override fun getViewModelClass(): Class<CommonBranchGalleryViewModel> =
        CommonBranchGalleryViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        CommonBranchComponent.Initializer.init(appProvider).inject(this)
    }

    companion object {
        /**
         * A null list stores a null array, which onViewCreated turns into an empty gallery; a null
         * index is stored as 0, the first picture.
         */
        fun createBundle(imageSources: List<String>?, selectedPictureIndex: Int?) = Bundle().apply {
            putStringArray(IMAGES, imageSources?.toTypedArray())
            putInt(SELECTED_PICTURE_INDEX, selectedPictureIndex ?: 0)
        }
    }

    override fun onDestroyView() {
        // Replaces the fullscreen flag set in onCreateView before the view is torn down, so the
        // host screen gets its system bars back.
        lifecycleActivity!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lifecycleActivity!!.window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val galleryViewPager = requireView().findViewById<GalleryViewPager>(R.id.galleryView)

        val args = arguments

        // Each source string becomes one entity whose id comes from the current time; missing
        // arguments or a missing array give an empty list.
        val images = args
            ?.getStringArray(IMAGES)
            ?.map {
                GalleryEntity(
                    id = System.currentTimeMillis().toString(),
                    picture = it
                )
            }
            ?: emptyList()

        galleryViewPager.submitOriginalImages(images)

        // Bundle.getInt returns 0 for a missing key, so without an index the gallery opens on the
        // first picture; the images are submitted just before this.
        requireView().findViewById<GalleryViewPager>(R.id.galleryView).setCurrentItem(
            args?.getInt(SELECTED_PICTURE_INDEX) ?: 0)

        requireView().findViewById<CenteredToolbar>(R.id.commonBranchGalleryToolbar)
            .setNavigationOnClickListener {
                navigationUp()
            }

        requireView().findViewById<GalleryViewPager>(R.id.galleryView)
            .activity = requireActivity()

    }
}
