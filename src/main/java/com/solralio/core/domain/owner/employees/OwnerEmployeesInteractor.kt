/*
 * Declares employee handling for a branch: adding from nullable text, removing, streaming the
 * list, and turning a token into a File.
 */
package com.solralio.core.domain.owner.employees

import com.solralio.core.entity.EmployeeEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface OwnerEmployeesInteractor {
    /**
     * fullName and position arrive as nullable CharSequence, unlike the String parameters of
     * OwnerEmployeesApi.addEmployee.
     */
    fun addEmployee(
        branchId: String,
        fullName: CharSequence?,
        position: CharSequence?
    ): Single<EmployeeEntity>

    fun removeEmployee(branchId: String, employeeEntity: EmployeeEntity): Completable
    fun observeEmployees(branchId: String): Observable<List<EmployeeEntity>>
    fun generateEmployeeRegistrationCode(token: String): Single<File>
}
