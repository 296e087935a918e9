/*
 * Retrofit declaration of the employee endpoint that links a client to an offer, sent as a
 * form-encoded POST with client_id and offer_id fields.
 */
package com.solralio.data.network.clients.employee.qr

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmployeeQrCodeApiService {

    @FormUrlEncoded
    @POST("employee/smart-client-to-offer")
    fun offerActivate(
        @Field("client_id") clientId: String,
        @Field("offer_id") offerId: String): Completable

}
