/*
 * Screen for adding an employee. The add button hides the keyboard and sends the name and position
 * texts to the view model. The view model's add-employee stream drives the button's progress
 * state; on success it records an analytics event, leaves this screen and opens the QR preview
 * with the returned value. Errors tagged for a field appear on that input, and any other error
 * goes to the base handling.
 */
package com.solralio.presentation.ui.owner.employees.add

import android.os.Bundle
import android.view.View
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.string
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesComponent
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesViewModel
import com.solralio.presentation.ui.qr.QrPreviewActivity
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.TopErrorInputEditText
import com.example.analytics.anatylics.AnalyticsOwner

class OwnerEmployeeAddFragment : BaseFragment<OwnerEmployeesViewModel>(), Injectable {

    override fun getContentView(): Int = R.layout.fragment_owner_employee_add
    override fun getViewModelClass(): Class<OwnerEmployeesViewModel> = OwnerEmployeesViewModel::class.java
    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) {
        OwnerEmployeesComponent.Initializer.init(appProvider).inject(this)
    }

    /**
     * Resolves views through requireView(), so it throws IllegalStateException while the fragment
     * has no view; each call searches the hierarchy again instead of caching the result.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: CenteredToolbar = findViewById(R.id.employeeAddToolbar)
        toolbar.setNavigationOnClickListener { navigationUp() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<ProgressButtonView>(R.id.addButton)
            .setOnClickListener {
                hideKeyboard(view)
                val nameInput: TopErrorInputEditText = findViewById(R.id.nameInputLayout)
                val positionInput: TopErrorInputEditText = findViewById(R.id.positionInputLayout)
                viewModel.addEmployee(nameInput.text, positionInput.text)
            }

        // The first callback receives the progress flag for the button. The second receives the
        // add result, which becomes the QR preview's payload together with the
        // employee-registration description string.
        viewModel.observeAddEmployee()
            .subscribeState(
                this,
                { findViewById<ProgressButtonView>(R.id.addButton).showProgress(it) },
                {
                    viewModel.sendAnalytic(AnalyticsOwner.Branch::addEmployee)
                    navigationUp()
                    navigateTo(R.id.qrPreviewActivity, QrPreviewActivity.createBundle(it, string(R.string.qr_code_registration_employee_description)))
                })
    }

    override fun showError(throwable: Throwable?) {
        // Maps the error tag to an input: the name and position tags put the message on that field
        // and request focus only when focus is true. run returns Unit for a matched field, so the
        // fallback to super.showError runs only when the tag matches neither field.
        showError(throwable) { exception, focus ->
            when (exception.tag) {
                "TAG_EMPLOYEE_NAME" -> findViewById<TopErrorInputEditText>(R.id.nameInputLayout)
                "TAG_EMPLOYEE_POSITION" -> findViewById<TopErrorInputEditText>(R.id.positionInputLayout)
                else -> null
            }?.run {
                error = exception.message
                if (focus) {
                    requestFocus()
                }
            } ?: super.showError(throwable)
        }
    }
}
