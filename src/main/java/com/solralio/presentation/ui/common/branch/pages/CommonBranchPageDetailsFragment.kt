/*
 * Shows one company branch's details and keeps them in step with the branch the view model emits.
 * onViewCreated attaches the injected schedule and tag adapters, saves copies of the description
 * and expand-button layout params, and sets click handlers that log analytics for clients before
 * asking the view model to open a link, call or map. onActivityCreated subscribes to
 * observeBranch, and each emission rewrites every view and stores the branch in branchEntity for
 * the analytics calls. The saved layout params must be copied in onViewCreated, before any
 * emission with an empty description zeroes the live ones.
 */
package com.solralio.presentation.ui.common.branch.pages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import at.blogc.android.views.ExpandableTextView
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.persistent.UserType
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.extensions.setTextOrGone
import com.solralio.presentation.ui.common.branch.CommonBranchComponent
import com.solralio.presentation.ui.common.branch.CommonBranchViewModel
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditActivity
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CommonBranchPageDetailsFragment : BaseFragment<CommonBranchViewModel>(), Injectable {

    override fun getContentView() = R.layout.fragment_common_branch_page_details

    override fun getViewModelClass() = CommonBranchViewModel::class.java

    override fun getViewModelInitializeStrategy() = ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) {
        // Fills the two @Inject adapter fields below; they must be set before onViewCreated hands
        // them to the lists.
        CommonBranchComponent.Initializer.init(appProvider).inject(this)
    }

    @Inject
    lateinit var scheduleMiniAdapter: BranchScheduleMiniAdapter
    @Inject
    lateinit var tagsAdapter: BranchTagsAdapter

    /**
     * Stays null until the first branch arrives, so analytics clicks made before then pass null.
     */
    private var branchEntity: CompanyBranchDetailEntity? = null

    /**
     * Untouched copies of the XML layout params, used to rebuild the description block after an
     * empty description has shrunk the live params in place.
     */
    private lateinit var descriptionLayoutParams: ConstraintLayout.LayoutParams
    private lateinit var expandButtonLayoutParams: ConstraintLayout.LayoutParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.branchScheduleMiniRecyclerView).apply {
            adapter = scheduleMiniAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.branchTagsRecyclerView).apply {
            // Flexbox wraps tag chips onto several rows and centres each row.
            layoutManager = FlexboxLayoutManager(requireContext()).apply { justifyContent = JustifyContent.CENTER }
        }
        requireView().findViewById<RecyclerView>(R.id.branchTagsRecyclerView).apply {
            adapter = tagsAdapter
        }

        requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.avenir_next_regular)
            // The copy constructor gives a separate object, so later in-place edits to the view's
            // own params do not reach the saved copy.
            descriptionLayoutParams = ConstraintLayout.LayoutParams(layoutParams as ConstraintLayout.LayoutParams)
        }
        expandButtonLayoutParams = ConstraintLayout.LayoutParams(
            requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).layoutParams as ConstraintLayout.LayoutParams
        )
        // Starts the expand button hidden and disabled until a loaded description proves to be
        // truncated.
        setupExpandButton()

        // Each click handler adds its subscription to destroyViewDisposable, so pending actions
        // end with the view and errors reach showError.
        requireView().findViewById<AppCompatImageView>(R.id.branchInstaImageView).setOnClickListener {
            if (viewModel.userType == UserType.CLIENT) {
                AnalyticsClient.Branch.clickInstagram(branchEntity)
            }
            viewModel.openInsta()
                .subscribe({}, ::showError)
                .addTo(destroyViewDisposable)
        }

        // Unlike the other link handlers, this one logs no analytics event.
        requireView().findViewById<AppCompatImageView>(R.id.branchFacebookImageView).setOnClickListener {
            viewModel.openFacebook()
                .subscribe({}, ::showError)
                .addTo(destroyViewDisposable)
        }

        requireView().findViewById<AppCompatTextView>(R.id.branchSiteTextView).setOnClickListener {
            if (viewModel.userType == UserType.CLIENT) {
                AnalyticsClient.Branch.clickSite(branchEntity)
            }
            viewModel.openSite()
                .subscribe({}, ::showError)
                .addTo(destroyViewDisposable)
        }

        requireView().findViewById<AppCompatTextView>(R.id.branchPhoneTextView).setOnClickListener {
            if (viewModel.userType == UserType.CLIENT) {
                AnalyticsClient.Branch.clickPhone(branchEntity)
            }
            viewModel.callPhone()
                .subscribe({}, ::showError)
                .addTo(destroyViewDisposable)
        }

        requireView().findViewById<AppCompatImageView>(R.id.branchAddressImageView).setOnClickListener {
            if (viewModel.userType == UserType.CLIENT) {
                AnalyticsClient.Branch.clickAddress(branchEntity)
            }
            viewModel.openMap()
                .subscribe({}, ::showError)
                .addTo(destroyViewDisposable)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only owners see the edit button; every other user type gets GONE.
        requireView().findViewById<Button>(R.id.branchEdit).apply {
            visibility = if (viewModel.userType == UserType.OWNER) View.VISIBLE else View.GONE
        }
        requireView().findViewById<Button>(R.id.branchEdit).setOnClickListener {
            // The flag is set before navigation, so it is already true when the edit screen opens
            // for this branch id.
            viewModel.needToUpdateBranch = true
            navigateTo(R.id.ownerBranchEditActivity, OwnerBranchEditActivity.editBundle(viewModel.branchId))
        }

        // The first callback is left empty, so that state changes nothing here; the second runs
        // for every loaded branch.
        viewModel.observeBranch().subscribeState(this, {

        }, { branch ->
            branchEntity = branch

            requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).text = branch.description

            // Both null and "" take this path.
            if (branch.description.isNullOrEmpty()) {
                // Collapse the whole description block when there is nothing to show
                requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).layoutParams.height = 0
                requireView().findViewById<View>(R.id.separator).visibility = View.GONE
                // These edits mutate the live params in place; keeping left and right margins but
                // zeroing height, top and bottom leaves the block with no vertical space.
                requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).layoutParams.height = 0
                (requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).layoutParams as ConstraintLayout.LayoutParams)
                    .setMargins(
                        (requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                            ?: 0,
                        0,
                        (requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                            ?: 0,
                        0
                    )
                (requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).layoutParams as ConstraintLayout.LayoutParams)
                    .setMargins(0, 0, 0, 0)
            } else {
                // Fresh copies are assigned on every emission, so the saved originals stay clean
                // for a later switch back from an empty description.
                requireView().findViewById<View>(R.id.separator).visibility = View.VISIBLE
                requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).layoutParams =
                    ConstraintLayout.LayoutParams(descriptionLayoutParams)
                requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).layoutParams =
                    ConstraintLayout.LayoutParams(expandButtonLayoutParams)
                // Checked after new text is set, because truncation depends on the text just
                // assigned.
                showExpandButtonIfNeed()
            }

            requireView().findViewById<AppCompatTextView>(R.id.branchAddressTextView).text = branch.place.address

            requireView().findViewById<AppCompatTextView>(R.id.branchSiteTextView).setTextOrGone(branch.site)


            requireView().findViewById<AppCompatTextView>(R.id.branchPhoneTextView).setTextOrGone(branch.phone)

            // Both adapters receive the new lists on every emission, not only the first.
            scheduleMiniAdapter.submitList(branch.schedules)

            tagsAdapter.submitList(branch.tags)

            requireView().findViewById<Group>(R.id.branchPhoneGroup).setGone(branch.phone.isEmpty())

            requireView().findViewById<Group>(R.id.branchTagsGroup).setInvisible(branch.tags.isEmpty())

            setSocialAccounts(branch)

        })
    }

    override fun onDestroyView() {
        // Adapters are cleared before super because the fragment's injected adapters outlive the
        // view, and the RecyclerViews must not keep them attached.
        requireView().findViewById<RecyclerView>(R.id.branchTagsRecyclerView).adapter = null
        requireView().findViewById<RecyclerView>(R.id.branchScheduleMiniRecyclerView).adapter = null
        super.onDestroyView()
    }

    private fun setSocialAccounts(branch: CompanyBranchDetailEntity) {
        val isFacebookEmpty = branch.facebookUrl.isEmpty()
        val isInstaEmpty = branch.instagramUrl.isEmpty()

        requireView().findViewById<AppCompatImageView>(R.id.branchFacebookImageView).setGone(isFacebookEmpty)
        requireView().findViewById<AppCompatImageView>(R.id.branchInstaImageView).setGone(isInstaEmpty)
        // The separator hides only when both links are empty; with Facebook set and Instagram
        // empty it stays visible next to the Facebook icon.
        requireView().findViewById<View>(R.id.branchSocialSep).setGone(isFacebookEmpty && isInstaEmpty)
    }

    private fun setupExpandButton() {
        toggleExpandButton(false)
        requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).setOnClickListener {
            if (viewModel.userType == UserType.CLIENT) {
                AnalyticsClient.Branch.clickExpandDescription(branchEntity)
            }
            // Expanding fires the listener below, which hides the button again.
            requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).expand()
        }
        requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).apply {
            addOnExpandListener(object : ExpandableTextView.SimpleOnExpandListener() {
                override fun onExpand(view: ExpandableTextView) {
                    // Once the text is expanded the button is hidden and disabled, so it cannot be
                    // pressed a second time.
                    toggleExpandButton(false)
                }
            })
        }
    }

    private fun toggleExpandButton(isVisible: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.branchDescriptionExpandButton).apply {
            setInvisible(!isVisible)
            // Enabled state follows visibility, so the hidden button ignores taps.
            isEnabled = isVisible
        }
    }

    private fun showExpandButtonIfNeed() {
        requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).apply {
            // Posting waits for the next layout pass, so layout reflects the new text; if layout
            // is still null nothing happens.
            post {
                layout?.run {
                    // Truncation shows as ellipsis on the last laid-out line: for example, a text
                    // needing five lines clipped to three ellipsizes line index 2, so the count is
                    // above zero and the button appears.
                    if (lineCount > 0 && getEllipsisCount(lineCount - 1) > 0) {
                        // An already expanded text keeps its button hidden.
                        if (!requireView().findViewById<ExpandableTextView>(R.id.branchDescriptionTextView).isExpanded) {
                            toggleExpandButton(true)
                        }
                    }
                }
            }
        }
    }
}
