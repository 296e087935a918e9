/*
 * Shows an owner's employees in a list and lets the owner add an employee, remove one after
 * confirming, or generate a QR code for one. The view model comes from an activity-level
 * initialize strategy. The list, removal and QR-generation streams are each observed, and each one
 * drives the same swipe-refresh spinner while it loads. Scroll state is restored from the bundle
 * in onCreate, saved in onSaveInstanceState, and applied when a list arrives while the adapter is
 * empty.
 */
package com.solralio.presentation.ui.owner.employees.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solralio.core.entity.EmployeeEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.string
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesComponent
import com.solralio.presentation.ui.owner.employees.OwnerEmployeesViewModel
import com.solralio.presentation.ui.qr.QrPreviewActivity
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsOwner
import kotlinx.android.synthetic.main.fragment_owner_employees.*
import javax.inject.Inject

class OwnerEmployeesFragment : BaseFragment<OwnerEmployeesViewModel>(), Injectable {

    @Inject
    lateinit var employeeAdapter: OwnerEmployeeAdapter

    /**
     * Set on the first onActivityCreated call, so the open-employees analytic is sent once per
     * fragment instance even if that callback runs again.
     */
    private var analyticWasSend: Boolean = false
    private val recyclerStateManager = RecyclerStateManager()

    override fun inject(appProvider: ApplicationProvider) {
        OwnerEmployeesComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView() = R.layout.fragment_owner_employees

    override fun getViewModelClass() = OwnerEmployeesViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only loads the saved state here, because the RecyclerView does not exist yet. It is
        // applied later, in the list success handler.
        recyclerStateManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        recyclerStateManager.saveState(employeeRecyclerView, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        employeesToolbar.setNavigationOnClickListener { navigationUp() }
        employeesToolbar.inflateMenu(R.menu.menu_owner_employees)
        // Returns true only for the add action, so the toolbar treats every other menu item as
        // unhandled.
        employeesToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_add_employee) {
                addEmployee()
                return@setOnMenuItemClickListener true
            } else return@setOnMenuItemClickListener false
        }

        employeeAdapter.setClickEvent { _, id, _, entity ->
            if (swipeRefreshLayout.isRefreshing) return@setClickEvent
            when {
                id == R.id.employeeRemoveButton -> removeItem(entity ?: return@setClickEvent)
                id == R.id.backgroundView -> viewModel.generateQrCode(entity ?: return@setClickEvent)
            }
        }
        employeeRecyclerView.adapter = employeeAdapter
        val context = requireContext()
        employeeRecyclerView.layoutManager = LinearLayoutManager(context)
        employeeRecyclerView.setHasFixedSize(true)
        employeeRecyclerView.addItemDecoration(
            TopSpaceItemDecoration(
                context.dimen(R.dimen.widget_item_list_margin_half)
            )
        )
        // The stub follows the adapter's size. Its add button exists only after the stub inflates,
        // so the listener is attached in inflateEvent.
        employeesEmptyStub.registerAdapter(employeeAdapter)
        employeesEmptyStub.inflateEvent = {
            it.findViewById<ProgressButtonView>(R.id.emptyBranchEmployeeAddButton)
                .setOnClickListener { addEmployee() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pull-to-refresh asks the view model to retry. The list observer below then receives the
        // result.
        swipeRefreshLayout.setOnRefreshListener { viewModel.sendRetryEvent() }
        if (analyticWasSend.not()) {
            analyticWasSend = true
            viewModel.sendAnalytic(AnalyticsOwner.Branch::openEmployees)
        }

        viewModel.observeEmployees().subscribeState(
            this,
            loading = {
                swipeRefreshLayout.isRefreshing = it
            },
            success = {
                if (employeeAdapter.isEmpty()) {
                    // Reached only when the adapter is empty, such as the first list after the
                    // view is created. If applyState returns false, the list slides in from the
                    // bottom. If it returns true, the slide is skipped.
                    if (!recyclerStateManager.applyState(employeeRecyclerView)) {
                        TransitionManager.beginDelayedTransition(
                            employeeRecyclerView,
                            Slide(Gravity.BOTTOM)
                        )
                    }
                }

                employeeAdapter.submitList(it)
                employeesEmptyStub.checkAdapterSizeWithDelay()
            }
        )

        viewModel.observeRemoveEmployee().subscribeState(
            this,
            loading = {
                swipeRefreshLayout.isRefreshing = it
            },
            success = {
                viewModel.sendAnalytic(AnalyticsOwner.Branch::removeEmployee)
            }
        )

        viewModel.observeGeneratingQrCode().subscribeState(
            this,
            loading = {
                swipeRefreshLayout.isRefreshing = it
            },
            success = {
                navigateTo(
                    R.id.qrPreviewActivity,
                    QrPreviewActivity.createBundle(
                        it,
                        string(R.string.qr_code_registration_employee_description)
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, not the view. Both the RecyclerView
        // and the empty stub are detached from it before the view goes away, so the adapter does
        // not keep references to destroyed views.
        employeeRecyclerView.adapter = null
        employeesEmptyStub.unregisterAdapter()
        super.onDestroyView()
    }

    /**
     * Public and shared by the toolbar menu item and the empty-stub button.
     */
    fun addEmployee() {
        navigateTo(R.id.ownerAddEmployeeAction)
    }

    private fun removeItem(entity: EmployeeEntity) {
        val context = requireContext()
        // Asks for confirmation first. Removal starts only when the yes button is pressed, and the
        // dialog is dismissed right after the request is made.
        AppAlertDialog(context).apply {
            setTitle(R.string.dialog_delete_employee_title)
            setButtonYesClickLister {
                viewModel.removeEmployee(entity)
                it.dismiss()
            }
        }.also { it.show() }
    }
}
