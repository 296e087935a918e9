/*
 * Binds one category row, showing its title and a check icon only when the category is selected,
 * and routes taps on the whole row to the given listener.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.solralio.core.entity.CategoryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder

class BranchCategoryHolder(containerView: View) : BaseHolder<CategoryEntity>(containerView) {

    override fun bind(item: CategoryEntity, payloads: List<Any>) {
        containerView.findViewById<AppCompatTextView>(R.id.categoryTitleTextView).text = item.title
        // GONE rather than INVISIBLE, so an unselected row takes up no space for the icon.
        containerView.findViewById<AppCompatImageView>(R.id.categoryCheckIcon).visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    override fun bindClickListener(listener: View.OnClickListener) {
        // Set on itemView, so a tap anywhere on the row counts, not just on the title or icon.
        itemView.setOnClickListener(listener)
    }
}
