/*
 * Loads FAQ lists for two audiences: client FAQs come from the client service and owner FAQs from
 * the owner service. Each response goes through the same mapper's list conversion, so both return
 * identical entity shapes.
 */
package com.solralio.data.network.clients.common

import com.solralio.core.domain.common.faq.FaqApi
import com.solralio.core.entity.FaqEntity
import com.solralio.data.network.clients.ApiClientService
import com.solralio.data.network.clients.ApiOwnerService
import com.solralio.data.network.mappers.FaqMapper

import io.reactivex.Single

import javax.inject.Inject

class FaqApiImpl @Inject constructor(
    private val clientService: ApiClientService,
    private val ownerService: ApiOwnerService,
    private val faqMapper: FaqMapper
) : FaqApi {

    override fun getClientsFaq(): Single<List<FaqEntity>> = clientService.getFaqList()
        .map(faqMapper::mapList)

    override fun getOwnersFaq(): Single<List<FaqEntity>> = ownerService.getFaqList()
        .map(faqMapper::mapList)
}
