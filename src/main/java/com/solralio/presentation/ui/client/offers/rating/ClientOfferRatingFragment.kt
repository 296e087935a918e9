/*
 * Lets the user pick a rating from 1 to 10 on a horizontal snapping picker and send it. The offer,
 * pivot and branch ids come from arguments built by createBundle. Whichever item is centered when
 * send is pressed becomes the rating, and it goes to sendRating together with those ids.
 * ratingStates then drive the send button's progress, close the screen on a result, or show an
 * error.
 */
package com.solralio.presentation.ui.client.offers.rating

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solralio.core.tools.Logger
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.fromAttrData
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.views.OnApplyViewTransformCallback
import com.solralio.presentation.views.SliderLayoutManager
import kotlinx.android.synthetic.main.fragment_client_offer_rating.*
import javax.inject.Inject

class ClientOfferRatingFragment : BaseFragment<ClientOfferRatingViewModel>(), Injectable {

    companion object {
        private const val VIBRATE_DURATION = 50L

        /**
         * These keys are used only by this fragment's createBundle and its send handler, and they
         * differ from the hyphenated keys in ClientOfferDetailBundle.
         */
        private const val ARG_BRANCH_ID = "branch_id"
        private const val ARG_OFFER_ID = "offer_id"
        private const val ARG_PIVOT_ID = "pivot_id"
        /**
         * Held in the companion, so every instance of the fragment shares this list; each value is
         * both the label shown and the rating sent.
         */
        private val rateList = mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

        fun createBundle(offerId: String?, pivotId: String?, branchId: String): Bundle {
            return Bundle().apply {
                putString(ARG_OFFER_ID, offerId)
                putString(ARG_PIVOT_ID, pivotId)
                putString(ARG_BRANCH_ID, branchId)
            }
        }
    }

    @Inject
    lateinit var ratingAdapter: ClientOfferRatingAdapter
    private val snapHelper = LinearSnapHelper()
    /**
     * Created on the first call to vibrate, which needs the fragment to be attached to a context
     * at that point.
     */
    private val vibrator by lazyNonSafety { requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    override fun getContentView() = R.layout.fragment_client_offer_rating
    override fun getViewModelClass() = ClientOfferRatingViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clientOfferRatingToolbar.setNavigationOnClickListener { navigationUp() }
        ratingAdapter.run {
            setList(rateList, false)
            // Tapping a number scrolls it toward the center, where the snap helper settles it.
            setClickEvent { _, _, position, _ ->
                horizontalPicker.smoothScrollToPosition(position)
            }
        }

        updatePickerPadding()
        val layoutManager = SliderLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val colorSelected = requireActivity().fromAttrData(android.R.attr.textColorPrimaryInverse)
        val colorUnselected = requireActivity().fromAttrData(android.R.attr.textColorPrimary)

        layoutManager.setOnApplyViewTransformCallback(object : OnApplyViewTransformCallback {
            override fun onTransform(itemView: View, scale: Float, alpha: Float) {
                itemView.scaleX = scale
                itemView.scaleY = scale
                itemView.alpha = alpha
                // Vibrates only when the scale is exactly 1f, so a scale such as 0.99 stays
                // silent.
                if (scale == 1f) {
                    vibrate()
                }
                Logger.d("$itemView scale $scale, alpha $alpha")

                // An item scaled below 0.9, such as 0.85, takes the primary text color; at 0.9 and
                // above it takes the inverse color used for the selected item.
                val color = if (scale < 0.9f) colorUnselected else colorSelected
                (itemView as TextView).setTextColor(color)
            }
        })
        horizontalPicker.run {
            adapter = ratingAdapter
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }

        snapHelper.attachToRecyclerView(horizontalPicker)

        // Posted so that the scroll starts after layout; with ten items it moves the picker to
        // index 9, which is rating 10.
        horizontalPicker.post { horizontalPicker.smoothScrollToPosition(ratingAdapter.itemCount - 1) }

        clientOfferRatingLaterButton.setOnClickListener {
            navigationUp()
        }

        clientOfferRatingSendButton.setOnClickListener {
            // Nothing is sent when the snap helper finds no centered view.
            val centerView = snapHelper.findSnapView(horizontalPicker.layoutManager) ?: return@setOnClickListener
            val position: Int = layoutManager.getPosition(centerView)
            if (position >= 0) {
                val itemRating = ratingAdapter.getItem(position)
                // requireArguments throws if the fragment has no arguments, and the !! means the
                // branch id must be present, while the offer and pivot ids may be null.
                viewModel.sendRating(requireArguments().getString(ARG_OFFER_ID), requireArguments().getString(ARG_PIVOT_ID), requireArguments().getString(ARG_BRANCH_ID)!!, itemRating!!)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they stop together with the view.
        viewModel.ratingStates.apply {
            loading.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading != null) clientOfferRatingSendButton.showProgress(isLoading)
            })
            data.observe(viewLifecycleOwner, Observer { result ->
                if (result != null) navigationUp()
            })
            errorSingle.observe(viewLifecycleOwner, Observer { error ->
                if (error != null) this@ClientOfferRatingFragment.showError(error)
            })
        }
    }

    /**
     * The adapter is cleared and the snap helper detached before super, while the picker view
     * still exists.
     */
    override fun onDestroyView() {
        horizontalPicker.run {
            adapter = null
        }
        snapHelper.attachToRecyclerView(null)
        super.onDestroyView()
    }

    private fun updatePickerPadding() {
        // Posted because the width is zero until layout; a 1080 px picker gets 540 px of padding
        // on each side, which lets the first and last items reach the center.
        horizontalPicker.post {
            val halfWidth = horizontalPicker.width / 2
            horizontalPicker.setPadding(halfWidth, 0, halfWidth, 0)
        }
    }

    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An amplitude of 20 lies within the 1 to 255 range that VibrationEffect accepts;
            // devices older than API 26 use the call that takes only a duration.
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, 20))
        } else /*deprecated in API 26*/ {
            vibrator.vibrate(VIBRATE_DURATION)
        }
    }

}
