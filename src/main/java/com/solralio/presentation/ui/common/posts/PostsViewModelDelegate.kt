/*
 * Exposes to posts screens a settable branch id and an observable stream of UI states that carry
 * paged PostUi lists.
 */
package com.solralio.presentation.ui.common.posts

import androidx.paging.PagedList
import com.solralio.core.states.UiState
import com.solralio.presentation.base.BaseViewModelDelegate
import com.solralio.presentation.dto.PostUi
import io.reactivex.Observable

interface PostsViewModelDelegate : BaseViewModelDelegate {

    var branchId: String

    fun observePosts(): Observable<UiState<PagedList<PostUi>>>
}
