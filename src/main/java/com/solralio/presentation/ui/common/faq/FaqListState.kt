/*
 * Loads the FAQ list for the view model. createData picks the client or owner request from
 * isClient, copies the result into faqsList and feeds the outcome into this state subject;
 * clearDisposable holds the subscription.
 */
package com.solralio.presentation.ui.common.faq

import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.entity.FaqEntity
import com.solralio.core.states.subscribe

import io.reactivex.rxkotlin.addTo

class FaqListState(private val viewModel: FaqViewModel) : DataUiStateSubject<Unit, List<FaqEntity>>() {

    /**
     * The payload is unused. isClient is read on each call, so it must be set before a fetch runs.
     */
    override fun createData(payload: Unit?) =
        (if (viewModel.isClient) viewModel.faqInteractor.getClientsFaq()
        else viewModel.faqInteractor.getOwnersFaq())
            .doAfterSuccess {
                // Keep the loaded list so selection toggles can rebuild it
                viewModel.faqsList.clear()
                viewModel.faqsList.addAll(it)
            }
            .subscribe(this, false)
            .addTo(viewModel.clearDisposable)
}
