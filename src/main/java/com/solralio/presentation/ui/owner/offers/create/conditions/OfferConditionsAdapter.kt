/*
 * Lets a spinner list offer conditions by each condition's title. The collapsed spinner and the
 * drop-down list inflate separate layouts, and both go through one helper.
 */
package com.solralio.presentation.ui.owner.offers.create.conditions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solralio.core.entity.OfferConditionEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.list.BaseListAdapter
import com.solralio.presentation.extensions.inflateView
import javax.inject.Inject

class OfferConditionsAdapter @Inject constructor() : BaseListAdapter<OfferConditionEntity>() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(R.layout.item_create_offer_spinner, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(R.layout.item_spinner_drop_down, position, convertView, parent)
    }

    private fun createViewFromResource(res: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is rebound in place, and otherwise res is inflated. Either way the root
        // must be a TextView or the cast throws.
        val text = (convertView ?: parent.inflateView(res)) as TextView
        text.text = getItem(position).title

        return text
    }
}
