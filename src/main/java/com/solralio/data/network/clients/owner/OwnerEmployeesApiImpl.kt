/*
 * Bridges the owner employee domain API to its Retrofit service, turning employee responses into
 * entities through one mapper. Removal passes the service's Completable straight back.
 */
package com.solralio.data.network.clients.owner

import com.solralio.core.domain.owner.employees.OwnerEmployeesApi
import com.solralio.core.entity.EmployeeEntity
import com.solralio.data.network.mappers.EmployeeEntityMapper
import com.solralio.data.network.request.CreateEmployeeRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OwnerEmployeesApiImpl @Inject constructor(
    private val apiService: OwnerEmployeesApiService,
    private val mapper: EmployeeEntityMapper
) : OwnerEmployeesApi {

    override fun getEmployees(branchId: String): Single<List<EmployeeEntity>> =
        apiService.getEmployees(branchId).map(mapper::mapList)

    /**
     * defer waits until subscription to build the request and call the service. The response's
     * data must be present, because a null one throws and the Single fails with
     * NullPointerException.
     */
    override fun addEmployee(branchId: String, fullName: String, position: String): Single<EmployeeEntity> =
        Single.defer { apiService.storeEmployee(CreateEmployeeRequest(fullName, position, branchId)) }
            .map { mapper.map(it.data!!, Unit) }

    override fun removeEmployee(employeeId: String): Completable = apiService.deleteEmployee(employeeId)
}
