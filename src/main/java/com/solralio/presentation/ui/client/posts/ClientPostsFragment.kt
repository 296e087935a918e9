/*
 * Shows the client's paged posts with their branches, reloads them on swipe, and routes taps on a
 * post to its details, its branch or a like toggle. onViewCreated builds the adapter, the
 * empty-view stub and the recycler. onActivityCreated then wires the listeners and subscribes to
 * the view model, so it relies on those objects already existing. Both view-model streams drive
 * the swipe spinner with their loading flag. Posts fill the adapter and toggle the empty view,
 * while likes patch a single item.
 */
package com.solralio.presentation.ui.client.posts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.persistent.UserType
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.ui.common.posts.PostsWithBranchAdapter
import com.solralio.presentation.ui.common.posts.details.PostDetailsActivity
import com.solralio.presentation.views.EmptyViewStub
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsClient
import java.lang.ref.WeakReference
import javax.inject.Inject

class ClientPostsFragment : BaseFragment<ClientPostsViewModel>(), Injectable {

    /**
     * Serializes the reverse-mapped post entity into the string that createPostJsonBundle puts in
     * the details screen's bundle.
     */
    @Inject
    lateinit var dataSerializer: DataSerializer

    private lateinit var postsAdapter: PostsWithBranchAdapter
    /**
     * Restored from the saved bundle at creation, applied after each list is submitted, and saved
     * again in onSaveInstanceState.
     */
    private val statesManager = RecyclerStateManager()

    // Kept from the view's creation: once inflated, the empty view takes over the stub's id.
    private lateinit var emptyViewStub: EmptyViewStub

    override fun getContentView() = R.layout.fragment_clients_posts

    override fun getViewModelClass() = ClientPostsViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsClient.Posts.open()

        statesManager.restoreState(savedInstanceState)

        postsAdapter = PostsWithBranchAdapter()
        // Held weakly so the adapter does not keep the activity alive.
        postsAdapter.activity = WeakReference(requireActivity())
        postsAdapter.userType = UserType.CLIENT

        emptyViewStub = view.findViewById(R.id.clientPostsEmptyViewStub)
        // Registered here and unregistered in onDestroyView, so each view instance pairs one
        // registration with one release.
        emptyViewStub.registerAdapter(postsAdapter)

        view.findViewById<RecyclerView>(R.id.clientPostsRecyclerView)
            .layoutManager = LinearLayoutManager(context)

        view.findViewById<RecyclerView>(R.id.clientPostsRecyclerView)
            .addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )

        view.findViewById<RecyclerView>(R.id.clientPostsRecyclerView)
            .adapter = postsAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A swipe discards the current paged data. Invalidating the data source marks its pages
        // stale, submitting null empties the adapter, and the retry event asks the view model to
        // load again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.clientPostsSwipeRefreshLayout).setOnRefreshListener {
            postsAdapter.currentList?.dataSource?.invalidate()
            postsAdapter.submitList(null)
            viewModel.sendRetryEvent()
        }

        // The button exists only inside the inflated layout, so its listener can be attached only
        // from the inflate callback.
        emptyViewStub.inflateEvent = { view ->
            view.findViewById<ProgressButtonView>(R.id.buttonStubBranchSearch).setOnClickListener {
                navigateTo(R.id.clientPlacesAction)
            }
        }

        // Taps are ignored while the spinner shows and when the item carries no post, so a tap
        // never acts on a list that is being reloaded.
        postsAdapter.setClickEvent { _, id, _, ui ->
            if (!requireView().findViewById<SwipeRefreshLayout>(R.id.clientPostsSwipeRefreshLayout).isRefreshing) {
                if (ui != null) {
                    when (id) {
                        R.id.postTextTextView, R.id.commentRespondButton,
                        R.id.detailClickView, R.id.postDetailButton -> {
                            // The details screen receives the post as a serialized entity: the UI
                            // model is reverse-mapped first, then sent with the client user type.
                            navigateTo(
                                R.id.postDetailsActivityFromClient,
                                PostDetailsActivity.createPostJsonBundle(
                                    dataSerializer.serialize(PostUi.MAPPER.reverseMap(ui)),
                                    UserType.CLIENT
                                )
                            )
                        }
                        // The updated post comes back through observeLikeOrDislike, which patches
                        // it in the adapter.
                        R.id.postLikeImageView -> viewModel.likeOrDislike(ui)
                        R.id.itemOfferCompanyIcon, R.id.itemOfferCompanyName ->
                            navigateTo(
                                R.id.commonBranchActivityFromClient,
                                CommonBranchActivity.createBundle(
                                    ui.locationId,
                                    UserType.CLIENT,
                                    AnalyticsClient.From.YOUR_BRANCHES
                                )
                            )
                    }
                }
            }
        }

        // The first callback gets the loading flag and the second the updated post. While a like
        // request runs, the spinner also blocks further taps through the isRefreshing check above.
        viewModel.observeLikeOrDislike().subscribeState(
            this,
            {
                requireView().findViewById<SwipeRefreshLayout>(R.id.clientPostsSwipeRefreshLayout)
                    .isRefreshing = it
            },
            {
                postsAdapter.updateLike(it)
            }
        )

        viewModel.observePosts().subscribeState(
            this,
            {
                requireView().findViewById<SwipeRefreshLayout>(R.id.clientPostsSwipeRefreshLayout)
                    .isRefreshing = it
            },
            {
                postsAdapter.submitList(it)
                // Applied after submitList so the restored state targets the newly loaded items.
                statesManager.applyState(requireView().findViewById(R.id.clientPostsRecyclerView))
                emptyViewStub.setGone(!it.isEmpty())
            }
        )
    }

    override fun onDestroyView() {
        emptyViewStub.unregisterAdapter()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // view is null if state is saved after the view was destroyed, and that null is passed on
        // to the manager.
        statesManager.saveState(
            view?.findViewById(R.id.clientPostsRecyclerView),
            outState
        )
    }
}
