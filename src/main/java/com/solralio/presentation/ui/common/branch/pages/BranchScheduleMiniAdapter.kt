/*
 * Binds schedule entries to compact day rows in a list. Each row is marked selected when its entry
 * is today, and shows either opening times or a closed icon depending on whether the entry is
 * open.
 */
package com.solralio.presentation.ui.common.branch.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solralio.core.entity.ScheduleEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.base.recycler.holders.SimpleHolder
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.misc.SimpleDiffUtil
import kotlinx.android.synthetic.main.item_branch_schedule_mini_item.*
import javax.inject.Inject

class BranchScheduleMiniAdapter @Inject constructor() :
    BaseDataAdapter<ScheduleEntity, BaseHolder<ScheduleEntity>>(DIFF) {

    companion object {
        /**
         * One diff helper instance is shared by every adapter of this class.
         */
        private val DIFF = SimpleDiffUtil<ScheduleEntity>()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ScheduleEntity> {
        return ScheduleMiniHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_branch_schedule_mini_item, parent, false))
    }

    private inner class ScheduleMiniHolder(
        override val containerView: View
    ) : SimpleHolder<ScheduleEntity>(containerView) {

        override fun bind(item: ScheduleEntity, payloads: List<Any>) {
            val isToday = item.isToday

            // All five views get the same selected state, so today's row is highlighted as a
            // whole.
            rootLayout.isSelected = isToday
            dayTextView.isSelected = isToday
            startTimeTextView.isSelected = isToday
            endTimeTextView.isSelected = isToday
            closedIconImageView.isSelected = isToday


            val isOpen = item.isOpen

            // The time views and the closed icon get opposite flags, so which of them is gone
            // follows isOpen.
            startTimeTextView.setGone(!isOpen)
            endTimeTextView.setGone(!isOpen)
            closedIconImageView.setGone(isOpen)

            dayTextView.text = item.dayFormattedShort.capitalize()

            // Times are written even when they are hidden, so a recycled row never keeps another
            // day's values.
            startTimeTextView.text = item.initialTimeStart.time
            endTimeTextView.text = item.initialTimeEnd.time
        }

    }
}
