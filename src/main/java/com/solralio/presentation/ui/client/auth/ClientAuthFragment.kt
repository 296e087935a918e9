/*
 * Hosts a two-page pager that switches between the login and registration child fragments, with
 * two tab buttons whose selected state follows the current page. Arguments may carry a start page
 * and an offer and location pair, which are stored in the view model. The view model's
 * authPageLiveData is what moves the pager after setup. When an auth stream succeeds, onSuccess
 * goes to the places screen, or to the offer detail screen when both ids are present. Language
 * change events only raise a flag, and onResume uses that flag to reset the tab labels.
 */
package com.solralio.presentation.ui.client.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.string
import com.solralio.presentation.misc.transforms.DepthPageTransformer
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ClientAuthFragment : BaseFragment<ClientAuthViewModel>(), Injectable {

    companion object {

        private const val OFFER_ID = "OFFER_ID"
        private const val LOCATION_ID = "LOCATION_ID"
        private const val PAGE_LOGIN = 0
        private const val PAGE_REGISTRATION = 1

        private const val START_PAGE = "START_PAGE"

        /**
         * The returned bundle sets no START_PAGE, so onActivityCreated falls back to the login
         * page.
         */
        fun createBundleForOfferDynamicLink(offerId: String, locationId: String): Bundle {
            return Bundle().apply {
                putString(OFFER_ID, offerId)
                putString(LOCATION_ID, locationId)
            }
        }
    }

    override fun getContentView(): Int = R.layout.fragment_client_auth
    override fun getViewModelClass() = ClientAuthViewModel::class.java
    override fun getViewModelInitializeStrategy() = ActivityViewModelInitialize()

    /**
     * Set by language events that can arrive while the screen is not in front. It is checked in
     * onResume and cleared by reloadLang.
     */
    private var needToReloadLang = false

    /**
     * Built on first access in onViewCreated. By then the fragment is attached, so requireContext
     * and childFragmentManager are available.
     */
    private val authPagerAdapter by lazyNonSafety { AuthPagerAdapter(requireContext(), childFragmentManager) }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer
            .init(appProvider)
            .inject(this)
    }

    /**
     * The with(view) receiver makes the unqualified setOnApplyWindowInsetsListener call below
     * apply to this root view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(view) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<ViewPager>(R.id.clientAuthPager)
            .adapter = authPagerAdapter

        requireView()
            .findViewById<ViewPager>(R.id.clientAuthPager)
            .setPageTransformer(true, DepthPageTransformer())

        requireView()
            .findViewById<ViewPager>(R.id.clientAuthPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {}

                // Hides the keyboard left open by the previous page's fields, then updates which
                // tab button is selected.
                override fun onPageSelected(position: Int) {
                    hideKeyboard(view)
                    pageChanged(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            })

        requireView()
            .findViewById<AppCompatTextView>(R.id.clientAuthLoginPageButton)
            .setOnClickListener {
                requireView()
                    .findViewById<ViewPager>(R.id.clientAuthPager)
                    .setCurrentItem(PAGE_LOGIN)
            }

        requireView()
            .findViewById<AppCompatTextView>(R.id.clientAuthRegistrationPageButton)
            .setOnClickListener {
                requireView()
                    .findViewById<ViewPager>(R.id.clientAuthPager)
                    .setCurrentItem(PAGE_REGISTRATION)
            }

        // The listener only reports later page changes, so the tab buttons are synced here with
        // the page already shown.
        pageChanged(requireView().findViewById<ViewPager>(R.id.clientAuthPager).currentItem)

        setOnApplyWindowInsetsListener(ClientAuthInsetsListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.getString(OFFER_ID)?.let { viewModel.setOfferId(it) }
        arguments?.getString(LOCATION_ID)?.let { viewModel.setLocationId(it) }

        // postValue delivers the page on the main thread later, after the observer registered
        // below is active. With no arguments or no START_PAGE key, the value is PAGE_LOGIN.
        viewModel.authPageLiveData.postValue(
            arguments?.getInt(START_PAGE, PAGE_LOGIN) ?: PAGE_LOGIN
        )

        // VIEWMODEL EVENTS
        viewModel.observeSocialAuth()
            .subscribeState(
                this,
                loading = { hideKeyboard(view) },
                success = { needToBackup ->
                    if (needToBackup) {
                        // Navigation happens only when the success value is true. A false value
                        // leaves the user on this screen.
                        onSuccess()
                    }
                }
            )

        // Login, registration and Google login results are merged so that they share the same
        // keyboard and navigation handling.
        Observable
            .merge(
                viewModel.observeLoginAuth(),
                viewModel.observeRegistrationAuth(),
                viewModel.observeGoogleLoginAuth()
            )
            .subscribeState(
                this,
                loading = { hideKeyboard(view) },
                success = { onSuccess() }
            )

        viewModel.observeGoogleRegisterAuth()
            .subscribeState(
                this,
                loading = { hideKeyboard(view) },
                success = { onSuccess() }
            )

        viewModel
            .observeLangChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only records the change, because the labels are reset when the fragment next
                // resumes.
                needToReloadLang = true
            }
            .addTo(destroyViewDisposable)

        viewModel.authPageLiveData.observe(viewLifecycleOwner, Observer { targetPage ->
            targetPage?.let {
                // A null page is ignored and leaves the pager where it is.
                requireView().findViewById<ViewPager>(R.id.clientAuthPager).setCurrentItem(it)
            }
        })
    }

    /**
     * Sets both tab labels again from resources so they pick up the new language. Then it clears
     * the flag so later resumes skip this step.
     */
    private fun reloadLang() {
        requireView().findViewById<AppCompatTextView>(R.id.clientAuthLoginPageButton)
            .setText(R.string.login)
        requireView().findViewById<AppCompatTextView>(R.id.clientAuthRegistrationPageButton)
            .setText(R.string.tab_registration)
        needToReloadLang = false
    }

    override fun onResume() {
        super.onResume()

        if (needToReloadLang) {
            reloadLang()
        }
    }

    private fun onSuccess() {
        // Both ids are needed for the offer route. For example, an offer id with a null location
        // id still goes to clientPlacesAction.
        if (viewModel.getOfferId() == null || viewModel.getLocationId() == null) {
            navigateTo(
                R.id.clientPlacesAction
            )
        } else {
            navigateTo(
                fragmentId = R.id.clientOfferDetailActivityFromHome,
                bundle = ClientOfferDetailBundle.createBundle(
                    viewModel.getLocationId(),
                    viewModel.getOfferId()
                )
            )
            // The host activity is finished after the offer detail screen is launched. The ids are
            // then cleared so that a later success in this view model goes to the places screen
            // instead.
            requireActivity().finish()
            viewModel.setOfferId(null)
            viewModel.setLocationId(null)
        }
    }

    override fun showError(throwable: Throwable?) {}

    /**
     * Exactly one button is selected for page 0 or 1. Any other value leaves both unselected.
     */
    private fun pageChanged(page: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.clientAuthLoginPageButton).isSelected =
            page == PAGE_LOGIN

        requireView().findViewById<AppCompatTextView>(R.id.clientAuthRegistrationPageButton).isSelected =
            page == PAGE_REGISTRATION
    }

    private class AuthPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Only positions 0 and 1 are valid, and getCount keeps the pager within them. Any other
         * position throws.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            PAGE_LOGIN -> ClientLoginFragment()
            PAGE_REGISTRATION -> ClientRegistrationFragment()
            else -> throw NotImplementedError()
        }

        override fun getCount(): Int = 2

        /**
         * Uses the same positions as getItem, and gives each page a title from resources.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            PAGE_LOGIN -> string(context, R.string.login)
            PAGE_REGISTRATION -> string(context, R.string.registration)
            else -> throw NotImplementedError()
        }

    }

}
