package com.solralio.presentation.ui.owner.branches

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class OwnerBranchesViewModel @Inject constructor(
    private val ownerBranchesInteractor: OwnerBranchesInteractor
) : BaseViewModel() {

    private val branchesState = BranchesState()
    private val deleteBranchState = DeleteBranchState()

    /**
     * Set once the "add your first branch" popup was shown for this view model.
     */
    var dialogWasShown: Boolean = false

    init {
        clearDisposable.addAll(branchesState, deleteBranchState)
        // A retry (pull to refresh) fetches the list again.
        clearDisposable += retryPublisher.subscribe { branchesState.execute() }
        branchesState.execute()
    }

    fun observeBranches(): Observable<UiState<List<CompanyBranchEntity>>> =
        branchesState.observer(AndroidSchedulers.mainThread())

    fun observeDeleteBranch(): Observable<UiState<Unit>> =
        deleteBranchState.observer(AndroidSchedulers.mainThread())

    fun deleteBranch(id: String) {
        deleteBranchState.execute(id)
    }

    private inner class BranchesState : DataUiStateSubject<Unit, List<CompanyBranchEntity>>() {
        override fun createData(payload: Unit?): Disposable {
            // The interactor's stream refetches the list after every branch update (and deletion).
            return ownerBranchesInteractor.getCompanyBranches()
                .subscribe(this, true)
        }
    }

    private inner class DeleteBranchState : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // The interactor deletes a branch entity, so the branch is fetched by its id first.
            return ownerBranchesInteractor.getCompanyBranchById(payload!!)
                .flatMap { ownerBranchesInteractor.deleteBranch(it) }
                .subscribe(this, false)
        }
    }
}
