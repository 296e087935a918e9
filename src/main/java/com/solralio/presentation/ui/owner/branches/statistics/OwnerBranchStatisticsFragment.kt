/*
 * Builds a branch statistics screen: a refreshable, scrollable column of ItemStatisticView
 * sections whose expanded panels are filled by inner State classes. onViewCreated sets up the
 * toolbar, touch handling and swipe refresh. onActivityCreated then sets the title and branchId,
 * subscribes to the general statistic stream and attaches a State to each section. Totals flow
 * from observeGeneralBranchStatistic into setData, while each State subscribes to its own stream
 * in create and pushes results into its content view. Every subscription is added to
 * destroyViewDisposable, and offer navigation sets reloadOnResume so that the next onResume sends
 * one retry event.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import com.solralio.core.states.UiState
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.ui.owner.OwnerComponent
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticActivity
import com.solralio.presentation.ui.owner.offers.BranchOffersFragment
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.solralio.presentation.views.CenteredToolbar
import io.reactivex.rxkotlin.addTo
import java.util.Date
import kotlin.random.Random

/**
 * Fragment whose view model receives the branch id from the arguments and supplies every stream
 * the sections observe.
 */
class OwnerBranchStatisticsFragment : BaseFragment<OwnerBranchStatisticsViewModel>(), Injectable {

    companion object {
        private const val ARG_BRANCH_ID = "branch-id"
        private const val ARG_BRANCH_TITLE = "branch-name"

        /**
         * Builds the arguments read in onActivityCreated. The branch name appears in the toolbar
         * title and is also passed on to BranchOffersFragment.
         */
        fun createBundle(branchId: String, branchName: String): Bundle {
            return Bundle().apply {
                putString(ARG_BRANCH_ID, branchId)
                putString(ARG_BRANCH_TITLE, branchName)
            }
        }
    }

    /**
     * Set only by OffersState navigation callbacks. onResume clears it before retrying, so
     * returning from an offer screen triggers exactly one reload.
     */
    private var reloadOnResume: Boolean = false

    override fun getContentView(): Int = R.layout.fragment_owner_branch_statistics

    override fun inject(appProvider: ApplicationProvider) {
        OwnerComponent.Initializer.init(appProvider)
            .inject(this)
    }

    override fun getViewModelClass(): Class<OwnerBranchStatisticsViewModel> =
        OwnerBranchStatisticsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainContent = requireView().findViewById<LinearLayout>(R.id.mainContent)
        // CHANGING must be enabled explicitly, so size changes of children that stay attached,
        // such as a section expanding, are animated as well as additions and removals. The call
        // assumes the layout gives mainContent a LayoutTransition.
        mainContent.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        (view as TouchConstraintLayout).apply {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            // Touch is always allowed and the touch hook does nothing, so the root layout behaves
            // like a plain container here.
            canTouch = { true }
            onTouch = { }
        }

        // random diagram items, not used further
        val data = ArrayList<DiagramView.DiagramItem>()
        repeat(100) {
            data += DiagramView.DiagramItem(Random.nextInt(100), Date())
        }

        requireView().findViewById<CenteredToolbar>(R.id.branchStatisticsToolbar).setNavigationOnClickListener {
            navigationUp()
        }

        // Pull to refresh only sends a retry event. The spinner is then driven by isRefreshing in
        // setData rather than cleared here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.sendRetryEvent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the title argument is missing, the title is the string resource followed by a single
        // space.
        requireView().findViewById<CenteredToolbar>(R.id.branchStatisticsToolbar).title =
            "${getString(R.string.branch_details_view_statistics)} ${arguments?.getString(ARG_BRANCH_TITLE) ?: ""}"
        // Assigned before any observe call below, and falls back to an empty id when the argument
        // is absent.
        viewModel.branchId = arguments?.getString(ARG_BRANCH_ID) ?: ""
        viewModel.observeGeneralBranchStatistic().subscribe(::setData, ::showError)
            .addTo(destroyViewDisposable)

        // The reload button sits inside the error stub that setData shows on failure, and it uses
        // the same retry path as swipe refresh.
        requireView().findViewById<View>(R.id.viewStatisticEmptyStub)
            .findViewById<Button>(R.id.btnReload)
            .setOnClickListener { viewModel.sendRetryEvent() }

        // Gives the sections accordion behaviour: clicking one deactivates every other child of
        // mainContent, including children that are not ItemStatisticView.
        requireView().findViewById<LinearLayout>(R.id.mainContent)
            .children.filterIsInstance<ItemStatisticView>().forEach { view ->
                view.onClick = { clicked ->
                    requireView().findViewById<LinearLayout>(R.id.mainContent).children.forEach { child ->
                        if (child != clicked) {
                            child.isActivated = false
                        }
                    }
                    if (clicked.isActivated) {
                        // The scroll runs 300 ms later, and clicked.top is read at that moment,
                        // not at click time. The section is scrolled to the top only when it is
                        // activated after the click.
                        clicked.postOnAnimationDelayed({
                            requireView().findViewById<NestedScrollView>(R.id.mainContentScroll).smoothScrollTo(
                                0,
                                clicked.top
                            )
                        }, 300)
                    }
                }
            }

        // Each section gets its own State instance and shares onOpenCalendar; headerOffers below
        // gets a State but no calendar callback.
        requireView().findViewById<ItemStatisticView>(R.id.headerViews).state = ViewsState()
        requireView().findViewById<ItemStatisticView>(R.id.headerViews).openCalendar = ::onOpenCalendar

        requireView().findViewById<ItemStatisticView>(R.id.headerSubscribers).state = SubscribersState()
        requireView().findViewById<ItemStatisticView>(R.id.headerSubscribers).openCalendar = ::onOpenCalendar

        requireView().findViewById<ItemStatisticView>(R.id.headerSearchViews).state = AdsViewsState()
        requireView().findViewById<ItemStatisticView>(R.id.headerSearchViews).openCalendar = ::onOpenCalendar

        requireView().findViewById<ItemStatisticView>(R.id.headerRecommendationClicks)
            .state = RecommendationClickState()
        requireView().findViewById<ItemStatisticView>(R.id.headerRecommendationClicks)
            .openCalendar = ::onOpenCalendar

        requireView().findViewById<ItemStatisticView>(R.id.headerEmployees).state = EmployeesState()
        requireView().findViewById<ItemStatisticView>(R.id.headerEmployees).openCalendar = ::onOpenCalendar

        requireView().findViewById<ItemStatisticView>(R.id.headerOffers).state = OffersState()
    }

    /**
     * Shows CalendarFragment and forwards the picked range. periodWasChanged receives whether a
     * start date exists, but dates are applied only when both ends are non-null. For example, a
     * result of (from, null) reports true yet leaves the item's dates unchanged.
     */
    private fun onOpenCalendar(
        itemWithDates: ItemWithDates<*>,
        isSingleSelectDay: Boolean,
        periodWasChanged: (Boolean) -> Unit
    ) {
        CalendarFragment.show(
            isSingleSelectDay,
            childFragmentManager
        ) { from, to ->
            periodWasChanged(from != null)
            if (from != null && to != null) {
                itemWithDates.setDates(from, to, true)
            }
        }
    }

    /**
     * Clears isActivated on every child. setData calls it whenever a loading state arrives.
     */
    private fun collapseAll() {
        requireView().findViewById<LinearLayout>(R.id.mainContent).children.forEach { view ->
            view.isActivated = false
        }
    }

    /**
     * Applies one UiState of the general totals. The loading check is a separate if, not an else
     * branch, so a state flagged both loading and error collapses the sections and then shows the
     * error stub.
     */
    private fun setData(state: UiState<GeneralBranchStatisticEntity>) {
        // Keeps the spinner in step with loading, so it turns off once any non-loading state
        // arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = state.isLoading

        if (state.isLoading) {
            collapseAll()
            requireView().findViewById<View>(R.id.viewStatisticEmptyStub).isGone = true
        }

        // Error and content are exclusive here: the stub replaces the scroll, and success restores
        // it.
        if (state.isError) {
            requireView().findViewById<View>(R.id.viewStatisticEmptyStub).isVisible = true
            requireView().findViewById<NestedScrollView>(R.id.mainContentScroll).isGone = true
        } else if (state.isSuccess) {
            requireView().findViewById<NestedScrollView>(R.id.mainContentScroll).isVisible = true

            // A success state is assumed to carry data; a null payload throws here.
            val data = state.data!!

            // Writes the six totals to their sections, with subscriptionViews feeding the
            // search-views section.
            requireView().findViewById<ItemStatisticView>(R.id.headerViews)
                .count = data.views
            requireView().findViewById<ItemStatisticView>(R.id.headerOffers)
                .count = data.offers
            requireView().findViewById<ItemStatisticView>(R.id.headerEmployees)
                .count = data.employees
            requireView().findViewById<ItemStatisticView>(R.id.headerSubscribers)
                .count = data.subscriptions
            requireView().findViewById<ItemStatisticView>(R.id.headerSearchViews)
                .count = data.subscriptionViews
            requireView().findViewById<ItemStatisticView>(R.id.headerRecommendationClicks)
                .count = data.recommendationClicks
        }
    }

    /**
     * One-shot retry after returning from a screen opened through OffersState.
     */
    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            viewModel.sendRetryEvent()
        }
    }

    /**
     * Employee section: the content view is built when the State is constructed, which happens in
     * onActivityCreated while a context exists.
     */
    inner class EmployeesState : ItemStatisticView.State<UiState<List<StatisticEmployeeGeneralEntity>>>() {

        override val content: ItemGeneralEmployees = ItemGeneralEmployees(requireContext())

        override fun create() {
            // Opens the employee statistic screen with the three values the content reports for
            // the clicked row.
            content.onEmployeeClick = { employeeId, employeeName, employeePosition ->
                navigateTo(
                    R.id.employeeStatisticAction, EmployeeStatisticActivity.createBundle(
                        employeeId, employeeName, employeePosition
                    )
                )
            }
            viewModel.observeEmployeesStatistic()
                .subscribe(::updateData)
                .addTo(destroyViewDisposable)
            // Assigned after subscribing, so results of any load the content requests reach
            // updateData.
            content.loadData = viewModel::getEmployeesStatistic
        }

        /**
         * Loading is applied first, then a success with null data shows an empty list, and an
         * error shows the error view.
         */
        override fun updateData(data: UiState<List<StatisticEmployeeGeneralEntity>>) {
            loading(data.isLoading)
            if (data.isSuccess) {
                content.setData(data.data ?: emptyList())
            }
            if (data.isError) {
                showError()
            }
        }

        override fun onExpand(isExpand: Boolean) {
            content.onExpand(isExpand)
        }

        override fun loading(isLoading: Boolean) {
            content.loading(isLoading)
        }

        override fun showError() {
            content.showError(true)
        }
    }

    /**
     * Offer section with no calendar. Each navigation callback sets reloadOnResume before leaving,
     * so the totals are reloaded on return.
     */
    private inner class OffersState : ItemStatisticView.State<UiState<List<OfferEntity>>>() {

        override val content: ItemStatisticOffers = ItemStatisticOffers(requireContext())

        override fun create() {
            content.requestData = viewModel::getTopOffers

            content.openAllOffers = {
                reloadOnResume = true
                navigateTo(
                    R.id.ownerBranchOffersAction,
                    BranchOffersFragment.createBundle(
                        viewModel.branchId,
                        requireArguments().getString(ARG_BRANCH_TITLE)!!
                    )
                )
            }

            content.createOfferClick = {
                reloadOnResume = true
                navigateTo(
                    R.id.createOfferAction,
                    CreateOfferFragment.addOffer(viewModel.branchId)
                )
            }

            content.onOfferClick = { offer ->
                reloadOnResume = true
                navigateTo(
                    R.id.ownerOfferDetailActivity,
                    OwnerOfferDetailActivity.createBundle(offer.branchId, offer.id, offer.clientId)
                )
            }

            viewModel.observeOffers()
                .subscribe(::updateData)
                .addTo(destroyViewDisposable)
        }

        /**
         * Same order as the other States: the loading flag, then data on success (empty on null),
         * then the error view.
         */
        override fun updateData(data: UiState<List<OfferEntity>>) {
            loading(data.isLoading)
            if (data.isSuccess) {
                content.setData(data.data ?: emptyList())
            }
            if (data.isError) {
                content.showError(true)
            }
        }

        override fun onExpand(isExpand: Boolean) {
            content.onExpand(isExpand)
        }

        override fun loading(isLoading: Boolean) {
            content.loading(isLoading)
        }

        override fun showError() {
            content.showError(true)
        }
    }

    /**
     * Base for the three diagram sections. Subclasses reuse the content, expand, loading and error
     * handling, and override create to swap the stream and the loadData source.
     */
    open inner class ViewsState : ItemStatisticView.State<UiState<List<BranchViewsEntity>>>() {

        override val content: ItemStatisticDiagram = ItemStatisticDiagram(requireContext())

        override fun onExpand(isExpand: Boolean) {
            content.onExpand(isExpand)
        }

        override fun loading(isLoading: Boolean) {
            content.loading(isLoading)
        }

        override fun updateData(state: UiState<List<BranchViewsEntity>>) {
            loading(state.isLoading)
            if (state.isSuccess) {
                content.setData(state.data ?: emptyList())
            }
            if (state.isError) {
                showError()
            }
        }

        /**
         * Views section wiring: the subscription is tied to the view lifetime, and the content
         * requests new ranges through getViewsState.
         */
        override fun create() {
            viewModel.observeViewsStatistic()
                .subscribe(::updateData).addTo(destroyViewDisposable)
            content.loadData = viewModel::getViewsState
        }

        override fun showError() {
            content.showError(true)
        }
    }

    /**
     * Uses the subscribers stream and loader, and passes "+" as an extra argument to setData for
     * every success.
     */
    inner class SubscribersState : ViewsState() {

        override fun create() {
            viewModel.observeSubscribersStatistic()
                .subscribe(::updateData).addTo(destroyViewDisposable)
            content.loadData = viewModel::getSubscribersState
        }

        override fun updateData(state: UiState<List<BranchViewsEntity>>) {
            loading(state.isLoading)
            if (state.isSuccess) {
                content.setData(state.data ?: emptyList(), "+")
            }
            if (state.isError) {
                showError()
            }
        }
    }

    /**
     * Same diagram behaviour, fed by the subscription views stream and its loader.
     */
    inner class AdsViewsState : ViewsState() {

        override fun create() {
            viewModel.observeSubscriptionsViews()
                .subscribe(::updateData).addTo(destroyViewDisposable)
            content.loadData = viewModel::getSubscriptionsViews
        }
    }

    /**
     * Same diagram behaviour, fed by the recommendation clicks stream and its loader.
     */
    private inner class RecommendationClickState : ViewsState() {

        override fun create() {
            viewModel.observeRecommendationClicks()
                .subscribe(::updateData).addTo(destroyViewDisposable)
            content.loadData = viewModel::getRecommendationClicks
        }
    }

}
