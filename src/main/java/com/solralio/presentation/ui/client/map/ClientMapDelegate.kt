/*
 * Wires a Google map with marker clustering, a paged branch list inside an expandable bottom sheet
 * and a search input to ClientMapViewModel. The delegate is the click listener for the map, its
 * clusters and its markers, and forwards each click to the view model. View-model LiveData and Rx
 * streams flow back into cluster drawing, list contents, progress indicators and navigation
 * callbacks. The type observer and the delayed cluster subscription use the lateinit
 * bottomSheetHelper and branchAdapter, which only initBaseComponents assigns. The view lifecycle's
 * ON_DESTROY event releases the map, empties the cluster manager and detaches the scroll listener.
 */
package com.solralio.presentation.ui.client.map

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Space
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.persistent.UserType
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.tools.Logger
import com.solralio.core.tools.lazyNonSafety
import com.solralio.core.tools.Optional
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseMapFragment
import com.solralio.presentation.base.recycler.EndlessRecyclerViewScrollListener
import com.solralio.presentation.base.subscribeState
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.presentation.ui.common.branch.CommonBranchActivity
import com.solralio.presentation.views.EmptyViewStub
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.rxkotlin.addTo
import kotlinx.android.extensions.LayoutContainer
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Built per fragment view; onNavigateEvent receives a navigation destination id and its argument
 * bundle.
 */
class ClientMapDelegate(
    override val containerView: View,
    internal val viewModel: ClientMapViewModel,
    internal val fragment: BaseMapFragment<*>,
    private val onNavigateEvent: (Int, Bundle?) -> Unit
) :
    ClusterManager.OnClusterItemClickListener<BranchClusterItem>,
    ClusterManager.OnClusterClickListener<BranchClusterItem>,
    GoogleMap.OnMapClickListener, LayoutContainer, LifecycleObserver {

    /**
     * Set in onMapInit and cleared on destroy; while it is null, moveCamera does nothing.
     */
    private var map: GoogleMap? = null
    private var clusterManager: ClusterManager<BranchClusterItem>? = null
    /**
     * Null before onMapInit, or if the cluster manager's renderer is not a BranchClusterRender;
     * callers then skip marker work.
     */
    private val clusterRender: BranchClusterRender?
        get() = clusterManager?.renderer as? BranchClusterRender
    private val context: Context get() = containerView.context
    /**
     * Assigned only in initBaseComponents; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetHelper: ClientMapBottomSheetHelper
    private lateinit var branchAdapter: ClientMapBranchAdapter
    private var ifFirstTimeOpened = true

    /**
     * Created on first access and captures the list's layout manager at that moment, which is why
     * initBaseComponents adds it only after installing the LinearLayoutManager.
     */
    private val endlessRecyclerViewScrollListener by lazyNonSafety {
        containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).let {
            object : EndlessRecyclerViewScrollListener(it.layoutManager) {
                override fun onLoadMore(totalItemsCount: Int) {
                    // Paging is switched on and off through enable, driven by
                    // isBranchPaginationAvailable.
                    viewModel.loadNextPage()
                }
            }
        }
    }
    /**
     * Read once at construction and handed to the branch adapter, so both share one pipelines
     * instance.
     */
    private val pipelines: CompanyBranchDetailUpdateEventPipelines = viewModel.pipelines

    /**
     * Must run after initBaseComponents, because the delayed cluster subscription and the load
     * callbacks rely on fields assigned there.
     */
    fun onMapInit(googleMap: GoogleMap) {
        this.map = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setOnMapClickListener(this)

        // The cluster manager owns all branch markers on this map; updateClusters replaces its
        // items wholesale.
        clusterManager = ClusterManager<BranchClusterItem>(
            context,
            googleMap
        )
        clusterManager!!.apply {
            algorithm = CustomClusterAlgorithm()
            // minClusterSize of 1 lowers the size threshold the renderer uses to decide between a
            // cluster marker and single markers.
            renderer = BranchClusterRender(
                context,
                googleMap,
                this
            ).apply { minClusterSize = 1 }

            // Inside apply the receiver is the cluster manager, so marker taps go to its
            // onMarkerClick; returning true stops the map's default camera move and info window.
            googleMap.setOnMarkerClickListener { marker ->
                onMarkerClick(marker)
                true
            }
            // The info window is closed before the click is forwarded to the cluster manager.
            googleMap.setOnInfoWindowClickListener { marker ->
                marker.hideInfoWindow()
                onInfoWindowClick(marker)
            }
            setOnClusterItemClickListener(this@ClientMapDelegate)
            setOnClusterClickListener(this@ClientMapDelegate)

        }

        // No cluster updates reach the map during the first second; after that, LiveData delivers
        // its latest value at once, so items emitted in the gap are not lost.
        containerView.postDelayed({
            subscribe(viewModel.branchClusterItemsDataLiveData, ::updateClusters)
        }, 1_000L)


        // Target position, location and selection observers start only after the map reports it
        // has loaded.
        googleMap.setOnMapLoadedCallback {
            observeTargetPosition()
            observeLocation(googleMap)
            observeClusterClicks()
        }
    }

    /**
     * Converts the target to a screen point, shifts it down by a tenth of the fragment view height
     * and centres there. Example: height 1000, point (300, 500) becomes (300, 600), leaving the
     * target 100 px above the centre.
     */
    fun moveCamera(latLng: LatLng) {
        map?.projection?.let {
            val lng = LatLng(latLng.latitude, latLng.longitude)
            val point = it.toScreenLocation(lng)
            // fragment.view!! throws if the fragment has no view at this moment.
            map?.animateCamera(CameraUpdateFactory.newLatLng(it.fromScreenLocation(Point(point.x, point.y + fragment.view!!.height / 10))))
        }
    }

    fun initBaseComponents() {
        // Registers for ON_DESTROY so onDestroyView runs when the view lifecycle ends.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this@ClientMapDelegate)
        bottomSheetHelper = ClientMapBottomSheetHelper(containerView.findViewById<ExpandableLayout>(R.id.clientMapBranchRoot))
        branchAdapter = ClientMapBranchAdapter().apply { this.pipelines = this@ClientMapDelegate.pipelines }
        containerView.findViewById<EmptyViewStub>(R.id.clientMapBranchEmptyViewStub).registerAdapter(branchAdapter)
        containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).adapter = branchAdapter
        containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).layoutManager = LinearLayoutManager(context)
        containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).addOnScrollListener(endlessRecyclerViewScrollListener)
        // The hide button clears the current selection and calls setGone(false) on the space view.
        containerView.findViewById<Button>(R.id.clientMapBranchesHideButton).setOnClickListener {
            viewModel.onResetSelectedItem()
            containerView.findViewById<Space>(R.id.space).setGone(false)
        }
        // In LIST or SEARCH mode, a click returns to the map and selects the branch there. In
        // other modes it opens the branch screen. value!! throws if the adapter passes a null
        // branch.
        branchAdapter.setClickEvent { view, position, id, value ->
            if (viewModel.typeLiveData.value == ClientMapType.LIST || viewModel.typeLiveData.value == ClientMapType.SEARCH) {
                // Counts an ad click only for a subscribed branch while a search query is present.
                if (value != null && value.isSubscribed && viewModel.searchQuery.isNotEmpty) {
                    viewModel.onBranchAdsClick(value.id)
                }
                viewModel.typeLiveData.postValue(ClientMapType.MAP)
                bottomSheetHelper.hideFromListType()
                // The selection runs in a later main-thread message, not inside the current click
                // handler.
                Thread {
                    Handler(Looper.getMainLooper()).post {
                        onClusterItemClick(BranchClusterItem(value!!))
                    }
                }.start()
            } else {
                view.findViewById<AppCompatTextView>(R.id.branchPreviewBadgeView).setGone(true)
                // Replaces the client status with a copy whose first property is false, then
                // pushes the changed item back through the view model.
                value!!.clientStatuses = Optional.of(value.clientStatuses.data?.copy(false))
                viewModel.updateItems(value)
                viewModel.postProcessBranches(viewModel.items)
                // Recorded so the branches handler can tell which branch was last opened.
                viewModel.lastOpenedItemId = value.id
                onNavigateEvent(
                    R.id.commonBranchActivityFromClient,
                    CommonBranchActivity.createBundle(
                        value.id, UserType.CLIENT,
                        if (viewModel.typeLiveData.value == ClientMapType.LIST) AnalyticsClient.From.MAP_LIST else AnalyticsClient.From.MAP_SEARCH
                    )
                )
            }
        }
        // Navigation waits for performUnathorizedHandlerIfNeed to succeed; errors go to showError.
        // The subscription is disposed with the fragment view.
        branchAdapter.offerClickEvent = { _, _, _, value ->
            viewModel.performUnathorizedHandlerIfNeed()
                .subscribe({
                    onNavigateEvent(
                        R.id.clientOfferDetailActivityFromHome,
                        ClientOfferDetailBundle.createBundleByOffer(value!!, if (viewModel.typeLiveData.value == ClientMapType.LIST) AnalyticsClient.From.MAP_LIST else AnalyticsClient.From.MAP_SEARCH)
                    )
                }, fragment::showError).addTo(fragment.onDestroyViewDisposable)
        }
        subscribe(viewModel.isBranchPaginationAvailable, endlessRecyclerViewScrollListener::enable)
        // Closes the search suggestions before showing the selected items in the sheet.
        subscribe(viewModel.branchSelectedListVisibilityLiveData) {
            if (it) {
                fragment.view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).dismissDropDown()
                bottomSheetHelper.showItems()
            } else {
                bottomSheetHelper.hideItems()
            }
        }
        // A fetched branch that is subscribed also counts as an ad click.
        viewModel.observeSingleBranch().subscribeState(fragment, ::showProgress) {
            if (it.isSubscribed) {
                viewModel.onBranchAdsClick(it.id)
            }
        }
        // Progress is shown here without disabling the search input, so typing continues while
        // suggestions load.
        viewModel.observeTopBranchesShort().subscribeState(fragment, { showProgress(it, false) }) { list ->
            fragment.view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).run {
                setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list.map(CompanyBranchEntity::name)))
                showDropDown()
                // pos indexes list directly, since the dropdown adapter holds the names in the
                // same order as list.
                setOnItemClickListener { _, _, pos, _ ->
                    viewModel.ignoreSearchTopItems = true
                    viewModel.fetchBranch(list[pos].id, false)
                    if (viewModel.typeLiveData.value == ClientMapType.SEARCH) {
                        viewModel.typeLiveData.value = ClientMapType.MAP
                    }
                }
            }
        }
        // The adapter is detached and reattached so the list drops its current views before the
        // new data is set.
        viewModel.observeBranches().subscribeState(fragment, ::showProgress) { list ->
            containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).adapter = null
            containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).adapter = branchAdapter
            branchAdapter.setList(list, true)
            // In SEARCH mode, several results with a query open LIST mode. Exactly one result with
            // the map ready switches to MAP and selects it 500 ms later without refreshing items.
            if (list.isNotEmpty() && viewModel.typeLiveData.value == ClientMapType.SEARCH) {
                if (list.size > 1) {
                    if (viewModel.searchQuery.isNotEmpty) {
                        viewModel.typeLiveData.value = ClientMapType.LIST
                    }
                } else if (clusterManager != null) {
                    bottomSheetHelper.hideFromListType()
                    viewModel.typeLiveData.postValue(ClientMapType.MAP)
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.onSelectClusterItemWithOutUpdate(BranchClusterItem(list[0]))
                    }, 500)
                }
            } else if (list.size == 1 && (viewModel.typeLiveData.value == ClientMapType.MAP && !viewModel.fetchFromMapGestures ||
                        viewModel.typeLiveData.value == ClientMapType.MAP_FIRST_LAUNCH) && viewModel.lastOpenedItemId.isNotEmpty() &&
                lastOpenedItemId != list[0].id
            ) {
                viewModel.lastOpenedItemId = list[0].id
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.onSelectClusterItem(BranchClusterItem(list[0]))
                }, 500)
                lastOpenedItemId = list[0].id
                // The first-launch mode is consumed here and becomes plain MAP.
                if (viewModel.typeLiveData.value == ClientMapType.MAP_FIRST_LAUNCH) {
                    viewModel.typeLiveData.value = ClientMapType.MAP
                }
            }
        }
        // Starts with nothing selected each time the components are initialised.
        viewModel.onResetSelectedItem()
        containerView.findViewById<Space>(R.id.space).setGone(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        map = null
        Logger.d("onDestroyView")
        clusterManager?.let {
            it.renderer.onRemove()
            it.clearItems()
            it.cluster()
        }
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this@ClientMapDelegate)
        containerView.findViewById<RecyclerView>(R.id.clientMapBranchListView).removeOnScrollListener(endlessRecyclerViewScrollListener)
    }

    /**
     * The delegate registers no camera-idle listener itself, so reclustering after zoom depends on
     * the caller forwarding that event here.
     */
    fun onCameraIdle() {
        clusterManager?.onCameraIdle()
    }

    /**
     * Each true value emitted by showSubscriptionsLiveData logs a favorites analytics event,
     * including a redelivery when observation restarts.
     */
    fun initFavoriteComponents() {
        containerView.findViewById<AppCompatImageView>(R.id.clientMapFavoriteButton).setOnClickListener {
            viewModel.switchShowingSubscriptions()
        }

        subscribe(viewModel.showSubscriptionsLiveData) {
            if (it) AnalyticsClient.MapSearch.favorites()
            containerView.findViewById<AppCompatImageView>(R.id.clientMapFavoriteButton).isSelected = it
        }
    }

    /**
     * This observer uses the fragment as owner, not viewLifecycleOwner as subscribe does, and
     * type!! throws on a null value.
     */
    fun initTypeComponents() {
        containerView.findViewById<AppCompatImageView>(R.id.clientMapChangeViewButton).setOnClickListener {
            viewModel.switchType()
            containerView.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).clearFocus()
        }

        viewModel.typeLiveData.observe(fragment, Observer { type ->
            when (type!!) {
                ClientMapType.MAP, ClientMapType.MAP_FIRST_LAUNCH -> {
                    containerView.findViewById<AppCompatImageView>(R.id.clientMapChangeViewButton).setImageResource(R.drawable.ic_table)
                    // MAP and MAP_FIRST_LAUNCH share the same icon and sheet state.
                    bottomSheetHelper.hideFullscreenItems()
                }
                ClientMapType.LIST -> {
                    containerView.findViewById<AppCompatImageView>(R.id.clientMapChangeViewButton).setImageResource(R.drawable.ic_map_view)
                    bottomSheetHelper.showFullscreenItems()
                    fragment.view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).dismissDropDown()
                }
                ClientMapType.SEARCH -> {
                    containerView.findViewById<AppCompatImageView>(R.id.clientMapChangeViewButton).setImageResource(R.drawable.ic_table)
                }
            }
        })
    }

    /**
     * A tap on empty map clears the selection and the remembered id, which also prevents the
     * single-result auto-open in the branches handler.
     */
    override fun onMapClick(latLng: LatLng?) {
        viewModel.onResetSelectedItem()
        viewModel.lastOpenedItemId = ""
        fragment.view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).clearFocus()
        viewModel.typeLiveData.value = ClientMapType.MAP
    }

    /**
     * Returning true reports the cluster click as handled.
     */
    override fun onClusterClick(cluster: Cluster<BranchClusterItem>): Boolean {
        viewModel.onSelectCluster(cluster)
        return true
    }

    /**
     * Separate from viewModel.lastOpenedItemId and updated only by the branches handler, so the
     * two can differ.
     */
    var lastOpenedItemId: String = ""

    /**
     * The id is stored before selection so later branch emissions see it.
     */
    override fun onClusterItemClick(item: BranchClusterItem): Boolean {
        viewModel.lastOpenedItemId = item.branch.id
        viewModel.onSelectClusterItem(item)
        return true
    }

    /**
     * An empty selection hides the detail marker; otherwise data!! is shown, so a non-empty
     * Optional must carry data.
     */
    private fun observeClusterClicks() {
        subscribe(viewModel.branchSelectedClusterItemLiveData) {
            if (it.isEmpty) {
                clusterRender?.hideDetailMarker()
            } else {
                clusterRender?.showDetailMarker(it.data!!)
            }
        }
    }

    /**
     * Errors go to showError; success enables the location layer once and moves the camera to a
     * point or to bounds.
     */
    private fun observeLocation(googleMap: GoogleMap) {
        viewModel
            .observeLocation()
            .subscribe {
                when {
                    it.isError -> fragment.showError(it.throwable)
                    it.isSuccess -> {
                        if (!googleMap.isMyLocationEnabled) {
                            // Without location permission the setter throws SecurityException; it
                            // is ignored and the camera is still updated.
                            try {
                                googleMap.isMyLocationEnabled = true
                            } catch (e: SecurityException) {
                                // location permission is not granted
                            }
                        }

                        val data = it.data!!
                        when (data) {
                            is LatLonUpdate -> fragment.updateCamera(data.latLon)
                            is LatLonBoundsUpdate -> fragment.updateCamera(data.latLonBounds)
                        }
                    }
                }
            }.addTo(fragment.onDestroyViewDisposable)

        // Location is requested only after the subscription is in place.
        viewModel.requestLocation()
    }

    /**
     * While loading, the change-view button is invisible, the search input is disabled unless
     * disableKeyboard is false, and LIST mode also shows the list footer.
     */
    private fun showProgress(isLoading: Boolean, disableKeyboard: Boolean = true) {
        containerView.findViewById<AppCompatImageView>(R.id.clientMapChangeViewButton).setInvisible(isLoading)
        if (disableKeyboard) {
            containerView.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).isEnabled = !isLoading
        }
        if (ClientMapType.LIST == viewModel.typeLiveData.value) {
            branchAdapter.showFooter(isLoading)
        }
        containerView.findViewById<ProgressBar>(R.id.clientMapProgressBar).setGone(!isLoading)
    }

    private fun observeTargetPosition() {
        // Each map target position from the fragment is passed to the view model.
        subscribe(fragment.targetPositionLiveData, viewModel::updatePosition)
    }

    /**
     * Does nothing before onMapInit. Otherwise it replaces every item and reclusters, so an empty
     * list removes all markers.
     */
    internal fun updateClusters(list: List<BranchClusterItem>) {
        clusterManager?.let {
            clusterRender?.clearData()
            it.clearItems()
            it.addItems(list)
            it.cluster()
        }
    }

    /**
     * Bound to the view lifecycle, so observers stop with the view; null values are skipped and
     * the consumer never receives null.
     */
    internal fun <T> subscribe(liveData: LiveData<T>, consumer: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner, Observer<T> {
            it ?: return@Observer
            consumer(it)
        })
    }

}
