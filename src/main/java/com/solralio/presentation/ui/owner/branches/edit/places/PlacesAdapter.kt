/*
 * Provides a spinner-style list adapter for PlaceEntity items that shows each place's address in a
 * single TextView. The closed view and the dropdown rows are both built by createViewFromResource
 * from the same layout. Converting a result to text gives back the same address, or an empty
 * string for anything that is not a PlaceEntity.
 */
package com.solralio.presentation.ui.owner.branches.edit.places

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.solralio.core.entity.PlaceEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.list.BaseListAdapter
import com.solralio.presentation.extensions.inflateView

import javax.inject.Inject

class PlacesAdapter @Inject constructor() : BaseListAdapter<PlaceEntity>() {

    /**
     * The closed spinner view is built exactly like a dropdown row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getDropDownView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(
            R.layout.item_spinner_drop_down,
            position,
            convertView,
            parent
        )
    }

    private fun createViewFromResource(
        @LayoutRes res: Int,
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled convertView is reused and only its text is replaced. The layout root must be
        // a TextView, or the cast throws.
        return (convertView ?: parent.inflateView(res)).apply {
            (this as TextView).text = getItem(position).address
        }
    }

    override fun convertResultToString(resultValue: Any?): CharSequence {
        return (resultValue as? PlaceEntity)?.address ?: ""
    }
}
