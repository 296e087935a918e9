/*
 * Screen for creating or editing a company branch: it fills a form from the branch the view model
 * loads, lets the owner pick category, place, tags and schedule, and hands the form back to the
 * view model on save. A State object, chosen once in onActivityCreated from whether
 * viewModel.branchId is blank, decides the toolbar title, which view model call saves, which
 * stream reports the save and what happens after a successful save. Every view model stream is
 * subscribed once the view exists and is added to destroyViewDisposable. Leaving goes through
 * navigationUp, which asks the view model whether any field changed before finishing the activity,
 * and a weak reference tracks which tooltip is open.
 */
package com.solralio.presentation.ui.owner.branches.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.addErrorTextWatcher
import com.solralio.presentation.extensions.clearError
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.showError
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.misc.TooltipUtils
import com.solralio.presentation.ui.owner.branches.edit.places.PlacesAdapter
import com.solralio.presentation.views.CenteredToolbar
import com.solralio.presentation.views.NonReplaceableAutoCompleteTextView
import com.solralio.presentation.views.ProgressButtonView
import com.solralio.presentation.views.tooltip.OnTooltipDismissListener
import com.solralio.presentation.views.tooltip.Tooltip
import com.example.analytics.anatylics.AnalyticsOwner.Branch

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.lang.ref.WeakReference

import javax.inject.Inject

class OwnerBranchEditFragment : BaseFragment<OwnerBranchEditViewModel>(),
    Injectable {

    override fun getContentView(): Int = R.layout.fragment_owner_branch_edit
    override fun getViewModelClass(): Class<OwnerBranchEditViewModel> =
        OwnerBranchEditViewModel::class.java

    override fun getViewModelInitializeStrategy(): ViewModelInitializeStrategy =
        ActivityViewModelInitialize()

    /**
     * Filled by inject through OwnerBranchEditComponent; onViewCreated reads it, and as a lateinit
     * it throws UninitializedPropertyAccessException if injection has not run by then.
     */
    @Inject
    lateinit var placesAdapter: PlacesAdapter

    /**
     * Assigned in onActivityCreated before any init call that uses it; initUpdateData and the save
     * button both read it, so moving those calls above the assignment would throw.
     */
    lateinit var state: State

    override fun inject(appProvider: ApplicationProvider) {
        OwnerBranchEditComponent.Initializer.init(appProvider).inject(this)
    }

    /**
     * Holds the tooltip opened last through setupTooltip, shared with dissmissTooltipIsOpened;
     * being weak, it does not keep a dismissed tooltip alive by itself.
     */
    var activeTooltip: WeakReference<Tooltip>? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; both tooltips are
     * first touched in initTooltips.
     */
    private val descriptionTooltip by lazy { TooltipUtils.getOwnerBranchDescriptionTooltip(requireContext(), this) }
    private val tagsTooltip by lazy { TooltipUtils.getOwnerBranchTagsTooltip(requireContext(), this) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Disable swipe*/
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false

        requireView().findViewById<CenteredToolbar>(R.id.branchEditToolbar)
            .setNavigationOnClickListener {
                navigationUp()
            }

        // Set here and detached in onDestroyView, together with the adapter's filtering callback.
        requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
            .setAdapter(placesAdapter)

        requireView().findViewById<AppCompatEditText>(R.id.phoneInput)
            .addTextChangedListener(PhoneNumberFormattingTextWatcher())

        /*Handle navigation up with check if smth has was changed*/
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@OwnerBranchEditFragment.navigationUp(false)
                }
            }
        )
    }

    /**
     * Sends the current text of every form field to smthWasEdited and waits for a Boolean on the
     * main thread: true asks for confirmation, false finishes at once. If the comparison itself
     * fails the activity still finishes, so an error never traps the user on this screen.
     */
    override fun navigationUp() {
        viewModel.smthWasEdited(
            title = requireView().findViewById<AppCompatEditText>(R.id.titleInput).text,
            description = requireView().findViewById<EditText>(R.id.descriptionInput).text,
            phone = requireView().findViewById<AppCompatEditText>(R.id.phoneInput).text,
            site = requireView().findViewById<AppCompatEditText>(R.id.siteInput).text,
            tags = requireView().findViewById<TextView>(R.id.tagsInput).text,
            instagramUrl = requireView().findViewById<EditText>(R.id.instagramInput).text,
            facebookUrl = requireView().findViewById<AppCompatEditText>(R.id.facebookInput).text,
            schedulesString = requireView().findViewById<TextView>(R.id.schedulerInput).text
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { wasEdited ->
                    if (wasEdited) {
                        AppAlertDialog(requireContext()).apply {
                            setTitle(R.string.are_you_sure_quite_wthout_saving)
                            // Confirming goes through navigationUp(true), which finishes without
                            // running the edit check a second time.
                            setButtonYesClickLister {
                                navigationUp(true)
                                it.dismiss()
                            }
                        }
                            .show()
                    } else {
                        requireActivity().finish()
                    }
                }, {
                    it.printStackTrace()
                    requireActivity().finish()
                }
            )
            .addTo(destroyViewDisposable)
    }

    /**
     * force - if true finish the activity without saving changes
     * if false call basic navigationUp()
     * */
    fun navigationUp(force: Boolean) {
        if (force) {
            requireActivity().finish()
        } else {
            navigationUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isBlank also treats whitespace as empty, so a branchId of "" or "   " gives CreateState
        // and any other value gives EditState.
        state = when {
            viewModel.branchId.isBlank() -> CreateState()
            else -> EditState()
        }

        state.init()

        // Links each required input to the header view that handleError marks for the same field.
        requireView().findViewById<AppCompatEditText>(R.id.titleInput)
            .addErrorTextWatcher(
                requireView().findViewById(R.id.titleHeaderView)
            )

        requireView().findViewById<EditText>(R.id.descriptionInput)
            .addErrorTextWatcher(
                requireView().findViewById(R.id.descriptionHeaderView)
            )

        requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
            .addErrorTextWatcher(
                requireView().findViewById(R.id.addressHeaderView)
            )

        // These calls run after state is set and initialised, because initUpdateData subscribes to
        // state.updateDataObservable().
        initCategories()
        initPlaceInput()
        initTags()
        initUpdateData()

        initLoadBranch()
        initSchedulers()
        initTooltips()

        // Like the other picker fields, ignores taps while the branch is loading, and closes the
        // keyboard and any open tooltip before opening the schedule screen.
        requireView().findViewById<TextView>(R.id.schedulerInput)
            .setOnClickListener {
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                    return@setOnClickListener
                }
                hideKeyboard(requireView())
                dissmissTooltipIsOpened()
                navigateTo(R.id.actionOwnerBranchScheduleFragment)
            }
        // Calling setOnClickListener again replaces the listener set in initTags, which ran
        // earlier, so tapping tags also closes an open tooltip.
        requireView().findViewById<TextView>(R.id.tagsInput)
            .setOnClickListener {
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                    return@setOnClickListener
                }
                hideKeyboard(requireView())
                dissmissTooltipIsOpened()
                navigateTo(R.id.actionOwnerBranchTagsFragment)
            }
    }

    /**
     * Kept on the fragment rather than the view, so Branch.editBranch is reported once per
     * fragment instance even if the branch stream emits success again.
     */
    private var analyticWasSend = false

    override fun onDestroyView() {
        // The view still exists at this point; clearing the adapter and its filtering callback
        // stops the injected adapter from referring to this view or to the view model search call.
        requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
            .apply {
                setAdapter(null)
            }
        placesAdapter.setOnPerformFiltering(null)
        super.onDestroyView()
    }

    private fun initUpdateData() {
        // The stream carries UiState values: isLoading drives the save button spinner, isError
        // goes to handleError so validation failures mark fields, and isSuccess reports analytics
        // and runs the state's follow-up.
        state.updateDataObservable()
            .subscribe(
                {
                    requireView().findViewById<ProgressButtonView>(R.id.saveButton).showProgress(it.isLoading)
                    when {
                        it.isError -> handleError(it.throwable)
                        it.isSuccess -> {
                            // Only one of these checks matches, since state is either an EditState
                            // or a CreateState.
                            if (state is EditState) {
                                Branch.saveBranchNewData(it.data)
                            }
                            if (state is CreateState) {
                                Branch.createBranch()
                            }
                            // A success state must carry the saved branch; a null data value here
                            // throws.
                            state.postUpdateAction(it.data!!)
                        }
                    }
                },
                ::showError
            ).addTo(destroyViewDisposable)

        // Only triggers the save; the outcome arrives through the stream subscribed above.
        requireView().findViewById<ProgressButtonView>(R.id.saveButton).setOnClickListener {
            state.updateData()
        }
    }

    private fun initLoadBranch() {
        // While loading, the refresh indicator spins and the picker fields ignore taps; on success
        // every text field is filled from the loaded branch entity.
        viewModel.observeLoadBranch().subscribe(
            {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it.isLoading
                when {
                    it.isError -> {
                        showError(it.throwable)
                    }
                    it.isSuccess -> {
                        it.data!!.apply {
                            if (!analyticWasSend) {
                                analyticWasSend = true
                                Branch.editBranch(this)
                            }
                            requireView().findViewById<AppCompatEditText>(R.id.titleInput).setText(
                                name
                            )

                            requireView().findViewById<EditText>(R.id.descriptionInput).setText(
                                description
                            )

                            requireView().findViewById<AppCompatEditText>(R.id.phoneInput).setText(
                                phone
                            )

                            // The false argument, as in AutoCompleteTextView.setText, skips
                            // filtering so filling the address does not start a place search or
                            // open the drop-down.
                            requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
                                .setText(
                                    place.address,
                                    false
                                )

                            requireView().findViewById<AppCompatEditText>(R.id.siteInput).setText(
                                site
                            )

                            // Setting text can move focus into a field; hiding the keyboard here
                            // keeps it closed after the form is filled.
                            hideKeyboard(requireView())

                            requireView().findViewById<EditText>(R.id.instagramInput).setText(
                                instagramUrl
                            )

                            requireView().findViewById<AppCompatEditText>(R.id.facebookInput)
                                .setText(
                                    facebookUrl
                                )
                        }

                    }
                }
            },
            ::showError
        )
            .addTo(destroyViewDisposable)
    }

    private fun initCategories() {
        // Opens the category picker unless the branch is still loading; the chosen category comes
        // back through observeCategories.
        requireView().findViewById<TextView>(R.id.categoryInput).setOnClickListener {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                return@setOnClickListener
            }
            hideKeyboard(requireView())
            dissmissTooltipIsOpened()
            navigateTo(R.id.actionOwnerBranchCategoriesFragment)
        }
        // Success data is a pair of the category list and the selected index; the save button
        // spinner also follows this stream's loading flag.
        viewModel.observeCategories()
            .subscribe(
                {
                    requireView().findViewById<ProgressButtonView>(R.id.saveButton).showProgress(it.isLoading)
                    when {
                        it.isError -> showError(it.throwable)
                        it.isSuccess -> {
                            val (list, selectedIndex) = it.data!!
                            // An index of -1 leaves the field as it is; for example an index of 2
                            // shows the title of the third category and clears any error mark on
                            // its header.
                            if (selectedIndex > -1) {
                                requireView().findViewById<TextView>(R.id.categoryInput).let {
                                    it.text = list[selectedIndex].title

                                    requireView().findViewById<AppCompatTextView>(R.id.categoryHeaderView).clearError()
                                }
                            }
                        }
                    }
                },
                ::showError
            ).addTo(destroyViewDisposable)
    }

    private fun initPlaceInput() {
        // Maps the tapped row position to the adapter's item and hands it to selectPlace; the
        // resolved place comes back through observeSelectPlace.
        requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
            .setOnItemClickListener { _, _, position, _ ->
                viewModel.selectPlace(
                    placesAdapter.getItem(
                        position
                    )
                )
            }

        // The search hook is attached only after 400 ms, so filtering that runs before then, such
        // as when the input first appears, does not reach viewModel.searchPlace.
        requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
            .postDelayed({
                             placesAdapter.setOnPerformFiltering {
                                 viewModel.searchPlace(it)
                             }
                         }, 400)


        // While a place is being resolved the progress bar shows and the input is disabled;
        // doOnError restores both if the stream itself fails, before showError reports it.
        viewModel.observeSelectPlace()
            .doOnError {
                requireView().findViewById<ProgressBar>(R.id.addressProgress).setGone(true)
                requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput).isEnabled = true
            }
            .subscribe(
                {
                    requireView().findViewById<ProgressBar>(R.id.addressProgress)
                        .setGone(!it.isLoading)
                    requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput).isEnabled = !it.isLoading
                    when {
                        it.isError -> showError(it.throwable)
                        it.isSuccess -> {
                            hideKeyboard(requireView())
                            // Again sets text without filtering, so showing the chosen address
                            // does not start a new search.
                            requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
                                .setText(it.data!!.address, false)
                        }
                    }
                },
                ::showError
            ).addTo(destroyViewDisposable)

        // Each successful search result is added to the adapter and the drop-down is opened to
        // show it; the progress bar follows the loading flag and is hidden if the stream fails.
        viewModel.observePlaces()
            .doOnError {
                requireView().findViewById<ProgressBar>(R.id.addressProgress).setGone(true)
            }
            .subscribe(
                {
                    requireView().findViewById<ProgressBar>(R.id.addressProgress)
                        .setGone(!it.isLoading)
                    when {
                        it.isError -> showError(it.throwable)
                        it.isSuccess -> {
                            placesAdapter.addAll(it.data!!)
                            requireView().findViewById<NonReplaceableAutoCompleteTextView>(R.id.placeInput)
                                .showDropDown()


                        }
                    }
                },
                ::showError
            ).addTo(destroyViewDisposable)
    }

    private fun initSchedulers() {
        // Shows the schedule text as the view model formats it; the same text is later read back
        // by navigationUp as schedulesString.
        viewModel.observeSchedulersFormatted()
            .subscribe(
                {
                    requireView().findViewById<TextView>(R.id.schedulerInput).text = it
                },
                ::showError
            ).addTo(destroyViewDisposable)
    }

    private fun initTooltips() {
        setupTooltip(requireView().findViewById(R.id.descriptionTooltipButton), descriptionTooltip)
        setupTooltip(requireView().findViewById(R.id.tagsTooltipButton), tagsTooltip)
    }

    /**
     * One tap handler serves each tooltip button. If another tooltip is showing it is dismissed
     * first; shouldShowNewTooltip is false only when the open tooltip was this same one. For
     * example, tapping the description button while the tags tooltip is open closes tags and shows
     * description. The button's selected state then mirrors whether this tooltip is showing.
     */
    private fun setupTooltip(button: View, tooltip: Tooltip) {
        button.setOnClickListener { v ->
            val shouldShowNewTooltip = activeTooltip?.get()?.let { openedTooltip ->
                if (openedTooltip.isShowing) {
                    openedTooltip.dismiss()
                    openedTooltip != tooltip
                } else true
            } ?: true

            // Tapping the button of a showing tooltip closes it and drops its dismiss listener.
            if (tooltip.isShowing) {
                tooltip.dismiss()
                tooltip.onTooltipDismissListener = null
            } else {
                activeTooltip = WeakReference(tooltip)
                if (shouldShowNewTooltip) {
                    tooltip.show(v)
                }

                // Clears the button's selected state when the tooltip closes by other means than
                // this button.
                tooltip.onTooltipDismissListener = object : OnTooltipDismissListener{
                    override fun onTooltipDismiss() {
                        button.isSelected = false
                    }
                }
            }

            v.isSelected = tooltip.isShowing
        }
    }

    /**
     * Used before opening another screen so a tooltip does not stay over the next fragment.
     */
    private fun dissmissTooltipIsOpened() {
        activeTooltip?.get()?.let { tooltip ->
            if (tooltip.isShowing) {
                tooltip.dismiss()
            }
        }
    }

    private fun initTags() {
        // This listener is replaced later in onActivityCreated, so the one that stays also
        // dismisses tooltips.
        requireView().findViewById<TextView>(R.id.tagsInput).setOnClickListener {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                return@setOnClickListener
            }
            hideKeyboard(requireView())
            navigateTo(R.id.actionOwnerBranchTagsFragment)
        }
        // Shows the tags text formatted by the view model; both save calls read this text back as
        // tags.
        viewModel.observeTagFormatted()
            .subscribe(
                {
                    requireView().findViewById<TextView>(R.id.tagsInput).text = it
                },
                ::showError
            ).addTo(destroyViewDisposable)
    }

    /**
     * Validation errors are mapped by tag to the header of the matching field, so a composite
     * error can mark several fields at once; unknown tags, a ValidationException without a tag and
     * any other error go to showError.
     */
    private fun handleError(throwable: Throwable?) {
        when (throwable) {
            is ValidationCompositionException -> {
                throwable.list.forEach {
                    when (it.tag) {
                        "TAG_BRANCH_NAME" -> requireView().findViewById<AppCompatTextView>(R.id.titleHeaderView)
                            .showError()
                        "TAG_BRANCH_PLACE" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.addressHeaderView)
                                .showError()
                        }
                        "TAG_CATEGORY" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.categoryHeaderView)
                                .showError()
                        }
                        "TAG_COMPANY_PHONE" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.phoneHeaderView)
                                .showError()
                        }
                        else -> showError(it)
                    }
                }
            }
            is ValidationException -> {
                throwable.tag?.let {
                    when (it) {
                        "TAG_BRANCH_NAME" -> requireView().findViewById<AppCompatTextView>(R.id.titleHeaderView)
                            .showError()
                        "TAG_BRANCH_PLACE" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.addressHeaderView)
                                .showError()
                        }
                        "TAG_CATEGORY" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.categoryHeaderView)
                                .showError()
                        }
                        "TAG_COMPANY_PHONE" -> {
                            requireView().findViewById<AppCompatTextView>(R.id.phoneHeaderView)
                                .showError()
                        }

                        else -> showError(throwable)
                    }
                } ?: showError(throwable)
            }
            else -> showError(throwable)
        }

        // Scrolls to the top afterwards so the marked headers near the top of the form come into
        // view.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)

        println(throwable)
    }

    /**
     * Used when there is no branch id: the save creates a new branch and its result is handed back
     * to the calling activity.
     */
    private inner class CreateState : State {
        override fun init() {
            requireView().findViewById<CenteredToolbar>(R.id.branchEditToolbar)
                .setTitle(R.string.create_branch)
            requireView().findViewById<ProgressButtonView>(R.id.saveButton)
                .setText(R.string.save)
        }

        override fun updateData() {
            hideKeyboard(requireView())
            // Reads every form field at the moment of the tap; category, place and schedule are
            // not passed here.
            viewModel.createBranch(
                title = requireView().findViewById<AppCompatEditText>(R.id.titleInput).text,
                titleAlternative = "",
                description = requireView().findViewById<EditText>(R.id.descriptionInput).text,
                phone = requireView().findViewById<AppCompatEditText>(R.id.phoneInput).text,
                site = requireView().findViewById<AppCompatEditText>(R.id.siteInput).text,
                tags = requireView().findViewById<TextView>(R.id.tagsInput).text,
                instagramUrl = requireView().findViewById<EditText>(R.id.instagramInput).text,
                facebookUrl = requireView().findViewById<AppCompatEditText>(R.id.facebookInput).text
            )
        }

        override fun updateDataObservable(): Observable<UiState<CompanyBranchDetailEntity>> =
            viewModel.observeCrateState()

        /**
         * Returns the new branch's name and id as extras with RESULT_OK, then finishes without the
         * unsaved-changes check.
         */
        override fun postUpdateAction(branch: CompanyBranchDetailEntity) {
            requireActivity().setResult(
                Activity.RESULT_OK, Intent().putExtra("result branch name", branch.name)
                    .putExtra("result branch id", branch.id)
            )
            navigationUp(true)
        }

    }

    /**
     * Used when a branch id exists: the save updates that branch and the screen simply closes on
     * success.
     */
    private inner class EditState : State {
        override fun init() {
            requireView().findViewById<CenteredToolbar>(R.id.branchEditToolbar)
                .setTitle(R.string.edit_branch)
            requireView().findViewById<ProgressButtonView>(R.id.saveButton)
                .setText(R.string.save)
        }

        override fun updateData() {
            hideKeyboard(requireView())
            viewModel.updateBranch(
                title = requireView().findViewById<AppCompatEditText>(R.id.titleInput).text,
                titleAlternative = "",
                description = requireView().findViewById<EditText>(R.id.descriptionInput).text,
                phone = requireView().findViewById<AppCompatEditText>(R.id.phoneInput).text,
                site = requireView().findViewById<AppCompatEditText>(R.id.siteInput).text,
                tags = requireView().findViewById<TextView>(R.id.tagsInput).text,
                instagramUrl = requireView().findViewById<EditText>(R.id.instagramInput).text,
                facebookUrl = requireView().findViewById<AppCompatEditText>(R.id.facebookInput).text
            )
        }

        override fun updateDataObservable(): Observable<UiState<CompanyBranchDetailEntity>> =
            viewModel.observeUpdateState()

        override fun postUpdateAction(branch: CompanyBranchDetailEntity) {
            navigationUp(true)
        }
    }

    /**
     * Order of use: init once in onActivityCreated, subscribe to updateDataObservable, call
     * updateData on each save tap, and call postUpdateAction with the saved branch on each
     * success.
     */
    interface State {
        fun init()
        fun updateData()
        fun updateDataObservable(): Observable<UiState<CompanyBranchDetailEntity>>
        fun postUpdateAction(branch: CompanyBranchDetailEntity)
    }
}
