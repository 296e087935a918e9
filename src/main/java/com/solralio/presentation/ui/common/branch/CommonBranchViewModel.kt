/*
 * Backs a company branch screen shared by client and owner users, choosing client or owner
 * interactors from userType. Setting branchId starts loading the branch, and each action (offers,
 * likes, subscription, preview upload) runs through its own state holder, which the screen watches
 * as a main-thread observable. All five holders are added to clearDisposable at construction.
 * userType should be set before branch, post or action calls, because the interactor lookup and
 * getPosts throw NotImplementedError for any type other than CLIENT or OWNER.
 */
package com.solralio.presentation.ui.common.branch

import androidx.lifecycle.MutableLiveData
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.domain.client.posts.ClientPostsInteractor
import com.solralio.core.domain.common.CommonBranchPreviewInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.GalleryEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.PaginationData
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.ui.common.posts.PostsViewModel
import com.example.analytics.anatylics.AnalyticsClient
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject

class CommonBranchViewModel @Inject
constructor(
        private val clientBranchInteractor: Lazy<ClientBranchPreviewInteractor>,
        private val ownerBranchInteractor: Lazy<OwnerBranchPreviewInteractor>,
        internal val clientPostsInteractor: Lazy<ClientPostsInteractor>,
        private val ownerPostsInteractor: Lazy<OwnerBranchPostsInteractor>,
        private val authInteractor: AuthInteractor,
        private val ownerBranchEditInteractor: OwnerBranchEditInteractor,
        appExecutors: AppExecutors)
    : PostsViewModel(appExecutors) {

    // While this is null, ObserveBranchState sends no branch-open analytics event.
    var analyticsFrom: AnalyticsClient.From? = null

    var needToUpdateBranch = false

    val galleryItemChanged = MutableLiveData<GalleryEntity>()
    val hideStatusBarLiveData = MutableLiveData<Boolean>()

    // Every assignment also runs initUser, including assigning the same value again.
    var userType: UserType = UserType.UNKNOWN
        set(value) {
            field = value
            initUser(value)
        }

    // Resolved on each access rather than stored, so it follows later userType changes; Dagger's
    // Lazy creates an interactor only when its get() is first called.
    private val interactor: CommonBranchPreviewInteractor
        get() = when (userType) {
            UserType.CLIENT -> clientBranchInteractor.get()
            UserType.OWNER -> ownerBranchInteractor.get()
            else -> throw NotImplementedError()
        }
    private val observeBranch = ObserveBranchState()
    private val observeOffers = ObserveOffersState()
    private val toggleLikeState = ToggleLikeState()
    private val toggleSubscriptionState = ToggleSubscription()
    private val uploadPreviewState = UploadPreviewState()

    init {
        // Registering the holders here ties their subscriptions to clearDisposable along with the
        // owner post-change subscription from initUser.
        clearDisposable.addAll(observeBranch, observeOffers, toggleLikeState, toggleSubscriptionState, uploadPreviewState)
    }

    fun performUnauthorizedHandlerIfNeed(): Completable {
        return authInteractor
                .performUnathorizedHandlerIfNeed()
                .observeOn(AndroidSchedulers.mainThread())!!
    }

    // Assigning an id stores it in the base class and immediately asks ObserveBranchState to load
    // that branch.
    override var branchId: String
        get() = super.branchId
        set(branchId) {
            super.branchId = branchId
            observeBranch.execute(branchId)
        }

    // Repeats the load with the id already stored, without assigning branchId again.
    fun reloadBranch() {
        observeBranch.execute(this.branchId)
    }

    // Only the file path is passed on; UploadPreviewState takes the branch id from this view
    // model.
    fun uploadPreview(previewFile: File) {
        uploadPreviewState.execute(previewFile.absolutePath)
    }

    fun refreshOffers() {
        observeOffers.execute(branchId)
    }

    fun observeOffers(): Observable<UiState<List<OfferEntity>>> {
        return observeOffers.observer(AndroidSchedulers.mainThread())
    }

    // Routes paging to the interactor for the current role, e.g. CLIENT with page 2 and count 20
    // calls clientPostsInteractor.getPosts(branchId, 2, 20).
    override fun getPosts(branchId: String, page: Int, count: Int): Single<PaginationData<List<PostEntity>>> {
        return when (userType) {
            UserType.OWNER -> ownerPostsInteractor.get().getPosts(branchId, page, count)
            UserType.CLIENT -> clientPostsInteractor.get().getPosts(branchId, page, count)
            else -> throw NotImplementedError()
        }
    }

    // Only owners listen for post changes and reload the list through the base class's
    // refreshPosts; the subscription is added to clearDisposable.
    private fun initUser(userType: UserType) {
        when (userType) {
            UserType.OWNER -> ownerPostsInteractor.get().observePostsWasChanged()
                    .subscribe { refreshPosts() }
                    .addTo(clearDisposable)
            else -> Unit
        }
    }

    fun observeBranch(): Observable<UiState<CompanyBranchDetailEntity>> = observeBranch.observer(AndroidSchedulers.mainThread())

    // Each action resolves the current interactor when called and delivers completion or error on
    // the main thread.
    fun share(): Completable = interactor.share().observeOn(AndroidSchedulers.mainThread())!!
    fun openInsta(): Completable = interactor.openInsta().observeOn(AndroidSchedulers.mainThread())!!
    fun openFacebook(): Completable = interactor.openFacebook().observeOn(AndroidSchedulers.mainThread())!!
    fun openSite(): Completable = interactor.openSite().observeOn(AndroidSchedulers.mainThread())!!
    fun callPhone(): Completable = interactor.callPhone().observeOn(AndroidSchedulers.mainThread())!!
    fun openMap(): Completable = interactor.openMap().observeOn(AndroidSchedulers.mainThread())!!

    // Likes are sent only for clients; for any other user type the call does nothing and no state
    // is emitted.
    fun toggleLike(item: PostUi) {
        when (userType) {
            UserType.CLIENT -> toggleLikeState.execute(item)
            else -> Unit
        }
    }

    fun observeLikeToggling(): Observable<UiState<PostUi>> {
        return toggleLikeState.observer(AndroidSchedulers.mainThread())
    }

    fun toggleSubscription() {
        toggleSubscriptionState.execute()
    }

    fun observeSubscriptionToggling(): Observable<UiState<Unit>> {
        return toggleSubscriptionState.observer(AndroidSchedulers.mainThread())
    }

    fun observeUploadPreviewState(): Observable<UiState<Unit>> {
        // This holder's observer is requested without a scheduler, and the main-thread switch is
        // applied afterwards.
        return uploadPreviewState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    private inner class ObserveBranchState : DataUiStateSubject<String, CompanyBranchDetailEntity>() {

        /**
         * One instance exists per view model, so the flag keeps the open event to at most one per
         * view model, even across reloads; it stays false while analyticsFrom is null, so a later
         * emission can still report.
         */
        var analyticsSend = false

        override fun createData(payload: String?): Disposable {
            return interactor.getAndObserveBranchById(payload!!)
                    .doOnNext {
                        // The branch-open event is reported only once per state
                        analyticsFrom?.run {
                            if (!analyticsSend) {
                                AnalyticsClient.Branch.open(it, this)
                                analyticsSend = true
                            }
                        }
                    }
                    .subscribe(this, true)
        }
    }

    private inner class ObserveOffersState : DataUiStateSubject<String, List<OfferEntity>>() {

        override fun createData(payload: String?): Disposable {
            payload!!
            // For clients the offers come from the offers list of the branch stream, while owners
            // use a separate offers stream.
            return if (userType == UserType.CLIENT) {
                interactor.getAndObserveBranchById(payload)
                        .map { it.offers }
                        .subscribe(this, true)
            } else {
                interactor.observeOffers(payload).subscribe(this, true)
            }
        }
    }

    private inner class ToggleLikeState : DataUiStateSubject<PostUi, PostUi>() {
        override fun createData(payload: PostUi?): Disposable {
            // defer delays the reverse mapping and the request until subscription; the PostUi is
            // turned into an entity and the result is mapped back to PostUi.
            return Single.defer { clientPostsInteractor.get().likeOrDislike(PostUi.MAPPER.reverseMap(payload!!)) }
                    .map { PostUi.MAPPER.map(it) }
                    .subscribe(this, false)
        }
    }

    private inner class ToggleSubscription : DataUiStateSubject<Void, Unit>() {
        override fun createData(payload: Void?): Disposable {
            // The client interactor is used regardless of userType, and execute() passes no
            // payload.
            return clientBranchInteractor.get().toggleSubscription()
                    .subscribe(this, false)
        }
    }

    private inner class UploadPreviewState : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            // The branch id comes from the view model and the payload is the file path set by
            // uploadPreview.
            return ownerBranchEditInteractor.uploadPreview(branchId!!, payload!!)
                    .subscribe(this)
        }
    }
}
