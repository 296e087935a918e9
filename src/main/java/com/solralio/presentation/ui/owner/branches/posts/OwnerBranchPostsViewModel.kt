/*
 * Supplies one branch's paged posts to the shared posts view model and reloads them whenever the
 * interactor reports a change. A non-blank postId switches it to a single-post mode: the post is
 * fetched and its locationId becomes the branch, and from then on outside writes to branchId are
 * dropped.
 */
package com.solralio.presentation.ui.owner.branches.posts

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.branches.posts.OwnerBranchPostsInteractor
import com.solralio.core.entity.PostEntity
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.Logger
import com.solralio.core.tools.PaginationData
import com.solralio.presentation.ui.common.posts.PostsViewModel
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OwnerBranchPostsViewModel @Inject constructor(
    private val postsInteractor: OwnerBranchPostsInteractor,
    private val ownerBranchesInteractor: OwnerBranchesInteractor,
    appExecutors: AppExecutors
) : PostsViewModel(appExecutors) {

    var postId: String? = null
        set(value) {
            field = value
            if (!value.isNullOrBlank()) {
                postsInteractor.getPost(value)
                    // The override ignores branch ids while a post id is set, so go to the base directly
                    .doOnSuccess { super.branchId = it.locationId }
                    .subscribe()
                    .addTo(clearDisposable)
            }
        }

    var branchName: String = ""

    /**
     * Each change notification re-executes the posts data state; errors are only logged, and the
     * subscription lasts until clearDisposable is cleared.
     */
    init {
        postsInteractor.observePostsWasChanged()
            .subscribe({
                postsDataState.execute()
            }, {
                Logger.e(it)
            }).addTo(clearDisposable)
    }

    override var branchId: String
        get() = super.branchId
        set(branchId) {
        if (postId.isNullOrBlank()) {
            super.branchId = branchId
        }
    }

    override fun getPosts(
        branchId: String,
        page: Int,
        count: Int
    ): Single<PaginationData<List<PostEntity>>> =
        postsInteractor.getPosts(branchId, page, count)

    /**
     * Looks the branch up by id and sends the analytic only if that lookup succeeds.
     */
    fun sendOpenScreenAnalytic() {
        branchId?.let { branchId ->
            ownerBranchesInteractor.getCompanyBranchById(branchId)
                .doOnSuccess { AnalyticsOwner.Branch.openPostsList(it) }
                .subscribe()
                .addTo(clearDisposable)
        }
    }
}
