/*
 * Backs the owner's branch gallery screen by wrapping each interactor call in its own
 * DataUiStateSubject: loading photos, adding a photo, removing a photo and saving changes. Each
 * subject's createData turns one interactor call into a Disposable subscription that feeds the
 * subject. The screen triggers work through the public methods and reads results through the
 * matching observe methods, each switched to the Android main thread. Setting branchId starts the
 * photo load, and the subjects are disposed through the base class's clearDisposable.
 */
package com.solralio.presentation.ui.owner.branches.gallery

import com.solralio.core.domain.owner.branches.OwnerBranchGalleryInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import kotlin.properties.Delegates

class OwnerBranchGalleryViewModel @Inject constructor(
        private val branchGalleryInteractor: OwnerBranchGalleryInteractor
) : BaseViewModel() {

    private val observeGalleryState = ObserveGalleryState()
    private val addPhotoState = AddPhotoState()
    private val removePhotoState = RemovePhotoState()
    private val saveChangesState = SaveChangesState()

    // Reloads the gallery whenever a different branch is set
    var branchId: String by Delegates.observable("") { _, old, new ->
        if (old != new) observeGalleryState.execute(new)
    }

    init {
        // All four subjects go into clearDisposable, so clearing the ViewModel disposes them
        // together with any subscription they hold.
        clearDisposable.addAll(observeGalleryState, addPhotoState, removePhotoState, saveChangesState)
    }

    fun saveChanges() {
        saveChangesState.execute()
    }

    fun observeSaveChanges(): Observable<UiState<Unit>> = saveChangesState.observer().observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other streams, branch details come straight from the interactor without a
     * subject, so they reach the UI without a UiState wrapper.
     */
    fun observeBranchState(): Observable<CompanyBranchDetailEntity> = branchGalleryInteractor.observeBranchEntity().observeOn(AndroidSchedulers.mainThread())

    fun observeGallery(): Observable<UiState<List<GalleryEntity>>> = observeGalleryState.observer().observeOn(AndroidSchedulers.mainThread())
    fun addImage(file: File) = addPhotoState.execute(file)
    fun observeAddImage(): Observable<UiState<Unit>> = addPhotoState.observer().observeOn(AndroidSchedulers.mainThread())
    fun removeImage(entity: GalleryEntity) = removePhotoState.execute(entity)
    fun observeRemoveImage(): Observable<UiState<Unit>> = removePhotoState.observer().observeOn(AndroidSchedulers.mainThread())

    inner class ObserveGalleryState : DataUiStateSubject<String, List<GalleryEntity>>() {
        override fun createData(payload: String?): Disposable {
            // The branch id payload is asserted non-null, so executing this subject without a
            // payload throws NullPointerException before the interactor is called.
            return branchGalleryInteractor.observePhotos(payload!!).subscribe(this, true)
        }
    }

    private inner class AddPhotoState : DataUiStateSubject<File, Unit>() {
        override fun createData(payload: File?): Disposable {
            // The file payload is required; a null payload fails on the assertion before the photo
            // is added.
            return branchGalleryInteractor.addPhoto(payload!!).subscribe(this)
        }
    }

    private inner class RemovePhotoState : DataUiStateSubject<GalleryEntity, Unit>() {
        override fun createData(payload: GalleryEntity?): Disposable {
            return branchGalleryInteractor.removePhoto(payload!!).subscribe(this)
        }
    }

    private inner class SaveChangesState : DataUiStateSubject<Unit, Unit>() {
        override fun createData(payload: Unit?): Disposable {
            // The payload is ignored, because saving needs no input from the screen.
            return branchGalleryInteractor.saveChanges().subscribe(this)
        }

    }
}
