/*
 * Builds the screen that creates or edits an offer for a branch, optionally on behalf of a client
 * passed as serialized JSON in the arguments. onCreate reads a boolean flag from the arguments and
 * picks an add or edit State. onActivityCreated then runs that State's init, subscribes to
 * view-model streams for loading, submit results, points and name availability and dates, and
 * wires up the spinners, date buttons and tooltips. The submit button calls State.submit, which
 * sends the form fields to the view model. The submit result comes back through
 * onCreateOfferStateChanged, which maps validation error tags onto the matching header views.
 */
package com.solralio.presentation.ui.owner.offers.create

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import com.solralio.core.entity.CategoryType
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.DateEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.exceptions.NoInternetException
import com.solralio.core.exceptions.ValidationCompositionException
import com.solralio.core.states.UiState
import com.solralio.core.system.DataSerializer
import com.solralio.core.tools.Logger
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.addErrorTextWatcher
import com.solralio.presentation.extensions.clearError
import com.solralio.presentation.extensions.makeScrollableInsideScrollView
import com.solralio.presentation.extensions.setAdapterWithItemClickEvent
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.showError
import com.solralio.presentation.misc.AppDatePickerDialog
import com.solralio.presentation.misc.AppPopupDialog
import com.solralio.presentation.misc.TooltipUtils
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.offers.create.branches.BranchesAdapter
import com.solralio.presentation.ui.owner.offers.create.categories.OfferCategoriesAdapter
import com.solralio.presentation.ui.owner.offers.create.conditions.OfferConditionsAdapter
import com.solralio.presentation.ui.owner.offers.create.reusepolicy.ReusePolicyAdapter
import com.solralio.presentation.views.tooltip.Tooltip
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_create_offer.view.*
import java.lang.ref.WeakReference
import javax.inject.Inject

class CreateOfferFragment : BaseFragment<CreateOfferViewModel>(), Injectable {

    @Inject
    lateinit var dataSerializer: DataSerializer

    @Inject
    lateinit var branchesAdapter: BranchesAdapter

    @Inject
    lateinit var categoriesAdapter: OfferCategoriesAdapter

    @Inject
    lateinit var offerConditionsAdapter: OfferConditionsAdapter

    @Inject
    lateinit var reusePolicyAdapter: ReusePolicyAdapter

    /**
     * Assigned in onCreate and first read in onActivityCreated, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var state: State

    /**
     * The lazy tooltips need a context, so they are only built on first access after attach;
     * initCategories and initConditions later rewrite the text of some of them.
     */
    private val categoriesTooltip: Tooltip by lazy {
        TooltipUtils.getCategoriesTypeTooltip(requireContext(), this)
    }

    private val dateTooltip: Tooltip by lazy {
        TooltipUtils.getDateTooltip(requireContext(), this)
    }

    private val dateGettingTooltip: Tooltip by lazy {
        TooltipUtils.getDateGettingTooltip(requireContext(), this)
    }

    private val conditionsTypeTooltip: Tooltip by lazy {
        TooltipUtils.getConditionsTypeTooltip(requireContext(), this)
    }

    private val conditionsTooltip: Tooltip by lazy {
        TooltipUtils.getConditionsTooltip(requireContext(), this)
    }

    private val titleTooltip: Tooltip by lazy {
        TooltipUtils.getTitleTooltip(requireContext(), this)
    }

    /**
     * Read from the arguments on every access; it is null for bundles built by addOffer, which
     * never put an offer id.
     */
    private val offerId: String?
        get() = arguments?.getString(ARG_OFFER_ID)

    private val branchId: String?
        get() = arguments?.getString(ARG_BRANCH_ID)

    /**
     * Every read calls deserialize again on the stored JSON; a missing or null argument yields
     * null, which the screen treats as having no client.
     */
    private val client: ClientEntity?
        get() = arguments?.getString(ARG_CLIENT)?.let {
            dataSerializer.deserialize(it, ClientEntity::class.java)
        }

    /**
     * Held through a WeakReference, so this field alone does not keep the tooltip reachable.
     */
    var activeTooltip: WeakReference<Tooltip>? = null

    /**
     * The add flag is checked first, so a bundle with both flags set opens in add mode; a bundle
     * with neither throws NotImplementedError, and missing arguments make requireArguments throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            state = when {
                getBoolean(KEY_ADD_BONUS) -> AddState()
                getBoolean(KEY_EDIT_BONUS) -> EditState()
                else -> throw NotImplementedError("Not implemented status")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the pull gesture is turned off; the refresh indicator is still driven from code by
        // the load-data subscription.
        requireView().swipeRefreshLayout.isEnabled = false

        requireView().createOfferToolbar.setNavigationOnClickListener { navigationUp() }
        requireView().createOfferSubmit.setOnClickListener { state.submit() }
        // Toggling the checkbox from its label fires the listener below, which disables both date
        // buttons while the endless option is checked.
        requireView().tvInfinityDate.setOnClickListener { requireView().checkboxInfinityDate.toggle() }
        requireView().checkboxInfinityDate.setOnCheckedChangeListener { _, isChecked ->
            requireView().dateStartButton.isEnabled = !isChecked
            requireView().dateEndButton.isEnabled = !isChecked
        }

        requireView().titleEditText.addErrorTextWatcher(requireView().titleHeaderView)
        requireView().pointsEditText.addErrorTextWatcher(requireView().pointsHeaderView)
        requireView().commentEditText.addErrorTextWatcher(requireView().commentHeaderView)

        requireView().commentEditText.makeScrollableInsideScrollView()
        requireView().titleEditText.makeScrollableInsideScrollView()
    }

    override fun navigationUp() {
        hideKeyboard(view)
        super.navigationUp()
    }

    /**
     * State.init uses requireView, so it has to run after onViewCreated; the client is handed to
     * the view model before any stream is subscribed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        state.init()
        viewModel.clientEntity = client

        // Each subscription is added to destroyViewDisposable together with the other view-bound
        // subscriptions.
        val submitStateDisposable = viewModel.observeSubmitState()
            .subscribe(this::onCreateOfferStateChanged, this::showError)
        destroyViewDisposable += submitStateDisposable

        // combineLatest first emits once both streams have produced a value, then again whenever
        // either one does, so both handlers re-run with the other stream's latest state each time.
        val loadDataDisposable = Observables.combineLatest(
            viewModel.observeLoadData(),
            viewModel.observeClientData()
        )
            .subscribe({
                val offer = it.first
                val client = it.second

                // The refresh indicator stays on while either the offer or the client is loading,
                // for example offer loaded and client loading gives true.
                requireView().swipeRefreshLayout.isRefreshing = offer.isLoading || client.isLoading

                onOfferLoaded(offer)
                onClientLoaded(client)
            }, this::showError)
        destroyViewDisposable += loadDataDisposable

        val pointsAvailabilityDisposable = viewModel.observePointsAvailability()
            .subscribe(PointsAvailabilityConsumer(this), this::showError)
        destroyViewDisposable += pointsAvailabilityDisposable

        val pointsHeaderDisposable = viewModel.observePointsHeaderText()
            .subscribe({
                requireView().pointsHeaderView.text = it
            })
        destroyViewDisposable += pointsHeaderDisposable

        val nameAvailabilityDisposable = viewModel.observeNameAvailability()
            .subscribe(NameAvailabilityConsumer(this), this::showError)
        destroyViewDisposable += nameAvailabilityDisposable

        initClients()
        initCategories()
        initConditions()
        initReusePolicy()
        initDates()
        initTooltips()

        requireView().swipeRefreshLayout.setOnRefreshListener { viewModel.sendRetryEvent() }
        // forEach visits only the direct children of contentLayout; each focus change is logged
        // under the view's resource name, or under toString when the view has no id.
        requireView().contentLayout.forEach {
            it.setOnFocusChangeListener { v, hasFocus ->
                Logger.d("View ${if (v.id == View.NO_ID) v.toString() else resources.getResourceName(v.id)} has focus $hasFocus")
            }
        }
    }

    private fun initTooltips() {
        setupTooltip(requireView().typeTooltipButton, categoriesTooltip)
        setupTooltip(requireView().dateTooltipButton, dateTooltip)
        setupTooltip(requireView().conditionsTooltipButton, conditionsTypeTooltip)
        setupTooltip(requireView().commentTooltipButton, conditionsTooltip)
        setupTooltip(requireView().titleTooltipButton, titleTooltip)
    }

    /**
     * Each button gets its own listener, which holds the fragment, the tooltip and the anchor
     * view.
     */
    private fun setupTooltip(view: View, tooltip: Tooltip) {
        view.setOnClickListener(TooltipClickListener(this, tooltip, view))
    }

    override fun getContentView(): Int = R.layout.fragment_create_offer

    override fun getViewModelClass(): Class<CreateOfferViewModel> = CreateOfferViewModel::class.java

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider).inject(this)
    }

    /**
     * The adapters are fragment fields injected once, so they are detached from these spinners
     * before the view goes away.
     */
    override fun onDestroyView() {
        requireView().typeSpinner.adapter = null
        requireView().conditionsSpinner.adapter = null
        requireView().actionSpinner.adapter = null
        super.onDestroyView()
    }

    /**
     * Loading states fall through both branches and change nothing here.
     */
    private fun onClientLoaded(client: UiState<ClientEntity>) {
        when {
            client.isError -> {
                showError(client.throwable)
            }
            client.isSuccess -> {
                // A success state is expected to carry data; a null payload throws here.
                val entity = client.data!!
                // setGone receives true when branchId has text, so "b1" hides the branch picker,
                // while null or "" leaves it visible.
                requireView().branchGroup.setGone(branchId.isNullOrBlank().not())
                requireView().userNameGroup.setGone(false)
                requireView().userNameTextView.text = entity.name
                requireView().createOfferToolbar.subtitle = entity.name
            }
        }
    }

    /**
     * Each success emission overwrites the title, points, comment and endless checkbox, including
     * anything the user typed.
     */
    private fun onOfferLoaded(offer: UiState<OfferEntity>) {
        when {
            offer.isError -> showError(offer.throwable)
            offer.isSuccess -> {
                val entity = offer.data!!
                requireView().apply {
                    titleEditText.setText(entity.title)
                    pointsEditText.setText(entity.numPoints)
                    commentEditText.setText(entity.text)
                    checkboxInfinityDate.isChecked = entity.isEndless
                }
            }
        }
    }

    /**
     * Every selection subscribes afresh and adds another disposable to destroyViewDisposable;
     * errors go to showError.
     */
    private fun initClients() {
        requireView().branchSpinner.setAdapterWithItemClickEvent(
            branchesAdapter
        ) {
            viewModel.selectClientBranch(branchesAdapter.getItem(it))
                .subscribe({}, this::showError)
                .addTo(destroyViewDisposable)
        }
        requireView().branchSpinner.setOnTouchListener(BranchTouchListener(this))
    }

    private fun initCategories() {
        requireView().typeSpinner.setAdapterWithItemClickEvent(
            categoriesAdapter
        ) {
            val category = categoriesAdapter.getItem(it)

            // The category tooltip's text follows the selected type, so opening the tooltip after
            // a selection shows help for that type.
            when (category.type) {
                CategoryType.UNKNOWN -> categoriesTooltip.text = getString(R.string.offer_type_tooltip_text)
                CategoryType.POINTS -> categoriesTooltip.text = getString(R.string.offer_type_points_tooltip_text)
                CategoryType.PERCENT -> categoriesTooltip.text = getString(R.string.offer_type_discount_tooltip_text)
                CategoryType.GIFT -> categoriesTooltip.text = getString(R.string.offer_type_gift_tooltip_text)
            }
            // The points header is cleared as well, because changing the category can change what
            // the points field needs.
            requireView().typeHeaderView.clearError()
            requireView().pointsHeaderView.clearError()
            viewModel.selectCategory(category)
                .subscribe({}, this::showError)
                .addTo(destroyViewDisposable)
        }

        // In add mode the spinner gets a touch listener. In edit mode the adapter is filled from
        // observeCategory, whose pair holds the items and the index to select.
        if (state is AddState) {
            requireView().typeSpinner.setOnTouchListener(CategoryTouchListener(this))
        } else {
            viewModel.observeCategory()
                .subscribe({
                    categoriesAdapter.addAll(it.first)
                    requireView().typeSpinner.setSelection(it.second)
                }, this::showError)
                .addTo(destroyViewDisposable)
        }
    }

    private fun initConditions() {
        // When a client was passed, the conditions group is hidden and the spinner keeps no
        // adapter and no listeners.
        if ((client != null)) {
            return requireView().conditionsGroup.setGone(true)

        }
        requireView().conditionsSpinner.setAdapterWithItemClickEvent(
            offerConditionsAdapter
        ) {
            val params = offerConditionsAdapter.getItem(it)

            // The tooltip text depends on whether the chosen condition is automatic, so it always
            // describes the current choice.
            if (params.typeAutomate) {
                conditionsTypeTooltip.text = getString(R.string.offer_conditions_type_auto_tooltip_text)
            } else {
                conditionsTypeTooltip.text = getString(R.string.offer_conditions_type_manual_tooltip_text)
            }
            requireView().conditionsHeaderView.clearError()
            viewModel.selectCondition(params)
                .subscribe({}, this::showError)
                .addTo(destroyViewDisposable)
        }

        if (state is AddState) {
            requireView().conditionsSpinner.setOnTouchListener(ConditionTouchListener(this))
        } else {
            viewModel.observeConditions()
                .subscribe({
                    offerConditionsAdapter.addAll(it.first)
                    // The two-argument setSelection is used here, with animate set to false.
                    requireView().conditionsSpinner.setSelection(it.second, false)
                }, this::showError)
                .addTo(destroyViewDisposable)
        }
    }

    /**
     * The action header error is cleared after the selection is handed to the view model.
     */
    private fun initReusePolicy() {
        requireView().actionSpinner.setAdapterWithItemClickEvent(
            reusePolicyAdapter
        ) {
            viewModel.selectReusePolicy(reusePolicyAdapter.getItem(it))
                .subscribe({}, this::showError)
                .addTo(destroyViewDisposable)
            requireView().actionHeaderView.clearError()
        }
        if (state is AddState) {
            requireView().actionSpinner.setOnTouchListener(ReusePolicyTouchListener(this))
        } else {
            viewModel.observeReusePolicy()
                .subscribe({
                    reusePolicyAdapter.addAll(it.first)
                    requireView().actionSpinner.setSelection(it.second)
                }, this::showError)
                .addTo(destroyViewDisposable)
        }
    }


    private fun initDates() {
        // A single start consumer and a single end consumer are shared by both date buttons, so
        // each button's listener can update either date.
        val dateStartConsumer = DateStartConsumer(this)
        val dateEndConsumer = DateEndConsumer(this)

        fun showDateWithAlternative(consumer: () -> Unit, alternativeConsumer: () -> Unit) {
            viewModel.isAvailableDateGetting()
                .subscribe(DateGettingConsumer(consumer, alternativeConsumer), this::showError)
                .addTo(destroyViewDisposable)

        }

        requireView().dateStartButton.setOnClickListener(
            DateStartClickListener(
                this,
                dateEndConsumer,
                dateStartConsumer
            )
        )
        requireView().dateEndButton.setOnClickListener(
            DateEndClickListener(
                this,
                dateEndConsumer,
                dateStartConsumer
            )
        )
        // A null half of the pair leaves that button's text unchanged, so clearing a date in the
        // view model does not blank its label.
        val datesDisposable = viewModel.observeDates()
            .subscribe({
                if (it.first != null) {
                    requireView().dateStartButton.text = it.first?.dateFormatted
                }
                if (it.second != null) {
                    requireView().dateEndButton.text = it.second?.dateFormatted
                }
            }, this::showError)
        destroyViewDisposable += datesDisposable
    }

    /**
     * The parameter shadows the state field, which is why the add-mode check below uses
     * this.state.
     */
    private fun onCreateOfferStateChanged(state: UiState<Unit>) {
        requireView().createOfferSubmit.showProgress(state.isLoading)

        if (state.isError) {
            // Validation failures are routed to per-field handling, no-internet errors to the base
            // class's showError, and anything else to a popup titled with the exception message.
            when (state.throwable) {
                is ValidationCompositionException -> onValidationError(state.throwable)
                is NoInternetException -> super.showError(state.throwable)
                else -> {
                    AppPopupDialog(requireContext()).apply {
                        setTitle(state.throwable?.message)
                        setButtonClickLister { dismiss() }
                        show()
                    }
                }
            }
        } else if (state.isSuccess) {
            // The add-offer analytic is sent only for an owner-created offer in add mode; the
            // open-client analytic is always sent before leaving the screen.
            if (this.state is AddState && viewModel.clientEntity == null) {
                viewModel.sendAddOfferAnalytic()
            }
            viewModel.sendOpenClientScreenAnalytic(viewModel.branchId)
            navigationUp()
        }
    }


    /**
     * The picker opens on minDate's day, month and year, and the chosen date goes to the selected
     * callback.
     */
    internal fun showDatePicker(
        minDate: DateEntity,
        maxDate: DateEntity? = null,
        selected: (Int, Int, Int) -> Unit
    ) {
        AppDatePickerDialog(requireContext()).apply {
            selectedDay = minDate.dayOfMonth
            selectedMonth = minDate.month
            selectedYear = minDate.year
            setButtonClickLister(selected)
            show()
        }
    }

    /**
     * Hides the keyboard and clears focus from the points and comment fields.
     */
    internal fun clearFocusesAndHideKeyboard() {
        hideKeyboard(view)
        requireView().pointsEditText.clearFocus()
        requireView().commentEditText.clearFocus()
    }

    /**
     * The base showError calls the lambda for each tagged exception, passing a flag that only the
     * first one uses to move focus and scroll. TAG_INVALID_DATA shows the whole throwable as a
     * general error and skips field highlighting for that entry. Unknown tags are ignored.
     */
    private fun onValidationError(throwable: Throwable?) {
        showError(throwable) { taggedException, firstError -> with(taggedException) {
            val errorView = when (tag) {
                "TAG_INVALID_DATA" -> {
                    showError(throwable)
                    return@showError
                }
                "TAG_OFFER_CATEGORY" -> requireView().typeHeaderView
                "TAG_OFFER_POINTS" -> requireView().pointsHeaderView
                "TAG_OFFER_DATE" -> requireView().dateStartHeaderView
                "TAG_OFFER_DESCRIPTION" -> requireView().commentHeaderView
                "TAG_OFFER_CONDITIONS" -> requireView().conditionsHeaderView
                "TAG_OFFER_ACTION" -> requireView().actionHeaderView
                "TAG_OFFER_TITLE" -> requireView().titleHeaderView
                else -> null
            }

            if (errorView != null) {
                errorView.showError()
                if (firstError) {
                    errorView.requestFocus()
                    // errorView.y is measured within the view's parent, so the scroll lands on the
                    // header when that parent is the scroll content.
                    requireView().scrollView.scrollTo(0, errorView.y.toInt())
                }
            }
        } }
    }

    /**
     * The add and edit modes differ only through this pair: init runs once from onActivityCreated,
     * and submit runs on each tap of the submit button.
     */
    interface State {
        fun init()

        fun submit()
    }

    private inner class AddState : State {

        /**
         * The toolbar title and button label depend on whether a client was passed; an empty offer
         * id tells the view model there is no existing offer.
         */
        override fun init() {
            requireView().createOfferToolbar.setTitle(if (client == null) R.string.create_offer else R.string.create_offer_title)
            requireView().createOfferSubmit.setText(if (client != null) R.string.create_offer_submit else R.string.add_offer)
            viewModel.offerId = ""
        }

        override fun submit() {
            // Sends the raw field texts and the endless flag; branch and client ids may be null.
            viewModel.createOffer(
                branchId,
                client?.id,
                requireView().pointsEditText.text,
                requireView().commentEditText.text,
                requireView().titleEditText.text,
                requireView().checkboxInfinityDate.isChecked
            )
        }
    }

    inner class EditState : State {
        /**
         * Exposes the enclosing fragment to code that only receives this state, such as the menu
         * click listener created below.
         */
        val fragment: CreateOfferFragment get() = this@CreateOfferFragment

        /**
         * The menu is always inflated, but the edit title and the menu click listener are set only
         * when an offer id exists; a missing id reaches the view model as "".
         */
        override fun init() {
            val offerId = this@CreateOfferFragment.offerId
            requireView().createOfferToolbar.inflateMenu(R.menu.menu_create_offer)
            offerId?.let {
                requireView().createOfferToolbar.setTitle(R.string.edit_offer_title)
                requireView().createOfferToolbar.setOnMenuItemClickListener(
                    EditStateMenuItemClickListener(
                        this,
                        it
                    )
                )
            }
            requireView().createOfferSubmit.setText(R.string.save)
            viewModel.offerId = offerId ?: ""
        }

        override fun submit() {
            // Unlike add mode, passes the offer id, which can still be null.
            viewModel.editOffer(
                offerId,
                branchId,
                client?.id,
                requireView().pointsEditText.text,
                requireView().commentEditText.text,
                requireView().titleEditText.text,
                requireView().checkboxInfinityDate.isChecked
            )
        }
    }

    /**
     * Bundle factories that set exactly one mode flag; the bundle is read in onCreate and through
     * the argument getters.
     */
    companion object {
        private const val KEY_ADD_BONUS = "add_bonus"
        private const val KEY_EDIT_BONUS = "edit_bonus"

        private const val ARG_OFFER_ID = "offer_id"
        private const val ARG_BRANCH_ID = "branch_id"
        private const val ARG_CLIENT = "client"

        /**
         * A null clientEntityJson is stored as a null string, so the client getter returns null
         * and the screen works without a client.
         */
        fun addOffer(branchId: String, clientEntityJson: String? = null): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                putString(ARG_CLIENT, clientEntityJson)
                putBoolean(KEY_ADD_BONUS, true)
            }
        }

        /**
         * Only this factory stores an offer id, which EditState needs for its title, its menu
         * listener and submit.
         */
        fun editOffer(
            branchId: String,
            offerId: String,
            clientEntityJson: String? = null
        ): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                putString(ARG_CLIENT, clientEntityJson)
                putString(ARG_OFFER_ID, offerId)
                putBoolean(KEY_EDIT_BONUS, true)
            }
        }
    }
}
