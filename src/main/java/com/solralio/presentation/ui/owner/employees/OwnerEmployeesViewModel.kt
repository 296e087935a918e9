/*
 * Drives the branch employee screen. Listing, adding, removing and QR generation each run through
 * their own DataUiStateSubject, and the UI reads each subject's stream on the main thread. Setting
 * branchId starts the listing, and a retry signal reruns it for the current branchId. The subjects
 * and one-off subscriptions are all added to clearDisposable, so they are disposed together with
 * the view model.
 */
package com.solralio.presentation.ui.owner.employees

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.EmployeeEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.properties.Delegates

class OwnerEmployeesViewModel @Inject constructor(
    private val interactor: OwnerEmployeesInteractor,
    private val ownerBranchesInteractor: OwnerBranchesInteractor
) : BaseViewModel() {

    private val observeEmployeesState = ObserveEmployeesState()
    private val addEmployeesState = AddEmployeeState()
    private val removeEmployeeState = RemoveEmployeeState()
    private val qrCodeGeneratorState = QrCodeGeneratorState()

    /**
     * Starts as a placeholder value that never triggers a fetch. Only a real change restarts the
     * listing: assigning "b1" and then "b1" again queries once.
     */
    var branchId by Delegates.observable("NOT_INITIALIZED") { _, old, new ->
        if (old != new) observeEmployeesState.execute(new)
    }

    init {
        clearDisposable.addAll(
            observeEmployeesState,
            addEmployeesState,
            removeEmployeeState,
            qrCodeGeneratorState,
        )
        // Each retry signal reloads the listing for whatever branchId holds at that moment, not
        // the id it held when the view model was created.
        clearDisposable += retryPublisher.subscribe {
            observeEmployeesState.execute(branchId)
        }
    }

    /**
     * Looks up the branch for the current branchId and passes the result only to analyticAction;
     * the subscription is kept in clearDisposable so it ends with the view model.
     */
    fun sendAnalytic(analyticAction: (CompanyBranchDetailEntity) -> Unit) {
        ownerBranchesInteractor.getCompanyBranchById(branchId)
            .doOnSuccess(analyticAction)
            .subscribe()
            .addTo(clearDisposable)
    }

    fun observeEmployees(): Observable<UiState<List<EmployeeEntity>>> =
        observeEmployeesState.observer(AndroidSchedulers.mainThread())

    fun addEmployee(fullName: CharSequence?, position: CharSequence?) {
        addEmployeesState.execute(AddEmployeePayload(fullName, position))
    }

    fun observeAddEmployee(): Observable<UiState<String>> =
        addEmployeesState.observer(AndroidSchedulers.mainThread())

    fun removeEmployee(entity: EmployeeEntity) {
        removeEmployeeState.execute(entity)
    }

    fun observeRemoveEmployee(): Observable<UiState<Unit>> =
        removeEmployeeState.observer(AndroidSchedulers.mainThread())

    fun generateQrCode(entity: EmployeeEntity) {
        qrCodeGeneratorState.execute(entity)
    }

    fun observeGeneratingQrCode(): Observable<UiState<String>> =
        qrCodeGeneratorState.observer(AndroidSchedulers.mainThread())

    private inner class ObserveEmployeesState : DataUiStateSubject<String, List<EmployeeEntity>>() {
        override fun createData(payload: String?): Disposable {
            return interactor.observeEmployees(payload!!)
                .subscribe(this, true)
        }
    }

    private inner class AddEmployeeState :
        DataUiStateSubject<AddEmployeePayload, String>() {
        override fun createData(payload: AddEmployeePayload?): Disposable {
            // defer reads branchId and the payload only when the chain is subscribed. After the
            // employee is created, its apiToken is used to produce a registration code file, and
            // the UI receives that file's absolute path.
            return Single
                .defer { interactor.addEmployee(branchId, payload!!.fullName, payload.position) }
                .flatMap { interactor.generateEmployeeRegistrationCode(it.apiToken) }
                .map { it.absolutePath }
                .subscribe(this, false)
        }

    }

    private inner class RemoveEmployeeState : DataUiStateSubject<EmployeeEntity, Unit>() {
        override fun createData(payload: EmployeeEntity?): Disposable {
            // defer delays the removal call until subscription, so it uses the branchId current at
            // that moment.
            return Completable.defer { interactor.removeEmployee(branchId, payload!!) }
                .subscribe(this)
        }
    }

    private inner class QrCodeGeneratorState : DataUiStateSubject<EmployeeEntity, String>() {
        override fun createData(payload: EmployeeEntity?): Disposable {
            // Performs the same code generation as the tail of AddEmployeeState, but for an
            // existing employee's apiToken, and emits the file's absolute path.
            return interactor.generateEmployeeRegistrationCode(payload!!.apiToken)
                .map { it.absolutePath }
                .subscribe(this, false)
        }
    }

    /**
     * Bundles the two form fields into the single payload that AddEmployeeState accepts; either
     * field may be null.
     */
    private class AddEmployeePayload(val fullName: CharSequence?, val position: CharSequence?)
}
