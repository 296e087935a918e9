/*
 * Lets the user view, add and remove tags, using OwnerBranchEditViewModel obtained through
 * ActivityViewModelInitialize. Typed text goes to addTag, and a row's delete button calls
 * removeTag. Both return Rx streams whose subscriptions are disposed with the view. The adapter
 * only receives lists emitted by observeTags, so adding or removing never edits rows directly.
 * Scroll position survives instance-state cycles through a RecyclerStateManager.
 */
package com.solralio.presentation.ui.owner.branches.edit.tags

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.recycler.RecyclerStateManager
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditComponent
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditViewModel
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_owner_branch_tags.*
import javax.inject.Inject

class OwnerBranchTagsFragment : BaseFragment<OwnerBranchEditViewModel>(), Injectable {

    /**
     * The injected adapter outlives each view: it is attached in onViewCreated and detached in
     * onDestroyView.
     */
    @Inject
    lateinit var adapter: BranchTagsAdapter

    private val recyclerStateManager = RecyclerStateManager()

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchEditComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getContentView() = R.layout.fragment_owner_branch_tags

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    override fun getViewModelClass(): Class<OwnerBranchEditViewModel> {
        return OwnerBranchEditViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is only read here, before any view exists; it is applied later, when the
        // first tag list arrives.
        recyclerStateManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Scroll state goes into the same bundle that onCreate later passes to restoreState.
        recyclerStateManager.saveState(tagsRecyclerView, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        branchTagsToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                navigationUp()
            }
        })

        tagsRecyclerView.adapter = adapter
        tagsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        tagsRecyclerView.setHasFixedSize(true)

        etTags.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Soft keyboard actions come with a null event, while a hardware Enter sends both
                // a down and an up event; reacting only to null or down adds the tag once per
                // press.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    ivAddTag.callOnClick()
                }
                // Returning true consumes every editor action, so the default keyboard handling is
                // skipped.
                return true
            }
        })

        ivAddTag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                // Only an empty field is rejected; text made only of spaces is still passed to
                // addTag.
                if (etTags.text.isEmpty()) {
                    showError(R.string.tag_is_empty)
                } else {
                    viewModel
                        .addTag(etTags.text)
                        .subscribe({
                            // This runs only after addTag succeeds; on error the typed text stays
                            // in the field.
                            etTags.setText("")
                            tagsRecyclerView.scrollToPosition(0)
                        }, ::showError)
                        .addTo(destroyViewDisposable)
                }
            }
        })

        // Clicks report the view id, so only delete-button taps act, and a null item is ignored.
        adapter.setClickEvent { _, viewId, _, item ->
            if (viewId == R.id.btnDeleteTag && item != null) {
                // Rows are not touched here; the adapter changes only when observeTags emits a new
                // list.
                viewModel.removeTag(item).subscribe({
                    /* no-op */
                }, ::showError).addTo(destroyViewDisposable)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.observeTags().subscribeState(this,
            { /* no-op */ },
            { tags ->
                if (adapter.isEmpty()) {
                    // Animate only the first fill when no saved scroll state was restored
                    if (!recyclerStateManager.applyState(tagsRecyclerView)) {
                        // For example, on a first open with no saved state the list slides in from
                        // the bottom, while after rotation it reappears at the saved offset with
                        // no animation.
                        TransitionManager.beginDelayedTransition(tagsRecyclerView, Slide(Gravity.BOTTOM))
                    }
                }
                // The diff uses the equality rules in BranchTagsAdapter, so unchanged tags keep
                // their rows.
                adapter.submitList(tags)
            }
        )
    }

    override fun onDestroyView() {
        // Clearing the adapter before super stops the long-lived adapter from holding the
        // destroyed RecyclerView.
        tagsRecyclerView.adapter = null
        super.onDestroyView()
    }
}
