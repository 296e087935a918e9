/*
 * Holds FAQ screen state. faqListState loads lists and faqsList keeps the last loaded copy, while
 * toggleFaqItem pushes a rebuilt list into the same state stream that the fragment observes.
 */
package com.solralio.presentation.ui.common.faq

import com.solralio.core.domain.common.faq.FaqInteractor
import com.solralio.core.entity.FaqEntity
import com.solralio.core.states.UiState
import com.solralio.core.tools.copySelectableList
import com.solralio.presentation.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FaqViewModel @Inject constructor(
    internal val faqInteractor: FaqInteractor) : BaseViewModel() {

    internal val faqsList = mutableListOf<FaqEntity>()
    var isClient: Boolean = true
    private val faqListState = FaqListState(this)

    init {
        // Runs after faqListState is initialized; clearDisposable then holds both the retry
        // subscription and the state.
        clearDisposable.addAll(retryPublisher.subscribe { fetchFaq() }, faqListState)
    }

    fun fetchFaq() = faqListState.execute()

    fun observeFaqList(): Observable<UiState<List<FaqEntity>>> =
        faqListState.observer(AndroidSchedulers.mainThread())

    fun toggleFaqItem(item: FaqEntity) {
        // faqsList is not changed here, so the predicate relies on the tapped item's own
        // isSelected and matches that entry only when it was unselected.
        faqListState.sendState(UiState(faqsList.copySelectableList(
            { otherItem -> otherItem.id == item.id && !item.isSelected },
            { it.copy() })))
    }
}
