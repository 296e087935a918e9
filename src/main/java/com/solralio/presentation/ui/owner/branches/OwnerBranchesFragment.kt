/*
 * Shows the owner's company branches in a RecyclerView fed by an Rx stream from an activity-scoped
 * view model. Rows can be swiped left to delete after a confirmation dialog, pulled to refresh,
 * and tapped to open branch details. The toolbar action, the empty-state button and the first-time
 * dialog all open the branch editor, and a successful edit result navigates to the new branch's
 * details. Subscriptions start in onActivityCreated and end with the view. Scroll state is saved
 * in onSaveInstanceState, restored in onCreate and applied when the first data fills an empty
 * list.
 */
package com.solralio.presentation.ui.owner.branches

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.BottomSpaceItemDecoration
import com.solralio.presentation.misc.TopSpaceItemDecoration
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsFragment
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditActivity
import com.solralio.presentation.views.ProgressButtonView
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_branches.*
import javax.inject.Inject

class OwnerBranchesFragment : BaseFragment<OwnerBranchesViewModel>(), Injectable {

    @Inject
    lateinit var branchesAdapter: OwnerBranchesAdapter

    @Inject
    lateinit var currentUserPersistent: CurrentUserPersistent

    /**
     * Drag flags are ACTION_STATE_IDLE (zero), so rows cannot be dragged and only a left swipe is
     * handled. Every draw callback moves only the itemBranchForeground child, so the row's
     * background stays in place under it.
     */
    private val swipeToRemoveCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.ACTION_STATE_IDLE,
        ItemTouchHelper.LEFT
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val circleDialog = AppAlertDialog(requireContext())
            circleDialog.setTitle(R.string.branch_details_delete_dialog_title)
            circleDialog.setButtonYesClickLister {
                // The position is read only when Yes is pressed, and the swiped row stays
                // displaced until the view model's updated list or a delete error rebinds it.
                val id = branchesAdapter.currentList[viewHolder.adapterPosition].id
                viewModel.deleteBranch(id)
                circleDialog.dismiss()
            }
            circleDialog.setButtonNoClickLister {
                circleDialog.dismiss()
                // Rebinding the row at this position draws it back from its swiped-away offset
                // after the user declines.
                branchesAdapter.notifyItemChanged(viewHolder.adapterPosition)
            }
            circleDialog.setCancelable(false)
            circleDialog.show()
        }

        // The holder is null when the selection ends, so only a newly selected row is handed to
        // the default UI util; resetting happens in clearView.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (viewHolder != null) {
                val foregroundView = (viewHolder as OwnerBranchHolder).containerView
                    .findViewById<ConstraintLayout>(R.id.itemBranchForeground)
                getDefaultUIUtil().onSelected(foregroundView)
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val foregroundView = (viewHolder as OwnerBranchHolder).containerView
                .findViewById<ConstraintLayout>(R.id.itemBranchForeground)

            getDefaultUIUtil().onDraw(
                c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive
            )
        }

        override fun onChildDrawOver(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder?,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val foregroundView = (viewHolder as OwnerBranchHolder).containerView
                .findViewById<ConstraintLayout>(R.id.itemBranchForeground)
            getDefaultUIUtil().onDrawOver(
                c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive
            )
        }

        // Called once the swipe or its animation ends, resetting the foreground translation that
        // onChildDraw applied.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val foregroundView = (viewHolder as OwnerBranchHolder).containerView
                .findViewById<ConstraintLayout>(R.id.itemBranchForeground)
            getDefaultUIUtil().clearView(foregroundView)
        }

        // Always false, which matches the zero drag flags: rows are never reordered.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false
    }
    /**
     * Restored in onCreate, written in onSaveInstanceState and applied in onDataChanged only when
     * data arrives into an empty adapter.
     */
    private val branchesListStateManager = RecyclerStateManager()

    override fun getContentView(): Int = R.layout.fragment_owner_branches

    /**
     * The view model belongs to the activity, so dialogWasShown lasts as long as that view model
     * rather than this fragment instance.
     */
    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy = ActivityViewModelInitialize()

    override fun getViewModelClass(): Class<OwnerBranchesViewModel> = OwnerBranchesViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        branchesListStateManager.restoreState(savedInstanceState)
    }

    /**
     * The flag is set before the dialog is built, so repeated empty results from the stream show
     * it at most once per view model. The button labelled with the ok text is wired through the No
     * listener and opens the editor, while the other button only dismisses.
     */
    private fun showOwnerEmptyBranchesDialog() {
        if (viewModel.dialogWasShown) return
        viewModel.dialogWasShown = true
        currentUserPersistent.isRegisteredFirstTime = true
        AppAlertDialog(requireContext()).apply {
            setTitle(R.string.owner_registered_first_time_popup_text)
            setNegativeButtonText(R.string.ok)
            setPositiveButtonText(R.string.cancel)
            setCancelable(false)
            setButtonNoClickLister {
                addBranch()
                it.dismiss()
            }
            setButtonYesClickLister { it.dismiss() }
        }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsOwner.BranchesList.open()

        // swipe
        ItemTouchHelper(swipeToRemoveCallback).attachToRecyclerView(branchesList)

        // click listener
        branchesAdapter.setClickEvent { _, _, _, entity ->
            entity?.let {
                val bundle = OwnerBranchDetailsFragment.createBundle(it.id, it.name)
                navigateTo(R.id.ownerBranchDetailsAction, bundle)
            }
        }

        // list
        branchesList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = branchesAdapter
            setHasFixedSize(true)
            // The same spacing is used for the top and bottom decorations.
            val decorationSpace = dimen(context, R.dimen.owner_branch_item_preview_decoration_space)
            addItemDecoration(TopSpaceItemDecoration(decorationSpace))
            addItemDecoration(BottomSpaceItemDecoration(decorationSpace))
        }

        // toolbar
        branchesToolbar
            .apply { inflateMenu(R.menu.menu_owner_branches) }
            .setOnMenuItemClickListener {
                if (it.itemId == R.id.ownerBranchesAddAction) {
                    addBranch()
                }
                true
            }
        // A retry is only requested here; the spinner is turned off by isLoading values from the
        // branch and delete streams.
        swipeRefreshLayout.setOnRefreshListener { viewModel.sendRetryEvent() }

        // The stub watches the adapter's size, and inflateEvent wires the add button only once the
        // empty layout is actually inflated.
        ownerBranchesEmptyViewStub.apply {
            registerAdapter(branchesAdapter)
            inflateEvent = {
                it.findViewById<ProgressButtonView>(R.id.emptyBranchesAddButton).setOnClickListener {
                    addBranch()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both subscriptions are added to destroyViewDisposable, so they stop when the view is
        // destroyed, before the synthetic views they touch go away.
        viewModel
            .observeBranches()
            .subscribe(::onDataChanged, ::showError)
            .addTo(destroyViewDisposable)
        viewModel
            .observeDeleteBranch()
            .subscribe(
                { swipeRefreshLayout.isRefreshing = it.isLoading
                    if (it.isError) {
                        showError(it.throwable)
                        // Rebinding every row returns a row that was swiped out for a delete that
                        // failed.
                        branchesAdapter.notifyDataSetChanged()
                    }
                },
                {}
            )
            .addTo(destroyViewDisposable)
    }

    override fun onDestroyView() {
        // The adapter is detached before super so that the injected adapter, which lives as long
        // as the fragment, does not keep the destroyed views.
        ownerBranchesEmptyViewStub.unregisterAdapter()
        branchesList.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        branchesListStateManager.saveState(branchesList, outState)
    }

    /**
     * This is a one-second guard against double taps. For example, a tap at 5000 ms opens the
     * editor, one at 5800 ms (difference 800) is ignored, and one at 6100 ms (difference 1100)
     * opens it again. The initial 0 lets the first tap through.
     */
    private var lastTimeAddBranchClicked = 0L
    private fun addBranch() {
        if (System.currentTimeMillis() - lastTimeAddBranchClicked > 1000) {
            lastTimeAddBranchClicked = System.currentTimeMillis()
            val intent = Intent(requireContext(), OwnerBranchEditActivity::class.java)
                .apply { putExtras(OwnerBranchEditActivity.editBundle(null)) }
            // The result comes back in onActivityResult under BRANCH_EDIT_REQUEST_CODE.
            startActivityForResult(intent, BRANCH_EDIT_REQUEST_CODE)
        }
    }

    private fun onDataChanged(state: UiState<List<CompanyBranchEntity>>) {
        swipeRefreshLayout.isRefreshing = state.isLoading
        when {
            state.isError -> showError(state.throwable)
            state.isSuccess -> {
                // This is captured before submitList, so it tells whether the list was empty
                // before this update. A first load of 3 branches with no saved state gives true,
                // applyState returns false, and the list slides in. Later refreshes with rows
                // already shown skip both.
                val isEmpty = branchesAdapter.isEmpty()
                // The first-time dialog is shown only when the list was empty and the new data is
                // also empty; null data does not trigger it.
                if (branchesAdapter.isEmpty() && state.data?.isEmpty() == true) {
                    showOwnerEmptyBranchesDialog()
                }
                branchesAdapter.submitList(state.data)
                // submitList may apply the list after diffing, so the empty-view check is delayed
                // rather than done at once.
                ownerBranchesEmptyViewStub.checkAdapterSizeWithDelay()

                if (isEmpty) {
                    // applyState returns false when it restored nothing, and only then is the
                    // slide animation used.
                    if (!branchesListStateManager.applyState(branchesList)) {
                        TransitionManager.beginDelayedTransition(branchesList, Slide(Gravity.BOTTOM))
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, or a cancelled edit, are ignored. On RESULT_OK, both the id and the
        // name extras must be present, because the non-null assertions throw otherwise.
        if (requestCode == BRANCH_EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val branchId = data!!.getStringExtra(OwnerBranchEditActivity.RESULT_BRANCH_ID)!!
            val branchName = data.getStringExtra(OwnerBranchEditActivity.RESULT_BRANCH_NAME)!!
            val detailsExtras = OwnerBranchDetailsFragment.createBundle(branchId, branchName)
            navigateTo(R.id.ownerBranchDetailsAction, detailsExtras)
        }
    }

    companion object {
        /**
         * Ties startActivityForResult in addBranch to the check in onActivityResult.
         */
        private const val BRANCH_EDIT_REQUEST_CODE = 192
    }
}
