/*
 * Shows one branch's posts to its owner as a paged list, with pull to refresh and an empty view
 * whose button, like the toolbar's create item, opens the post editor for the view model's branch.
 * Views are wired in onViewCreated; onActivityCreated then sets the title, the click handler and
 * the refresh listener, and subscribes to the posts, so the adapter and emptyViewStub must already
 * exist. Post clicks open post details with the post serialized to JSON, and comment clicks open
 * the commenter's client details. Two flags make the post-details jump and the open-screen
 * analytic happen at most once per fragment instance.
 */
package com.solralio.presentation.ui.owner.branches.posts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.ClientEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.ui.common.posts.PostsPagedAdapter
import com.solralio.presentation.ui.common.posts.details.PostDetailsActivity
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.EmptyViewStub
import com.solralio.presentation.views.ProgressButtonView
import java.lang.ref.WeakReference
import javax.inject.Inject

class OwnerBranchPostsFragment : BaseFragment<OwnerBranchPostsViewModel>(), Injectable {

    /**
     * Set on the first successful emission, so later pages or refreshes do not send the
     * open-screen analytic again.
     */
    private var analyticWasSend = false

    /**
     * Keeps the view model's postId from reopening post details on every later success emission,
     * such as after a refresh.
     */
    private var postDetailsWasOpened = false

    @Inject
    lateinit var postsAdapter: PostsPagedAdapter

    @Inject
    lateinit var dataSerializer: DataSerializer

    // Kept from the view's creation: once inflated, the empty view takes over the stub's id.
    private lateinit var emptyViewStub: EmptyViewStub

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchPostsComponent.Initializer.init(appProvider)
            .inject(this)
    }

    override fun getViewModelClass(): Class<OwnerBranchPostsViewModel> =
        OwnerBranchPostsViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun getContentView(): Int = R.layout.fragment_owner_branch_posts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every menu click is reported as handled; only the create item does anything.
        view.findViewById<CenteredToolbar>(R.id.ownerBranchPostsToolbar).run {
            inflateMenu(R.menu.menu_owner_branch_posts)
            setNavigationOnClickListener { navigationUp() }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_create_posts -> createNewPost()
                }
                return@setOnMenuItemClickListener true
            }
        }

        view.findViewById<RecyclerView>(R.id.ownerBranchPostsRecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter holds the activity only weakly, so it does not keep the activity alive.
            postsAdapter.activity = WeakReference(requireActivity())
            adapter = postsAdapter
        }

        // The empty view follows the adapter's contents.
        emptyViewStub = view.findViewById(R.id.ownerBranchesEmptyViewStub)
        emptyViewStub.run {
            registerAdapter(postsAdapter)
            // The add button exists only after the stub inflates, so its listener is attached in
            // this callback rather than here.
            inflateEvent = { view ->
                view.findViewById<ProgressButtonView>(R.id.emptyNewsAddButton)
                    .setOnClickListener { createNewPost() }
            }
        }
    }

    /**
     * The injected adapter belongs to the fragment and outlives the view, so it is detached from
     * the RecyclerView and the empty view before the view goes away.
     */
    override fun onDestroyView() {
        view!!.findViewById<RecyclerView>(R.id.ownerBranchPostsRecyclerView).run {
            adapter = null
        }
        emptyViewStub.unregisterAdapter()
        super.onDestroyView()
    }

    /**
     * Opens the editor with the current branch id and null as the second argument, the same call
     * used by the empty view's button.
     */
    private fun createNewPost() {
        viewModel.branchId!!.let {
            navigateTo(
                R.id.ownerBranchPostsEditFragmentFromOwnerBranches,
                OwnerBranchPostsEditFragment.createBundle(it, null)
            )
        }
    }

    /**
     * The title reads branchName at this point, so it must be set on the view model before; with
     * the default empty name the title ends in a trailing space.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<CenteredToolbar>(R.id.ownerBranchPostsToolbar).run {
            title =
                "${getString(R.string.branch_details_posts)} ${viewModel.branchName}"
        }

        // Four views of a post item open post details; the post is mapped back to an entity and
        // serialized for the bundle.
        postsAdapter.setClickEvent { _, viewId, _, ui ->
            if (viewId == R.id.postTextTextView ||
                viewId == R.id.commentRespondButton ||
                viewId == R.id.postDetailButton ||
                viewId == R.id.detailClickView
            ) {
                navigateTo(
                    R.id.postDetailsActivity2,
                    PostDetailsActivity.createPostJsonBundle(
                        dataSerializer.serialize(PostUi.MAPPER.reverseMap(ui!!)),
                        UserType.OWNER
                    )
                )
            } else if ((viewId == R.id.commentAvatarImageView || viewId == R.id.commentMessageTextView) && ui != null) {
                // The client screen opens only for a comment with a profile whose id differs from
                // the post's locationId, so a profile id equal to the location id opens nothing.
                val profile = ui.mainComment?.profile
                if (profile != null && profile.id != ui.locationId) {

                    navigateTo(
                        R.id.ownerClientDetailAction,
                        OwnerClientDetailFragment.createBundle(
                            branchId = ui.locationId,
                            clientEntityJson = dataSerializer.serialize(
                                ClientEntity.createFromComment(
                                    id = profile.id,
                                    name = profile.fullName,
                                    previewImage = profile.previewImage,
                                    instagramUrl = profile.instagramUrl
                                )
                            )
                        )
                    )
                }
            }
        }

        // Pull to refresh clears the list before asking the view model to load again.
        view!!.findViewById<SwipeRefreshLayout>(R.id.ownerBranchPostsSwipeRefreshLayout).setOnRefreshListener {
            // The old data source is invalidated while it is still the current list, then the list
            // is emptied, so old posts are not shown while the retry loads the first page again.
            postsAdapter.currentList?.dataSource?.invalidate()
            postsAdapter.submitList(null)
            viewModel.sendRetryEvent()
        }

        // While loading, the refresh spinner follows the loading flag and the empty view is
        // hidden, so it cannot show before data arrives.
        viewModel.observePosts().subscribeState(
            this,
            loading = {
                view!!.findViewById<SwipeRefreshLayout>(R.id.ownerBranchPostsSwipeRefreshLayout).isRefreshing =
                        it
                emptyViewStub.setGone(it)
            },
            success = {
                viewModel.postId.let { postId ->
                    if (!postDetailsWasOpened && !postId.isNullOrBlank()) {
                        postDetailsWasOpened = true
                        navigateTo(
                            R.id.postDetailsActivity2,
                            PostDetailsActivity.createBundle(
                                postId = postId,
                                userType = UserType.OWNER
                            )
                        )
                    }
                }
                if (!analyticWasSend) {
                    analyticWasSend = true
                    viewModel.sendOpenScreenAnalytic()
                }
                postsAdapter.submitList(it)
                emptyViewStub.checkAdapterSizeWithDelay()
            }
        )
    }
}
