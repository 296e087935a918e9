/*
 * Runs a four-page owner onboarding pager that highlights the current page indicator, restyles the
 * buttons on the final page, and leaves for the owner auth screen when the user skips or finishes.
 * The page-change callback handles all indicator and button styling. The next and skip buttons
 * both lead to moveToRegistration, which clears the first-launch flag, starts the auth activity
 * and finishes this one. The callback is registered in onViewCreated and removed in onDestroyView.
 * The adapter is attached and filled in onActivityCreated.
 */
package com.solralio.presentation.ui.owner.onboarding

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.solralio.core.entity.OnBoardingItemEntity
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.children
import com.solralio.presentation.extensions.color
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.extensions.getPx
import com.solralio.presentation.ui.common.onboarding.OnBoardingAdapter
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.auth.OwnerAuthActivity
import com.solralio.presentation.views.ProgressButtonView
import kotlinx.android.synthetic.main.fragment_client_onboarding.*
import javax.inject.Inject

class OwnerOnBoardingFragment : BaseFragment<OnBoardingViewModel>(), Injectable {

    @Inject
    lateinit var currentUserPersistent: CurrentUserPersistent

    /**
     * Resets every indicator to scale 1 and grey, then enlarges and tints the one at the selected
     * position. The indicator layout needs a child for each pager position, because the ViewGroup
     * get extension throws when no child exists at that index.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            layoutOnboardingIndicators.children().forEach {
                it.scaleX = 1f
                it.scaleY = 1f
                it.backgroundTintList = ColorStateList.valueOf(requireContext().color(R.color.colorButtonLightGrey))
            }

            layoutOnboardingIndicators[position].apply {
                scaleX = 1.2f
                scaleY = 1.2f
                backgroundTintList = ColorStateList.valueOf(requireContext().color(R.color.colorBlueActivated))
            }

            // The last page turns "next" into the registration button
            if (position == 3) {
                // Index 3 is the last of the four items from generateItems, and onNextClick relies
                // on the same index.
                btnNextClientOnboarding.background = requireContext().drawable(R.drawable.bg_button_gradient)
                btnSkipClientOnboarding.visibility = View.GONE
                // Both branches set the margin, so swiping back from the last page resets it to 0
                // along with the background, text and skip visibility.
                btnNextClientOnboarding.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = getPx(10) }
                btnNextClientOnboarding.text = requireContext().getString(R.string.tab_registration)
            } else {
                btnNextClientOnboarding.background = requireContext().drawable(R.drawable.bg_button_onboarding_next)
                btnSkipClientOnboarding.visibility = View.VISIBLE
                btnNextClientOnboarding.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = getPx(0) }
                btnNextClientOnboarding.text = requireContext().getString(R.string.go_next)
            }
        }
    }

    /**
     * The adapter is a field created with the fragment, so the same instance is reattached if the
     * view is recreated.
     */
    private val adapter = OnBoardingAdapter(isClient = false)

    override fun getContentView(): Int = R.layout.fragment_client_onboarding

    override fun getViewModelClass(): Class<OnBoardingViewModel> = OnBoardingViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These calls change the hosting activity's window, not only this view, so the dark
        // background and transparent status bar stay for the whole activity.
        requireActivity().window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorBackgroundDarkGrey)))
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        requireView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundDarkGrey))

        pagerClientOnboarding.adapter = adapter
        adapter.setList(generateItems(), true)
        btnNextClientOnboarding.setOnClickListener { onNextClick() }
        btnSkipClientOnboarding.setOnClickListener {
            moveToRegistration()
        }
    }

    private fun onNextClick() {
        // On pages 0 to 2, next advances one page. For example, going from 2 to 3 fires
        // onPageSelected(3), which turns the button into registration. On page 3, next acts like
        // skip.
        if (pagerClientOnboarding.currentItem != 3) {
            pagerClientOnboarding.currentItem++
        } else {
            moveToRegistration()
        }
    }

    private fun moveToRegistration() {
        // The flag is cleared before leaving, so later launches can skip onboarding.
        currentUserPersistent.isFirstAppLaunch = false
        OwnerAuthActivity.startFromOnBoarding(requireContext())
        // The zero animations make the switch to the auth activity instant. Finishing keeps
        // onboarding out of the back stack, so back does not return to it.
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens once the view exists, because the callback touches synthetic view
        // references.
        pagerClientOnboarding.registerOnPageChangeCallback(onPageChangeCallback)
        (requireView() as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onDestroyView() {
        // Unregistering before the view is destroyed stops the pager from calling into views that
        // no longer exist.
        pagerClientOnboarding.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * The order of this list sets the page positions, and the fragment treats index 3 as the last
     * page.
     */
    private fun generateItems() = listOf(
        OnBoardingItemEntity(
            title = R.string.owner_onborading_title_1,
            description = R.string.owner_onborading_desc_1,
            image = R.drawable.ic_owner_onboarding_1
        ),
        OnBoardingItemEntity(
            title = R.string.owner_onborading_title_2,
            description = R.string.owner_onborading_desc_2,
            image = R.drawable.ic_owner_onboarding_2
        ),
        OnBoardingItemEntity(
            title = R.string.owner_onborading_title_3,
            description = R.string.owner_onborading_desc_3,
            image = R.drawable.ic_owner_onboarding_3
        ),
        OnBoardingItemEntity(
            title = R.string.owner_onborading_title_4,
            description = R.string.owner_onborading_desc_4,
            image = R.drawable.ic_owner_onboarding_4
        )
    )
}
