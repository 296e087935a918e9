/*
 * Shows one employee's detail statistics for a chosen period and lets the user pick new dates or
 * open an offer. The fragment subscribes to the view model's UiState stream and wires
 * EmployeeStatisticDetailView callbacks to the view model and to navigation. It then requests the
 * first period using the dates the detail view already holds, and each emitted state drives the
 * view through setData.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.branches.statistics.CalendarFragment
import com.solralio.presentation.ui.owner.branches.statistics.ItemWithDates
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.solralio.presentation.views.CenteredToolbar
import io.reactivex.rxkotlin.addTo

class EmployeeStatisticFragment : BaseFragment<EmployeeStatisticViewModel>(), Injectable {

    override fun getContentView(): Int {
        return R.layout.fragment_owner_branch_statistics_employee_detail
    }

    override fun getViewModelClass(): Class<EmployeeStatisticViewModel> {
        return EmployeeStatisticViewModel::class.java
    }

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy {
        return ActivityViewModelInitialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CenteredToolbar>(R.id.branchStatisticsEmployeeToolbar)
            .setNavigationOnClickListener { navigationUp() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribing before the first request below lets the loading and result states of that
        // request reach setData; the subscription is held in destroyViewDisposable.
        viewModel.observeEmployeesStatistic()
            .subscribe(::setData, ::showError)
            .addTo(destroyViewDisposable)

        // Name and position are only read here and never set by this fragment, so they must
        // already be set on the view model; otherwise they show its empty defaults.
        requireView().findViewById<CenteredToolbar>(R.id.branchStatisticsEmployeeToolbar).title = viewModel.name
        requireView().findViewById<TextView>(R.id.itemEmployeeGeneralName).text = viewModel.name
        requireView().findViewById<TextView>(R.id.itemEmployeeGeneralPosition).text = viewModel.position
        // Later period changes from the detail view go straight to getEmployeesStatistic, which
        // stores the dates and re-runs the request.
        requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).loadData = viewModel::getEmployeesStatistic
        requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).onOfferClick = { offer ->
            navigateTo(R.id.ownerOfferDetailActivity, OwnerOfferDetailActivity.createBundle(offer.branchId, offer.id, offer.clientId))
        }
        requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).openCalendar = ::onOpenCalendar

        // Both dates taken from the view must be non-null by now, because the view model's request
        // asserts them with !!.
        viewModel.getEmployeesStatistic(
            requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).startDate,
            requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).endDate
        )
    }

    private fun onOpenCalendar(itemWithDates: ItemWithDates<*>, isSingleSelectDay: Boolean, periodWasChanged: (Boolean) -> Unit) {
        // Dates are applied to the item only when both ends are picked, but periodWasChanged
        // receives whether a start date was picked, whatever the end date is.
        CalendarFragment.show(isSingleSelectDay, childFragmentManager) { fromDate, toDate ->
            if (fromDate != null && toDate != null) {
                itemWithDates.setDates(fromDate, toDate, true)
            }
            periodWasChanged(fromDate != null)
        }
    }

    private fun setData(state: UiState<EmployeeDetailStatisticEntity>) {
        // The loading indicator follows every emitted state, while data and error are shown only
        // for their own states; a success with null data changes nothing beyond loading.
        requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).loading(state.isLoading)
        if (state.isSuccess && state.data != null) {
            requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).setData(listOf(state.data!!))
        }
        if(state.isError) {
            requireView().findViewById<EmployeeStatisticDetailView>(R.id.employeeDetailView).showError(true)
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }
}
