/*
 * Binds one PostUi into the post preview row, resetting every part so a reused holder shows no
 * leftovers from the previous post. bind fills likes, time, text, gallery and main comment, and
 * plays a like pulse only when payloads hold POST_LIKE_CHANGED. Most taps go to one shared
 * listener, while the detail button expands the text in place.
 */
package com.solralio.presentation.ui.common.posts

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.View
import androidx.transition.ChangeBounds
import at.blogc.android.views.ExpandableTextView
import com.solralio.core.persistent.UserType
import com.solralio.core.tools.lazyNonSafety
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.extensions.setTextOrGone
import com.solralio.presentation.misc.loadCircle
import kotlinx.android.synthetic.main.item_post_preview.*
import java.lang.ref.WeakReference

internal open class PostHolder constructor(
        val userType: UserType? = UserType.OWNER,
        containerView: View,
        val activity: WeakReference<Activity>?
) : BaseHolder<PostUi>(containerView) {

    val bottomNavigationTransition: ChangeBounds by lazyNonSafety {
        ChangeBounds().apply {
            duration = 300
        }
    }

    /**
     * Once the text expands, the detail button is hidden because nothing is left to reveal.
     */
    private val expandListener = object : ExpandableTextView.SimpleOnExpandListener() {
        override fun onExpand(view: ExpandableTextView) {
            postDetailButton.setInvisible(true)
        }
    }

    override fun bind(item: PostUi, payloads: List<Any>) {
        //Content
        viewedCountGroup.setGone(userType == UserType.CLIENT)
        postLikeImageView.isSelected = item.liked
        postLikesCountTextView.text = item.likesCount.toString()
        postTimeAgoTextView.text = item.createdAt.relativeSpan
        postTextTextView.setTextOrGone(item.text)
        viewedCountTextView.text = item.viewedClientsCount.toString()

        // Hidden by default, so the button shows only when the posted block below finds the text
        // cut.
        postDetailButton.setInvisible(true)
        // Deferred until after layout, since line and ellipsis counts exist only then; a last line
        // with ellipsis count 12 shows the button unless already expanded.
        postTextTextView.post {
            postTextTextView.layout?.let {
                if (it.lineCount > 0) {
                    val ellipsisCount = it.getEllipsisCount(it.lineCount - 1)
                    if (ellipsisCount > 0) {
                        postDetailButton.setInvisible(postTextTextView.isExpanded)
                    }
                }
            }
        }

        //Text expand listener
        postTextTextView.removeOnExpandListener(expandListener)
        // Removed first so rebinding never registers the listener twice.
        postTextTextView.addOnExpandListener(expandListener)

        //Gallery
        postGalleryPager.apply {
            val (galleryWidth, galleryHeight) = setDynamicSize(item.gallery)
            submitImagesWithSize(item.gallery, galleryWidth, galleryHeight)
            // Updated only while the weak reference still holds an activity; otherwise the pager
            // keeps its previous one.
            this@PostHolder.activity?.get()?.let { this.activity = it }
        }

        //Comment
        if (item.mainComment != null) {
            commentAvatarImageView.loadCircle(item.mainComment?.profile?.previewImage)
            commentTextView.text = item.mainComment?.text
            commentDateTextView.text = item.mainComment?.createdAt?.relativeSpan

            mainCommentContainer?.setInvisible(false)
            commentRespondButton.setGone(false)
        } else {
            // Invisible rather than gone, so the comment area keeps its space, while the respond
            // button is removed entirely.
            mainCommentContainer?.setInvisible(true)
            commentRespondButton.setGone(true)
        }

        // Sent by PostsPagedAdapter.updateLike: the icon scales to 1.25 then back to 1, two 125 ms
        // steps.
        if (payloads.contains(POST_LIKE_CHANGED)) {
            AnimatorSet().apply {
                playSequentially(
                        createLikeAnimation(1.25f),
                        createLikeAnimation(1f)
                )
            }.start()
        }
    }

    private fun createLikeAnimation(scale: Float): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(postLikeImageView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
            ).apply {
                duration = 125
            }

    override fun bindClickListener(listener: View.OnClickListener) {
        //Content
        postTextTextView.setOnClickListener(listener)
        commentRespondButton.setOnClickListener(listener)
        detailClickView.setOnClickListener(listener)
        postLikeImageView.setOnClickListener(listener)
        commentAvatarImageView.setOnClickListener(listener)
        // Not forwarded: the tap expands the text, which then fires expandListener.
        postDetailButton.setOnClickListener {
            postTextTextView.expand()
        }
    }
}
