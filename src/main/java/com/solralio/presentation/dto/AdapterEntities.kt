/*
 * Turns a flat list of models into adapter rows. It inserts a header row before each run of models
 * that share a non-empty header id, and headerIdClosure decides which id each model has.
 */
package com.solralio.presentation.dto

import com.solralio.core.tools.DiffEntity
import com.solralio.core.tools.Optional

const val HEADER_TYPE = 1324

fun <Model : DiffEntity<Model>> List<Model>.mapToAdapterEntity(
    headerIdClosure: (Model) -> Optional<Int>
): List<AdapterEntity<Model>> {
    if (this.isEmpty()) {
        return emptyList()
    }
    if (this.size == 1) {
        val first: Model = this[0]
        if (headerIdClosure(first).isEmpty)
            listOf(AdapterEntity(first))
        else listOf(HeaderAdapterEntity(first), AdapterEntity(first))
    }
    return mutableListOf<AdapterEntity<Model>>().apply {
        this@mapToAdapterEntity.forEachIndexed { index, advert ->
            val headerId = headerIdClosure(advert)
            // Models whose header id is empty get no header row; ids A, A, B yield header, A, A,
            // header, B.
            if (headerId.isNotEmpty) {
                if (index == 0) {
                    add(HeaderAdapterEntity(advert))
                } else if (headerId.data != headerIdClosure(this@mapToAdapterEntity[index - 1]).data) {
                    // a new header starts where the id differs from the previous item's
                    add(HeaderAdapterEntity(advert))
                }
            }
            // Every model still gets its own item row, after any header inserted for it.
            add(AdapterEntity(advert))
        }
    }
}
