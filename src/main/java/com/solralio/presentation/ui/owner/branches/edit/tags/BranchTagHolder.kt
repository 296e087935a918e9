/*
 * Shows one tag string in a list row, and sends taps on that row's delete button to the click
 * listener it is given.
 */
package com.solralio.presentation.ui.owner.branches.edit.tags

import android.view.View
import com.solralio.presentation.base.recycler.holders.BaseHolder
import kotlinx.android.synthetic.main.item_branch_tag_item.*

class BranchTagHolder(
    containerView: View
) : BaseHolder<String>(containerView) {

    override fun bind(item: String, payloads: List<Any>) {
        tagTitleTextView.text = item
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        btnDeleteTag.setOnClickListener(listener)
    }
}
