/*
 * Shows an owner's details screen for one branch, built from the branch id and name passed in the
 * fragment arguments. Once the activity is created, it subscribes to the view model's branch
 * updates, and each successful state fills the toolbar title and the preview photo. Taps on the
 * rows go through onClick to navigation destinations, each given a bundle built around the branch
 * id. The preview photo uses a crop flow: uploadPreview opens the cropper, onActivityResult
 * resizes the result and passes it to the view model, and two state observers drive the refresh
 * spinner. companyBranchDetailEntity holds the last loaded branch for analytics and the posts
 * bundle, and it stays null until the first success.
 */
package com.solralio.presentation.ui.owner.branches.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionInflater
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.resizeIfNeeded
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditActivity
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity
import com.solralio.presentation.ui.owner.branches.posts.OwnerBranchPostsActivity
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsFragment
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesActivity
import com.solralio.presentation.ui.owner.offers.BranchOffersFragment
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.PreviewPhotoEditor
import com.solralio.presentation.views.ProgressButtonView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.rxkotlin.addTo
import java.io.File

class OwnerBranchDetailsFragment : BaseFragment<OwnerBranchDetailsViewModel>(), Injectable, View.OnClickListener {

    companion object {
        private const val ARG_BRANCH_ID = "id"
        private const val ARG_BRANCH_NAME = "name"

        /**
         * The keys here must match the ones read later, which are read with !!, so a fragment
         * opened without this bundle throws on first access.
         */
        fun createBundle(branchId: String, branchName: String): Bundle = bundleOf(
                ARG_BRANCH_ID to branchId,
                ARG_BRANCH_NAME to branchName
        )
    }

    /**
     * Makes the open analytics event fire once per fragment instance, although setData runs on
     * every successful refresh.
     */
    private var analyticWasSend: Boolean = false
    /**
     * Last successfully loaded branch, or null before the first success; the analytics calls and
     * the posts navigation read it.
     */
    private var companyBranchDetailEntity: CompanyBranchDetailEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates shared views from the previous screen into this one with the platform move
        // transition.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CenteredToolbar>(R.id.branchDetailsToolbar).setNavigationOnClickListener { navigationUp() }
        requireView().findViewById<PreviewPhotoEditor>(R.id.branchPhotoEditor).setOnPhotoAddEvent(this::uploadPreview)
        requireView().findViewById<PreviewPhotoEditor>(R.id.branchPhotoEditor).setOnPhotoRemoveEvent(this::removePreview)
        requireView().findViewById<AppCompatTextView>(R.id.branchPosts).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchOffers).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchEdit).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchPhotos).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchEmployees).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchPublic).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.branchStatistics).setOnClickListener(this)
        requireView().findViewById<ProgressButtonView>(R.id.ownerBranchClientDownloadButton).setOnClickListener(this)
        // Pull-to-refresh asks for a reload of the same branch id; setData turns the spinner off
        // when the new state stops loading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent(requireArguments().getString(ARG_BRANCH_ID)!!)
        }
    }

    /**
     * The preview observers are registered and branchId is assigned before the branch update
     * stream is subscribed; that subscription is added to destroyViewDisposable with the other
     * view-scoped subscriptions.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeUploadPreviewState()
        observeRemovePreviewState()
        viewModel.branchId = requireArguments().getString(ARG_BRANCH_ID)!!

        viewModel.observeBranchUpdates()
                .subscribe(this::setData, this::showError)
                .addTo(destroyViewDisposable)
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_owner_branch_details

    override fun getViewModelClass(): Class<OwnerBranchDetailsViewModel> = OwnerBranchDetailsViewModel::class.java

    /**
     * The when expression is the return value, so every branch yields Unit, and clicks from
     * unlisted views fall through to else.
     */
    override fun onClick(v: View) = when (v.id) {
        R.id.branchEdit ->
            navigateTo(R.id.ownerBranchEditActivity, OwnerBranchEditActivity.editBundle(getBranchId()))
        // Uses the loaded branch name, or an empty string if the branch has not loaded yet, while
        // offers take the name from the arguments instead.
        R.id.branchPosts ->
            navigateTo(R.id.ownerBranchPostsActivity,
                    OwnerBranchPostsActivity.createBundle(getBranchId(), branchName = companyBranchDetailEntity?.name
                            ?: ""))
        R.id.branchOffers -> {
            AnalyticsOwner.Branch.openBonusesList(companyBranchDetailEntity)
            navigateTo(R.id.ownerBranchOffersAction, BranchOffersFragment.createBundle(getBranchId(), requireArguments().getString(ARG_BRANCH_NAME)!!))
        }
        R.id.branchPhotos ->
            navigateTo(R.id.actionOwnerBranchGalleryActivity, OwnerBranchGalleryActivity.createBundle(getBranchId()))
        R.id.branchEmployees ->
            navigateTo(R.id.ownerEmployeeActivity, OwnerEmployeesActivity.createBundle(getBranchId()))
        // viewModel.branchId holds the same argument value that getBranchId reads, since it is
        // assigned from it in onActivityCreated.
        R.id.branchPublic -> {
            navigateTo(R.id.commonBranchAction, CommonBranchActivity.createBundle(viewModel.branchId, UserType.OWNER))
        }
        // Passes the toolbar's current title: the loaded branch name after a success, otherwise
        // whatever title the layout starts with.
        R.id.branchStatistics -> navigateTo(R.id.ownerBranchStatisticsAction,
                OwnerBranchStatisticsFragment.createBundle(getBranchId(),
                        requireView().findViewById<CenteredToolbar>(R.id.branchDetailsToolbar).title.toString()))
        R.id.ownerBranchClientDownloadButton -> {
            viewModel.openClientApp()
        }
        else -> Unit
    }

    private fun getBranchId() = requireArguments().getString(ARG_BRANCH_ID)!!

    /**
     * The spinner mirrors isLoading on every emission. An error state is checked before success,
     * and a success state is expected to carry non-null data.
     */
    private fun setData(state: UiState<CompanyBranchDetailEntity>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = state.isLoading
        when {
            state.isError -> showError(state.throwable)
            state.isSuccess -> {
                val data = state.data!!
                companyBranchDetailEntity = data
                // The flag is set before the event is sent, so later refreshes skip it even if the
                // same entity loads again.
                if (!analyticWasSend) {
                    analyticWasSend = true
                    AnalyticsOwner.Branch.open(data)
                }
                requireView().findViewById<CenteredToolbar>(R.id.branchDetailsToolbar).setTitle(data.name)
                requireView().findViewById<CenteredToolbar>(R.id.branchDetailsToolbar).setTitleAllCaps(false)
                requireView().findViewById<PreviewPhotoEditor>(R.id.branchPhotoEditor).loadImage(data.previewImageUrl)
            }
        }
    }

    /**
     * Opens the cropper with a fixed-ratio oval crop; its result comes back to this fragment's
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun uploadPreview() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setCropMenuCropButtonIcon(R.drawable.ic_success)
                .setActivityMenuIconColor(android.graphics.Color.BLACK)
                .start(requireContext(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes other than the cropper's are ignored.
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // Builds a file from the cropped result's path and resizes it; resizeIfNeeded
                    // can return null, and then no upload is started.
                    result?.getUriFilePath(requireContext())
                            .let { File(it) }
                            .resizeIfNeeded(requireContext())
                            ?.let { viewModel.uploadPreview(it) }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // A crop failure is shown with the same error display used for load failures;
                    // a cancelled crop does nothing.
                    result?.error?.let { showError(it) }
                }
            }
        }
    }

    private fun removePreview() {
        viewModel.removePreview()
    }

    /**
     * Loading toggles the shared refresh spinner, and success only logs the avatar upload event;
     * this observer does not touch the displayed image.
     */
    private fun observeUploadPreviewState() {
        viewModel.observeUploadPreviewState()
                .subscribeState(
                        this,
                        { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
                        { AnalyticsOwner.Branch.uploadAvatar(companyBranchDetailEntity) }
                )
    }

    /**
     * On success, the image is cleared locally in the photo editor without waiting for the branch
     * to reload.
     */
    private fun observeRemovePreviewState() {
        viewModel.observeRemovePreviewState()
                .subscribeState(
                        this,
                        { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
                        { requireView().findViewById<PreviewPhotoEditor>(R.id.branchPhotoEditor).removeImage() }
                )
    }

}
