/*
 * Feeds category rows into a RecyclerView through BaseDataAdapter. The adapter gets a DiffUtil
 * callback that decides which rows stay, move or rebind, and it builds each row as a
 * BranchCategoryHolder over an inflated item layout.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.solralio.core.entity.CategoryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.extensions.inflateView

import javax.inject.Inject

class BranchCategoriesAdapter @Inject constructor() : BaseDataAdapter<CategoryEntity, BranchCategoryHolder>(
    DIFF
) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BranchCategoryHolder = BranchCategoryHolder(
        inflateView(parent, R.layout.item_branch_category_item)
    )

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CategoryEntity>() {
            // Rows match by id, so a category whose other fields change keeps its row and is
            // rebound rather than removed and re-added.
            override fun areItemsTheSame(oldItem: CategoryEntity, newItem: CategoryEntity): Boolean = (oldItem.id ==
                newItem.id)

            // Uses CategoryEntity's equals, so a row is rebound only when that equality reports a
            // difference.
            override fun areContentsTheSame(oldItem: CategoryEntity, newItem: CategoryEntity): Boolean = (oldItem ==
                newItem)
        }
    }
}
