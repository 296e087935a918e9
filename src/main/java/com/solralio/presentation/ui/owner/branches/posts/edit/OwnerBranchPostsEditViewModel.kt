/*
 * Backs the post edit screen. Setting postId loads that post through PostState. update sends text
 * through UpdateState, and deletePost sends the current id through DeleteState. Each state is
 * exposed as an observable of UiState delivered on the Android main thread, while gallery photos
 * come straight from the posts interactor. The three states go into clearDisposable at
 * construction. Set branchId before calling update or sendCreatePostAnalytic, because both read it
 * at call time.
 */
package com.solralio.presentation.ui.owner.branches.posts.edit

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates

class OwnerBranchPostsEditViewModel @Inject constructor(
        private val postsInteractor: OwnerBranchPostsInteractor,
        private val ownerBranchesInteractor: OwnerBranchesInteractor
) : BaseViewModel() {

    internal val postState = PostState()
    private val updateState = UpdateState()
    private val deleteState = DeleteState()

    fun observePost(): Observable<UiState<PostEntity>> {
        return postState.observer(AndroidSchedulers.mainThread())
    }

    fun observeUpdate(): Observable<UiState<Unit>> {
        return updateState.observer(AndroidSchedulers.mainThread())
    }


    fun observeGallery(): Observable<List<GalleryEntity>> =
            postsInteractor.observePhotos().observeOn(AndroidSchedulers.mainThread())


    fun addPhoto(file: File) =
            postsInteractor.addPhoto(file).observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike addPhoto, the interactor result is returned without switching to the main thread.
     */
    fun removePhoto(galleryEntity: GalleryEntity) =
            postsInteractor.removePhoto(galleryEntity)

    fun observeDeletingPost(): Observable<UiState<Unit>> =
            deleteState.observer(AndroidSchedulers.mainThread())

    fun deletePost() {
        // Uses whatever postId holds now; if it was never set, the empty default is passed.
        deleteState.execute(postId)
    }

    /**
     * Read lazily by UpdateState and sendCreatePostAnalytic, so later assignments affect the next
     * call.
     */
    var branchId: String = ""

    // Reloads the post whenever a different id is set
    var postId: String by Delegates.observable("", { property, oldValue, newValue ->
        if (oldValue != newValue) {
            // Because the initial value is empty, the first non-empty id always triggers a load,
            // while assigning the same id again does nothing.
            postState.execute(newValue)
        }
    })

    init {
        // The analytics subscription is also added to clearDisposable, in sendCreatePostAnalytic.
        clearDisposable.addAll(postState, updateState, deleteState)
    }

    fun update(text: CharSequence?) {
        updateState.execute(text)
    }

    fun sendCreatePostAnalytic() {
        // Looks up the branch by the current branchId and records the create-post event only if
        // the lookup succeeds.
        clearDisposable.add(ownerBranchesInteractor.getCompanyBranchById(branchId)
                .doOnSuccess { AnalyticsOwner.Branch.createPost(it) }
                .subscribe())
    }

    inner class PostState : DataUiStateSubject<String, PostEntity>() {
        override fun createData(postId: String?): Disposable {
            // An empty or null id yields Single.never, so no request is made and the state gets no
            // result.
            val data = if (postId.isNullOrEmpty()) Single.never<PostEntity>() else postsInteractor.getPostAndEmitPhotos(postId)
            return data.subscribe(this, false)
        }
    }

    private inner class UpdateState : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(text: CharSequence?): Disposable {
            // The post id and branch id are taken from the view model at execution time, not
            // passed through execute.
            return postsInteractor.createOrUpdatePost(branchId, postId, text)
                    .subscribe(this, false)
        }
    }

    private inner class DeleteState : DataUiStateSubject<CharSequence, Unit>() {
        override fun createData(postId: CharSequence?): Disposable {
            return postsInteractor.deletePost(postId.toString())
                    .subscribe(this, false)
        }
    }
}
