/*
 * Fulfils the QrCodeApi offer activation by passing the client and offer ids straight to the
 * Retrofit service and returning its Completable unchanged.
 */
package com.solralio.data.network.clients.employee.qr

import com.solralio.core.domain.qr.QrCodeApi
import io.reactivex.Completable
import javax.inject.Inject

class EmployeeQrCodeApiImpl @Inject constructor(
    private val service: EmployeeQrCodeApiService
) : QrCodeApi {

    override fun offerActivate(clientId: String, offerId: String): Completable {
        return service.offerActivate(clientId, offerId)
    }
}
