/*
 * Declares form-encoded owner calls that link a client to an offer; both calls POST to the same
 * path.
 */
package com.solralio.data.network.clients.owner.qr

import io.reactivex.Completable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OwnerQrCodeApiService {

    @FormUrlEncoded
    @POST("owner/smart-client-to-offer")
    fun offerActivate(
        @Field("client_id") clientId: String,
        @Field("offer_id") offerId: String
    ): Completable

    /**
     * Differs from offerActivate only in its fields: it sends id_client_to_offer instead of
     * client_id and offer_id.
     */
    @FormUrlEncoded
    @POST("owner/smart-client-to-offer")
    fun offerWriteOff(
        @Field("id_client_to_offer") pivotId: String
    ): Completable

}
