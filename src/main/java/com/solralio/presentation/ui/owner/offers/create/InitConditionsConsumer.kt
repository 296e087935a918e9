/*
 * Appends a loaded offer condition list to the fragment's conditions adapter, ignoring the paired
 * Int and leaving the spinner selection unchanged.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.core.entity.OfferConditionEntity
import io.reactivex.functions.Consumer

internal class InitConditionsConsumer(private val listener: InitConditionsTouchListener) : Consumer<Pair<List<OfferConditionEntity>, Int>> {
    override fun accept(t: Pair<List<OfferConditionEntity>, Int>) {
        listener.fragment.offerConditionsAdapter.addAll(t.first)
    }
}
