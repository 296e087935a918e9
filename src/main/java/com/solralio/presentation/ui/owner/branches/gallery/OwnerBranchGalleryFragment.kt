/*
 * Shows a branch's photo gallery in a grid where the owner can add cropped photos, remove photos
 * and save the result. The branch id comes from the hosting activity's intent and is handed to the
 * view model. The view model's streams of loading, success and error states drive the
 * swipe-refresh spinner, the adapter's list and the edited flag. Adding goes through the crop
 * activity and onActivityResult, and removing goes through a confirmation dialog. Both set
 * galleryWasEdited, so leaving by toolbar or back asks before finishing the activity, while a
 * successful save finishes it at once.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Explode
import androidx.transition.TransitionManager
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.integer
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.resizeIfNeeded
import com.solralio.presentation.ui.owner.OwnerComponent
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_branch_gallery.*
import java.io.File
import javax.inject.Inject

class OwnerBranchGalleryFragment : BaseFragment<OwnerBranchGalleryViewModel>(), Injectable {

    companion object {

        private const val BRANCH_ID = "branch-id"

        /**
         * The key is read back in onActivityCreated from the hosting activity's intent extras, not
         * from this fragment's arguments.
         */
        fun createBundle(branchId: String) = Bundle().apply {
            putString(BRANCH_ID, branchId)
        }

    }

    @Inject
    lateinit var galleryAdapter: GalleryAdapter

    // Set once an image was added or removed; leaving then asks for confirmation
    private var galleryWasEdited = false
    private var branchEntity: CompanyBranchDetailEntity? = null

    /**
     * Holds the grid's scroll state across recreation. It is restored in onCreate, saved in
     * onSaveInstanceState and applied on the first gallery submit.
     */
    private val stateManger = RecyclerStateManager()

    override fun getContentView(): Int = R.layout.fragment_owner_branch_gallery

    override fun getViewModelClass() = OwnerBranchGalleryViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateManger.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateManger.saveState(galleryViewPager, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        branchGalleryToolbar.apply {
            setNavigationOnClickListener { navigationUp() }
        }

        // Pulling to refresh is off; the layout only shows a spinner while a stream reports
        // loading, and grid clicks are ignored while it spins.
        swipeRefreshLayout.apply {
            isEnabled = false
        }

        galleryViewPager.apply {
            adapter = galleryAdapter
            layoutManager = GridLayoutManager(requireContext(), integer(R.integer.branch_gallery_grid_count))
        }

        // Back goes through navigationUp(false), which falls through to the public navigationUp,
        // so back and the toolbar share the same confirm-on-edit rule.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigationUp(false)
                    }
                })
    }

    /**
     * With no edits the activity finishes directly; otherwise only the dialog's yes button
     * finishes it, by forcing navigationUp(true).
     */
    override fun navigationUp() {
        if (!galleryWasEdited) {
            requireActivity().finish()
            return
        }

        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.are_you_sure_quite_wthout_saving)
            setButtonYesClickLister {
                navigationUp(true)
                it.dismiss()
            }
            show()
        }
    }

    /**
     * When force is true the edited check is skipped; when it is false the checked public version
     * decides.
     */
    private fun navigationUp(force: Boolean) {
        if (force) {
            requireActivity().finish()
            return
        }
        navigationUp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.observeBranchState()
                .subscribe {
                    it?.let {
                        AnalyticsOwner.Branch.openGallery(it)
                        branchEntity = it
                    }
                }.addTo(destroyViewDisposable)

        requireActivity().apply {
            // The !! throws if the activity was started without the BRANCH_ID extra.
            val branchId = intent.getStringExtra(BRANCH_ID)!!
            viewModel.branchId = branchId
        }

        // Skipping clicks while refreshing keeps a second add or remove from starting while a
        // load, add, remove or save is still pending.
        galleryAdapter.setClickEvent { _, clickedViewId, _, entity ->
            if (swipeRefreshLayout.isRefreshing) {
                return@setClickEvent
            }
            when (clickedViewId) {
                R.id.galleryAddView -> {
                    // The crop is fixed to a 4:3 rectangle. Starting it with this fragment routes
                    // the result to this fragment's onActivityResult.
                    CropImage.activity()
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true)
                            .setAspectRatio(4, 3)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setCropMenuCropButtonIcon(R.drawable.ic_success)
                            .setActivityMenuIconColor(Color.BLACK)
                            .start(requireContext(), this)
                }
                R.id.galleryRemoveView -> {
                    // The remove view assumes the adapter passes the clicked entity; a null one
                    // throws here.
                    removeImage(entity!!)
                }
            }
        }

        // On a successful save the activity finishes without the unsaved-changes dialog.
        viewModel.observeSaveChanges().subscribe {
            swipeRefreshLayout.isRefreshing = it.isLoading
            if (it.isSuccess) {
                navigationUp(true)
            }
        }.addTo(destroyViewDisposable)

        ownerPhotoSaveButton.setOnClickListener {
            viewModel.saveChanges()
        }

        observeGallery()
        observeAddImage()
        observeRemoveImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // Only RESULT_OK passes the cropped file on. If resizeIfNeeded yields null, nothing is
            // added. The crop error code shows the error, and any other result code, such as a
            // cancel, is ignored.
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = File(result?.getUriFilePath(requireContext()))
                resultUri.resizeIfNeeded(requireContext())?.let { viewModel.addImage(it) }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showError(result?.error)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so the grid's reference to it is
        // dropped here.
        galleryViewPager.apply { adapter = null }
        super.onDestroyView()
    }

    private fun observeGallery() {
        viewModel.observeGallery().subscribe({
            swipeRefreshLayout.isRefreshing = it.isLoading
            if (it.isError) {
                showError(it.throwable)
            } else if (it.isSuccess) {
                // This is read before submitting so that only the fill of an empty adapter counts
                // as first. The explode transition then runs only if applyState returns false; for
                // example, after a rotation where applyState returns true, no animation plays.
                val firstSubmit = galleryAdapter.isEmpty()

                galleryAdapter.submitListWithHolderEntity(it.data!!)

                if (firstSubmit && !stateManger.applyState(galleryViewPager)) {
                    TransitionManager.beginDelayedTransition(galleryViewPager, Explode())
                }
            }

        }, ::showError).addTo(destroyViewDisposable)
    }

    private fun observeAddImage() {
        viewModel.observeAddImage().subscribe({
            swipeRefreshLayout.isRefreshing = it.isLoading
            when {
                it.isError -> showError(it.throwable)
                it.isSuccess -> {
                    // The analytics event is sent only once the branch state has arrived; the
                    // edited flag is set either way.
                    branchEntity?.let { AnalyticsOwner.Branch.addPhoto(it) }
                    galleryWasEdited = true
                }
            }
        }, ::showError).addTo(destroyViewDisposable)
    }

    private fun observeRemoveImage() {
        viewModel.observeRemoveImage().subscribe({
            swipeRefreshLayout.isRefreshing = it.isLoading
            when {
                it.isError -> showError(it.throwable)
                it.isSuccess -> {
                    branchEntity?.let { AnalyticsOwner.Branch.removePhoto(it) }
                    galleryWasEdited = true
                }
            }
        }, ::showError).addTo(destroyViewDisposable)
    }

    /**
     * Removal is requested only after confirmation; the yes button both asks the view model to
     * remove the item and closes the dialog.
     */
    private fun removeImage(item: GalleryEntity) {
        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.remove_gallery_image_dialog)
            setButtonYesClickLister {
                viewModel.removeImage(item)
                it.dismiss()
            }
            show()
        }
    }

}
