/*
 * Shows one post in full: its image gallery, like count and toggle, time, description, viewed
 * count and comments, with pull-to-refresh. The view model is shared with the activity, and its
 * user type picks a State that adds the owner's edit menu and owner-only navigation to a
 * commenter's client profile. Post data reaches updatePost from the cached post, from observePost
 * and from like toggling, and a finished deletion closes the activity. The appBarFullyExpanded
 * flag, written by the app bar offset listener and read by the gallery callback, lets both gate
 * the swipe-to-refresh layout.
 */
package com.solralio.presentation.ui.common.posts.details

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.PostEntity
import com.solralio.core.entity.ProfileEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.system.DataSerializer
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.isVisible
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.extensions.setTextOrGone
import com.solralio.presentation.misc.loadCircle
import com.solralio.presentation.ui.common.comments.CommentsPresentationHelper
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.gallery.GalleryViewPager
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class PostDetailsFragment : BaseFragment<PostDetailsViewModel>(), Injectable {

    @Inject
    lateinit var dataSerializer: DataSerializer

    /**
     * Assigned in onActivityCreated before setupPost reads it with an is-check, so touching it any
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var state: State

    /**
     * Starts true because the app bar begins expanded, and stays true until the offset listener
     * reports a nonzero offset.
     */
    private var appBarFullyExpanded = true

    override fun inject(appProvider: ApplicationProvider) {
        PostDetailsComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_post_details

    override fun getViewModelClass(): Class<PostDetailsViewModel> = PostDetailsViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CenteredToolbar>(R.id.postDetailsToolbar).setNavigationOnClickListener { navigationUp() }

        requireView().findViewById<GalleryViewPager>(R.id.postGalleryPager).activity = requireActivity()

        // The ViewPager2 that does the paging sits inside the GalleryViewPager, so the callback
        // goes on that inner pager.
        requireView().findViewById<GalleryViewPager>(R.id.postGalleryPager)
            .findViewById<ViewPager2>(R.id.galleryViewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Pull-to-refresh is allowed only while the gallery is not being swiped
                override fun onPageScrollStateChanged(state: Int) {
                    // Once the gallery is idle, pull-to-refresh is allowed only if the app bar
                    // is also fully expanded.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                        .isEnabled = state == ViewPager2.SCROLL_STATE_IDLE && appBarFullyExpanded
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) = Unit
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only OWNER and CLIENT are handled, and any other user type throws NotImplementedError
        // and ends the screen.
        state = when (viewModel.userType) {
            UserType.OWNER -> OwnerState()
            UserType.CLIENT -> ClientState()
            else -> throw NotImplementedError("Not Implemented user type ${viewModel.userType}")
        }
        // Runs before setupPost, so the owner's menu is in place and state is set when setupPost
        // tests it.
        state.init()
        // Draws any post the view model already holds at once, before observePost delivers its
        // first state.
        viewModel.post?.let { updatePost(it) }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener { viewModel.sendRetryEvent() }
        setupPost()

        // Passing state::openClientProfile lets taps on a comment's author follow the user type,
        // so owners may open a client profile and clients get a no-op.
        val helper =
            CommentsPresentationHelper(viewModel, this, requireView(), state::openClientProfile).apply { init() }
            // Scrolling the comments collapses the app bar with animation, and returning true
            // marks the scroll as handled.
            helper.onScrollCallback = {
                helper.containerView.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false, true)
                true
            }
        // An offset of 0 means fully expanded; any other value, such as -120 partway through a
        // collapse, turns refresh off. This listener sets isEnabled without checking the gallery's
        // scroll state.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener { _, verticalOffset ->
            appBarFullyExpanded = verticalOffset == 0
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = appBarFullyExpanded
        }

        // Only success is handled, and it writes the size of the comment list as the count, so an
        // empty list shows 0.
        viewModel.observeComments().subscribeState(
            this,
            loading = { },
            success = {
                this@PostDetailsFragment.requireView().findViewById<AppCompatTextView>(R.id.postCommentsCountTextView)
                    .text = it.size.toString()
            })
    }

    override fun onDestroyView() {
        // The adapter is detached while the view still exists, before super tears it down, so the
        // comments list lets go of it.
        this.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView).adapter = null
        super.onDestroyView()
    }

    private fun setupPost() {
        // Viewed counts are hidden from clients and shown to owners.
        requireView().findViewById<Group>(R.id.viewsCountGroup).setGone(state is ClientState)
        viewModel.observePost().subscribeState(
            this,
            loading = {
                requireView().findViewById<ProgressBar>(R.id.contentProgressBar).setGone(!it)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            },
            success = {
                updatePost(it.post)
                requireView().findViewById<AppCompatImageView>(R.id.ownAvatarImageView).loadCircle(it.commentPreview)
            })

        requireView().findViewById<AppCompatImageView>(R.id.postLikeImageView)
            .setOnClickListener {
                // Like taps are ignored while the post content is still loading.
                if (!requireView().findViewById<ProgressBar>(R.id.contentProgressBar).isVisible()) {
                    viewModel.toggleLike()
                }
            }

        viewModel.observeTogglingLike().subscribeState(
            this,
            loading = {
                requireView().findViewById<ProgressBar>(R.id.postLikeProgressBar).setGone(!it)
                requireView().findViewById<AppCompatImageView>(R.id.postLikeImageView).isEnabled = !it
                requireView().findViewById<AppCompatImageView>(R.id.postLikeImageView).setInvisible(it)
            },
            success = {
                updatePost(it)
            })

        viewModel.observePostDeleting().subscribeState(
            this,
            loading = { },
            success = {
                requireActivity().finish()
            })
    }

    private fun updatePost(post: PostEntity) {
        requireView().findViewById<GalleryViewPager>(R.id.postGalleryPager)
            .apply {
                // setDynamicSize works out sizes for this gallery, and its first two entries are
                // handed on with the same image list.
                val sizes = setDynamicSize(post.gallery)
                submitImagesWithSize(post.gallery, sizes[0], sizes[1])
            }

        requireView().findViewById<AppCompatTextView>(R.id.postLikesCountTextView)
            .text = post.likesCount.toString()
        requireView().findViewById<AppCompatImageView>(R.id.postLikeImageView)
            .isSelected = post.liked
        requireView().findViewById<AppCompatTextView>(R.id.postTimeAgoTextView)
            .text = post.updatedAt.relativeSpan
        requireView().findViewById<AppCompatTextView>(R.id.postDescriptionTextView)
            .setTextOrGone(post.text)
        requireView().findViewById<AppCompatTextView>(R.id.viewedCountTextView)
            .text = post.viewedClientsCount.toString()
    }

    /**
     * Strategy chosen per user type for the extra toolbar setup and for what a tap on a
     * commenter's profile does.
     */
    interface State {
        fun init()
        fun openClientProfile(profileEntity: ProfileEntity)
    }

    private inner class OwnerState : State {

        override fun init() {
            requireView().findViewById<CenteredToolbar>(R.id.postDetailsToolbar)
                .apply {
                    inflateMenu(R.menu.menu_post_details_owner)
                    // Every menu item click is reported as consumed by returning true, but only
                    // the edit item opens the edit screen, keyed by branchId and sourceId.
                    setOnMenuItemClickListener {
                        if (it.itemId == R.id.postDetailsEdit) {
                            navigateTo(
                                R.id.ownerBranchPostsEditFragment,
                                OwnerBranchPostsEditFragment.createBundle(viewModel.branchId, viewModel.sourceId)
                            )
                        }
                        true
                    }
                }
        }

        override fun openClientProfile(profile: ProfileEntity) {
            // Comments written by the branch itself have no client profile to open
            if (profile.id != viewModel.branchId) {
                // The commenter's profile fields are turned into a ClientEntity and serialized
                // with dataSerializer, then bundled with branchId for the client detail screen.
                navigateTo(
                    R.id.ownerClientDetailAction,
                    OwnerClientDetailFragment.createBundle(
                        dataSerializer.serialize(
                            ClientEntity.createFromComment(
                                id = profile.id,
                                name = profile.fullName,
                                previewImage = profile.previewImage,
                                instagramUrl = profile.instagramUrl
                            )
                        ),
                        viewModel.branchId
                    )
                )
            }
        }
    }

    private inner class ClientState : State {

        /**
         * Clients get no toolbar menu, and taps on commenters' profiles do nothing.
         */
        override fun init() = Unit

        override fun openClientProfile(profileEntity: ProfileEntity) = Unit
    }

}
