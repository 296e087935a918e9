/*
 * Declares branch preview operations: refreshing a branch by id and observing it and its offers.
 * It also declares openMap, callPhone, openInsta, openFacebook, openSite and share, each taking no
 * arguments and returning a Completable.
 */
package com.solralio.core.domain.common

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface CommonBranchPreviewInteractor {

    fun updateBranchById(branchId: String): Completable

    fun getAndObserveBranchById(branchId: String): Observable<CompanyBranchDetailEntity>

    fun observeOffers(branchId: String) : Observable<List<OfferEntity>>

    fun openMap(): Completable

    fun callPhone(): Completable

    fun openInsta(): Completable

    fun openFacebook(): Completable

    fun openSite(): Completable

    fun share(): Completable
}
