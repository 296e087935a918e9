/*
 * Backs the branch details screen by loading and observing one branch by id, and by uploading or
 * removing that branch's preview image. Each operation is a DataUiStateSubject: createData starts
 * the interactor call, and observer exposes the resulting UiState updates. All three subjects are
 * disposed through clearDisposable. Upload and removal read branchId at the moment they run, so
 * the id must be set before either is triggered.
 */
package com.solralio.presentation.ui.owner.branches.details

import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates

class OwnerBranchDetailsViewModel @Inject constructor(
    private val ownerBranchesInteractor: OwnerBranchesInteractor,
    private val ownerBranchEditInteractor: OwnerBranchEditInteractor
) : BaseViewModel() {

    internal val observeBranchState = ObserveBranchState()

    private val uploadPreviewState = UploadPreviewState()

    private val removePreviewState = RemovePreviewState()

    /**
     * Assigning a different id restarts the branch observation, while assigning the same value
     * does nothing; for example, setting "42" twice loads once. The empty default never starts a
     * load by itself.
     */
    var branchId: String by Delegates.observable("") { _, old, new ->
        if (old != new) {
            observeBranchState.execute(new)
        }
    }

    init {
        clearDisposable
            .addAll(
                observeBranchState,
                uploadPreviewState,
                removePreviewState
            )
        // Retry events carrying a String are treated as a branch id. The id is stored and the
        // branch is requested again even when it has not changed, a case the setter alone would
        // skip.
        retryPublisher
            .filter { it is String }
            .subscribe {
                branchId = it as String
                observeBranchState.execute(branchId)
            }
            .addTo(clearDisposable)
    }

    fun observeBranchUpdates() = observeBranchState.observer(AndroidSchedulers.mainThread())

    fun uploadPreview(previewFile: File) {
        uploadPreviewState.execute(previewFile.absolutePath)
    }

    fun removePreview() {
        removePreviewState.execute()
    }

    /**
     * This observer is built without a scheduler argument and then switched to the main thread
     * with observeOn.
     */
    fun observeUploadPreviewState(): Observable<UiState<Unit>> {
        return uploadPreviewState.observer()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeRemovePreviewState() =
        removePreviewState.observer(AndroidSchedulers.mainThread())

    fun openClientApp() {
        ownerBranchesInteractor.openClientApp()
    }

    internal inner class ObserveBranchState : DataUiStateSubject<String, CompanyBranchDetailEntity>() {
        override fun createData(payload: String?): Disposable {
            // The payload must be non-null because the !! throws otherwise; branchId's setter and
            // the retry handler always pass one.
            return ownerBranchesInteractor.getAndObserveBranchById(payload!!)
                .subscribe(this, true)
        }
    }

    private inner class UploadPreviewState : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // The payload is the absolute file path from uploadPreview, and the target branch is
            // whatever branchId holds when this runs.
            return ownerBranchEditInteractor.uploadPreview(branchId, payload!!)
                .subscribe(this)
        }
    }

    private inner class RemovePreviewState : DataUiStateSubject<Void, Unit>() {
        override fun createData(payload: Void?): Disposable {
            // No payload is needed, since the branch comes from the current branchId.
            return ownerBranchEditInteractor.removePreview(branchId)
                .subscribe(this)
        }
    }

}
