/*
 * Declares two RxJava Single lookups, each returning a list of FAQ entries: one for owners and one
 * for clients.
 */
package com.solralio.core.domain.common.faq

import com.solralio.core.entity.FaqEntity
import io.reactivex.Single

interface FaqApi {

    fun getOwnersFaq(): Single<List<FaqEntity>>

    fun getClientsFaq(): Single<List<FaqEntity>>

}
