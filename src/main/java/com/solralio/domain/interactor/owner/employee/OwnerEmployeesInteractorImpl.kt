/*
 * Runs the owner's employee operations and keeps the latest employee list for a branch in a shared
 * BehaviorSubject. Every path that changes employees goes through getAndSendEmployees, which
 * refetches the list and pushes it into the subject, so observers of observeEmployees see the
 * change. Adding an employee first validates the name and position, collecting all field errors
 * before any API call. Registration codes are built by serializing a token and rendering it as a
 * QR image file.
 */
package com.solralio.domain.interactor.owner.employee

import com.solralio.core.domain.Validator
import com.solralio.core.domain.owner.employees.OwnerEmployeesApi
import com.solralio.core.domain.owner.employees.OwnerEmployeesInteractor
import com.solralio.core.domain.qr.QrCodeGenerator
import com.solralio.core.domain.qr.QrCodeParser
import com.solralio.core.entity.EmployeeEntity
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.tools.EmployeeRegistrationQrData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File

import javax.inject.Inject

class OwnerEmployeesInteractorImpl @Inject constructor(
        internal val api: OwnerEmployeesApi,
        internal val validator: Validator,
        private val qrCodeParser: QrCodeParser,
        private val qrCodeGenerator: QrCodeGenerator
) : OwnerEmployeesInteractor {

    private val employeesSubject = BehaviorSubject.create<List<EmployeeEntity>>()

    override fun observeEmployees(branchId: String): Observable<List<EmployeeEntity>> {
        // The fetch runs first, and the subscription then switches to the subject, which replays
        // the fetched list and later pushes from add or remove.
        return getAndSendEmployees(branchId)
                .flatMapObservable { employeesSubject }
    }

    override fun removeEmployee(branchId: String, employeeEntity: EmployeeEntity): Completable {
        return api.removeEmployee(employeeEntity.id)
                .subscribeOn(Schedulers.io())
                .andThen(getAndSendEmployees(branchId))
                .ignoreElement()
    }

    override fun addEmployee(branchId: String, fullName: CharSequence?, position: CharSequence?): Single<EmployeeEntity> {
        // defer runs validation at subscription time on the IO thread, and it turns the thrown
        // composite exception into an error Single.
        return Single.defer {
            val errors = mutableListOf<ValidationException>()
            // blockingGet is possible here because validateOrAddThrowable turns a
            // ValidationException into a value, so both fields are checked even when the first one
            // fails.
            val name = validator
                    .isValidFullName(fullName, "TAG_EMPLOYEE_NAME", true)
                    .validateOrAddThrowable(errors)
                    .blockingGet()

            val positionString = validator
                    .isValidPosition(position, "TAG_EMPLOYEE_POSITION", true)
                    .validateOrAddThrowable(errors)
                    .blockingGet()

            if (errors.isNotEmpty()) {
                throw ValidationCompositionException(errors)
            }

            // Both the inner flatMap and the outer one fetch and push the employee list before the
            // created employee is emitted.
            api.addEmployee(branchId, name, positionString)
                    .flatMap { newItem ->
                        getAndSendEmployees(branchId)
                                .map { newItem }
                    }
        }
                .subscribeOn(Schedulers.io())
                .flatMap { newItem ->
                    getAndSendEmployees(branchId)
                            .map { newItem }
                }
    }

    internal fun getAndSendEmployees(branchId: String): Single<List<EmployeeEntity>> {
        return api.getEmployees(branchId).subscribeOn(Schedulers.io())
                .doOnSuccess(employeesSubject::onNext)
    }

    // Collects validation failures into errors and yields an empty value; other errors are rethrown.
    private fun Single<String>.validateOrAddThrowable(errors: MutableList<ValidationException>): Single<String> {
        return onErrorReturn { error ->
            if (error is ValidationException) {
                // The empty string never reaches the API, because a non-empty error list throws
                // before addEmployee is called.
                errors.add(error)
                ""
            } else throw error
        }
    }

    override fun generateEmployeeRegistrationCode(token: String): Single<File> {
        return Single.defer {
            // defer delays serialization until subscription, so it runs on the IO scheduler
            // together with image generation.
            qrCodeParser.serializeQrCode(EmployeeRegistrationQrData(token))
        }
                .flatMap(qrCodeGenerator::generateQrCode)
                .subscribeOn(Schedulers.io())
    }
}
