/*
 * Takes an offer and a branch detail, both non-null, and emits one String result or an error.
 */
package com.solralio.core.domain.sharing

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import io.reactivex.Single

interface SharingInteractor {

    fun shareOffer(offerEntity: OfferEntity, branchEntity: CompanyBranchDetailEntity): Single<String>
}
