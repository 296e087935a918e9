/*
 * Shows one employee row. bind writes the full name and position into their text views, and
 * bindClickListener attaches one listener to both the row background and the remove button.
 */
package com.solralio.presentation.ui.owner.employees.list

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solralio.core.entity.EmployeeEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.holders.BaseHolder

class OwnerEmployeeHolder(containerView: View) : BaseHolder<EmployeeEntity>(containerView) {

    override fun bind(item: EmployeeEntity, payloads: List<Any>) {
        containerView.findViewById<AppCompatTextView>(R.id.employeeNameTextView).text = item.fullName
        containerView.findViewById<AppCompatTextView>(R.id.employeePositionTextView).text = item.position
    }

    /**
     * Both views share the same listener, so it must use the clicked view to tell a tap on the row
     * from a tap on remove.
     */
    override fun bindClickListener(listener: View.OnClickListener) {
        containerView.findViewById<View>(R.id.backgroundView).setOnClickListener(listener)
        containerView.findViewById<AppCompatImageView>(R.id.employeeRemoveButton).setOnClickListener(listener)
    }
}
