/*
 * Contract for a branch's social links. observeBranch streams the branch detail. The two
 * addOrRemovedSocial overloads change the links, and openUrl opens one link.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.CompanyBranchDetailEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface OwnerBranchSocialInteractor {

    fun observeBranch(id: String): Observable<CompanyBranchDetailEntity>

    /**
     * Takes both the Facebook and the Instagram value in one call, while the overload below takes
     * a single socialApp string.
     */
    fun addOrRemovedSocial(facebook: String, instagram: String): Completable

    fun addOrRemovedSocial(socialApp: String): Completable

    /**
     * Returns nothing, so the caller gets no result or error back from opening the link.
     */
    fun openUrl(socialApp: String)

}
