/*
 * Edits a client's profile fields (name, email, Instagram nickname) through
 * ClientProfileViewModel. The edit mode travels as a bundle argument built by createBundle.
 * onActivityCreated maps that argument to a State implementation, calls its init to subscribe to
 * profile loading and updating, and wires the action button to its saveAction. Errors reaching
 * showError go to the state first, which can attach validation messages to fields; the rest fall
 * back to the base handling. A separate button toggles an Instagram tooltip, whose last shown
 * instance is tracked through a weak reference.
 */
package com.solralio.presentation.ui.client.profile

import android.os.Bundle
import android.view.View
import com.solralio.core.exceptions.handleValidationErrors
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.TooltipUtils
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.presentation.views.tooltip.OnTooltipDismissListener
import com.solralio.presentation.views.tooltip.Tooltip
import java.lang.ref.WeakReference

class ClientProfileEditFragment : BaseFragment<ClientProfileViewModel>(), Injectable {

    enum class EditType {
        USERNAME
    }

    /**
     * Per-mode behaviour: init subscribes to view model streams and must run before saveAction is
     * used, and showStateError returns true only when it consumed the error.
     */
    private interface State {
        fun init()
        fun saveAction()
        fun showStateError(throwable: Throwable): Boolean
    }

    companion object {
        private const val ARG_STATE = "status"

        /**
         * Stores the enum name as a string, which onActivityCreated turns back with valueOf, so
         * the key and name format must stay in step on both sides.
         */
        fun createBundle(editType: EditType): Bundle {
            return Bundle().also {
                it.putString(ARG_STATE, editType.name)
            }
        }
    }

    /**
     * Assigned in onActivityCreated; showError reads it, so it must be set before any error is
     * shown.
     */
    private lateinit var state: State

    /**
     * Built on first use from setupTooltip in onViewCreated, when a context is available.
     */
    private val instagramTooltip by lazy { TooltipUtils.getClientInstagramTooltip(requireContext(), this) }

    /**
     * Weak so the fragment does not keep the tooltip alive; get() may return null.
     */
    internal var activeTooltip: WeakReference<Tooltip>? = null


    override fun getContentView(): Int = R.layout.fragment_client_profile_edit

    override fun getViewModelClass(): Class<ClientProfileViewModel> = ClientProfileViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        ClientProfileComponent
                .Initializer
                .init(appProvider)
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CenteredToolbar>(R.id.clientProfileToolbar)
                .setNavigationOnClickListener {
                    navigationUp()
                }

        setupTooltip(view.findViewById(R.id.instagramTooltipButton), instagramTooltip)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both non-null assertions throw if the fragment was created without the bundle from
        // createBundle.
        val type = EditType.valueOf(arguments!!.getString(ARG_STATE)!!)
        when (type) {
            EditType.USERNAME -> {
                state = UserNameState()
            }
        }
        //init state
        state.init()

        //setup button
        requireView().findViewById<ProgressButtonView>(R.id.clientProfileActionButton).setOnClickListener { state.saveAction() }
    }

    inner class UserNameState : State {
        override fun init() {
            // Loading toggles the action button's progress; success copies the loaded profile into
            // the three inputs.
            viewModel.observeProfile().subscribeState(
                    this@ClientProfileEditFragment,
                    loading = { requireView().findViewById<ProgressButtonView>(R.id.clientProfileActionButton).showProgress(it) },
                    success = {
                        requireView().findViewById<TopErrorInputEditText>(R.id.clientNameProfileInputLayout).setText(it.name)
                        requireView().findViewById<TopErrorInputEditText>(R.id.clientEmailProfileInputLayout).setText(it.email)
                        requireView().findViewById<TopErrorInputEditText>(R.id.clientInstagramProfileInputLayout).setText(it.instagramNickname)
                    }
            )
            // Shares the same button progress; a successful update closes the screen.
            viewModel.observeUpdateProfile().subscribeState(
                    this@ClientProfileEditFragment,
                    loading = { requireView().findViewById<ProgressButtonView>(R.id.clientProfileActionButton).showProgress(it) },
                    success = { navigationUp() }
            )
        }

        /**
         * Sends the current text of the three inputs; the outcome arrives through the
         * observeUpdateProfile subscription set up in init.
         */
        override fun saveAction() {
            viewModel.updateProfile(
                    userName = requireView().findViewById<TopErrorInputEditText>(R.id.clientNameProfileInputLayout).text,
                    email = requireView().findViewById<TopErrorInputEditText>(R.id.clientEmailProfileInputLayout).text,
                    instagramNickname = requireView().findViewById<TopErrorInputEditText>(R.id.clientInstagramProfileInputLayout).text
            )
        }

        override fun showStateError(throwable: Throwable): Boolean {
            // Only the TAG_FULL_NAME tag is shown, on the name input, returning true; any other
            // tag returns false.
            return throwable.handleValidationErrors {
                when (it.tag) {
                    "TAG_FULL_NAME" -> {
                        requireView().findViewById<TopErrorInputEditText>(R.id.clientNameProfileInputLayout).error = it.message
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun showError(throwable: Throwable?) {
        // A null error, or one the state did not handle, uses the base error display.
        if (throwable == null || !state.showStateError(throwable)) {
            super.showError(throwable)
        }
    }

    private fun setupTooltip(view: View, tooltip: Tooltip) {
        view.setOnClickListener {
            // Clicking while another tooltip is open closes it and shows this one. When the open
            // tooltip is this one, isShouldShow becomes false, so the click only closes it.
            val prevTooltip = activeTooltip?.get()

            var isShouldShow = true

            if (prevTooltip?.isShowing == true) {
                prevTooltip.dismiss()
                isShouldShow = prevTooltip != tooltip
            }

            // Covers a tooltip that is still visible even though it was not the tracked one.
            if (tooltip.isShowing) {
                tooltip.dismiss()
                tooltip.onTooltipDismissListener = null
            } else {
                activeTooltip = WeakReference(tooltip)

                if (isShouldShow) {
                    tooltip.show(it)
                }
                // Clears the button's selected look when the tooltip closes by other means.
                tooltip.onTooltipDismissListener = object : OnTooltipDismissListener {
                    override fun onTooltipDismiss() {
                        view.isSelected = false
                    }
                }
            }
            // Keeps the button's selected state matching whether the tooltip is visible.
            it.isSelected = tooltip.isShowing

        }
    }
}
