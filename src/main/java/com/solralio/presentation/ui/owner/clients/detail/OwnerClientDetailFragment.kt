/*
 * Shows one client's profile and that client's used or activated offers for a branch. From here
 * the owner can open an offer, write an offer off, or start creating a new offer for the client.
 * The client arrives as a serialized string in the arguments. onActivityCreated deserializes it,
 * hands it and the branch id to the view model, then subscribes to two view-model streams that are
 * disposed with the view. Each load result updates the refresh spinner, the header, the charge
 * button and the offer list. Recycler scroll state is restored in onCreate, saved in
 * onSaveInstanceState and applied after each successful list update.
 */
package com.solralio.presentation.ui.owner.clients.detail

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.transition.TransitionManager
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.exceptions.ApiException
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.AppApiErrorDialog
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.brandongogetap.stickyheaders.StickyLayoutManager
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_client_detail.*
import javax.inject.Inject

class OwnerClientDetailFragment : BaseFragment<OwnerClientDetailViewModel>(), Injectable {

    @Inject
    lateinit var dataSerializer: DataSerializer
    @Inject
    lateinit var offersAdapter: OwnerClientOffersAdapter

    /**
     * Carries the recycler's saved state from onCreate until data arrives, because a scroll
     * position can only be applied once the adapter has items.
     */
    private val offersStateManager = RecyclerStateManager()

    override fun getContentView(): Int =
        R.layout.fragment_owner_client_detail

    override fun getViewModelClass(): Class<OwnerClientDetailViewModel> =
        OwnerClientDetailViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stores the bundle state here, since the recycler view does not exist yet; it is
        // applied later in observeClientLoading.
        offersStateManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        offersStateManager.saveState(clientOfferRecyclerView, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ////////////////
        // TOOLBAR
        ////////////////
        clientDetailToolbar.setNavigationOnClickListener { navigationUp() }

        ///////////////
        // RECYCLER VIEW
        //////////////

        clientOfferRecyclerView.layoutManager = StickyLayoutManager(requireContext(), offersAdapter)
        clientOfferRecyclerView.adapter = offersAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The non-null assertion crashes if ARG_CLIENT is missing, so callers must build the
        // arguments with createBundle.
        val clientEntity = dataSerializer
            .deserialize(requireArguments().getString(ARG_CLIENT)!!, ClientEntity::class.java)
        viewModel.branchId = arguments?.getString(ARG_BRANCH_ID, null)
        viewModel.setClient(clientEntity)
        viewModel.sendOpenClientScreenAnalytic(arguments?.getString(ARG_BRANCH_ID))

        //////////////////////////
        // OBSERVE OFFER / CLIENT
        //////////////////////////
        observeClientLoading()
        observeWriteOffClientOffer()

        //////////////////////////
        // LIST ITEM CLICK
        //////////////////////////
        initAdapterItemsClick()

        //////////////////////////
        //EMPTY VIEW
        //////////////////////////
        offersEmptyStub.registerAdapter(offersAdapter)

        /////////////////////////
        //SWIPE TO REFRESH
        /////////////////////////
        ownerClientSwipeToRefresh.setOnRefreshListener { viewModel.sendRetryEvent() }

        //////////////////////////
        // CHARGE BONUS BUTTON
        //////////////////////////
        chargeBonusButton.setOnClickListener {
            // An absent branch id becomes an empty string. The client is re-serialized from the
            // view model rather than reusing the original argument string.
            navigateTo(
                R.id.createOfferAction,
                CreateOfferFragment.addOffer(
                    arguments?.getString(ARG_BRANCH_ID) ?: "",
                    dataSerializer.serialize(viewModel.clientEntity)
                )
            )
        }
    }


    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, so detaching it and unregistering
        // the empty stub keeps them from holding on to the destroyed view hierarchy.
        clientOfferRecyclerView.adapter = null
        offersEmptyStub.unregisterAdapter()
        super.onDestroyView()
    }

    private fun initAdapterItemsClick() {
        // Clicks are routed by view id: the row background opens the offer details, and the charge
        // button asks for confirmation before writing the offer off. Both branches assume item is
        // non-null.
        offersAdapter.setClickEvent { _, viewId, _, item ->
            if (viewId == R.id.backgroundView) {
                navigateTo(
                    R.id.ownerOfferDetailActivity,
                    OwnerOfferDetailActivity.createBundle(
                        item!!.model.branchId,
                        item.model.id,
                        viewModel.clientEntity.id
                    )
                )
            } else if (viewId == R.id.chargeButton) {
                with(AppAlertDialog(requireContext())) {
                    setTitle(R.string.cancel_bonus_dialog_title)
                    // Button labels are swapped: the "no" listener sits on the button labelled "yes"
                    setPositiveButtonText(R.string.no)
                    setNegativeButtonText(R.string.yes)
                    // Confirming dismisses the dialog and writes off the offer by its id; any
                    // failure is reported through observeWriteOffClientOffer.
                    setButtonNoClickLister {
                        dismiss()
                        viewModel.writeOffClientOffer(item!!.model.id)
                    }
                    setButtonYesClickLister {
                        dismiss()
                    }
                    show()
                }
            }
        }
    }

    private fun observeWriteOffClientOffer() {
        viewModel.observeWriteOffClientOffer()
            .subscribe {
                if (it.isError) {
                    showError(it.throwable)
                }
            }
            .addTo(destroyViewDisposable)
    }

    private fun observeClientLoading() {
        viewModel.observeLoadClient()
            .subscribe({
                // The swipe spinner follows the loading flag on every emission, including the ones
                // raised by retry.
                ownerClientSwipeToRefresh.isRefreshing = it.isLoading
                when {
                    // An ApiException gets a dialog whose button leaves the screen. Any other
                    // error goes to showError and the user stays on the screen.
                    it.isError -> if (it.throwable is ApiException) {
                        with(AppApiErrorDialog(requireContext())) {
                            setButtonClickLister {
                                dismiss()
                                navigationUp()
                            }
                            show()
                        }
                    } else {
                        showError(it.throwable)
                    }

                    it.isSuccess -> {
                        // The result is a pair: first is the list of offer items, second is the
                        // client entity.
                        val data = it.data!!
                        val client = data.second
                        // Animates the header layout as it goes from gone to shown.
                        TransitionManager.beginDelayedTransition(ownerClientPreviewContentLayout)
                        ownerClientPreviewContentLayout.setGone(false)
                        ownerClientPreviewImageView.loadCircle(client.previewImage)
                        ownerClientPreviewNameView.text = client.name

                        // This defaults to false when the argument is absent, even though
                        // createBundle defaults it to true. When checking, an unsubscribed client
                        // disables the button and shows the notice. When not checking, the button
                        // is always enabled and the notice's visibility is left untouched.
                        val checkSubscribed = requireArguments().getBoolean(ARG_CHECK_SUBSCRIBED, false)
                        if (checkSubscribed) {
                            chargeBonusButton.isEnabled = client.isSubscribed
                            tvClientNotSubscribed.visibility = if (client.isSubscribed) GONE else VISIBLE
                        } else {
                            chargeBonusButton.isEnabled = true
                        }

                        ownerClientPreviewInstagramNickname.text = client.instagramNickname
                        // The Instagram block is hidden when the nickname is empty.
                        ownerClientPreviewInstaInfo.visibility =
                            if (client.instagramNickname.isNotEmpty())
                                VISIBLE
                            else GONE

                        // Only used and activated offers are listed
                        data.first
                            .filter { model ->
                                when (model.model.status) {
                                    OfferStatus.USED,
                                    OfferStatus.ACTIVATED -> true

                                    else -> false
                                }
                            }
                            .also(offersAdapter::submitList)

                        // Runs after submitList so the restored scroll position applies to the
                        // freshly filtered list.
                        offersStateManager.applyState(clientOfferRecyclerView)
                    }
                }
            }, ::showError)
            .addTo(destroyViewDisposable)
    }

    companion object {

        private const val ARG_CLIENT = "client"
        private const val ARG_BRANCH_ID = "branch-id"
        private const val ARG_CHECK_SUBSCRIBED = "check subscribed"

        /**
         * Builds the arguments this fragment reads. checkSubscribed defaults to true, so the
         * subscription check is on unless the caller opts out.
         */
        fun createBundle(
            clientEntityJson: String,
            branchId: String,
            checkSubscribed: Boolean = true
        ) = Bundle().apply {
            putString(ARG_CLIENT, clientEntityJson)
            putString(ARG_BRANCH_ID, branchId)
            putBoolean(ARG_CHECK_SUBSCRIBED, checkSubscribed)
        }
    }
}
