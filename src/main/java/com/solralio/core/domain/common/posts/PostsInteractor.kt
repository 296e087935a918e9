/*
 * Domain contract for reading posts. It offers a paged list, a one-shot fetch of a single post,
 * and an Observable variant that may emit the same post more than once.
 */
package com.solralio.core.domain.common.posts

import com.solralio.core.entity.PostEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Observable
import io.reactivex.Single

interface PostsInteractor {

    /**
     * branchId is nullable here, unlike the branch-scoped API call, so callers may omit it.
     */
    fun getPosts(branchId: String?, page: Int, count: Int): Single<PaginationData<List<PostEntity>>>

    fun getPostAndObserve(postId: String): Observable<PostEntity>

    fun getPost(postId: String): Single<PostEntity>

}
