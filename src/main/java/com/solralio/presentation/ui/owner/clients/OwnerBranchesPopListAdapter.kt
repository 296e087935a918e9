/*
 * Supplies spinner rows for a list of company branches. The closed spinner and its drop-down list
 * each use their own layout, but both go through one helper that reuses a recycled view when one
 * is given and writes the branch name into it.
 */
package com.solralio.presentation.ui.owner.clients

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.list.BaseListAdapter
import com.solralio.presentation.extensions.inflateView

import javax.inject.Inject

class OwnerBranchesPopListAdapter @Inject constructor() : BaseListAdapter<CompanyBranchEntity>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(R.layout.item_clients_branches_spinner, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(R.layout.item_spinner_drop_down, position, convertView, parent)
    }

    /**
     * Both layouts must contain a TextView with id dropDownTextView; if it is missing,
     * findViewById returns null and setting its text throws.
     */
    private fun createViewFromResource(res: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflateView(parent, res)
        val dropDownTextView = view.findViewById<TextView>(R.id.dropDownTextView)
        dropDownTextView.text = getItem(position).name
        return view
    }
}
