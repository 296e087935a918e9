/*
 * Shows a client the detail screen of one offer: a header for the branch that owns it, the offer's
 * text, and an action area chosen by the offer's status. Each emission of the view model's
 * observeData carries an offer and branch pair. updateBranch fills the header from it. updateOffer
 * picks a State object, runs its update and keeps it in the state field. The NewManualState and
 * ActivatedState states load a QR code and start a ten-minute Timer that posts the offer to
 * updateQrCodeLiveData. Its observer reruns the current state's update, so the QR code and its
 * timer are renewed until the state changes or the fragment is destroyed.
 */
package com.solralio.presentation.ui.client.offers.detail

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.entity.dateInMillisSafe
import com.solralio.core.exceptions.TaggedException
import com.solralio.core.persistent.UserType
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.misc.GlideHolder
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.misc.loadImage
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingFragment
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.ui.common.branch.getOpenTimeColor
import com.solralio.presentation.ui.common.comments.CommentsPresentationHelper
import com.solralio.presentation.views.BranchRatingView
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.rxkotlin.addTo

import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Every member except onDestroy finds its views through requireView(), so they may only run while
 * the fragment's view exists.
 */
class ClientOfferDetailFragment : BaseFragment<ClientOfferDetailViewModel>(), Injectable {

    /**
     * Written from the Timer thread with postValue and read on the main thread by the observer set
     * in onViewCreated, which closes the QR refresh loop.
     */
    val updateQrCodeLiveData = MutableLiveData<OfferEntity>()

    /**
     * One drawable serves as the icon background for the fragment's whole life, so the
     * blue-to-green transition state carries across updates: NewState resets it to blue, UsedState
     * fades it to green.
     */
    private val offerIconBackground: TransitionDrawable by lazyNonSafety {
        TransitionDrawable(arrayOf(drawable(R.drawable.bg_offer_icon_blue), drawable(R.drawable.bg_offer_icon_green)))
    }

    /**
     * Holds at most one pending refresh: each QR state cancels the previous Timer before creating
     * a new one, and onDestroy cancels whatever is left.
     */
    private var qrCodeRefreshTimer: Timer? = null

    /**
     * observeData emits on every load and retry, so this flag limits the open analytics event to
     * one per fragment instance.
     */
    private var analyticWasSend = false
    /**
     * Last branch received from observeData; stays null until the first data arrives, and is
     * passed as-is to the subscribe analytics call.
     */
    private var companyBranchDetailEntity: CompanyBranchDetailEntity? = null

    override fun getContentView(): Int {
        return R.layout.fragment_client_offer_detail
    }

    override fun getViewModelClass(): Class<ClientOfferDetailViewModel> {
        return ClientOfferDetailViewModel::class.java
    }

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy {
        return ActivityViewModelInitialize()
    }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The posted offer is applied to whichever State is current when it is delivered; if state
        // is null nothing happens, and because the observer is tied to viewLifecycleOwner it never
        // runs without a view.
        updateQrCodeLiveData.observe(viewLifecycleOwner, Observer {
            state?.update(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back presses go through navigationUp, which finishes the activity instead of popping a
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationUp()
            }
        })

        requireView().findViewById<CenteredToolbar>(R.id.clientOfferToolbar)
                .setNavigationOnClickListener { navigationUp() }

        requireView().findViewById<ImageView>(R.id.ivClientOfferShare)
                .setOnClickListener { shareOffer() }

        requireView().findViewById<AppCompatTextView>(R.id.branchTitleTextView)
                .setOnClickListener { openBranch() }

        requireView().findViewById<AppCompatImageView>(R.id.branchPreviewImageView)
                .setOnClickListener { openBranch() }

        // Wires the subscribe button and its progress before the data stream is observed.
        setupSubscribeToBranch()

        val commentsHelper = CommentsPresentationHelper(viewModel, this, this.requireView())
        commentsHelper.init()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .setOnRefreshListener { viewModel.sendRetryEvent() }

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0) and the
        // offer is not used, so a downward drag moves the bar instead of refreshing mid-scroll.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                            .isEnabled = verticalOffset == 0 && viewModel.offerEntity?.status != OfferStatus.USED
                })

        // Null events are skipped; for a real one, the QR scan analytics event is logged before
        // moving to the rating screen with the current branchId.
        viewModel.showRatingSingleEvent
                .observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        // The event's first and second values go to createBundle in that order.

                        AnalyticsClient.Offer.scanQrCode(
                                viewModel.branchEntity,
                                viewModel.offerEntity,
                                viewModel.userId
                        )

                        navigateTo(R.id.clientOfferRatingAction,
                                ClientOfferRatingFragment.createBundle(
                                        it.first,
                                        it.second,
                                        viewModel.branchId
                                ))
                    }
                })

        // Each emission carries an isLoading flag and an optional offer and branch pair; the
        // refresh spinner follows isLoading even when data is null.
        viewModel.observeData()
                .subscribe({
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it.isLoading

                    val data = it.data
                    if (data != null) {
                        // Pull-to-refresh stays off for a used offer; the app bar offset listener
                        // applies the same rule each time the bar moves.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = data.first.status != OfferStatus.USED

                        val analyticsFrom = viewModel.analyticsFrom
                        // When analyticsFrom is null the open event is never sent, and the flag
                        // stays false.
                        if (analyticsFrom != null && !analyticWasSend) {
                            analyticWasSend = true
                            AnalyticsClient.Offer.open(
                                    data.second,
                                    data.first,
                                    analyticsFrom
                            )
                        }

                        updateBranch(data.second)
                        // A missing clientStatuses data counts as no subscription, which decides
                        // between NewAutoState and ActivatedState for automatic NEW offers.
                        updateOffer(data.first, data.second.clientStatuses.data?.hasSubscription ?: false)
                    }
                }, {
                    // An invalid offer push is ignored without showing an error
                    if (it is TaggedException && it.tag == "not valid offer push received") {
                        return@subscribe
                    }

                    showError(it)
                }).addTo(destroyViewDisposable)

        // Scrolling the comments collapses the app bar with animation and then returns true.
        commentsHelper.onScrollCallback = {
            commentsHelper.containerView
                    .findViewById<AppBarLayout>(R.id.appBarLayout)
                    .setExpanded(false, true)
            true
        }

        // The counter shows the size of the emitted comment list, for example a list of 3 gives
        // "3"; the first handler does nothing.
        viewModel.observeComments().subscribeState(this, {}, {
            requireView()
                    .findViewById<AppCompatTextView>(R.id.offerCommentsCountTextView)
                    .text = it.size.toString()
        })

        viewModel.observeCommentAvatar().subscribeState(this, {}, {
            requireView()
                    .findViewById<AppCompatImageView>(R.id.ownAvatarImageView)
                    .loadCircle(it)
        })
    }

    private fun openBranch() {
        // Opens the branch screen for viewModel.branchId as a client user.
        navigateTo(R.id.commonBranchActivityFromClientOfferDetail, CommonBranchActivity.createBundle(viewModel.branchId, UserType.CLIENT))
    }

    private fun updateBranch(branch: CompanyBranchDetailEntity) {
        companyBranchDetailEntity = branch

        requireView().findViewById<AppCompatImageView>(R.id.branchPreviewImageView)
                .loadCircle(branch.previewImageUrl)

        requireView().findViewById<AppCompatTextView>(R.id.branchPreviewBadgeView)
                .setGone(branch.clientStatuses.data?.isNew?.not() ?: false)

        requireView().findViewById<BranchRatingView>(R.id.branchRatingView)
                .text = branch.ratingFormatted

        // An empty formatted rating uses setInvisible rather than setGone.
        requireView().findViewById<BranchRatingView>(R.id.branchRatingView)
                .setInvisible(branch.ratingFormatted.isEmpty())

        requireView().findViewById<AppCompatTextView>(R.id.branchTitleTextView)
                .text = branch.name

        requireView().findViewById<AppCompatTextView>(R.id.branchCategoryTextView)
                .text = branch.category.title

        requireView().findViewById<AppCompatTextView>(R.id.branchDistanceTextView)
                .text = branch.distance.data

        requireView().findViewById<AppCompatTextView>(R.id.branchDistanceTextView)
                .setInvisible(branch.distance.isEmpty)


        requireView().findViewById<AppCompatTextView>(R.id.branchOpenTimeTextView)
                .text = branch.openUntilFormatted

        requireView().findViewById<AppCompatTextView>(R.id.branchOpenTimeTextView)
                .setTextColor(branch.getOpenTimeColor(requireContext()))
    }

    private fun updateOffer(offer: OfferEntity, hasSubscription: Boolean) {
        val decimalFormatter = DecimalFormat("##.#")

        // Reassigns the shared TransitionDrawable on every update, so the view always shows its
        // current transition.
        requireView().findViewById<AppCompatImageView>(R.id.clientOfferIconView)
                .background = offerIconBackground

        requireView().findViewById<AppCompatImageView>(R.id.clientOfferIconView)
                .loadImage(model = offer.iconRaw)

        // The raw rating goes into the string resource first, and the result is then parsed as
        // compact HTML.
        requireView().findViewById<AppCompatTextView>(R.id.clientOfferRatingTextView)
                .text = HtmlCompat.fromHtml(getString(R.string.client_offer_rating, offer.ratingRaw), HtmlCompat.FROM_HTML_MODE_COMPACT)

        requireView().findViewById<AppCompatTextView>(R.id.clientOfferTitleTextView)
                .text = offer.title

        requireView().findViewById<AppCompatTextView>(R.id.clientOfferDescriptionTextView)
                .text = offer.text

        // NEW splits three ways: automatic with a subscription uses ActivatedState, automatic
        // without one uses NewAutoState, and any manual offer uses NewManualState whether or not a
        // subscription exists. NOT_RELEVANT and UNKNOWN share NotRelevantState, and any other
        // status shows a message and yields no state.
        val state: State? = when (offer.status) {
            OfferStatus.NEW -> {
                if (offer.typeAutomate && hasSubscription) {
                    ActivatedState()
                } else if (offer.typeAutomate) {
                    NewAutoState()
                } else {
                    NewManualState()
                }
            }
            OfferStatus.ACTIVATED -> ActivatedState()
            OfferStatus.USED -> UsedState()
            OfferStatus.NOT_RELEVANT,
            OfferStatus.UNKNOWN -> NotRelevantState()
            else -> {
                showMessage(R.string.offer_unsupported)
                null
            }
        }

        // The new state draws first and is stored afterwards, so the refresh observer always
        // reruns the state that drew last.
        state?.update(offer)
        this.state = state
    }

    /**
     * Current screen state, read by the updateQrCodeLiveData observer; null until the first offer
     * arrives or after an unsupported status.
     */
    private var state: State? = null

    private fun setupSubscribeToBranch() {
        requireView().findViewById<ProgressButtonView>(R.id.clientOfferAutoSubscribe)
                .setOnClickListener {
                    // Analytics is logged with the last known branch, which may be null, before
                    // the view model is asked to subscribe.
                    AnalyticsClient.Branch.subscribe(companyBranchDetailEntity, AnalyticsClient.From.OFFER_SCREEN)
                    viewModel.subscribeOffer()
                }

        // The first handler passes the subscribing progress flag to the button; the second ignores
        // the result.
        viewModel.observeSubscribingOffer().subscribeState(
                this,
                {
                    requireView().findViewById<ProgressButtonView>(R.id.clientOfferAutoSubscribe)
                            .showProgress(it)
                },
                {})
    }

    /**
     * Each implementation redraws the period text and action area for one offer status.
     */
    private interface State {
        fun update(offer: OfferEntity)
    }

    @Suppress("CascadeIf")
    private open inner class NewState : State {
        override fun update(offer: OfferEntity) {
            offerIconBackground.resetTransition()

            if (offer.isEndless) {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.offer_live_endless)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.client_offer_available_period, offer.dateBegin.dateInMillisSafe, offer.dateEnd.dateInMillisSafe)
            }
        }
    }

    private inner class NewAutoState : NewState() {
        override fun update(offer: OfferEntity) {
            super.update(offer)

            // Shows only the automatic-offer layout among the action roots.
            switchActionContent(R.id.clientOfferAutoLayout)
        }
    }


    private inner class NewManualState : NewState() {


        override fun update(offer: OfferEntity) {
            super.update(offer)

            switchActionContent(R.id.clientOfferManualLayout)

            // The activation QR code loads asynchronously; the subscription is disposed with the
            // view, and errors go to showError.
            viewModel.generateActivateQrCode()
                    .subscribe({
                        requireView().findViewById<AppCompatImageView>(R.id.clientOfferManualQrCode)
                                .loadImage(model = it, glideHolder = GlideHolder.Empty)
                    }, {
                        showError(it)
                    })
                    .addTo(destroyViewDisposable)

            // Regenerates the QR code after ten minutes
            qrCodeRefreshTimer?.cancel()
            // TimerTask runs once, 600,000 ms later on the Timer's own thread, which is why it
            // uses postValue.
            qrCodeRefreshTimer = Timer()
            qrCodeRefreshTimer?.schedule(object : TimerTask() {
                override fun run() {
                    updateQrCodeLiveData.postValue(offer)
                }
            }, TimeUnit.MINUTES.toMillis(10))
        }

    }

    @Suppress("CascadeIf")
    private inner class ActivatedState : State {
        override fun update(offer: OfferEntity) {
            // An activated offer shows the getting period, dateBeginGetting to dateEndGetting,
            // under its own string, not the availability dates.
            if (offer.isEndless) {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.offer_live_endless)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.client_offer_activation_period, offer.dateBeginGetting.dateInMillisSafe, offer.dateEndGetting.dateInMillisSafe)
            }

            switchActionContent(R.id.clientOfferActivatedLayout)

            // Same load-and-refresh pattern as NewManualState, but with the use QR code and its
            // own image view.
            viewModel.generateUseQrCode()
                    .subscribe({
                        requireView().findViewById<AppCompatImageView>(R.id.clientOfferActivatedQrCode)
                                .loadImage(model = it, glideHolder = GlideHolder.Empty)
                    }, {
                        showError(it)
                    })
                    .addTo(destroyViewDisposable)

            // Regenerates the QR code after ten minutes
            qrCodeRefreshTimer?.cancel()
            qrCodeRefreshTimer = Timer()
            qrCodeRefreshTimer?.schedule(object : TimerTask() {
                override fun run() {
                    updateQrCodeLiveData.postValue(offer)
                }
            }, TimeUnit.MINUTES.toMillis(10))
        }
    }


    private inner class UsedState : State {
        override fun update(offer: OfferEntity) {
            // Fades the icon background from blue to green over 150 ms.
            offerIconBackground.startTransition(150)

            // -1 matches no action root, so all of them and the top separator are hidden.
            switchActionContent(-1)

            if (offer.isEndless) {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.offer_live_endless)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.client_offer_available_period, offer.dateBegin.dateInMillisSafe, offer.dateEnd.dateInMillisSafe)
            }
        }
    }

    private inner class NotRelevantState : State {
        override fun update(offer: OfferEntity) {
            // The icon background is not touched here, so it keeps whatever transition the
            // previous state left.
            switchActionContent(-1)

            if (offer.isEndless) {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.offer_live_endless)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.clientOfferPeriodTextView)
                        .text = getString(R.string.client_offer_available_period, offer.dateBegin.dateInMillisSafe, offer.dateEnd.dateInMillisSafe)
            }
        }
    }

    /**
     * Shows the view whose id equals idRoot and hides every other view referenced by the barrier.
     * For example, passing clientOfferAutoLayout shows only that layout and keeps the separator
     * visible, while -1 hides every root and the separator.
     */
    private fun switchActionContent(@IdRes idRoot: Int) {
        // Must run before the visibility changes so the framework captures the old layout and
        // fades to the new one.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.clientOfferDetailLayout), Fade())

        val isSingleType = idRoot == -1

        requireView().findViewById<View>(R.id.clientOfferTopSep).setGone(isSingleType)

        val actionBarrier = requireView().findViewById<Barrier>(R.id.clientOfferActionBarrier)

        for (index in actionBarrier.referencedIds) {
            requireView().findViewById<View>(index)
                    .setGone(index != idRoot)
        }
    }

    private fun shareOffer() {
        // With no offer loaded yet, sharing stops here and no analytics is sent.
        val offer = viewModel.offerEntity ?: return

        // A private offer only shows an error; a public one waits for the share text and opens a
        // system chooser with it. The share analytics event is logged in both cases.
        if (!offer.isPublic) {
            showError(R.string.you_cant_share_private_offer)
        } else {
            viewModel.observeShareOffer()
                    .subscribe { it ->
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, it)
                            type = "text/plain"
                        }

                        // A null title leaves the chooser with its default heading.
                        val chooserIntent = Intent.createChooser(shareIntent, null)
                        startActivity(chooserIntent)
                    }
                    .addTo(destroyViewDisposable)
        }

        AnalyticsClient.Offer.share()
    }

    override fun navigationUp() {
        // When this activity is the task root, the branch screen is opened first so something
        // remains after finish; in every case the activity then finishes.
        if (requireActivity().isTaskRoot) {
            navigateTo(
                    R.id.commonBranchActivityFromClientOfferDetail,
                    CommonBranchActivity.createBundle(viewModel.branchId, UserType.CLIENT)
            )
        }

        requireActivity().finish()
    }

    override fun onDestroy() {
        // Stops any pending QR refresh so no Timer thread outlives the fragment.
        qrCodeRefreshTimer?.cancel()
        super.onDestroy()
    }

}
