/*
 * Extends PostsInteractor with a single toggle that returns the PostEntity as it stands after the
 * like or dislike.
 */
package com.solralio.core.domain.client.posts

import com.solralio.core.domain.common.posts.PostsInteractor
import com.solralio.core.entity.PostEntity

import io.reactivex.Single

interface ClientPostsInteractor : PostsInteractor {

    fun likeOrDislike(postEntity: PostEntity): Single<PostEntity>
}
