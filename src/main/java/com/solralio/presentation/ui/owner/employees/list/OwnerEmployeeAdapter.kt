/*
 * Supplies employee rows to a list. Each row inflates the employee item layout into an
 * OwnerEmployeeHolder, and DIFF tells the base adapter how to compare the old and new lists.
 */
package com.solralio.presentation.ui.owner.employees.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.solralio.core.entity.EmployeeEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.extensions.inflateView
import javax.inject.Inject

class OwnerEmployeeAdapter @Inject constructor() : BaseDataAdapter<EmployeeEntity, OwnerEmployeeHolder>(DIFF) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): OwnerEmployeeHolder {
        return OwnerEmployeeHolder(parent.inflateView(R.layout.item_owner_employee))
    }

    companion object {

        /**
         * Rows match by id, and their content counts as unchanged only when equals holds. An
         * employee who keeps the same id but has a new position is therefore the same row with
         * changed content, not a removal plus an insertion.
         */
        private val DIFF: DiffUtil.ItemCallback<EmployeeEntity> = object : DiffUtil.ItemCallback<EmployeeEntity>() {
            override fun areItemsTheSame(oldItem: EmployeeEntity, newItem: EmployeeEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EmployeeEntity, newItem: EmployeeEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
