/*
 * Creates a new photo post for a branch, or edits an existing one when a post id argument is
 * present. On activity creation it passes the branch and post ids to the view model. It then picks
 * an AddState or EditState to set up the toolbar and button, and subscribes to update results and
 * the gallery stream. Photos are added through a crop activity whose output is copied to a file
 * and handed to the view model, and removals go through a confirmation dialog. defaultText and
 * galleryWasEdited are checked on leaving, so unsaved changes prompt a confirmation dialog.
 */
package com.solralio.presentation.ui.owner.branches.posts.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.solralio.core.exceptions.ValidationException
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.addErrorTextWatcher
import com.solralio.presentation.extensions.integer
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.resizeIfNeeded
import com.solralio.presentation.ui.owner.branches.gallery.GalleryAdapter
import com.solralio.presentation.ui.owner.branches.posts.OwnerBranchPostsComponent
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.mlsdev.rximagepicker.RxImageConverters
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_branch_posts_edit.*
import java.io.File
import javax.inject.Inject

/**
 * Screen for add new Owner branch photo post or modify exist
 */
class OwnerBranchPostsEditFragment : BaseFragment<OwnerBranchPostsEditViewModel>(), Injectable {

    @Inject
    lateinit var galleryAdapter: GalleryAdapter

    /**
     * Set to true after a photo removal succeeds or a cropped photo is converted to a file;
     * together with defaultText it decides whether leaving needs confirmation.
     */
    private var galleryWasEdited: Boolean = false
    /**
     * Holds the text loaded from the existing post in edit mode; it stays empty in add mode, so
     * any typed text counts as a change.
     */
    private var defaultText: String = ""
    /**
     * Assigned in onActivityCreated; it is lateinit, so reading it before that would throw.
     */
    private lateinit var state: State

    override fun getContentView(): Int = R.layout.fragment_owner_branch_posts_edit

    override fun getViewModelClass(): Class<OwnerBranchPostsEditViewModel> =
            OwnerBranchPostsEditViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchPostsComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addErrorTextWatcher(
                ownerBranchPostsEditInputView,
                ownerBranchPostsEditTextHeaderView
        )

        ownerBranchPostsEditToolbar.setNavigationOnClickListener {
            navigationUp() // override custom functionality
        }

        ownerBranchPostsEditPhotoRecyclerView.apply {
            adapter = galleryAdapter
            layoutManager = GridLayoutManager(
                    requireContext(),
                    integer(R.integer.post_gallery_grid_count)
            )
        }

        // System back goes through navigationUp(false), which calls the overridden navigationUp,
        // so it gets the same unsaved-changes check as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationUp(false)
            }
        })
    }

    override fun navigationUp() {
        // Example: a post loaded with "Hi" and left with "Hi" and no gallery change exits
        // directly, while "Hi!" shows the dialog.
        if (defaultText == ownerBranchPostsEditInputView.text.toString() && !galleryWasEdited) {
            super.navigationUp()
        } else {
            AppAlertDialog(requireContext()).apply {
                setTitle(R.string.are_you_sure_quite_wthout_saving)
                setButtonYesClickLister {
                    navigationUp(true)
                    it.dismiss()
                }
                show()
            }
        }
    }

    /**
     * When force is true, the base navigation runs without the unsaved-changes check; when false,
     * the call routes through the checking override.
     */
    fun navigationUp(force: Boolean) {
        if (force) {
            super.navigationUp()
        } else {
            navigationUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel.branchId = arguments?.getString(ARG_BRANCH_ID) ?: ""
        viewModel.postId = arguments?.getString(ARG_POST_ID) ?: ""
        // A missing or null post id argument becomes an empty string, which selects add mode.
        state = if (viewModel.postId.isEmpty()) AddState() else EditState()
        state.init()

        // The lambda parameter named state shadows the field, which is why the mode check below
        // uses this.state.
        viewModel.observeUpdate()
                .subscribe { state ->
                    showProgress(state.isLoading)
                    if (state.isSuccess) {
                        // The create analytic is sent only for new posts, and the screen then
                        // leaves with force so no confirmation appears after a successful save.
                        if (this.state is AddState) {
                            viewModel.sendCreatePostAnalytic()
                        }
                        navigationUp(true)
                    } else if (state.isError) {
                        showError(state.throwable)
                    }
                }
                .addTo(destroyViewDisposable)

        ownerBranchPostsSaveButton.setOnClickListener {
            viewModel.update(ownerBranchPostsEditInputView.text)
        }

        initGallery()
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's adapter before the view is torn down, so the injected adapter
        // is no longer attached to the old view.
        ownerBranchPostsEditPhotoRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showError(throwable: Throwable?) {
        // A validation error with this tag shows its message text directly; every other error goes
        // to the base handling.
        if (throwable is ValidationException && throwable.tag == "TAG_POST_EMPTY_PICTURES") {
            showError(throwable.message ?: "")
        } else {
            super.showError(throwable)
        }
    }

    private fun initGallery() {
        galleryAdapter.setClickEvent { _, viewId, _, entity ->
            if (ownerBranchPostsSaveButton.isShowProgress) {
                return@setClickEvent
            }
            if (viewId == R.id.galleryAddView) {
                // The cropped image is written to a file in the app files directory named with the
                // current milliseconds plus "_image". The result comes back through
                // onActivityResult.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setFixAspectRatio(false)
                        .setOutputUri(Uri.fromFile(File(requireContext().filesDir, System.currentTimeMillis().toString() + "_image")))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonIcon(R.drawable.ic_success)
                        .setActivityMenuIconColor(Color.BLACK)
                        .start(requireContext(), this)
            } else if (viewId == R.id.galleryRemoveView) {
                AppAlertDialog(requireContext()).apply {
                    setTitle(R.string.remove_gallery_image_dialog)
                    setButtonYesClickLister {
                        // The remove click must carry a non-null entity, because the !! operator
                        // throws on null.
                        viewModel.removePhoto(entity!!)
                                .subscribe({ galleryWasEdited = true }, ::showError)
                                .addTo(destroyViewDisposable)
                        it.dismiss()
                    }
                    show()
                }
            }
        }

        // An empty list is submitted first, so the adapter shows its holder entity before the
        // gallery stream first emits.
        galleryAdapter.submitListWithHolderEntity(listOf())
        viewModel.observeGallery()
                .subscribe({
                    galleryAdapter.submitListWithHolderEntity(it)
                }, ::showError)
                .addTo(destroyViewDisposable)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only crop results are handled, and a crop that does not return RESULT_OK is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The cropped uri is resized if needed, then copied to a new file named with the
                // current milliseconds and the uri's last path segment.
                RxImageConverters.uriToFile(
                        requireContext(),
                        result?.uriContent?.resizeIfNeeded(requireContext()),
                        File(
                                requireContext().filesDir,
                                "${System.currentTimeMillis()}_${result?.uriContent?.lastPathSegment}"
                        )
                )
                        .subscribe {
                            viewModel.addPhoto(it)
                                    .subscribe()
                                    .addTo(destroyViewDisposable)
                            // The flag is set once the file conversion emits, without waiting for
                            // addPhoto to complete.
                            galleryWasEdited = true
                        }
                        .addTo(destroyViewDisposable)
            }
        }
    }

    /**
     * Disabling the input and showing button progress also blocks gallery clicks, since the click
     * handler checks isShowProgress.
     */
    fun showProgress(isLoading: Boolean) {
        ownerBranchPostsEditInputView.isEnabled = !isLoading
        ownerBranchPostsSaveButton.showProgress(isLoading)
    }

    fun showDeleteAlertDialog() {
        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.branch_posts_delete_dialog_title)
            setButtonYesClickLister {
                // The deletion result is observed in EditState through observeDeletingPost, which
                // leaves the screen with force on success.
                viewModel.deletePost()
                it.dismiss()
            }
            show()
        }
    }

    /**
     * Each implementation sets up the toolbar and save button for one mode, and init is called
     * once after the mode is chosen.
     */
    private interface State {
        fun init()
    }

    private inner class AddState : State {

        override fun init() {
            ownerBranchPostsEditToolbar.setTitle(R.string.branch_posts_save_title)
            ownerBranchPostsSaveButton.setText(R.string.branch_posts_save_button)
        }
    }

    protected inner class EditState : State {

        override fun init() {
            ownerBranchPostsEditToolbar.run {
                setTitle(R.string.branch_posts_edit_title)
                inflateMenu(R.menu.menu_owner_branch_posts_edit)
                // Returns true for every menu item, marking the click as handled even when it is
                // not the delete action.
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_delete_post) showDeleteAlertDialog()
                    true
                }
            }

            ownerBranchPostsSaveButton.setText(R.string.save)

            // The loaded post text fills the input and becomes defaultText, so leaving without
            // editing it skips the confirmation.
            viewModel.observePost().subscribeState(
                    this@OwnerBranchPostsEditFragment,
                    { showProgress(it) },
                    {
                        ownerBranchPostsEditInputView.setText(it.text)
                        defaultText = it.text
                    }
            )

            viewModel.observeDeletingPost().subscribeState(
                    this@OwnerBranchPostsEditFragment,
                    { showProgress(it) },
                    {
                        navigationUp(true)
                    }
            )
        }

    }

    companion object {
        private const val ARG_BRANCH_ID = "branch-id"
        private const val ARG_POST_ID = "post-id"
        /**
         * Passing a null postId stores null under the post id key, which the fragment reads as an
         * empty id and opens in add mode.
         */
        fun createBundle(branchId: String, postId: String?): Bundle = Bundle().apply {
            putString(ARG_BRANCH_ID, branchId)
            putString(ARG_POST_ID, postId)
        }
    }
}
