/*
 * Adapts a list of categories for a spinner-style AdapterView. The closed view and the drop-down
 * rows both show only the category title and differ just in layout resource. Subclasses can reuse
 * the shared builder because the class is open and the builder is protected.
 */
package com.solralio.presentation.ui.owner.branches.edit.categories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solralio.core.entity.CategoryEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.list.BaseListAdapter
import com.solralio.presentation.extensions.inflateView

import javax.inject.Inject

open class CategoriesAdapter @Inject constructor() : BaseListAdapter<CategoryEntity>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = createViewFromResource(
        R.layout.item_spinner,
        position,
        convertView,
        parent
    )

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = createViewFromResource(
        R.layout.item_spinner_drop_down,
        position,
        convertView,
        parent
    )

    /**
     * Reuses convertView when given, otherwise inflates res. The cast needs the layout's root to
     * be a TextView, or a ClassCastException is thrown.
     */
    protected fun createViewFromResource(res: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: inflateView(parent, res)).apply {
            this as TextView
            text = getItem(position).title
        }
    }
}
