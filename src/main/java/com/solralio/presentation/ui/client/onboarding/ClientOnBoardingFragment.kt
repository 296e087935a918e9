/*
 * Runs the client's four-page onboarding pager. A page-change callback highlights the indicator
 * dot for the current page and asks for fine location permission on the third page. On the last
 * page, the same callback turns the next button into a registration button. Next advances pages
 * until the last one; skip, or next on the last page, marks the first launch as done, opens the
 * client home screen and finishes the host activity. The callback is registered in onViewCreated
 * and removed in onDestroyView, while the adapter and its items are set in onActivityCreated.
 */
package com.solralio.presentation.ui.client.onboarding

import android.Manifest
import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.get
import androidx.core.view.isVisible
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
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.common.onboarding.OnBoardingAdapter
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_client_onboarding.*

class ClientOnBoardingFragment : BaseFragment<OnBoardingViewModel>(), Injectable {

    @Inject
    lateinit var currentUserPersistent: CurrentUserPersistent

    private val adapter = OnBoardingAdapter(true)

    // Kept as a field so the same instance can be unregistered in onDestroyView.
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Every indicator is reset to normal size and grey tint before the selected one is
            // enlarged, so only one dot stands out at a time.
            layoutOnboardingIndicators.children().forEach {
                it.scaleX = 1f
                it.scaleY = 1f
                it.backgroundTintList = ColorStateList.valueOf(requireContext().color(R.color.colorButtonLightGrey))
            }
            // The indicator layout is indexed by page position, so it needs at least four
            // children; a missing child at this index throws.
            layoutOnboardingIndicators[position].apply {
                scaleX = 1.2f
                scaleY = 1.2f
                backgroundTintList = ColorStateList.valueOf(requireContext().color(R.color.colorBlueActivated))
            }
            // Index 2 is the third page, and the request fires on every selection of it, including
            // after swiping back.
            if (position == 2) askLocationPermission()
            // Index 3 is the last of the four items: skip is hidden, and next gets the gradient
            // background, a 10.getPx() end margin and the registration label. Any other page
            // restores these defaults.
            if (position == 3) {
                btnNextClientOnboarding.background = requireContext().drawable(R.drawable.bg_button_gradient)
                btnSkipClientOnboarding.isVisible = false
                btnNextClientOnboarding.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 10.getPx()
                }
                btnNextClientOnboarding.text = requireContext().getString(R.string.tab_registration)
            } else {
                btnNextClientOnboarding.background = requireContext().drawable(R.drawable.bg_button_onboarding_next)
                btnSkipClientOnboarding.isVisible = true
                btnNextClientOnboarding.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 0.getPx()
                }
                btnNextClientOnboarding.text = requireContext().getString(R.string.go_next)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    override fun getViewModelClass() = OnBoardingViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) = ClientComponent.Initializer.init(appProvider).inject(this)

    override fun getContentView() = R.layout.fragment_client_onboarding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pagerClientOnboarding.adapter = adapter
        adapter.setList(generateItems(), true)
        btnNextClientOnboarding.setOnClickListener { onNextClick() }
        btnSkipClientOnboarding.setOnClickListener { moveToRegistration() }
    }

    private fun onNextClick() {
        // Indices 0 to 2 step forward one page, and on index 3 next acts like skip. Any other
        // index does nothing.
        when (pagerClientOnboarding.currentItem) {
            0, 1, 2 -> pagerClientOnboarding.currentItem += 1
            3 -> moveToRegistration()
        }
    }

    // The result is discarded; the subscription is disposed with the view through
    // destroyViewDisposable.
    private fun askLocationPermission() {
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    // no-op
                }
                .addTo(destroyViewDisposable)
    }

    // isFirstAppLaunch is cleared before leaving so the stored flag records that onboarding was
    // finished or skipped. Finishing the activity removes it from the back stack.
    private fun moveToRegistration() {
        currentUserPersistent.isFirstAppLaunch = false
        ClientHomeActivity.startFromOnBoarding(requireContext())
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabling CHANGING on the root animates views that shift when the skip button hides or
        // the next button's margin changes.
        pagerClientOnboarding.registerOnPageChangeCallback(onPageChangeCallback)
        (requireView() as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onDestroyView() {
        // Unregistering happens before super, while the pager view still exists.
        pagerClientOnboarding.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    // Order matters: the callback and onNextClick refer to these items by index 0 to 3. Adding or
    // removing one shifts which page asks for permission and which page counts as last.
    private fun generateItems() = listOf(
            OnBoardingItemEntity(
                    title = R.string.client_onborading_title_1,
                    description = R.string.client_onborading_desc_1,
                    image = R.drawable.ic_client_onboarding_1
            ),
            OnBoardingItemEntity(
                    title = R.string.client_onborading_title_2,
                    description = R.string.client_onborading_desc_2,
                    image = R.drawable.ic_client_onboarding_2
            ),
            OnBoardingItemEntity(
                    title = R.string.client_onborading_title_3,
                    description = R.string.client_onborading_desc_3,
                    image = R.drawable.ic_client_onboarding_3
            ),
            OnBoardingItemEntity(
                    title = R.string.client_onborading_title_4,
                    description = R.string.client_onborading_desc_4,
                    image = R.drawable.ic_client_onboarding_4
            )
    )
}
