/*
 * Shows tag strings as a list of BranchTagHolder rows, each built from the tag item layout. When a
 * new list arrives, the diff treats a tag's text as both its identity and its content.
 */
package com.solralio.presentation.ui.owner.branches.edit.tags

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.extensions.inflateView
import javax.inject.Inject

class BranchTagsAdapter @Inject constructor() :
    BaseDataAdapter<String, BranchTagHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            // Both checks use plain string equality, so renaming a tag appears as a removal plus
            // an insertion rather than a change.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BranchTagHolder {
        return BranchTagHolder(parent.inflateView(R.layout.item_branch_tag_item))
    }
}
