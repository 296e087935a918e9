/*
 * Reuses the categories adapter on the offer screen and changes only the closed-spinner layout.
 * Drop-down rows and the binding helper come from the parent class.
 */
package com.solralio.presentation.ui.owner.offers.create.categories

import android.view.View
import android.view.ViewGroup
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.branches.edit.categories.CategoriesAdapter
import javax.inject.Inject

class OfferCategoriesAdapter @Inject constructor() : CategoriesAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(R.layout.item_create_offer_spinner, position, convertView, parent)
    }

    override fun getCount(): Int {
        return super.getCount()
    }
}
