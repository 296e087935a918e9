/*
 * Runs the client's branch map and list screen, with text search, "open now" and category filters,
 * and a collapsible strip of stories. Map and list setup goes to a ClientMapDelegate built in
 * onActivityCreated, so onMapInit and onCameraIdle must come after it. The fragment and the
 * delegate share the view model from the ActivityViewModelInitialize strategy, and its LiveData
 * and Rx streams drive the view updates. Keyboard and list/map changes go through the observed
 * searchUiState, which sets the clear button, the "open now" container and the keyboard. Typing in
 * the search box is debounced by a Timer, and after 500 ms the top-item lookup runs on the UI
 * thread.
 */
package com.solralio.presentation.ui.client.map

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solralio.core.android.Delegates
import com.solralio.core.entity.LatLon
import com.solralio.core.tools.lazyNonSafety
import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseFragment
import com.solralio.presentation.base.BaseMapFragment
import com.solralio.presentation.di.Injectable
import com.solralio.presentation.extensions.dimen
import com.solralio.presentation.extensions.drawable
import com.solralio.presentation.extensions.setGone
import com.solralio.presentation.extensions.setInvisible
import com.solralio.presentation.misc.AppAlertDialog
import com.solralio.presentation.ui.client.ClientComponent
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.client.profile.ClientProfileEditFragment
import com.example.analytics.anatylics.AnalyticsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class ClientMapFragment : BaseMapFragment<ClientMapViewModel>(), Injectable {

    override fun getContentView(): Int =
        R.layout.fragment_client_map
    override fun getViewModelClass(): Class<ClientMapViewModel> =
        ClientMapViewModel::class.java

    override fun getViewModelInitializeStrategy(): BaseFragment.ViewModelInitializeStrategy =
        BaseFragment.ActivityViewModelInitialize()

    /**
     * Threshold for the bottom system inset: above it the insets listener treats the keyboard as
     * open.
     */
    private val minBottomInsets by lazyNonSafety { dimen(R.dimen.min_bottom_inset_keyboard) }

    override fun inject(appProvider: ApplicationProvider) {
        ClientComponent.Initializer.init(appProvider).inject(this)
    }

    override fun getMapView(): Int =
        R.id.clientMapView

    /**
     * Pending debounce timer for top-item lookups. Each text change replaces it, and onPause
     * cancels it and sets it to null.
     */
    var searchTimer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Detects vertical flings on the story views. A downward fling (positive diffY) expands
        // the stories and an upward one collapses them. Example: a finger moving from y=300 to
        // y=450 at 800 px/s gives diffY=150 > 100 and velocity 800 > 100, so showStories(true)
        // runs. A move of 80 px is ignored.
        val gestureDetector = GestureDetector(requireContext(),object : GestureDetector.SimpleOnGestureListener() {
            private val SWIPE_THRESHOLD = 100
            private val SWIPE_VELOCITY_THRESHOLD = 100
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                var result = false
                try {
                    // A null event makes the !! throw. The catch below swallows it and the fling
                    // is reported as not handled.
                    val diffY = e2!!.y - e1!!.y

                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            showStories(true)
                        } else {
                            showStories(false)
                        }
                        // Returning true marks the fling as consumed.
                        result = true
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                return result
            }
        })

        // Returning true consumes every event, so the detector gets the whole stream from
        // ACTION_DOWN to ACTION_UP and can recognise a fling.
        requireView().findViewById<LinearLayout>(R.id.storyControlChild).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                gestureDetector.onTouchEvent(event)
                return true
            }
        })

        requireView().findViewById<LinearLayout>(R.id.expandableMapStories).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                gestureDetector.onTouchEvent(event)
                return true
            }
        })


        // Toggles the strip: it expands when expandableMapStories is not visible and collapses
        // otherwise.
        requireView().findViewById<View>(R.id.vStoryButtonClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showStories(!(requireView().findViewById<LinearLayout>(R.id.expandableMapStories).visibility == View.VISIBLE))
            }
        })

        // Returning false here lets the event go on to the click listener below, so tvStory
        // handles both flings and taps.
        requireView().findViewById<TextView>(R.id.tvStory).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                gestureDetector.onTouchEvent(event)
                return false
            }

        })

        requireView().findViewById<TextView>(R.id.tvStory).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showStories(!(requireView().findViewById<LinearLayout>(R.id.expandableMapStories).visibility == View.VISIBLE))
            }
        })

        // Sends the screen-open analytics event each time the view is created.
        AnalyticsClient.MapSearch.openScreen()

        // Example: with a bottom inset of 800 and a threshold of 200, the keyboard counts as open.
        // The view model switches to search, and both lists get 800 of bottom padding so they stay
        // above the keyboard. Once the keyboard closes, the padding goes back to 0.
        requireView().findViewById<ConstraintLayout>(R.id.contentLayout).setOnApplyWindowInsetsListener { _, insets ->
            val isKeyboardOpen = insets.systemWindowInsetBottom > minBottomInsets
            val padding = if (isKeyboardOpen) {
                viewModel.switchSearch()
                insets.systemWindowInsetBottom
            } else {
                0
            }

            // The safe call skips the padding when emptyLayout is not found.
            requireView().findViewById<LinearLayout>(R.id.emptyLayout)?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, padding)
            }
            requireView().findViewById<RecyclerView>(R.id.clientMapBranchListView).apply {
                setPadding(paddingLeft, paddingTop, paddingRight, padding)
            }

            // The assignment triggers the searchUiState observer only when the value really
            // changes.
            searchUiState = searchUiState.copy(isKeyboardOpen = isKeyboardOpen)

            if (isKeyboardOpen){
                viewModel.onResetSelectedItem(false)
            }
            // Consuming the insets keeps child views from applying them a second time.
            insets.consumeSystemWindowInsets()
        }
    }

    /**
     * The expanded list and the collapsed tvStory label are always shown in turn, never together.
     * The state is stored in the view model so onResume can restore it. Stories are fetched only
     * on an expand while the adapter is still empty.
     */
    private fun showStories(show: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.expandableMapStories).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvStory).visibility = if (show) View.GONE else View.VISIBLE
        viewModel.shouldShowStories = show
        if (show && storiesAdapter.isEmpty()) {
            viewModel.fetchStories()
        }
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user is sent to auth. The cast requires the host activity to be a
        // ClientHomeActivity.
        if (!viewModel.isLoggedIn()) {
            requireActivity().let { activity ->
                (activity as ClientHomeActivity).moveToAuth(true)
            }
        }
        showStories(viewModel.shouldShowStories)
    }

    /**
     * Set in onActivityCreated. onMapInit and onCameraIdle read it, so they depend on that
     * ordering.
     */
    private lateinit var delegate: ClientMapDelegate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Navigation from the delegate is throttled to one accepted tap per second. Example: with
        // lastNavigateClick at 10000, a tap at 10600 (600 ms later) is dropped, and a tap at 11200
        // is accepted and becomes the new timestamp.
        delegate = ClientMapDelegate(
                requireView(),
                viewModel,
                this@ClientMapFragment,
                { resId, data ->
                    if (System.currentTimeMillis() - lastNavigateClick > TimeUnit.SECONDS.toMillis(1)) {
                        lastNavigateClick = System.currentTimeMillis()
                        navigateTo(resId, data)
                    }
                })

        // The base, type and favorite components are set up on the delegate before this fragment's
        // own filter and search wiring.
        delegate.initBaseComponents()
        delegate.initTypeComponents()
        delegate.initFavoriteComponents()

        initFiltersComponents()
        initSearchComponents()

        // Hides the keyboard when the selected-branch list becomes visible. Null and false are
        // ignored.
        viewModel.branchSelectedListVisibilityLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) hideKeyboard(view)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.listStories).adapter = storiesAdapter
        requireView().findViewById<RecyclerView>(R.id.listStories).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Passes the pagination flag to the adapter, which uses it to decide whether to call
        // loadNextStories.
        viewModel.isStoryPaginationAvailable.observe(viewLifecycleOwner, Observer {
            it?.let { storiesAdapter.needLoadNext = it }
        })

        viewModel.moveCameraLiveData.observe(viewLifecycleOwner, Observer {
            delegate.moveCamera(it)
        })

        // A "change language" broadcast refetches the items and categories so the texts follow the
        // new language.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                viewModel.fetchItems()
                viewModel.updateCategory()
            }

        }, IntentFilter("change language"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Stores the name from the "google register" extra, then posts Unit so the
                // observer below shows the dialog.
                viewModel.userName = intent!!.getStringExtra("google register")
                viewModel.shouldShowGoogleRegisterLiveData.postValue(Unit)
            }
        }, IntentFilter("google register"))

        // Renders the stories stream. The progress bar follows isLoading, and the placeholder is
        // hidden while loading. On error the placeholder shows only if the adapter is empty, so
        // stories already loaded stay visible.
        viewModel.observeStories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                requireView().findViewById<ProgressBar>(R.id.clientMapStoriesProgressBar).visibility =
                    if (it.isLoading) View.VISIBLE else View.GONE

                if (it.isLoading) {
                    requireView().findViewById<TextView>(R.id.tvClientMapStoriesPlaceholder).visibility =
                        View.GONE
                }

                if (it.isError && storiesAdapter.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvClientMapStoriesPlaceholder).visibility =
                        View.VISIBLE
                }

                // New data replaces the list, and the emptiness check then picks either the list
                // or the placeholder.
                it.data?.let { data ->
                    storiesAdapter.setList(data, true)

                    val isEmpty = storiesAdapter.isEmpty()
                    requireView().findViewById<RecyclerView>(R.id.listStories).visibility =
                        if (!isEmpty) View.VISIBLE else View.GONE

                    requireView().findViewById<TextView>(R.id.tvClientMapStoriesPlaceholder).visibility =
                        if (!isEmpty) View.GONE else View.VISIBLE

                }

            }.addTo(destroyViewDisposable)

        // Any non-null emission opens the dialog. The null posted after it is shown makes a later
        // redelivery of the last value do nothing.
        viewModel.shouldShowGoogleRegisterLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                showGoogleRegisterDialog()
            }
        })
    }

    private fun showGoogleRegisterDialog() {
        // Without a stored name there is nothing to show, so repeated triggers after the reset are
        // ignored.
        val userName = viewModel.userName ?: return
        val message = getString(R.string.auto_set_name_after_google_register, userName)
        val dialog = AppAlertDialog(requireContext())
        // The title is parsed as HTML, so markup in the string resource is shown formatted.
        dialog.setTitle(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
        dialog.setPositiveButtonText(R.string.change)
        dialog.setNegativeButtonText(R.string.ok)
        // The positive "change" button opens the profile editor on the username field.
        dialog.setButtonYesClickLister {
            navigateTo(R.id.clientProfileEditAction, ClientProfileEditFragment.createBundle(ClientProfileEditFragment.EditType.USERNAME))
            dialog.dismiss()
        }
        dialog.show()

        // Clears the name and the trigger so each broadcast shows the dialog at most once.
        viewModel.userName = null
        viewModel.shouldShowGoogleRegisterLiveData.postValue(null)
    }

    /**
     * Time of the last accepted delegate navigation. Starting at 0 lets the first tap through.
     */
    var lastNavigateClick = 0L

    /**
     * Built lazily because it needs the view model. loadNextStories is passed in as the callback
     * for the next page.
     */
    private val storiesAdapter: StoriesAdapter by lazy {
        StoriesAdapter(viewModel::loadNextStories).apply {
            setClickEvent { _, _, _, story ->
                AnalyticsClient.MapSearch.storyClick()
                // A null story makes the !! throw. Otherwise the story is marked seen, LIST
                // switches to MAP, and the story's branch is fetched by id.
                viewModel.markStoryAsSeen(story!!.id)
                if (ClientMapType.LIST == viewModel.typeLiveData.value) {
                    viewModel.typeLiveData.postValue(ClientMapType.MAP)
                }
                viewModel.fetchBranch(story.id)
            }
        }
    }

    override fun onMapInit(map: GoogleMap) {
        // Stores the map for updateMapPadding, then lets the delegate configure it.
        this.map = map
        delegate.onMapInit(map)

        val permissionsRx = RxPermissions(this@ClientMapFragment)
        // The my-location layer is turned on only when permission is granted. The location button
        // is wired either way, but it animates only when the map reports a location.
        permissionsRx.request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {
                if (it) map.isMyLocationEnabled = true
                AnalyticsClient.Permissions.location(it)

                requireView().findViewById<FloatingActionButton>(R.id.clientMapLocationButton).setOnClickListener {
                    map.myLocation?.let { location ->
                        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                    }
                }
            }
            .addTo(destroyViewDisposable)

        // Runs after the delegate has set up the map so the padding and the first fetch use the
        // ready map.
        updateMapPadding()
    }

    override fun onCameraIdle() {
        delegate.onCameraIdle()
    }

    private fun initFiltersComponents() {
        requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).setOnClickListener {
            // A click only turns the filter on. When the value is true or null, nothing happens.
            if (false == viewModel.isOpenNowLiveData.value) {
                viewModel.switchIsOpen()
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_DOWN == event.action && requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).compoundDrawables[2] != null) {
                if (event.rawX >= v.right - requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).compoundDrawables[2].bounds.width() * 3) {
                    // performClick does nothing while the filter is on. switchIsOpen then turns it
                    // off, and the event is consumed.
                    v.performClick()
                    viewModel.switchIsOpen()
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).setOnClickListener {
            navigateTo(R.id.clientMapCategoriesAction)
        }
        // The same hit area on the category button clears the category instead of opening the
        // picker.
        requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_DOWN == event.action && requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).compoundDrawables[2] != null) {
                if (event.rawX >= v.right - requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).compoundDrawables[2].bounds.width() * 3) {
                    viewModel.selectCategory(null)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        // A selected category makes the button active, shows the close icon and uses the category
        // title. With no category, the default label comes back.
        viewModel.observeSelectedCategory().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).isActivated = it != null
            requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (it != null) drawable(R.drawable.ic_close) else null, null)
            requireView().findViewById<AppCompatButton>(R.id.clientMapFilterCategoryButton).text = it?.title
                ?: requireContext().getString(R.string.filter_map_category)
        })

        // Keeps the "open now" button's active state and close icon in step with the filter.
        viewModel.isOpenNowLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).isActivated = it
                requireView().findViewById<AppCompatButton>(R.id.clientMapFilterOpenButton).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (it) drawable(R.drawable.ic_close) else null, null)
            }
        })
    }

    private fun initSearchComponents() {

        // MAP and MAP_FIRST_LAUNCH count as the map presentation, where the "open now" container
        // starts hidden.
        val isMapPresentation = viewModel.typeLiveData.value == ClientMapType.MAP
            || viewModel.typeLiveData.value == ClientMapType.MAP_FIRST_LAUNCH
        requireView().findViewById<AppCompatImageView>(R.id.clearSearch).apply {
            // The clear button is hidden when the text is null or empty. The != false check treats
            // null as empty.
            setInvisible(gone = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).text?.isEmpty() != false)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clientMapFilterOpenButtonCont).apply {
            setGone(gone = isMapPresentation)
        }
        // LIST and SEARCH both count as list presentation for searchUiState. LIST also logs an
        // analytics event.
        viewModel.typeLiveData.observe(viewLifecycleOwner, Observer { type ->
            if (type == ClientMapType.LIST) {
                AnalyticsClient.MapSearch.listView()
            }
            searchUiState = searchUiState.copy(
                isListPresentation = type == ClientMapType.LIST || type == ClientMapType.SEARCH
            )
        })
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the input switches the view model to search mode.
                viewModel.switchSearch()
            }
        }
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // The search key clears lastOpenedItemId, submits the text (empty when null),
                // hides the keyboard and consumes the action.
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.lastOpenedItemId = ""
                    viewModel.updateSearchQuery(v.text?.toString() ?: "")
                    hideKeyboard(view)
                    true
                }
                else -> false
            }
        }
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<AppCompatImageView>(R.id.clearSearch).apply {
                    setInvisible(gone = s?.isEmpty() != false)
                }

                // Debounce top-item lookups while the user is typing
                searchTimer?.cancel()
                searchTimer = Timer()
                // The trimmed query is captured now. The task runs on the Timer's own thread, so
                // the view model call is posted to the UI thread and skipped once the activity is
                // gone. Empty queries are never looked up.
                val query = s?.trimEnd()?.toString()
                searchTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        query?.let {
                            if (it.isNotEmpty()) {
                                activity?.runOnUiThread { viewModel.fetchShortTopItems(it) }
                            }
                        }
                    }

                }, 500L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // A stored query is put back into the input. ignoreSearchTopItems is set before setText
        // because setText fires the watcher above.
        viewModel.searchQuery.data?.let {
            viewModel.ignoreSearchTopItems = true
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).setText(it)
        }
        // Clearing empties the input, returns from SEARCH to the previous type, resets the
        // selection and query, and drops focus.
        requireView().findViewById<AppCompatImageView>(R.id.clearSearch).setOnClickListener {
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).apply {
                setText("")
                if (viewModel.typeLiveData.value == ClientMapType.SEARCH) {
                    viewModel.typeLiveData.postValue(viewModel.previousType)
                }
                viewModel.onResetSelectedItem()
                viewModel.updateSearchQuery("")
                clearFocus()
            }
        }

    }

    override fun onPause() {
        // Cancelling stops a pending lookup from firing while the fragment is paused.
        searchTimer?.cancel()
        searchTimer = null

        // Leaving while in SEARCH falls back to MAP.
        if (viewModel.typeLiveData.value == ClientMapType.SEARCH) {
            viewModel.typeLiveData.postValue(ClientMapType.MAP)
        }

        super.onPause()
    }

    private fun updateMapPadding() {
        // Posting waits for layout so the toolbar's bottom is known. It becomes the map's top
        // padding, which keeps map controls below the toolbar. Without a map, nothing happens.
        requireView().findViewById<ConstraintLayout>(R.id.clientMapToolbar).post {
            map?.let {
                it.setPadding(0, requireView().findViewById<ConstraintLayout>(R.id.clientMapToolbar).bottom, 0, 0)
                // The camera moves to the cached location before the items are fetched.
                showCachedLocation()
                viewModel.fetchItems()
            }
        }
    }

    private fun showCachedLocation() {
        // The cached location can be a single point or bounds, and each goes to its matching
        // updateCamera overload.
        viewModel.getCachedLocation()?.let { cachedLocation ->
            if (cachedLocation is LatLon) {
                updateCamera(cachedLocation)
            }
            if (cachedLocation is LatLngBounds) {
                updateCamera(cachedLocation)
            }
        }
    }

    /**
     * Recomputes the search chrome only when the state changes. With a category selected, a hidden
     * "open now" container is shown, and a visible one follows the presentation. Without a
     * category, it is always hidden in the map presentation. The map presentation also hides the
     * keyboard.
     */
    private var searchUiState by Delegates.observableChanges(SearchUiState()) { old, new ->
        if (old != new) {
            val isMapPresentation = !new.isListPresentation
            requireView().findViewById<AppCompatImageView>(R.id.clearSearch).apply {
                setInvisible(gone = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput).text?.isEmpty() != false)
            }
            if (viewModel.selectedCategoryLiveData.value != null){
                requireView().findViewById<ConstraintLayout>(R.id.clientMapFilterOpenButtonCont).apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    } else {
                        setGone(isMapPresentation)
                    }
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.clientMapFilterOpenButtonCont).apply {
                    setGone(isMapPresentation)
                }
            }
            if (isMapPresentation) {
                hideKeyboard(view)
            }

        }
    }

    /**
     * Data-class equality is what the searchUiState observer uses to skip updates when nothing has
     * changed.
     */
    data class SearchUiState(
        val isKeyboardOpen: Boolean = false,
        val isListPresentation: Boolean = false
    )

}
