/*
 * Shows one editable row per ScheduleEntity, with a day label, a selection checkbox, start and end
 * times, and an all-day switch. Each holder draws its row from the entity, and the time fields are
 * enabled only for a selected day whose all-day flag is off. Toggling the switch is reported
 * through onAllDayLongSwitch, which must be assigned before any switch is toggled. Taps on the
 * checkbox and the time fields go to the shared click listener.
 */
package com.solralio.presentation.ui.owner.branches.edit.schedule

import android.view.View
import android.view.ViewGroup

import com.solralio.core.entity.ScheduleEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BaseDataAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.extensions.inflateView
import com.solralio.presentation.misc.SimpleDiffUtil

import kotlinx.android.synthetic.main.item_branch_schedule_item.view.*

import javax.inject.Inject

class BranchScheduleAdapter @Inject constructor() :
    BaseDataAdapter<ScheduleEntity, BranchScheduleAdapter.BranchScheduleHolder>(DIFF) {

    companion object {

        private val DIFF =
            SimpleDiffUtil<ScheduleEntity>()
    }

    /**
     * This is lateinit, so toggling a switch before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onAllDayLongSwitch: (ScheduleEntity, Boolean) -> Unit

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
        BranchScheduleHolder(parent.inflateView(R.layout.item_branch_schedule_item))

    inner class BranchScheduleHolder(containerView: View) : BaseHolder<ScheduleEntity>(containerView) {

        // This is set to true by a touch on a selected day's switch, and cleared once the change
        // has been reported.
        var isTouched: Boolean = false

        override fun bind(item: ScheduleEntity, payloads: List<Any>) {
            itemView.apply {
                dayTextView.text = item.dayFormatted
                scheduleCheckBox.isChecked = item.isSelected
                timeFromTextView.isEnabled = item.isSelected && !item.isAllDayLongTurnedOn
                timeToTextView.isEnabled = item.isSelected && !item.isAllDayLongTurnedOn
                timeFromTextView.text = item.initialTimeStart.timeFormatted
                timeToTextView.text = item.initialTimeEnd.timeFormatted

                // The old listener is removed first, so that restoring the bound state on a
                // recycled row does not report a change for this item.
                scheduleAllDayLongSwitch.setOnCheckedChangeListener(null)
                // The switch shows as on only if the day is also selected. For example, all-day
                // true with the day unselected shows as off.
                scheduleAllDayLongSwitch.isChecked = item.isAllDayLongTurnedOn && item.isSelected

                // Consume touches while the day is not selected, so the switch can't be toggled
                scheduleAllDayLongSwitch.setOnTouchListener { _, _ ->
                    isTouched = item.isSelected
                    // Returning true consumes the touch, so the switch of an unselected day does
                    // not toggle.
                    !item.isSelected
                }

                scheduleAllDayLongSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isInTouchMode.not()) return@setOnCheckedChangeListener

                    isTouched = false
                    onAllDayLongSwitch.invoke(item, isChecked)
                }
            }
        }

        // The all-day switch is not wired here, because its changes go through onAllDayLongSwitch
        // instead.
        override fun bindClickListener(listener: View.OnClickListener) {
            itemView.apply {
                scheduleCheckBox.setOnClickListener(listener)
                timeFromTextView.setOnClickListener(listener)
                timeToTextView.setOnClickListener(listener)
            }
        }
    }
}
