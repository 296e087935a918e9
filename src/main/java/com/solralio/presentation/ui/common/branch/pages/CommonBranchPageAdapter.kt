/*
 * Supplies the three branch pages (offers, news and details) to a ViewPager, with a matching icon
 * for each page from getIcon.
 */
package com.solralio.presentation.ui.common.branch.pages

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solralio.presentation.R

class CommonBranchPageAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * getItem and getIcon must use the same positions, 0 to 2; any other index throws
     * NotImplementedError.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CommonBranchPageOffersFragment()
        1 -> CommonBranchPageNewsFragment()
        2 -> CommonBranchPageDetailsFragment()
        else -> throw NotImplementedError()
    }

    @DrawableRes
    fun getIcon(index: Int): Int = when (index) {
        0 -> R.drawable.ic_offers
        1 -> R.drawable.ic_news
        2 -> R.drawable.ic_details
        else -> throw NotImplementedError()
    }

}
