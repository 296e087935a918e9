/*
 * Domain-level contract with the same two calls as FaqApi, giving the owners' and the clients' FAQ
 * lists as Single results.
 */
package com.solralio.core.domain.common.faq

import com.solralio.core.entity.FaqEntity
import io.reactivex.Single

interface FaqInteractor {

    fun getOwnersFaq(): Single<List<FaqEntity>>

    fun getClientsFaq(): Single<List<FaqEntity>>

}
