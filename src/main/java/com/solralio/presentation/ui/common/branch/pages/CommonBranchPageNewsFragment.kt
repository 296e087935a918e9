/*
 * Shows a branch's posts in a paged list, reading data from CommonBranchViewModel through the
 * activity-level initialize strategy. Injection supplies the serializer and adapter. onViewCreated
 * wires the recycler and routes item clicks, and onActivityCreated then picks an owner or client
 * State from the view model's user type and subscribes to posts and like results. Visibility hints
 * detach and clear the list while hidden and reattach it with a refresh when shown. Scroll
 * position passes through RecyclerStateManager across onCreate, onSaveInstanceState and each posts
 * emission.
 */
package com.solralio.presentation.ui.common.branch.pages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.system.DataSerializer
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.getPx
import com.solralio.presentation.misc.BottomSpaceItemDecoration
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.common.branch.CommonBranchComponent
import com.solralio.presentation.ui.common.branch.CommonBranchViewModel
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter
import com.solralio.presentation.ui.common.posts.details.PostDetailsActivity
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.solralio.di.component.ApplicationProvider
import kotlinx.android.synthetic.main.fragment_common_branch_page_news.*
import java.lang.ref.WeakReference
import javax.inject.Inject

class CommonBranchPageNewsFragment :
        BaseFragment<CommonBranchViewModel>(), Injectable {

    @Inject
    lateinit var dataSerializer: DataSerializer
    @Inject
    lateinit var postsAdapter: PostsPagedAdapter

    /**
     * Stays null until onActivityCreated, and also for user types other than OWNER and CLIENT;
     * then no empty stub is inflated and comment or avatar clicks do nothing.
     */
    private var state: State? = null
    private val recyclerStateManager = RecyclerStateManager()

    override fun getContentView() = R.layout.fragment_common_branch_page_news

    override fun getViewModelClass() = CommonBranchViewModel::class.java

    override fun getViewModelInitializeStrategy(): BaseFragment.ViewModelInitializeStrategy =
            BaseFragment.ActivityViewModelInitialize()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility hints can arrive before injection or before the view exists, so they are
        // ignored until then.
        if (!::postsAdapter.isInitialized || view == null) {
            return
        }
        // Re-set on every usable hint, so the adapter holds the current activity only weakly.
        postsAdapter.activity = WeakReference(requireActivity())
        if (!isVisibleToUser) {
            // Invalidating the data source before submitting null stops the old paged list, so a
            // hidden page holds no items; refreshPosts reloads them when it becomes visible again.
            postsAdapter.currentList?.dataSource?.invalidate()
            postsAdapter.submitList(null)
            postsRecyclerView.adapter = null
        } else {
            postsRecyclerView.adapter = postsAdapter
            viewModel.refreshPosts()
        }
    }

    override fun inject(appProvider: ApplicationProvider) {
        CommonBranchComponent.Initializer
                .init(appProvider)
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any view exists; the saved position is applied later, after a posts list
        // has been submitted.
        recyclerStateManager.restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postsEmptyStub.registerAdapter(postsAdapter)
        postsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        postsRecyclerView.adapter = postsAdapter
        val spaceMargin = dimen(R.dimen.common_branch_items_margin)
        postsRecyclerView.addItemDecoration(TopSpaceItemDecoration(spaceMargin))
        postsRecyclerView.addItemDecoration(BottomSpaceItemDecoration(spaceMargin))
        // The handler gets the clicked child view id and the bound post, and each id group below
        // picks a different action.
        postsAdapter.setClickEvent { _, viewId, _, ui ->
            when (viewId) {
                R.id.detailClickView,
                R.id.postTextTextView,
                R.id.commentRespondButton -> {
                    // ui must be non-null for these ids; the post is mapped back to its entity and
                    // serialized to JSON for the details screen, together with the user type.
                    val json = dataSerializer.serialize(PostUi.MAPPER.reverseMap(ui!!))
                    navigateTo(R.id.postDetailsActivity, PostDetailsActivity.createPostJsonBundle(json, viewModel.userType))
                }
                R.id.postLikeImageView -> ui?.let { viewModel.toggleLike(it) }
                R.id.commentMessageTextView,
                R.id.commentAvatarImageView -> {
                    // Opening a commenter's client details is limited to owners.
                    if (state is OwnerState) {
                        ui?.mainComment?.profile?.let {
                            // A comment whose profile id equals the post's locationId opens
                            // nothing.
                            if (it.id != ui.locationId) {
                                val bundle = OwnerClientDetailFragment.createBundle(
                                        dataSerializer.serialize(ClientEntity.createFromComment(it.id, it.fullName, it.previewImage, it.instagramUrl)),
                                        ui.locationId
                                )
                                navigateTo(R.id.ownerClientDetailAction, bundle)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here because both states touch views in their init blocks, which requires
        // onViewCreated to have run first.
        state = when (viewModel.userType) {
            UserType.OWNER -> OwnerState()
            UserType.CLIENT -> ClientState()
            else -> null
        }
        postsAdapter.userType = viewModel.userType
        postsAdd.visibility = if (state is OwnerState) View.VISIBLE else View.GONE
        // The first lambda forwards the loading status to the adapter footer; the second submits
        // the list and then reapplies the restored scroll position.
        viewModel.observePosts().subscribeState(this, { postsAdapter.showFooter(it) }) {
            postsAdapter.submitList(it)
            recyclerStateManager.applyState(postsRecyclerView)
        }
        // Each like result updates its single item through updateLike instead of reloading the
        // list.
        viewModel.observeLikeToggling().subscribeState(this, {}, postsAdapter::updateLike)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the recycler's scroll state so that onCreate can restore it after recreation.
        recyclerStateManager.saveState(postsRecyclerView, outState)
    }

    override fun onDestroyView() {
        // The stub is unregistered and the adapter detached before super, since the injected
        // adapter outlives this view.
        postsEmptyStub.unregisterAdapter()
        postsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private inner class ClientState : State {
        init {
            postsEmptyStub.inflateHolderView(R.layout.layout_empty_news_details)
        }
    }

    private inner class OwnerState : State {
        init {
            // Owners get an extra top margin of getPx(70) on the list, which the client state does
            // not set.
            postsRecyclerView.layoutParams = (postsRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = getPx(70)
            }
            postsEmptyStub.inflateHolderView(R.layout.layout_empty_news_details)
            postsAdd?.setOnClickListener {
                viewModel.hideStatusBarLiveData.postValue(false)
                // A missing branchId is passed as an empty string.
                navigateTo(R.id.ownerBranchPostsEditFromCommonAction,
                        OwnerBranchPostsEditFragment.createBundle(viewModel.branchId ?: "", null))
            }
        }
    }

    /**
     * A marker type only; all behavior lives in each implementation's init block, which runs once
     * when the state is created.
     */
    private interface State
}
