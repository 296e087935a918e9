/*
 * Binds one comment into its row and sends taps on the respond, remove, avatar and message views
 * to a single listener. Swiping to reveal the remove button is allowed only when the comment can
 * be removed and has not already been removed. The swipe layout is reset on every bind, so a
 * recycled row never keeps a previous item's open state.
 */
package com.solralio.presentation.ui.common.comments

import android.view.View

import com.solralio.core.entity.CommentEntity
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.loadCircle

import kotlinx.android.synthetic.main.item_comment.view.*

class CommentHolder(containerView: View) : BaseHolder<CommentEntity>(containerView) {

    companion object {
        const val PAYLOAD_CLOSE_DELETE_SWIPE_LAYOUT = "close-swipe-layout"
    }

    override fun bind(item: CommentEntity, payloads: List<Any>) {
        containerView.commentAvatarImageView.loadCircle(item.profile?.previewImage)
        containerView.commentMessageTextView.text = item.text
        containerView.commentDateTextView.text = item.updatedAt.relativeSpan
        // The respond button is hidden once the comment is removed or has at least three children;
        // for example, childrenCount 2 shows it and 3 hides it.
        containerView.commentRespondButton.setGone(item.wasRemoved || item.childrenCount >= 3)
        containerView.commentSwipeRevealLayout.setSwipeEnabled(item.canRemove && !item.wasRemoved)
        containerView.commentSwipeRevealLayout.reset()
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.commentRespondButton.setOnClickListener(listener)
        containerView.commentRemoveButton.setOnClickListener(listener)

        containerView.commentAvatarImageView.setOnClickListener(listener)
        containerView.commentMessageTextView.setOnClickListener(listener)
    }
}
