/*
 * Declares the Retrofit endpoints for an owner's employees: listing them for a location, creating
 * one, and deleting one by id. Each call is returned as an RxJava type and runs when subscribed.
 */
package com.solralio.data.network.clients.owner

import com.solralio.data.network.request.CreateEmployeeRequest
import com.solralio.data.network.response.DataResponse
import com.solralio.data.network.response.EmployeeResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OwnerEmployeesApiService {

    @GET("owner/{location_id}/employees")
    fun getEmployees(@Path("location_id") locationId: String): Single<List<EmployeeResponse>>

    @POST("owner/employees")
    fun storeEmployee(@Body request: CreateEmployeeRequest): Single<DataResponse<EmployeeResponse>>

    /**
     * Completes with no body on success; a non-2xx response arrives as an error.
     */
    @DELETE("owner/employees/{employee_id}")
    fun deleteEmployee(@Path("employee_id") employeeId: String): Completable
}
