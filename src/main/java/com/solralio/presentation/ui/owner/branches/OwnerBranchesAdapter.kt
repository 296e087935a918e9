/*
 * Turns company branches into OwnerBranchHolder rows and passes DIFF to the base data adapter, so
 * list updates are compared item by item. Old and new rows are first paired by branch id, and a
 * paired row is rebound only when its entity is no longer equal.
 */
package com.solralio.presentation.ui.owner.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.extensions.inflateView
import javax.inject.Inject

class OwnerBranchesAdapter @Inject constructor() : BaseDataAdapter<CompanyBranchEntity, OwnerBranchHolder>(DIFF) {

    /**
     * There is only one row type, so viewType is not used and every row inflates
     * item_owner_branch.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): OwnerBranchHolder {
        return OwnerBranchHolder(parent.inflateView(R.layout.item_owner_branch))
    }

    companion object {

        /**
         * Rows are matched by branch id, so an edited branch updates in place.
         */
        private val DIFF: DiffUtil.ItemCallback<CompanyBranchEntity> = object : DiffUtil.ItemCallback<CompanyBranchEntity>() {
            override fun areItemsTheSame(oldItem: CompanyBranchEntity, newItem: CompanyBranchEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CompanyBranchEntity, newItem: CompanyBranchEntity): Boolean {
                // Whole-entity equality decides whether a row with the same id is rebound. A
                // change to the name, address or preview counts only if the entity's equals
                // compares that field.
                return oldItem == newItem
            }
        }
    }
}
