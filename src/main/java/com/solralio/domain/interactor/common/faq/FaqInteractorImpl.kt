/*
 * Fetches the client and owner FAQ lists and orders each by sortOrder before handing it on.
 */
package com.solralio.domain.interactor.common.faq

import com.solralio.core.domain.common.faq.FaqApi
import com.solralio.core.domain.common.faq.FaqInteractor
import com.solralio.core.entity.FaqEntity
import io.reactivex.Single
import javax.inject.Inject

class FaqInteractorImpl @Inject constructor(
    private val faqApi: FaqApi
) : FaqInteractor {

    override fun getClientsFaq(): Single<List<FaqEntity>> {
        // sortedBy returns a new list and is stable, so entries sharing a sortOrder keep the order
        // the API sent them in.
        return faqApi.getClientsFaq()
            .map{ it.sortedBy { it.sortOrder }}
    }

    override fun getOwnersFaq(): Single<List<FaqEntity>> {
        return faqApi.getOwnersFaq()
            .map{ it.sortedBy { it.sortOrder }}
    }
}
