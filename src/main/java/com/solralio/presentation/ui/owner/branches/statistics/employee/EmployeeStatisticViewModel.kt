/*
 * Loads one employee's detail statistic for a period and publishes it as a UiState stream on the
 * main thread. Callers set employeeId, name and position, then call getEmployeesStatistic, which
 * stores the dates and executes the inner state subject. createData reads those fields when it
 * runs, so a retry signal re-executes with the last stored dates.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.UiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject

class EmployeeStatisticViewModel
@Inject constructor(
    private val ownerBranchesInteractor: OwnerBranchesInteractor
) : BaseViewModel() {

    private val employeeStatisticState = EmployeeStatisticState()

    var employeeId: String = ""
    var name: String = ""
    var position: String = ""
    var startDate: Date? = null
    var endDate: Date? = null

    init {
        // Both the state subject and the retry subscription are cleared with clearDisposable.
        clearDisposable.addAll(
            employeeStatisticState, retryPublisher.subscribe {
                employeeStatisticState.execute()
            }
        )
    }

    fun observeEmployeesStatistic(): Observable<UiState<EmployeeDetailStatisticEntity>> {
        return employeeStatisticState.observer()
            .observeOn(AndroidSchedulers.mainThread())
    }

    // The dates are stored before execute because createData reads them from fields instead of
    // from its Unit payload.
    fun getEmployeesStatistic(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
        employeeStatisticState.execute()
    }

    private inner class EmployeeStatisticState : DataUiStateSubject<Unit, EmployeeDetailStatisticEntity>() {
        override fun createData(payload: Unit?): Disposable {
            return ownerBranchesInteractor.getEmployeeDetailStatistic(employeeId, startDate!!, endDate!!).subscribe(this, false)
        }
    }
}
