/*
 * Extends the post row with a branch icon and name, bound after the base content and made
 * clickable through the same shared listener as the base views.
 */
package com.solralio.presentation.ui.common.posts

import android.app.Activity
import android.view.View
import com.solralio.core.persistent.UserType
import com.solralio.presentation.dto.PostUi
import com.solralio.presentation.misc.loadCircle
import kotlinx.android.synthetic.main.item_post_preview_with_branch.*
import java.lang.ref.WeakReference

internal class PostWithBranchHolder constructor(
        userType: UserType? = UserType.OWNER,
        containerView: View,
        activity: WeakReference<Activity>?
) : PostHolder(userType, containerView, activity) {

    override fun bind(item: PostUi, payloads: List<Any>) {
        super.bind(item, payloads)

        //Branch
        item.branch.data?.let {
            itemOfferCompanyIcon.loadCircle(it.preview)
            itemOfferCompanyName.text = it.name
        } ?: run {
            itemOfferCompanyIcon.setImageDrawable(null)
            itemOfferCompanyName.text = null
        }
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        super.bindClickListener(listener)

        //Branch
        itemOfferCompanyIcon.setOnClickListener(listener)
        itemOfferCompanyName.setOnClickListener(listener)
    }
}
