/*
 * Shows a branch's schedule as a list and lets the owner edit it by toggling a day, switching
 * all-day mode, or picking start and end times. onViewCreated wires the toolbar, list and adapter
 * callbacks, and onActivityCreated subscribes to the view model's schedule stream, passing each
 * emitted list to the adapter. Each edit calls a view-model method that returns an Rx stream,
 * which is subscribed here and added to destroyViewDisposable, with errors sent to showError.
 */
package com.solralio.presentation.ui.owner.branches.edit.schedule

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.ScheduleEntity
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.misc.AppTimePickerDialog
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditComponent
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditViewModel
import com.solralio.presentation.views.CenteredToolbar
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OwnerBranchScheduleFragment : BaseFragment<OwnerBranchEditViewModel>(), Injectable {

    @Inject
    lateinit var adapter: BranchScheduleAdapter

    override fun getContentView(): Int = R.layout.fragment_owner_branch_schedule

    override fun getViewModelClass(): Class<OwnerBranchEditViewModel> = OwnerBranchEditViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()

    override fun inject(appProvider: ApplicationProvider) =
            OwnerBranchEditComponent.Initializer.init(appProvider)
                    .inject(this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CenteredToolbar>(R.id.branchScheduleToolbar).setNavigationOnClickListener {
            navigationUp()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // Pull-to-refresh is switched off, so a swipe-down gesture on the list triggers
            // nothing.
            isEnabled = false
        }

        requireView().findViewById<RecyclerView>(R.id.scheduleRecyclerView).apply {
            adapter = this@OwnerBranchScheduleFragment.adapter
        }

        // Success does nothing here and the adapter is not refreshed, unlike the checkbox toggle,
        // so any visible change has to arrive through the schedule stream.
        adapter.onAllDayLongSwitch = { entity, isChecked ->
            viewModel.setAllDayLong(entity, isChecked)
                    .subscribe({}, ::showError)
                    .addTo(destroyViewDisposable)
        }

        requireView().findViewById<RecyclerView>(R.id.scheduleRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }


        // Tells RecyclerView that item changes never resize the list view itself, so it can skip a
        // full relayout on each update.
        requireView().findViewById<RecyclerView>(R.id.scheduleRecyclerView).setHasFixedSize(true)

        // Of the four callback values, only the clicked view id and the row's item are used to
        // pick the action.
        adapter.setClickEvent { _, id, _, item ->
            onItemClick(id, item)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.observeSchedulers()
                .subscribe({ adapter.submitList(it) }, ::showError)
                .addTo(destroyViewDisposable)

    }

    override fun onDestroyView() {
        // The adapter is detached while the view still exists, before super runs, so the list
        // stops referencing the injected adapter.
        requireView().findViewById<RecyclerView>(R.id.scheduleRecyclerView).apply {
            adapter = null
        }
        super.onDestroyView()
    }

    private fun onItemClick(id: Int, item: ScheduleEntity?) {
        when (id) {
            // On success every row is rebound with notifyDataSetChanged instead of waiting for a
            // new list from the stream.
            R.id.scheduleCheckBox -> {
                item?.let {
                    viewModel.toggleScheduleItem(it)
                            .subscribe({ adapter.notifyDataSetChanged() }, ::showError)
                            .addTo(destroyViewDisposable)
                }
            }
            R.id.timeFromTextView ->
                item?.let {
                    // The picker opens only when the item has an initial start time, so a tap is
                    // ignored when it is null. For example, a start of 9:30 presets the picker to
                    // 9 and 30, and choosing 10:15 calls setStartTime(item, 10, 15).
                    it.initialTimeStart?.let {
                        showTimePicker(it.hours, it.minutes) { hours: Int, minutes: Int ->
                            viewModel.setStartTime(item, hours, minutes)
                                    .subscribe({}, ::showError)
                                    .addTo(destroyViewDisposable)
                        }
                    }
                }
            // Mirrors the start-time branch, using initialTimeEnd and setEndTime. A tap is ignored
            // when the item or its end time is null.
            R.id.timeToTextView ->
                item?.let {
                    it.initialTimeEnd?.let {
                        showTimePicker(it.hours, it.minutes) { hours: Int, minutes: Int ->
                            viewModel.setEndTime(item, hours, minutes)
                                    .subscribe({}, ::showError)
                                    .addTo(destroyViewDisposable)
                        }
                    }
                }
        }

    }

    /**
     * Each call builds a new dialog preset to the given time, and the dialog hands the picked
     * hours and minutes to the listener.
     */
    private fun showTimePicker(hours: Int, minutes: Int, listener: (hours: Int, minutes: Int) -> Unit) {
        AppTimePickerDialog(requireContext()).apply {
            selectedHours = hours
            selectedMinutes = minutes
            buttonClickLister = listener
            show()
        }
    }

}
