/*
 * The first screen of the owner auth flow. onViewCreated wires the buttons to navigation
 * destinations or to the employee activity and shows the app version; onActivityCreated runs the
 * view model's minimum-version check and, when it yields text, shows it in a dialog whose action
 * opens the store and closes the activity. That subscription is added to destroyViewDisposable.
 */
package com.solralio.presentation.ui.owner.auth.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.employee.EmployeeHomeActivity
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.views.ProgressButtonView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * The owner program's first screen: log in, register, enter as an employee, change the language;
 * it shows the app version.
 */
class OwnerStartFragment : BaseFragment<OwnerStartViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_owner_start

    override fun getViewModelClass(): Class<OwnerStartViewModel> = OwnerStartViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        // Injects this fragment through the owner component built from the application provider.
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ProgressButtonView>(R.id.enterOwnerButton).setOnClickListener {
            navigateTo(R.id.ownerLoginFragment)
        }
        view.findViewById<ProgressButtonView>(R.id.registerOwnerButton).setOnClickListener {
            navigateTo(R.id.ownerRegistrationFragment)
        }
        view.findViewById<ProgressButtonView>(R.id.enterEmployeeButton).setOnClickListener {
            // The employee screen scans the owner's registration QR code.
            startActivity(Intent(requireContext(), EmployeeHomeActivity::class.java))
            // Finishing the owner activity keeps the back button from returning to this start
            // screen.
            requireActivity().finish()
        }
        view.findViewById<AppCompatTextView>(R.id.tvChangeLangOwnerAuth).setOnClickListener {
            navigateTo(R.id.authChangeLanguageFragment)
        }
        val context = requireContext()
        // Reads the version name of the app's own package for the version label.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<AppCompatTextView>(R.id.appVersion).text = getString(R.string.app_version, versionName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // As on the home screen: a too old version is sent to the store.
        viewModel.checkMinAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null result or empty text means the version is accepted, and no dialog is
                // shown.
                if (it != null && it.text.isNotEmpty()) {
                    showDialogMessage(it.text) {
                        viewModel.openStoreToUpdate()
                        // After opening the store the activity closes, so the outdated version
                        // cannot be used further.
                        requireActivity().finish()
                    }
                }
            }, ::showError)
            .addTo(destroyViewDisposable)
    }
}
