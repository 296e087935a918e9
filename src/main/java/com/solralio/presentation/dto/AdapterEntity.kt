/*
 * Wraps a model as an adapter row and passes both diff checks on to the wrapped model; isHeader
 * tells header rows apart by their subtype.
 */
package com.solralio.presentation.dto

import com.solralio.core.tools.DiffEntity

open class AdapterEntity<Model : DiffEntity<Model>>(open val model: Model) :
    DiffEntity<AdapterEntity<Model>> {

    override fun areItemsTheSame(target: AdapterEntity<Model>): Boolean {
        return model.areItemsTheSame(target.model)
    }

    override fun areContentsTheSame(target: AdapterEntity<Model>): Boolean {
        return model.areContentsTheSame(target.model)
    }

    fun isHeader() = this is HeaderAdapterEntity
}
