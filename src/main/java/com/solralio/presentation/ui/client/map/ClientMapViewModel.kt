/*
 * Keeps the state behind a client map screen that shows branches around a camera position, either
 * as map clusters or as a paged list, with stories, categories, search and filters alongside.
 * Camera moves come in through updatePosition, are debounced, filtered by distance and then
 * trigger branch and story fetches. Each fetch runs in one of the private DataUiStateSubject
 * classes, whose results the screen observes on the main thread. The accumulated branch list, the
 * story list and the page counters are shared mutable state that these fetches reset and append
 * to. The current ClientMapType picks the Mode that decides where to search and whether camera
 * moves trigger fetches.
 */
package com.solralio.presentation.ui.client.map

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralio.core.di.ClientMapBranchCategories
import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.auth.AuthInteractor
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.domain.client.branches.ClientBranchesInteractor
import com.solralio.core.domain.owner.categories.CategoriesInteractor
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.StoryEntity
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.dto.TargetPositionDto
import com.solralio.presentation.ui.client.map.ClientMapType.LIST
import com.solralio.presentation.ui.client.map.ClientMapType.MAP
import com.solralio.presentation.ui.client.map.ClientMapType.MAP_FIRST_LAUNCH
import com.solralio.presentation.ui.client.map.ClientMapType.SEARCH
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Most public methods only change LiveData or push into subjects, and the actual requests start
 * later from the subject pipelines set up in init, so call order matters: fetchItems does nothing
 * useful until a first position has passed through updatePosition.
 */
class ClientMapViewModel @Inject constructor(
    private val branchesInteractor: ClientBranchesInteractor,
    private val authInteractor: AuthInteractor,
    val pipelines: CompanyBranchDetailUpdateEventPipelines,
    private val clientBranchPreviewInteractor: ClientBranchPreviewInteractor,
    private val locationProducer: LocationProducer,
    @ClientMapBranchCategories private val categoriesInteractor: CategoriesInteractor,
) : BaseViewModel() {

    /**
     * Starts as null, so observers get no signal until something sets a value.
     */
    val shouldShowGoogleRegisterLiveData = MutableLiveData<Unit>(null)

    /**
     * Set by fetchBranch to the id of the branch last requested individually.
     */
    var lastOpenedItemId: String = ""
    /**
     * True only when the latest branch fetch came from fetchItems while in MAP; fetchBranch sets
     * it back to false.
     */
    var fetchFromMapGestures: Boolean = false

    //
    //  Clusters

    internal val branchSelectedClusterItemLiveData = MutableLiveData<Optional<BranchClusterItem>>()
    /**
     * True while the bottom list of selected branches is shown; in MapMode this also makes camera
     * moves skip the refetch timer.
     */
    internal val branchSelectedListVisibilityLiveData = MutableLiveData<Boolean>()
    /**
     * Rebuilt from the full branch list after each branch page and from the single branch in
     * SingleBranchState; fetchClusters empties it.
     */
    internal val branchClusterItemsDataLiveData = MutableLiveData<List<BranchClusterItem>>()

    //
    //  Filters / Search

    internal val typeLiveData = MutableLiveData<ClientMapType>()
    /**
     * Both filters start as false in init and are flipped with !! in the switch methods, so they
     * must never be set to null.
     */
    internal val showSubscriptionsLiveData = MutableLiveData<Boolean>()
    internal val isOpenNowLiveData = MutableLiveData<Boolean>()
    /**
     * Cleared while a page request runs and set again from the response, so the UI does not ask
     * for the next page twice.
     */
    internal val isBranchPaginationAvailable = MutableLiveData<Boolean>()
    internal val isStoryPaginationAvailable = MutableLiveData<Boolean>()
    /**
     * Posted rather than set, so the camera moves on the next main-thread frame even when
     * selection runs elsewhere.
     */
    internal val moveCameraLiveData = MutableLiveData<LatLng>()

    var wasOpenedFromOnboarding = false
    @Volatile
    internal var isSearchScreen = false
    /**
     * When false, fetchStories does nothing, so stories keep whatever list was last emitted.
     */
    var shouldShowStories = true
    var userName: String? = null

    /**
     * One-shot flag: fetchShortTopItems skips a single top-items request when it is set, then
     * clears it.
     */
    var ignoreSearchTopItems = false

    //
    //  State

    private val locationState = LocationState()
    /**
     * Each field wraps one request type; they are all handed to clearDisposable in init so they
     * are disposed together with the subject subscriptions.
     */
    private val branchesState = BranchesState()
    private val topBranchShort = TopBranchShortState()
    private val singleBranchState = SingleBranchState()
    private val storiesState = StoriesState()
    private val markStoryAsSeen = MarkStoryAsSeenState()
    private val markLocationAsSeen = MarkLocationAsSeenState()
    private val categoriesState = CategoriesState()
    private val updateCategoriesState = UpdateCategoryState()
    private val branchAdsClickState = BranchAdsClickState()

    //
    //  Objects

    private val searchQuerySubject = PublishSubject.create<String>()
    /**
     * Receives every camera position; two subscriptions in initTargetPositionObserver consume it,
     * one for stories and one sampled by targetDebounceSelector for branches.
     */
    private val targetPositionSubject = PublishSubject.create<TargetPositionDto>()
    /**
     * Each emission lets the branch pipeline take the latest position, either after the 400 ms
     * timer or from onResetSelectedItem.
     */
    private val targetDebounceSelector = PublishSubject.create<Unit>()

    //
    //   Fetch Object

    @Volatile
    private lateinit var targetPosition: TargetPositionDto

    /**
     * Position used for stories; StoriesState reads it without a check, so fetchStories only
     * executes once it has been assigned.
     */
    @Volatile
    private lateinit var targetStoriesPosition: TargetPositionDto
    /**
     * Null means no category filter; BranchesState then sends an empty id through orEmpty.
     */
    internal val selectedCategoryLiveData = MutableLiveData<CategoryEntity?>(null)
    /**
     * An empty query is stored as Optional.of(null) by updateSearchQuery and passed straight to
     * the branch request.
     */
    var searchQuery: Optional<String> = Optional.empty()

    /**
     * Empty after fetchItems resets paging; set from each response, and loadNextPage only runs
     * while it holds a value.
     */
    @Volatile
    private var nextBranchPage: Optional<Int> = Optional.empty()

    /**
     * One-based page counter for stories; reset to 1 by fetchStories and bumped by
     * loadNextStories.
     */
    @Volatile
    private var nextStoriesPage: Int = 1
    /**
     * Accumulates branches across pages; every emission to the UI is a toList copy so later
     * appends do not change lists already sent.
     */
    val items = mutableListOf<CompanyBranchDetailEntity>()
    private val stories = mutableListOf<StoryEntity>()
    /**
     * Holds branch, top-items and single-branch requests; cleared whenever the view switches,
     * selects or moves so stale results are dropped.
     */
    private val branchesCompositeDisposable = CompositeDisposable()
    /**
     * Holds only the pending 400 ms camera timer, so a newer updatePosition cancels an older one
     * before it fires.
     */
    private val branchesDelayCompositeDisposable = CompositeDisposable()
    /**
     * Cleared before each new stories fetch for a new position so an old page cannot be appended
     * to the fresh list.
     */
    private val storiesCompositeDisposable = CompositeDisposable()

    /**
     * Type to return to; switchType stores MAP instead of MAP_FIRST_LAUNCH so the first-launch
     * state is not restored.
     */
    var previousType: ClientMapType

    /**
     * The LiveData defaults are set with value here, so they exist before any observer attaches,
     * and the toggles rely on them being non-null.
     */
    init {
        branchSelectedClusterItemLiveData.value = Optional.empty()
        branchSelectedListVisibilityLiveData.value = false
        branchClusterItemsDataLiveData.value = emptyList()

        typeLiveData.value = MAP
        showSubscriptionsLiveData.value = false
        isOpenNowLiveData.value = false
        isBranchPaginationAvailable.value = false
        isStoryPaginationAvailable.value = false


        clearDisposable.addAll(
            updateCategoriesState,
            categoriesState,
            locationState,
            branchesState,
            topBranchShort,
            singleBranchState,
            storiesState,
            markStoryAsSeen,
            markLocationAsSeen,
            branchAdsClickState
        )

        // Both pipelines subscribe immediately, so positions and queries pushed any time after
        // construction are handled.
        initTargetPositionObserver()
        initSearchQueryObserver()

        previousType = MAP
    }

    /**
     * A new Mode is built on every read and reads typeLiveData with !!, so it always reflects the
     * current type; SEARCH behaves like the map.
     */
    private val mode: Mode
        get() = when (typeLiveData.value!!) {
            MAP, MAP_FIRST_LAUNCH -> MapMode()
            SEARCH -> MapMode()
            LIST -> ListMode()
        }

    fun isLoggedIn() = authInteractor.isLoggedInSimple()

    /**
     * Switches the returned Completable to the main thread so callers can touch views when it
     * finishes.
     */
    fun performUnathorizedHandlerIfNeed(): Completable {
        return authInteractor.performUnathorizedHandlerIfNeed()
            .observeOn(AndroidSchedulers.mainThread())
    }

    ///
    /// SELECTION
    ///

    fun onResetSelectedItem(fetchItems: Boolean = true) {
        // With no item selected and the list hidden, MapMode stops ignoring camera moves again.
        branchSelectedClusterItemLiveData.value = Optional.empty()
        branchSelectedListVisibilityLiveData.value = false

        if (fetchItems) {
            // Asks the branch pipeline to take the latest position now instead of waiting for the
            // timer; sample only emits if a position arrived since its previous emission.
            targetDebounceSelector.onNext(Unit)
        }
    }

    /**
     * Cancels the pending timer and any running branch request first, so a late response cannot
     * overwrite the single selected branch.
     */
    fun onSelectClusterItem(item: BranchClusterItem) {
        branchesCompositeDisposable.clear()
        branchesDelayCompositeDisposable.clear()

        branchesState.sendState(UiState(listOf(item.branch)))

        branchSelectedClusterItemLiveData.value = item.toOptional()
        branchSelectedListVisibilityLiveData.value = true
        moveCameraLiveData.postValue(item.position)
        // Only branches flagged new are reported as seen, which avoids a request for each tap on
        // already seen ones.
        if (item.branch.clientStatuses.data?.isNew == true) {
            markLocationAsSeen(item.branch.id)
        }
    }

    /**
     * Same as onSelectClusterItem but keeps the current branch list and sends no seen report.
     */
    fun onSelectClusterItemWithOutUpdate(item: BranchClusterItem) {
        branchesCompositeDisposable.clear()
        branchesDelayCompositeDisposable.clear()
        branchSelectedClusterItemLiveData.value = item.toOptional()
        branchSelectedListVisibilityLiveData.value = true
        moveCameraLiveData.postValue(item.position)
    }

    fun onSelectCluster(cluster: Cluster<BranchClusterItem>) {
        branchesCompositeDisposable.clear()
        branchesDelayCompositeDisposable.clear()

        // Shows every branch in the tapped cluster in the list with no single item highlighted.
        branchesState.sendState(UiState(cluster.items.map { it.branch }))

        branchSelectedClusterItemLiveData.value = Optional.empty()
        branchSelectedListVisibilityLiveData.value = true
    }

    ///
    /// API
    ///

    fun requestLocation() {
        locationState.execute()
    }

    /**
     * Blocks the calling thread until the cached location arrives, and returns that location
     * before any target position exists, otherwise the target bounds, which is why the type is
     * Any?.
     */
    fun getCachedLocation(): Any? {
        return if (!::targetPosition.isInitialized) {
            locationProducer.getCachedLocation().blockingGet()
        } else {
            targetPosition.bounds
        }
    }

    fun markStoryAsSeen(locationId: String) {
        markStoryAsSeen.execute(locationId)
    }

    fun markLocationAsSeen(locationId: String) {
        markLocationAsSeen.execute(locationId)
    }

    fun observeLocation(): Observable<UiState<LocationUpdate>> {
        return locationState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeBranches() =
        branchesState.observer(AndroidSchedulers.mainThread())

    fun observeStories() =
        storiesState.observer(AndroidSchedulers.mainThread())

    /**
     * Resets the story list and page, emits the empty list at once so old stories disappear, and
     * only then starts a request when a story position exists.
     */
    fun fetchStories() {
        if (isLoggedIn() && shouldShowStories) {
            stories.clear()
            nextStoriesPage = 1
            isStoryPaginationAvailable.postValue(true)
            storiesState.sendState(UiState(stories))

            if (::targetStoriesPosition.isInitialized) {
                storiesState.execute()
            }
        }
    }

    fun fetchCategories() {
        categoriesState.execute()
    }

    /**
     * Empties the branch list and emits it before the filter changes, so the UI never shows
     * branches of the old category. Clearing the filter refetches here; choosing a category
     * returns the interactor's Completable on the main thread.
     */
    fun selectCategory(entity: CategoryEntity?): Completable {
        items.clear()
        branchesState.sendState(UiState(items.toList()))

        this.selectedCategoryLiveData.value = entity

        return when (entity) {
            null -> {
                fetchItems()
                Completable.complete()
            }
            else -> {
                categoriesInteractor.selectCategory(entity)
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    fun observeSelectedCategory(): LiveData<CategoryEntity?> {
        return selectedCategoryLiveData
    }

    /**
     * Increments the page without checking isStoryPaginationAvailable; callers are expected to
     * check it first.
     */
    fun loadNextStories() {
        if (isLoggedIn()) {
            nextStoriesPage += 1
            storiesState.execute()
        }
    }

    fun observeCategories() =
        categoriesState.observer(AndroidSchedulers.mainThread())

    /**
     * Re-runs the selected category through UpdateCategoryState, which clears and reloads branches
     * if it still exists.
     */
    fun updateCategory() {
        if (isLoggedIn()) {
            updateCategoriesState.execute()
        }
    }

    fun observeTopBranchesShort() =
        topBranchShort.observer(AndroidSchedulers.mainThread())

    fun observeSingleBranch() =
        singleBranchState.observer(AndroidSchedulers.mainThread())

    /**
     * Every position reaches the subject, so stories update even while branch refetches are
     * suppressed.
     */
    fun updatePosition(targetPosition: TargetPositionDto) {
        // Cancelling the previous timer first makes this a debounce: only a position followed by
        // 400 ms of quiet reaches the branch pipeline.
        branchesDelayCompositeDisposable.clear()

        targetPositionSubject.onNext(targetPosition)

        // In ListMode, or while a selection is shown in MapMode, the camera move stops here and
        // any running branch request is kept.
        if (mode.isIgnoreTargetUpdates) return

        // The timer runs on the Rx computation scheduler, so the branch fetch it triggers also
        // starts off the main thread.
        Single.timer(TARGET_UPDATE_DELAY, TimeUnit.MILLISECONDS)
            .doOnDispose {
                Logger.d("doOnDispose")
            }
            .subscribe { _, _ ->
                Logger.d("sendEvent")
                targetDebounceSelector.onNext(Unit)
            }
            .addTo(branchesDelayCompositeDisposable)

        // A camera move that will trigger a new fetch makes any in-flight branch request obsolete.
        branchesCompositeDisposable.clear()
    }

    fun loadNextPage() {
        // Paging is only offered in LIST; in the map every fetch starts from scratch.
        if (typeLiveData.value == LIST && nextBranchPage.isNotEmpty) {
            branchesState.execute()
        } else {
            Logger.d("Wrong type ${typeLiveData.value} or new page is empty ${nextBranchPage.data}")
        }
    }

    /**
     * MAP, MAP_FIRST_LAUNCH and SEARCH all go to LIST, and LIST goes back to MAP. The cluster list
     * is emptied and branches are reloaded for the new mode.
     */
    fun switchType() {
        branchesCompositeDisposable.clear()

        val currentType = typeLiveData.value!!

        when (currentType) {
            MAP, MAP_FIRST_LAUNCH -> {
                typeLiveData.value = LIST
            }
            LIST -> {
                typeLiveData.value = MAP
            }
            SEARCH -> {
                typeLiveData.value = LIST
            }
        }

        previousType = if (currentType == MAP_FIRST_LAUNCH) MAP else currentType

        fetchClusters()
        fetchItems()
    }

    fun switchSearch() {
        // Search cannot be entered from the list view.
        if (typeLiveData.value == LIST) {
            return
        }

        typeLiveData.value?.let {
            previousType = it
        }

        // postValue applies SEARCH later on the main thread, so typeLiveData.value still shows the
        // old type right after this returns.
        typeLiveData.postValue(SEARCH)
    }

    fun switchShowingSubscriptions() {
        // The !! relies on init having set a value.
        showSubscriptionsLiveData.value = !showSubscriptionsLiveData.value!!
        branchesCompositeDisposable.clear()
        fetchItems()
    }

    fun switchIsOpen() {
        isOpenNowLiveData.value = !isOpenNowLiveData.value!!
        AnalyticsClient.MapSearch.openNow(isOpenNowLiveData.value!!)
        branchesCompositeDisposable.clear()
        fetchItems()
    }

    /**
     * Stores the query immediately but the fetch waits for the 400 ms debounce in
     * initSearchQueryObserver.
     */
    fun updateSearchQuery(query: String) {
        searchQuery = Optional.of(if (query.isNotEmpty()) query else null)
        searchQuerySubject.onNext(query)
    }

    /**
     * Sets up two pipelines over the same position stream: stories react to every position at
     * least 500 m from the last story position, branches only to sampled positions.
     */
    private fun initTargetPositionObserver() {
        targetPositionSubject
            .distinctUntilChanged { t1, it ->
                if (::targetStoriesPosition.isInitialized.not()) false
                else {
                    // Location.distanceBetween writes the distance in meters into the first
                    // element of this array.
                    val dists = FloatArray(1)
                    Location.distanceBetween(
                        targetStoriesPosition.latLon.lat, targetStoriesPosition.latLon.lon,
                        it.latLon.lat, it.latLon.lon,
                        dists
                    )

                    Logger.d("Distance ${dists[0]}")

                    // Returning true treats the new position as unchanged, so stories are
                    // refetched only when the camera moves 500 m or more, for example 600 m but
                    // not 300 m.
                    return@distinctUntilChanged dists[0] < 500
                }

            }
            .doOnNext {
                targetStoriesPosition = it
            }
            .subscribe {
                storiesCompositeDisposable.clear()
                fetchStories()
            }.addTo(clearDisposable)

        // The first sampled position never reaches the comparer, so the lateinit targetPosition is
        // assigned by doOnNext before the comparer reads it.
        targetPositionSubject
            .sample(targetDebounceSelector)
            .distinctUntilChanged { t1, it ->
                val dists = FloatArray(1)
                // Measures from targetPosition, the last position that passed, not from the
                // previous sampled one, so small moves cannot add up unnoticed.
                Location.distanceBetween(
                    targetPosition.latLon.lat, targetPosition.latLon.lon,
                    it.latLon.lat, it.latLon.lon,
                    dists
                )

                Logger.d("Distance ${dists[0]}")

                // A move under 500 m is skipped only if branches are already loaded; with an empty
                // list, for example after a failed request, even a 100 m move refetches.
                return@distinctUntilChanged (dists[0] < 500 && items.isNotEmpty())
            }
            .doOnNext {
                targetPosition = it
                // Stories are refetched here as well when the branch position differs from the
                // story position, keeping both in sync.
                if (!::targetStoriesPosition.isInitialized || targetStoriesPosition.latLon != it.latLon) {
                    targetStoriesPosition = it
                    storiesCompositeDisposable.clear()
                    fetchStories()
                }
                targetStoriesPosition = it
            }
            .subscribe {
                fetchItems()
            }
            .addTo(clearDisposable)
    }

    private fun initSearchQueryObserver() {
        // Waits for 400 ms without typing before searching; the search passes true so the request
        // is made with hasAdditionalRadius.
        searchQuerySubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe {
                fetchItems(true)
            }
            .addTo(clearDisposable)
    }

    /**
     * Converts to cluster items and posts them, since this runs inside the branch response
     * mapping, which need not be on the main thread.
     */
    fun postProcessBranches(items: List<CompanyBranchDetailEntity>) {
        val branchClusterItems = items.map { BranchClusterItem(it) }
        branchClusterItemsDataLiveData.postValue(branchClusterItems)
    }

    /**
     * Can run on the Rx computation thread from the search debounce or the position timer, which
     * is why it posts to LiveData instead of setting values.
     */
    fun fetchItems(isFromSearch: Boolean = false) {
        if (isLoggedIn()) {
            // MAP_FIRST_LAUNCH and SEARCH do not count as map-gesture fetches.
            fetchFromMapGestures = typeLiveData.value == MAP
            items.clear()
            nextBranchPage = Optional.empty()

            isBranchPaginationAvailable.postValue(true)

            branchSelectedListVisibilityLiveData.postValue(false)
            // The empty list goes out before the request so the UI clears immediately.
            branchesState.sendState(UiState(items.toList()))

            // The request reads targetPosition through mode, so without a position there is
            // nothing to search around yet.
            if (!::targetPosition.isInitialized) {
                Logger.w("Target position is not initialized")
                return
            }

            branchesState.execute(isFromSearch)
        }
    }

    private fun fetchClusters() {
        branchClusterItemsDataLiveData.postValue(emptyList())
    }

    /**
     * Only the plain MAP type is reset; the other types keep their state.
     */
    fun clearSearchAndFilters() {
        if (typeLiveData.value == MAP) {
            typeLiveData.value = MAP_FIRST_LAUNCH
        }
    }

    /**
     * The trimmed query goes to the request while the untrimmed one is stored as searchQuery for
     * the next branch fetch.
     */
    fun fetchShortTopItems(searchQuery: String) {
        if (ignoreSearchTopItems.not()) {
            topBranchShort.execute(searchQuery.trimEnd())
        }
        this.searchQuery = searchQuery.toOptional()
        ignoreSearchTopItems = false
    }

    fun fetchBranch(id: String, ignoreIsSubscribedField: Boolean = true) {
        lastOpenedItemId = id
        fetchFromMapGestures = false
        // The pair carries the id and whether to force isSubscribed to false on every emitted
        // branch.
        singleBranchState.execute(id to ignoreIsSubscribedField)
    }

    fun onBranchAdsClick(locationId: String) {
        branchAdsClickState.execute(locationId)
    }

    /**
     * Replaces a branch in place by id so paging order is kept; branches not loaded are ignored,
     * and nothing is emitted.
     */
    fun updateItems(item: CompanyBranchDetailEntity) {
        val pos = items.indexOfFirst { it.id == item.id }
        if (pos != -1) {
            items.removeAt(pos)
            items.add(pos, item)
        }
    }


    /////
    ///// STATE
    /////

    //
    // Location

    private inner class MarkStoryAsSeenState : DataUiStateSubject<String, Unit>() {
        /**
         * After the server accepts it, the local story is marked seen and the same stories list is
         * emitted again, so no refetch is needed.
         */
        override fun createData(payload: String?): Disposable =
            branchesInteractor.sawStory(payload!!)
                .doOnComplete {
                    // Unknown ids are ignored here but the list is still re-emitted.
                    stories.find { it.id == payload }?.let {
                        it.isSeen = true
                    }
                    storiesState.sendState(UiState(stories))
                }
                .subscribe(this, false)
                .addTo(clearDisposable)
    }

    private inner class MarkLocationAsSeenState : DataUiStateSubject<String, Unit>() {
        /**
         * Reports the branch preview as seen; no local state changes on completion.
         */
        override fun createData(payload: String?): Disposable =
            branchesInteractor.seeLocationPreview(payload!!)
                .doOnComplete {

                }
                .subscribe(this, false)
    }

    private inner class StoriesState : DataUiStateSubject<Void, List<StoryEntity>>() {
        /**
         * Paging is switched off while a page loads so the UI cannot request the next one
         * concurrently.
         */
        override fun createData(payload: Void?): Disposable {
            isStoryPaginationAvailable.postValue(false)
            return branchesInteractor.getStories(
                true,
                targetStoriesPosition.latLon.toOptional(),
                targetStoriesPosition.radius.toOptional(),
                nextStoriesPage
            )
                .map {
                    // a full page holds 6 stories, so fewer means this was the last one
                    isStoryPaginationAvailable.postValue(6 == it.items.size)
                    // Pages are appended, so the emitted snapshot grows by up to 6 stories per
                    // page.
                    stories.addAll(it.items)
                    stories.toList()
                }
                .subscribe(this, true)
                .addTo(storiesCompositeDisposable)
        }
    }

    private inner class LocationState : DataUiStateSubject<Void, LocationUpdate>() {
        /**
         * defer makes the choice at subscription time: once a target position exists, its bounds
         * are returned; before that the device location is fetched.
         */
        override fun createData(payload: Void?): Disposable {
            return Maybe.defer {
                if (::targetPosition.isInitialized) {
                    Maybe.just(LatLonBoundsUpdate(targetPosition.bounds) as LocationUpdate)
                } else {
                    branchesInteractor.getCurrentLocation()
                        .map {
                            LatLonUpdate(
                                LatLon(
                                    it.lat,
                                    it.lon
                                )
                            ) as LocationUpdate
                        }
                }
            }
                .subscribe(this, false)
        }
    }

    //
    // Branches

    private inner class CategoriesState : DataUiStateSubject<Unit, List<CategoryEntity>>() {
        /**
         * Marks the entry whose id matches the current selection as selected; if the selection is
         * not in the new list, nothing is marked.
         */
        override fun createData(payload: Unit?): Disposable =
            categoriesInteractor.getCategoryList()
                .map { categories ->
                    selectedCategoryLiveData.value?.let { category ->
                        categories.firstOrNull { it.id == category.id }?.let {
                            it.isSelected = true
                        }
                    }
                    categories
                }
                .subscribe(this, false)
    }

    private inner class UpdateCategoryState : DataUiStateSubject<Unit, Unit>() {
        /**
         * The selection is resolved on the main thread because selectCategory sets LiveData values
         * directly; if nothing is selected or the category no longer exists, it just completes.
         */
        override fun createData(payload: Unit?): Disposable =
            categoriesInteractor.getCategoryList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { categories ->
                    selectedCategoryLiveData.value?.let { category ->
                        categories.firstOrNull { it.id == category.id }?.let {
                            selectCategory(it)
                        }
                    } ?: Completable.complete()
                }
                .subscribe(this, false)
    }

    private inner class BranchesState : DataUiStateSubject<Boolean, List<CompanyBranchDetailEntity>>() {
        /**
         * The payload is true only for searches from the debounced query, and a null payload is
         * sent as false.
         */
        override fun createData(payload: Boolean?): Disposable {
            isBranchPaginationAvailable.postValue(false)

            AnalyticsClient.MapSearch.searchWithQuery(searchQuery)

            // Uses the category, filters, query and mode position as they are when the request
            // starts; fetchItems has already reset nextBranchPage so a new search starts from the
            // first page.
            return branchesInteractor.getBranches(
                selectedCategoryLiveData.value?.id.orEmpty(),
                withOffers = true,
                location = mode.latLon,
                radius = mode.radius,
                isOpenNow = isOpenNowLiveData.value == true,
                showSubscriptions = showSubscriptionsLiveData.value == true,
                search = searchQuery,
                page = nextBranchPage.get(1)!!,
                count = 20,
                hasAdditionalRadius = payload ?: false
            )
                .map {
                    // A response without a next page turns pagination off for good until the next
                    // fetchItems.
                    nextBranchPage = it.nextPage
                    isBranchPaginationAvailable.postValue(nextBranchPage.isNotEmpty)
                    // New results are appended to earlier pages, and the whole list is both
                    // returned to the UI and turned into clusters.
                    items.addAll(it.items)
                    val res = items.toList()
                    postProcessBranches(res)
                    res
                }
                .subscribe(this, false)
                .addTo(branchesCompositeDisposable)
        }
    }

    private inner class TopBranchShortState : DataUiStateSubject<String, List<CompanyBranchEntity>>() {
        /**
         * The query must not be null; fetchShortTopItems always passes one.
         */
        override fun createData(payload: String?): Disposable =
            branchesInteractor.getTopBranchesShort(
                search = payload!!,
                location = mode.latLon,
                radius = mode.radius
            )
                .subscribe(this, false)
                .addTo(branchesCompositeDisposable)
    }

    private inner class SingleBranchState : DataUiStateSubject<Pair<String, Boolean>, CompanyBranchDetailEntity>() {
        /**
         * The branch is observed, not fetched once, so each later update replaces the branch list
         * and clusters again until branchesCompositeDisposable is cleared.
         */
        override fun createData(payload: Pair<String, Boolean>?): Disposable =
            clientBranchPreviewInteractor.getAndObserveBranchById(payload!!.first)
                .doOnNext { branch ->
                    if (payload.second) branch.isSubscribed = false

                    branchesState.sendState(UiState(listOf(branch)))
                    postProcessBranches(listOf(branch))
                }
                .subscribe(this, false)
                .addTo(branchesCompositeDisposable)
    }

    private inner class BranchAdsClickState : DataUiStateSubject<String, Unit>() {
        /**
         * Reports a click on an ad branch; the result carries no data.
         */
        override fun createData(payload: String?): Disposable =
            branchesInteractor.sendBranchClickFromAds(payload!!)
                .subscribe(this, false)
    }

    //
    //  Mode
    //

    interface Mode {
        /**
         * Decides where branch searches are centered and how wide they are, and whether camera
         * moves should skip the refetch timer.
         */
        val latLon: Optional<LatLon>
        val radius: Optional<Float>
        val isIgnoreTargetUpdates: Boolean
    }

    /**
     * Reads the lateinit targetPosition, so its position properties must not be used before the
     * first position has been sampled.
     */
    private inner class MapMode : Mode {
        override val latLon: Optional<LatLon>
            get() = targetPosition.latLon.toOptional()

        override val radius: Optional<Float>
            get() = targetPosition.radius.toOptional()

        /**
         * Camera moves are ignored while a cluster or item selection is on screen, so panning to
         * the selection does not replace it.
         */
        override val isIgnoreTargetUpdates: Boolean
            get() = branchSelectedListVisibilityLiveData.value == true ||
                branchSelectedClusterItemLiveData.value?.isNotEmpty == true
    }

    /**
     * Uses the same position as the map, but camera moves never trigger a refetch.
     */
    private inner class ListMode : Mode {
        override val latLon: Optional<LatLon>
            get() = targetPosition.latLon.toOptional()

        override val radius: Optional<Float>
            get() = targetPosition.radius.toOptional()

        override val isIgnoreTargetUpdates: Boolean
            get() = true
    }

    companion object {

        /**
         * Quiet time in milliseconds that the camera must hold before a branch refetch starts.
         */
        private const val TARGET_UPDATE_DELAY = 400L
    }
}
