/*
 * Declares employee operations for listing and adding employees by branch id and removing them by
 * their own id.
 */
package com.solralio.core.domain.owner.employees

import com.solralio.core.entity.EmployeeEntity
import io.reactivex.Completable
import io.reactivex.Single

interface OwnerEmployeesApi {
    fun getEmployees(branchId: String): Single<List<EmployeeEntity>>
    fun addEmployee(branchId: String, fullName: String, position: String): Single<EmployeeEntity>
    fun removeEmployee(employeeId: String): Completable
}
