/*
 * Loads one post for a client or an owner, watches for its deletion and toggles likes, while
 * comment features are delegated to an injected CommentsViewModel. Setting sourceId starts the
 * work: it passes the id to the comments view model, starts the delete watch and starts the post
 * load. Each loaded post updates post, branchId and postRef, and toggleLike reads postRef.
 * userType must be set before sourceId, since the load picks its interactor by it.
 */
package com.solralio.presentation.ui.common.posts.details

import com.solralio.core.domain.client.posts.ClientPostsInteractor
import com.solralio.core.domain.common.posts.PostsInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.entity.PostEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.ui.common.comments.CommentsViewModel
import com.solralio.presentation.ui.common.comments.CommentsViewModelDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.properties.Delegates

class PostDetailsViewModel @Inject internal constructor(
        private val ownerPostsInteractor: OwnerBranchPostsInteractor,
        private val clientPostsInteractor: ClientPostsInteractor,
        private val commentsViewModel: CommentsViewModel
) : BaseViewModel(), CommentsViewModelDelegate by commentsViewModel {

    private val postDataUiState = PostDataUiState()
    private val postDeleteState = PostDeleteState()
    private val toggleLikeState = ToggleLikeState()

    /**
     * Latest post from a load or a like response, used as the payload of the next like.
     */
    private val postRef: AtomicReference<PostEntity?> = AtomicReference()

    var post: PostEntity? = null
    /**
     * Set only in the load's doOnNext, so it can be read only after a post and avatar have
     * arrived.
     */
    lateinit var avatar: String

    var userType: UserType = UserType.UNKNOWN
        set(value) {
            field = value
            commentsViewModel.userType = value
        }

    // "NOT_INITIALIZED" marks that no source id has been set yet
    override var sourceId: String by Delegates.observable("NOT_INITIALIZED", { property, oldValue, newValue ->
        if (oldValue != newValue) {
            // These run only when the id changes: assigning the same id again starts nothing, and
            // the initial marker never reaches them.
            commentsViewModel.sourceId = newValue
            postDeleteState.execute(newValue)
            postDataUiState.execute(newValue)
        }
    })

    /**
     * Set from the loaded post's locationId and forwarded so comments use the post's branch.
     */
    override var branchId: String = ""
        set(value) {
            field = value
            commentsViewModel.branchId = value
        }

    init {
        clearDisposable.addAll(
                postDataUiState,
                postDeleteState,
                toggleLikeState
        )

        // A retry reloads the post and tells comments to retry, but only once a real id is set;
        // the delete watch is not restarted.
        clearDisposable.add(retryPublisher.subscribe {
            if (sourceId.isNotEmpty() && sourceId != "NOT_INITIALIZED") {
                postDataUiState.execute(sourceId)
                commentsViewModel.sendRetryEvent()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // The comments view model is injected, so its cleanup is triggered here.
        commentsViewModel.onCleared()
    }

    /**
     * Each observer delivers its state on the Android main thread.
     */
    fun observePost() = postDataUiState.observer(AndroidSchedulers.mainThread())

    fun observePostDeleting() = postDeleteState.observer(AndroidSchedulers.mainThread())

    fun observeTogglingLike() = toggleLikeState.observer(AndroidSchedulers.mainThread())

    fun toggleLike() {
        // Only clients can like; before any post has loaded, the payload is null and nothing is
        // sent.
        if (userType == UserType.CLIENT) toggleLikeState.execute(postRef.get())
    }

    fun getPostInteractor(): PostsInteractor {
        return when (userType) {
            UserType.CLIENT -> clientPostsInteractor
            UserType.OWNER -> ownerPostsInteractor
            else -> throw NotImplementedError()
        }
    }

    /**
     * Turns a post id into a stream of post-with-avatar pairs that updates each time the
     * interactor emits the post again.
     */
    private inner class PostDataUiState : DataUiStateSubject<String, PostWithCommentDetailsEntity>() {

        override fun createData(payload: String?): Disposable {
            // The payload must be non-null; the sourceId observer always passes a string.
            return getPostInteractor().getPostAndObserve(payload!!)
                    .flatMap { post ->
                        this@PostDetailsViewModel.post = post
                        // Setting branchId here also forwards it to the comments view model.
                        this@PostDetailsViewModel.branchId = post.locationId
                        this@PostDetailsViewModel.postRef.set(post)
                        commentsViewModel.commentAvatar(post.locationId).toObservable()
                    }.doOnNext { avatar ->
                        this@PostDetailsViewModel.avatar = avatar
                    }.map {
                        // Reads the post field written in the flatMap above, not the value in this
                        // lambda.
                        PostWithCommentDetailsEntity(post!!, avatar)
                    }
                    .subscribe(this, true)
        }
    }

    private inner class PostDeleteState() : DataUiStateSubject<String, Unit>() {

        override fun createData(payload: String?): Disposable {
            // Deletion is always watched through the owner interactor, whatever the user type; a
            // null id becomes an empty string.
            return ownerPostsInteractor.observePostDeleted(payload ?: "")
                    .subscribe(this, false)
        }
    }

    private inner class ToggleLikeState() : DataUiStateSubject<PostEntity, PostEntity>() {

        override fun createData(payload: PostEntity?): Disposable {
            // A successful like replaces postRef, so the next toggle sends the updated post; a
            // null payload gives an empty disposable and no request.
            return payload?.let { post -> clientPostsInteractor.likeOrDislike(post) }
                    ?.doOnSuccess { postRef.set(it) }
                    ?.subscribe(this, false) ?: Disposables.empty()

        }
    }
}
