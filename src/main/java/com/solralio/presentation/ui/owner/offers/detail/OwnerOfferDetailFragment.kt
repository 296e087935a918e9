/*
 * Shows one offer of a branch, with the branch's header info, the offer's comments, and buttons to
 * share or edit the offer. The view model is obtained through ActivityViewModelInitialize, and the
 * fragment reads offerPayload, offerEntity and branchId from it. The observeOffer stream drives
 * the screen: a success state fills the offer and branch views, loading toggles the refresh
 * spinner, and an error leaves the screen. Subscriptions go into destroyViewDisposable so they end
 * with the view. Pull-to-refresh sends a retry event instead of reloading directly.
 */
package com.solralio.presentation.ui.owner.offers.detail

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.entity.dateInMillisSafe
import com.solralio.core.exceptions.ApiException
import com.solralio.core.system.DataSerializer
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.misc.loadImage
import com.solralio.presentation.ui.common.branch.getOpenTimeColor
import com.solralio.presentation.ui.common.comments.CommentsPresentationHelper
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_offer_detail.*
import kotlinx.android.synthetic.main.fragment_owner_offer_detail.view.*
import javax.inject.Inject

class OwnerOfferDetailFragment : BaseFragment<OwnerOfferDetailViewModel>(), Injectable {

    @Inject
    lateinit var dataSerializer: DataSerializer

    /**
     * Created on first access and then reused, so the resetTransition call in NewState acts on the
     * same drawable that updateOffer sets as the icon background. The blue background is the first
     * layer and the green one the second.
     */
    private val offerIconBackground: TransitionDrawable by lazyNonSafety {
        TransitionDrawable(
            arrayOf(
                drawable(R.drawable.bg_offer_icon_blue),
                drawable(R.drawable.bg_offer_icon_green)
            )
        )
    }

    override fun getContentView(): Int = R.layout.fragment_owner_offer_detail

    override fun getViewModelClass(): Class<OwnerOfferDetailViewModel> =
        OwnerOfferDetailViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) =
        OwnerComponent.Initializer.init(appProvider).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the create-offer screen in edit mode with the current branch and offer ids. The
        // client is passed serialized, or as null when the loaded offer has no client or no offer
        // has loaded yet.
        ivOwnerOfferEdit.setOnClickListener {
            navigateTo(
                R.id.createOfferAction, CreateOfferFragment.editOffer(
                    viewModel.offerPayload.branchId,
                    viewModel.offerPayload.offerId,
                    if (viewModel.offerEntity?.client != null) {
                        // offerEntity is read a second time here, so the !! depends on it not
                        // becoming null between the check and this read.
                        dataSerializer.serialize(viewModel.offerEntity?.client!!)
                    } else {
                        null
                    }
                )
            )
        }
        ivOwnerOfferShare.setOnClickListener { shareOffer() }
    }

    private fun shareOffer() {
        // Does nothing until an offer has loaded.
        viewModel.offerEntity?.let {
            // A private offer is rejected with an error message before any share link is
            // requested.
            if (!it.isPublic) {
                showError(R.string.you_cant_share_private_offer)
                return
            }
            // Every tap adds a new subscription. Each URL emitted opens a system chooser for a
            // plain-text send intent.
            viewModel.observeShareOffer()
                .subscribe { url ->
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, url)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
                .addTo(destroyViewDisposable)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ownerOfferToolbar.setNavigationOnClickListener { navigationUp() }

        swipeRefreshLayout.setOnRefreshListener { viewModel.sendRetryEvent() }
        // Refresh is enabled only while the app bar is fully expanded (offset 0), so pulling down
        // while it is collapsed does not start a reload.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            swipeRefreshLayout.isEnabled = verticalOffset == 0
        })
        viewModel.observeOffer()
            .subscribe(
                {
                    // The first matching flag wins. Success clears the spinner, loading turns it
                    // on, and an error navigates up without showing a message.
                    when {
                        it.isSuccess -> {
                            // On success the data is a pair: first the offer, then its branch.
                            updateOffer(it.data!!.first)
                            updateBranch(it.data!!.second)
                            swipeRefreshLayout.isRefreshing = false
                        }
                        it.isLoading -> swipeRefreshLayout.isRefreshing = it.isLoading
                        it.isError -> navigationUp()
                    }
                },
                {
                    // Errors from the stream itself are only printed.
                    print(it)
                }
            )
            .addTo(destroyViewDisposable)
        CommentsPresentationHelper(
            viewModel,
            this,
            requireView(),
            ::openClientProfile
        ).apply {
            init()

            // When the comments helper reports a scroll, the app bar collapses with animation. The
            // callback then returns true.
            onScrollCallback = {
                containerView.appBarLayout.setExpanded(false, true)
                true
            }
        }
        // Only the size of the comments list is used, to fill the counter.
        viewModel.observeComments()
            .subscribeState(this, {}) { offerCommentsCountTextView.text = it.size.toString() }
        viewModel.observeCommentAvatar()
            .subscribeState(this, {}) { ownAvatarImageView.loadCircle(it) }
    }

    private fun openClientProfile(profile: ProfileEntity) {
        // Tapping a profile whose id matches the branch id does nothing. Any other profile opens
        // the client detail screen with a client entity built from that profile's id, name,
        // preview image and Instagram link.
        if (profile.id != viewModel.branchId) {
            navigateTo(
                R.id.ownerClientDetailAction,
                OwnerClientDetailFragment.createBundle(
                    dataSerializer.serialize(
                        ClientEntity.createFromComment(
                            id = profile.id,
                            name = profile.fullName,
                            previewImage = profile.previewImage,
                            instagramUrl = profile.instagramUrl
                        )
                    ),
                    viewModel.branchId
                )
            )
        }
    }

    private fun updateBranch(it: CompanyBranchDetailEntity) {
        // Info
        branchPreviewImageView.loadCircle(it.previewImageUrl)
        branchRatingView.setText(it.ratingFormatted)
        // The rating view is set invisible when the formatted rating is empty. The distance view
        // below is handled the same way when the distance is empty.
        branchRatingView.setInvisible(it.ratingFormatted.isEmpty())
        branchTitleTextView.text = it.name
        branchCategoryTextView.text = it.category.title
        branchDistanceTextView.text = it.distance.data
        branchDistanceTextView.setInvisible(it.distance.isEmpty)

        // Additional info
        branchOpenTimeTextView.text = it.openUntilFormatted
        // The text colour comes from the branch through getOpenTimeColor, using the current
        // context.
        branchOpenTimeTextView.setTextColor(it.getOpenTimeColor(requireContext()))
    }

    override fun showError(throwable: Throwable?) {
        // An ApiException is dropped here, so it never reaches the base error display. Any other
        // throwable, including null, goes to the base implementation.
        if (throwable !is ApiException) {
            super.showError(throwable)
        }
    }

    private fun updateOffer(offer: OfferEntity) {
        ownerOfferIconView.background = offerIconBackground
        ownerOfferIconView.loadImage(model = offer.iconRaw)

        clientOfferRatingTextView.text =
            HtmlCompat.fromHtml(
                getString(R.string.client_offer_rating, offer.ratingRaw),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

        clientOfferTitleTextView.text = offer.title

        clientOfferDescriptionTextView.text = offer.text

        // A new NewState is made on every update. It resets the icon transition and writes the
        // availability period.
        NewState().update(offer)
    }

    private interface State {

        fun update(offer: OfferEntity)
    }

    private inner class NewState : State {
        override fun update(offer: OfferEntity) {
            // Resetting returns the icon background to its first layer, the blue one.
            offerIconBackground.resetTransition()

            // An endless offer shows a fixed label. Otherwise the begin and end dates, taken
            // through dateInMillisSafe, are formatted into the period string.
            if (offer.isEndless) {
                clientOfferPeriodTextView.text = getString(R.string.offer_live_endless)
            } else {
                clientOfferPeriodTextView.text = getString(
                    R.string.client_offer_available_period,
                    offer.dateBegin.dateInMillisSafe,
                    offer.dateEnd.dateInMillisSafe
                )
            }
        }

    }

    companion object {

        private const val ARG_BRANCH_ID = "branch_id"
        private const val ARG_OFFER_ID = "offer_id"

        /**
         * Both ids default to empty strings and are stored under the keys above.
         */
        fun bundle(
            branchId: String = "",
            offerId: String = ""
        ): Bundle = Bundle().apply {
            putString(ARG_BRANCH_ID, branchId)
            putString(ARG_OFFER_ID, offerId)
        }
    }
}
