/*
 * Shows one company branch: a header with preview avatar, rating, name, category, distance and
 * open-until time, a swipeable photo gallery, a tabbed pager of branch pages and a subscribe
 * button. onActivityCreated subscribes to the view model's branch stream, and updateData redraws
 * the screen on each successful load. Owners also get edit buttons for the gallery and the avatar.
 * A cropped avatar goes to uploadPreview, and a finished upload triggers reloadBranch.
 * needToUpdateBranch is set before leaving for gallery editing and cleared on every update, so
 * onResume reloads only after such an edit.
 */
package com.solralio.presentation.ui.common.branch

import android.content.Context

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.presentation.R
import com.solralio.presentation.extensions.color

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.solralio.core.persistent.UserType
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.extensions.string
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.misc.resizeIfNeeded
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryFragment
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageAdapter
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity
import com.solralio.presentation.views.BranchRatingView
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ContentWrappingViewPager
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.gallery.GalleryViewPager
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.example.analytics.anatylics.AnalyticsClient
import com.example.analytics.anatylics.AnalyticsOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxkotlin.addTo

import java.io.File

/**
 * Picks the open-time text colour. An undefined schedule gives grey and wins even when openNow is
 * true; otherwise the colour is open or closed by openNow.
 */
fun CompanyBranchDetailEntity.getOpenTimeColor(context: Context) = context.color(
    when {
        hasUndefinedSchedule -> R.color.colorGreyLight
        openNow -> R.color.branchTimeOpen
        else -> R.color.branchTimeClosed
    }
)

class CommonBranchFragment : BaseFragment<CommonBranchViewModel>(), Injectable {

    // Built on first use and kept for the fragment's life; updateData compares the pager's adapter
    // with this instance so the pager and tabs are set up once per view.
    private val pageAdapter by lazyNonSafety {
        CommonBranchPageAdapter(childFragmentManager)
    }

    // Last branch passed to updateData, null until the first successful load; click handlers read
    // it only through safe calls.
    private var branchEntity: CompanyBranchDetailEntity? = null
    override fun getContentView(): Int =
        R.layout.fragment_common_branch
    override fun getViewModelClass(): Class<CommonBranchViewModel> =
        CommonBranchViewModel::class.java
    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    // Refreshed on each load; its negation is what gets posted to hideStatusBarLiveData.
    private var isEmptyGallery = false
    // Guards the owner open-branch analytics event so it fires for the first loaded branch only,
    // not on every reload.
    private var analyticWasSend = false

    override fun inject(appProvider: ApplicationProvider) {
        CommonBranchComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CenteredToolbar>(R.id.commonBranchToolbar)
            .setNavigationOnClickListener { navigationUp() }
        // The pull gesture is off, so the refresh layout acts only as a loading spinner driven by
        // the view-model streams below.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before opening the gallery editor, so coming back from it fetches fresh
        // data; updateData clears it.
        if (viewModel.needToUpdateBranch) viewModel.reloadBranch()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading state toggles the spinner, and each loaded branch is drawn by updateData.
        viewModel.observeBranch().subscribeState(
            this,
            loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
            success = ::updateData
        )
        // Only owners can upload an avatar, so only they watch the upload state; a finished upload
        // reloads the branch so the new data is fetched.
        if (viewModel.userType == UserType.OWNER) {
            viewModel.observeUploadPreviewState().subscribeState(
                this,
                loading = { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it },
                success = { viewModel.reloadBranch() }
            )
        }
        setupGallery()
        requireView().findViewById<AppCompatImageView>(R.id.branchShareButton)
            .setOnClickListener {
                // Sharing errors go to showError, and the subscription is disposed with the view.
                viewModel.share()
                    .subscribe({ }, ::showError)
                    .addTo(destroyViewDisposable)
            }
        setupSubscription()
        // Opens the full-screen gallery with the picture URLs of the last loaded branch; before
        // the first load the arguments passed are null.
        requireView().findViewById<GalleryViewPager>(R.id.branchGalleryRecyclerPager)
            .setOnItemClickListener { position ->
                navigateTo(
                    R.id.commonBranchGalleryFragment,
                    CommonBranchGalleryFragment.createBundle(
                        branchEntity?.gallery?.map { it.picture },
                        branchEntity?.gallery?.indexOf(position)
                    )
                )
            }
    }

    // Runs at the end of every updateData, so the click listeners are set again on each load; the
    // edit group is visible only to owners.
    private fun setupEditButtons() {
        requireView().findViewById<Group>(R.id.groupEditBranch).visibility =
            if (viewModel.userType == UserType.OWNER) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The gallery edit listener is set only when the view model has a branch id.
        viewModel.branchId?.let { branchId ->
            requireView().findViewById<FloatingActionButton>(R.id.btnEditGallery)
                .setOnClickListener {
                    // This makes onResume reload the branch once the gallery editor returns.
                    viewModel.needToUpdateBranch = true
                    navigateTo(
                        R.id.actionOwnerBranchGalleryActivity,
                        OwnerBranchGalleryActivity.createBundle(branchId)
                    )
                }
        }
        requireView().findViewById<FloatingActionButton>(R.id.btnEditAvatar)
            .setOnClickListener {
                uploadAvatar()
            }
    }

    private fun uploadAvatar() {
        // Starts the cropper with a fixed aspect ratio and an oval shape, with this fragment as
        // the target, so the result arrives in onActivityResult under CropImage's request code.
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(true)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setCropMenuCropButtonIcon(R.drawable.ic_success)
            .setActivityMenuIconColor(Color.BLACK)
            .start(requireContext(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The cropped file is resized if needed before upload; progress and completion
                    // come back through observeUploadPreviewState.
                    val file = File(result?.getUriFilePath(requireContext())!!)
                    file.resizeIfNeeded(requireContext()).let {
                        viewModel.uploadPreview(it)
                    }
                }
                // Crop errors are shown to the user; any other result code, such as a cancel, is
                // ignored.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> result?.error?.let(::showError)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the callback set in setupGallery before the view is torn down, so the pager no
        // longer holds a lambda that captures this fragment.
        requireView().findViewById<GalleryViewPager>(R.id.branchGalleryRecyclerPager).onItemChanged = null
        super.onDestroyView()

    }

    private fun updateData(it: CompanyBranchDetailEntity) {
        viewModel.needToUpdateBranch = false
        branchEntity = it
        // The favourite marker shows only for a client who is subscribed; when client statuses are
        // absent, its visibility is left as it was.
        it.clientStatuses.data?.let { data ->
            requireView().findViewById<AppCompatImageView>(R.id.branchPreviewFavoriteView)
                .setGone(viewModel.userType != UserType.CLIENT || !data.hasSubscription)
        }
        if (!analyticWasSend && viewModel.userType == UserType.OWNER) {
            analyticWasSend = true
            AnalyticsOwner.Branch.openCommonBranch(it)
        }
        requireView().findViewById<ContentWrappingViewPager>(R.id.branchViewPager).apply {
            // The adapter and tab setup run only on the first load into this view; later loads
            // reuse them.
            if (adapter != pageAdapter) {
                adapter = pageAdapter
                setupViewPager()
            }
        }
        isEmptyGallery = it.gallery.isEmpty()
        // For example, a branch with three photos posts true, and an empty gallery posts false.
        viewModel.hideStatusBarLiveData.postValue(!isEmptyGallery)

        requireView().findViewById<GalleryViewPager>(R.id.branchGalleryRecyclerPager).apply {
            submitImages(it.gallery)
            safePerformItemChanged()
        }

        updateSubscription(it)

        requireView().findViewById<AppCompatImageView>(R.id.branchPreviewImageView)
            .loadCircle(it.previewImageUrl)
        requireView().findViewById<AppCompatTextView>(R.id.branchPreviewBadgeView)
            .setGone(it.clientStatuses.data?.isNew != true)
        requireView().findViewById<BranchRatingView>(R.id.branchRatingView).setText(it.ratingFormatted)
        // The rating view is hidden when the formatted rating is empty.
        requireView().findViewById<BranchRatingView>(R.id.branchRatingView).setInvisible(it.ratingFormatted.isEmpty())
        requireView().findViewById<AppCompatTextView>(R.id.branchTitleTextView).text = it.name
        requireView().findViewById<AppCompatTextView>(R.id.branchCategoryTextView).text = it.category.title
        requireView().findViewById<AppCompatTextView>(R.id.branchDistanceTextView).text = it.distance.data
        requireView().findViewById<AppCompatTextView>(R.id.branchDistanceTextView).setInvisible(it.distance.isEmpty)
        requireView().findViewById<AppCompatTextView>(R.id.branchOpenTimeTextView).text = it.openUntilFormatted
        requireView().findViewById<AppCompatTextView>(R.id.branchOpenTimeTextView)
            .setTextColor(it.getOpenTimeColor(requireContext()))

        setupEditButtons()
    }

    // Hidden for owners. With no client statuses the button takes the subscribe style; otherwise
    // its selected state, text, colour and background follow hasSubscription.
    private fun updateSubscription(branch: CompanyBranchDetailEntity) {
        requireView().findViewById<ProgressButtonView>(R.id.branchSubscribeButton)
            .setGone(viewModel.userType == UserType.OWNER)
        if (branch.clientStatuses.data == null) {
            requireView().findViewById<ProgressButtonView>(R.id.branchSubscribeButton).apply {
                text = string(R.string.subscribe)
                setTextColor(color(R.color.colorWhite))
                background = drawable(R.drawable.bg_button_gradient)
            }
        } else {
            branch.clientStatuses.data?.apply {
                requireView().findViewById<ProgressButtonView>(R.id.branchSubscribeButton).apply {
                    isSelected = hasSubscription
                    if (hasSubscription) {
                        text = string(R.string.unsubscribe)
                        setTextColor(color(R.color.colorGreyLight))
                        background = drawable(R.drawable.bg_button_light_grey)
                    } else {
                        text = string(R.string.subscribe)
                        setTextColor(color(R.color.colorWhite))
                        background = drawable(R.drawable.bg_button_gradient)
                    }
                }
            }
        }
    }

    // Asks for confirmation before unsubscribing; only the yes action dismisses the dialog and
    // toggles the subscription.
    fun showUnsubscribeDialog() {
        val dialog = AppAlertDialog(requireContext())
        dialog.setTitle(R.string.unsubscribe_suggest)
        dialog.setButtonYesClickLister {
            dialog.dismiss()
            viewModel.toggleSubscription()
        }
        dialog.setPositiveButtonText(R.string.ok)
        dialog.setNegativeButtonText(R.string.cancel)
        dialog.show()
    }

    private fun setupSubscription() {
        requireView().findViewById<ProgressButtonView>(R.id.branchSubscribeButton).setOnClickListener {
            // The subscribe analytics event fires only when statuses are known and the client is
            // not yet subscribed, and it fires before the authorization check finishes.
            branchEntity?.clientStatuses?.data?.let {
                if (!it.hasSubscription) {
                    AnalyticsClient.Branch.subscribe(branchEntity, AnalyticsClient.From.BRANCH_SCREEN)
                }
            }
            // The toggle runs only once performUnauthorizedHandlerIfNeed emits. A subscribed
            // client sees the confirmation dialog first; anyone else, including before the first
            // load, toggles directly.
            viewModel.performUnauthorizedHandlerIfNeed().subscribe {
                if (branchEntity?.clientStatuses?.data?.hasSubscription == true) {
                    showUnsubscribeDialog()
                } else {
                    viewModel.toggleSubscription()
                }
            }.addTo(destroyViewDisposable)
        }
        // Only the loading state is used here, to show progress on the button; the success value
        // is ignored.
        viewModel.observeSubscriptionToggling().subscribeState(
            this,
            loading = {
                requireView().findViewById<ProgressButtonView>(R.id.branchSubscribeButton).showProgress(it)
            },
            success = {}
        )

    }

    private fun setupGallery() {
        requireView().findViewById<GalleryViewPager>(R.id.branchGalleryRecyclerPager).onItemChanged = {
            viewModel.galleryItemChanged.postValue(it)
        }
    }

    private fun setupViewPager() {
        // Keeps three pages on each side of the current one alive, so switching tabs does not
        // rebuild the page fragments.
        requireView().findViewById<ContentWrappingViewPager>(R.id.branchViewPager).offscreenPageLimit = 3

        requireView().findViewById<TabLayout>(R.id.branchTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.branchViewPager))
        // Replaces each tab's default view with item_tab_layout, showing the adapter's icon for
        // the same index.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.branchTabLayout).tabCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.branchTabLayout).getTabAt(i)
            val view = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_tab_layout,
                requireView().findViewById(R.id.branchTabLayout),
                false
            )
            view.findViewById<ImageView>(R.id.icon)
                .setImageDrawable(requireContext().drawable(pageAdapter.getIcon(i)))
            tab?.customView = view
        }

        requireView().findViewById<ContentWrappingViewPager>(R.id.branchViewPager).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only clients log tab analytics: index 1 logs the news tab and index 2 the info
                // tab, while index 0 logs nothing.
                if (viewModel.userType == UserType.CLIENT) {
                    when (position) {
                        1 -> AnalyticsClient.Branch.openNewsTab(branchEntity)
                        2 -> AnalyticsClient.Branch.openInfoTab(branchEntity)
                    }
                }
                // This runs on every page selection, whether or not analytics were logged.
                requireView().findViewById<ContentWrappingViewPager>(R.id.branchViewPager).onRefresh()
            }
        })
    }
}
