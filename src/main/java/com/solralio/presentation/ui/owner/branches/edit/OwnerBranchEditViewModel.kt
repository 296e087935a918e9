package com.solralio.presentation.ui.owner.branches.edit

import com.solralio.core.Const
import com.solralio.core.di.BranchCategories
import com.solralio.core.domain.owner.branches.OwnerBranchEditInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchScheduleInteractor
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.categories.CategoriesInteractor
import com.solralio.core.domain.owner.tags.TagsInteractor
import com.solralio.core.domain.places.PlacesInteractor
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.core.tools.findSelectedIndex
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Backs the branch create and edit screen: category, place, tag and schedule choices live in their
 * interactors, while text fields arrive as arguments, and create, update and smthWasEdited read
 * both together. Each UI stream is exposed through a DataUiStateSubject or an interactor call and
 * is observed on the Android main thread.
 */
class OwnerBranchEditViewModel @Inject constructor(
        @BranchCategories private val categoriesInteractor: CategoriesInteractor,
        private val placesInteractor: PlacesInteractor,
        private val tagsInteractor: TagsInteractor,
        private val editBranchEditInteractor: OwnerBranchEditInteractor,
        private val branchesInteractor: OwnerBranchesInteractor,
        private val scheduleInteractor: OwnerBranchScheduleInteractor
) : BaseViewModel() {

    /**
     * Emits the category list together with the index that findSelectedIndex returns for it, so
     * the UI can preselect an entry.
     */
    private val categoriesState = CategoriesState()
    private val placesState = PlacesState()
    private val selectPlaceState = SelectPlaceState()
    /**
     * Carries raw place search text; observePlacesSubject debounces it before any search runs.
     */
    private val placesQuerySubject = PublishSubject.create<String>()

    private val createBranchState = CreateBranchState()
    private val updateBranchState = UpdateBranchState()
    private val observeTagsState = ObserveTagsState()
    private val loadBranchState = LoadBranchState()

    /**
     * Assigning a value different from the current one starts LoadBranchState with it; assigning
     * the same value again does nothing, so a repeated assignment does not reload. A blank value
     * takes the create path in LoadBranchState, which clears the schedule and sets an empty
     * snapshot.
     */
    var branchId by Delegates.observable("NOT_INITIALIZED") { _, oldValue, newValue ->
        if (newValue != oldValue) {
            loadBranchState.execute(newValue)
        }
    }

    /**
     * Snapshot of the form as loaded, set only by LoadBranchState. While it is null, smthWasEdited
     * compares a non-null state against null and reports true.
     */
    private var defaultBranchState: BranchState? = null

    /**
     * Every state object is added to clearDisposable so it is disposed with the view model;
     * categories and tags load once here and again on each retryPublisher emission.
     */
    init {
        clearDisposable.add(categoriesState)
        retryPublisher
                .subscribe {
                    categoriesState.execute()
                    observeTagsState.execute()
                }.addTo(clearDisposable)
        categoriesState.execute()
        observeTagsState.execute()

        // observePlacesSubject subscribes the debounced search, which drives placesState and
        // selectPlaceState.
        clearDisposable.addAll(placesState, selectPlaceState)
        observePlacesSubject()
        clearDisposable.addAll(observeTagsState)
        clearDisposable.addAll(loadBranchState, createBranchState, updateBranchState)
    }

    fun createBranch(title: CharSequence?, titleAlternative: CharSequence?, description: CharSequence?,
                     phone: CharSequence?, site: CharSequence?, tags: CharSequence?,
                     instagramUrl: CharSequence?, facebookUrl: CharSequence?) {
        // No branchId is passed, so the payload keeps its null default; CreateBranchState does not
        // read it.
        createBranchState.execute(BranchPayload(title, titleAlternative, description, phone, site, tags,
                instagramUrl = instagramUrl, facebookUrl = facebookUrl))
    }

    fun observeCrateState(): Observable<UiState<CompanyBranchDetailEntity>> {
        return createBranchState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    fun updateBranch(title: CharSequence?, titleAlternative: CharSequence?, description: CharSequence?,
                     phone: CharSequence?, site: CharSequence?, tags: CharSequence?,
                     instagramUrl: CharSequence?, facebookUrl: CharSequence?) {
        // branchId is a non-null String, so UpdateBranchState's payload.branchId!! always finds a
        // value here, even if it still holds the initial text.
        updateBranchState.execute(BranchPayload(title, titleAlternative, description, phone, site, tags,
                branchId = branchId, instagramUrl = instagramUrl, facebookUrl = facebookUrl))
    }

    fun observeUpdateState(): Observable<UiState<CompanyBranchDetailEntity>> {
        return updateBranchState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeLoadBranch(): Observable<UiState<CompanyBranchDetailEntity>> {
        return loadBranchState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeCategories(): Observable<UiState<Pair<List<CategoryEntity>, Int>>> {
        return categoriesState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interactor keeps the selection; interactorsZip and smthWasEdited read it back later
     * instead of taking it from the UI.
     */
    fun selectCategory(entity: CategoryEntity): Completable {
        return categoriesInteractor.selectCategory(entity).observeOn(AndroidSchedulers.mainThread())
    }

    fun observePlaces(): Observable<UiState<List<PlaceEntity>>> {
        return placesState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    fun searchPlace(query: CharSequence?) {
        // A null query is sent as an empty string, so the subject never receives null.
        placesQuerySubject.onNext(query?.toString() ?: "")
    }

    fun observeSelectPlace(): Observable<UiState<PlaceEntity>> {
        return selectPlaceState.observer().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stops any place search still running so its results cannot replace the list after a choice
     * is made. observePlacesSubject does the reverse, stopping a pending selection when a new
     * query arrives.
     */
    fun selectPlace(place: PlaceEntity) {
        placesState.dispose()
        selectPlaceState.execute(place)
    }

    /**
     * Only the last query after Const.SEARCH_TIME_DELAY milliseconds without new input is
     * searched; typing "ca" then "caf" within that window runs one search, for "caf".
     */
    private fun observePlacesSubject() {
        placesQuerySubject
                .debounce(Const.SEARCH_TIME_DELAY, TimeUnit.MILLISECONDS)
                .subscribe {
                    selectPlaceState.dispose()
                    placesState.execute(it)
                }.addTo(clearDisposable)
    }

    fun observeSchedulers(): Observable<List<ScheduleEntity>> {
        return scheduleInteractor.observeSchedulers().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeSchedulersFormatted(): Observable<String> {
        return scheduleInteractor.observeFormatted().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Schedule edits change state held in scheduleInteractor, which CreateBranchState and
     * UpdateBranchState read through getSelectedItems.
     */
    fun toggleScheduleItem(value: ScheduleEntity): Completable {
        return scheduleInteractor.toggle(value).observeOn(AndroidSchedulers.mainThread())
    }

    fun setStartTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable {
        return scheduleInteractor.setStartTime(value, hourOfDay, minute).observeOn(AndroidSchedulers.mainThread())
    }

    fun setEndTime(value: ScheduleEntity, hourOfDay: Int, minute: Int): Completable {
        return scheduleInteractor.setEndTime(value, hourOfDay, minute).observeOn(AndroidSchedulers.mainThread())
    }

    fun setAllDayLong(value: ScheduleEntity, isAllDayLong: Boolean): Completable {
        return scheduleInteractor.setAllDayLong(value, isAllDayLong).observeOn(AndroidSchedulers.mainThread())
    }

    fun observeTags(): Observable<UiState<List<String>>> {
        // Uses the observer overload that takes the scheduler directly rather than chaining
        // observeOn.
        return observeTagsState.observer(AndroidSchedulers.mainThread())
    }

    fun observeTagFormatted(): Observable<String> {
        return tagsInteractor.observeTagFormattedString().observeOn(AndroidSchedulers.mainThread())
    }

    fun removeTag(value: String): Completable {
        return tagsInteractor.removeTag(value).observeOn(AndroidSchedulers.mainThread())
    }

    fun addTag(value: String): Completable {
        return tagsInteractor.addTag(value).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the form's current state and compares it with the snapshot taken at load. It emits
     * true when they differ. The zipped tag and category result is discarded, so it only gates the
     * check: if it fails, the whole Single fails. The selected category is read with blockingGet,
     * which blocks whichever thread runs the flatMap. titleAlternative is not part of the
     * comparison.
     */
    fun smthWasEdited(title: CharSequence?, description: CharSequence?, phone: CharSequence?,
                      site: CharSequence?, tags: CharSequence?, instagramUrl: CharSequence?,
                      facebookUrl: CharSequence?, schedulesString: CharSequence?): Single<Boolean> {
        return interactorsZip(tags)
                .flatMap {
                    Single.just(BranchState(title, description, phone, site, instagramUrl, facebookUrl,
                            categoriesInteractor.getSelectedCategory().blockingGet().title, placesInteractor.getSelectedPlace()?.address,
                            schedulesString, tagsInteractor.getTagFormattedString()))
                }
                .flatMap {
                    Single.just(defaultBranchState != it)
                }
    }

    private fun interactorsZip(payload: BranchPayload?): Single<Pair<List<String>, String>> {
        // A null payload throws here.
        return interactorsZip(payload!!.tags)
    }

    /**
     * pair.first holds the tag titles resolved from the given text, and pair.second holds the
     * selected category id; create and update pass them on as tagIds and categoryId.
     */
    private fun interactorsZip(tags: CharSequence?): Single<Pair<List<String>, String>> {
        return Singles.zip(
                tagsInteractor.getTagTitles(tags),
                categoriesInteractor.getSelectedCategoryId())
    }

    /**
     * Text snapshot used only for equality in smthWasEdited. Each field is compared through
     * toString, so a Spannable and a String with the same text count as equal.
     */
    private data class BranchState(
            val title: CharSequence? = null,
            val desc: CharSequence? = null,
            val phone: CharSequence? = null,
            val site: CharSequence? = null,
            val instagramUrl: CharSequence? = null,
            val facebookUrl: CharSequence? = null,
            val category: CharSequence? = null,
            val placeString: CharSequence? = null,
            val scheduleString: CharSequence? = null,
            val tagsString: CharSequence? = null
    ) {
        // Phone ignores spaces and dashes, tags ignore spaces.
        override fun equals(other: Any?): Boolean {
            // For example, phone "+1 234-56" equals "+123456", and tags "cafe, bar" equal
            // "cafe,bar".
            if (other !is BranchState) return false
            return title?.toString() == other.title?.toString() &&
                    desc?.toString() == other.desc?.toString() &&
                    phone?.toString()?.replace(" ", "")?.replace("-", "") == other.phone?.toString()?.replace(" ", "")?.replace("-", "") &&
                    site?.toString() == other.site?.toString() &&
                    instagramUrl?.toString() == other.instagramUrl?.toString() &&
                    facebookUrl?.toString() == other.facebookUrl?.toString() &&
                    category?.toString() == other.category?.toString() &&
                    placeString?.toString() == other.placeString?.toString() &&
                    scheduleString?.toString() == other.scheduleString?.toString() &&
                    tagsString?.toString()?.replace(" ", "") == other.tagsString?.toString()?.replace(" ", "")
        }
    }

    /**
     * Form text captured for one create or update request.
     */
    private data class BranchPayload(
            val title: CharSequence?,
            val titleAlternative: CharSequence?,
            val description: CharSequence?,
            val phone: CharSequence?,
            val site: CharSequence?,
            val tags: CharSequence?,
            val branchId: String? = null,
            val instagramUrl: CharSequence?,
            val facebookUrl: CharSequence?
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is BranchPayload) return false
            // toString is called on nullable values, so two null titles compare as the text "null"
            // and match. The URL fields are compared with CharSequence equality rather than by
            // text.
            return title.toString() == other.title.toString() &&
                    titleAlternative.toString() == other.titleAlternative.toString() &&
                    description.toString() == other.description.toString() &&
                    phone.toString() == other.phone.toString() &&
                    site.toString() == other.site.toString() &&
                    branchId == other.branchId &&
                    instagramUrl == other.instagramUrl &&
                    facebookUrl == other.facebookUrl
        }
    }

    /**
     * Loads the branch being edited and seeds every interactor from it, then records the snapshot
     * that smthWasEdited compares against.
     */
    private inner class LoadBranchState : DataUiStateSubject<String, CompanyBranchDetailEntity>() {
        override fun createData(payload: String?): Disposable {
            // Create mode: the schedule is reset to an empty list and the stream completes without
            // an entity. doFinally sets the empty snapshot whether loading the schedule completes
            // or fails.
            if (payload.isNullOrBlank()) {
                return scheduleInteractor
                        .loadSchedulers(emptyList())
                        .doFinally { defaultBranchState = BranchState() }
                        .andThen(Maybe.empty<CompanyBranchDetailEntity>())
                        .subscribe(this, false)
            }

            return branchesInteractor
                    .getCompanyBranchById(payload!!)
                    .doOnSuccess {
                        // Each Completable runs synchronously through blockingGet, which returns
                        // its error or null. An error is only logged, so the remaining steps still
                        // run.
                        categoriesInteractor.selectCategory(it.category).blockingGet()?.run { Logger.e(this) }
                        placesInteractor.setPlace(it.place)
                        tagsInteractor.resetTags(it.tags.map { it.title }).blockingGet()?.run { Logger.e(this) }
                        scheduleInteractor.loadSchedulers(it.schedules).blockingGet()?.run { Logger.e(this) }
                        // The tags are joined with "," to build the snapshot, and BranchState
                        // ignores spaces in tags. So a formatted tag string that differs only in
                        // spacing, such as "cafe, bar" against "cafe,bar", still counts as
                        // unchanged.
                        defaultBranchState = BranchState(it.name, it.description, it.phone, it.site,
                                it.instagramUrl, it.facebookUrl,
                                it.category.title, it.place.address, scheduleInteractor.formatList(it.schedules),
                                it.tags.joinToString(",") { it.title })
                        // Restarts tag observation after resetTags has replaced the tag list.
                        observeTagsState.execute()
                    }
                    .subscribe(this, false)
        }
    }

    /**
     * Sends a new branch; the place's time-zone offset is refreshed before the tags and category
     * are resolved and the request is made.
     */
    private inner class CreateBranchState : DataUiStateSubject<BranchPayload, CompanyBranchDetailEntity>() {
        override fun createData(payload: BranchPayload?): Disposable {
            // Fails fast on a null payload before any request starts.
            payload!!
            return placesInteractor
                    .updatePlaceTimeZoneRawOffset()
                    .andThen(interactorsZip(payload))
                    .flatMap { pair ->
                        editBranchEditInteractor.createBranch(
                                categoryId = pair.second,
                                name = payload.title,
                                nameOptions = payload.titleAlternative,
                                description = payload.description,
                                place = placesInteractor.getSelectedPlace(),
                                site = payload.site,
                                phone = payload.phone,
                                schedules = scheduleInteractor.getSelectedItems(),
                                tagIds = pair.first,
                                instagramUrl = payload.instagramUrl,
                                facebookUrl = payload.facebookUrl
                        )
                    }
                    .subscribe(this)
        }
    }

    /**
     * Same flow as CreateBranchState, but it also sends payload.branchId and calls updateBranch.
     */
    private inner class UpdateBranchState : DataUiStateSubject<BranchPayload, CompanyBranchDetailEntity>() {
        override fun createData(payload: BranchPayload?): Disposable {
            payload!!
            return placesInteractor
                    .updatePlaceTimeZoneRawOffset()
                    .andThen(interactorsZip(payload))
                    .flatMap { pair ->
                        editBranchEditInteractor.updateBranch(
                                branchId = payload.branchId!!,
                                categoryId = pair.second,
                                name = payload.title,
                                nameOptions = payload.titleAlternative,
                                description = payload.description,
                                place = placesInteractor.getSelectedPlace(),
                                site = payload.site,
                                phone = payload.phone,
                                schedules = scheduleInteractor.getSelectedItems(),
                                tagIds = pair.first,
                                instagramUrl = payload.instagramUrl,
                                facebookUrl = payload.facebookUrl
                        )
                    }
                    .subscribe(this)
        }
    }

    /**
     * Streams the interactor's current tags; the Nothing payload means createData only ever
     * receives null.
     */
    private inner class ObserveTagsState : DataUiStateSubject<Nothing, List<String>>() {
        override fun createData(payload: Nothing?): Disposable {
            return tagsInteractor.observeTags().subscribe(this, true)
        }
    }

    /**
     * Runs one place search for the given query; a debounced query from observePlacesSubject is
     * the only caller shown.
     */
    private inner class PlacesState : DataUiStateSubject<String, List<PlaceEntity>>() {
        override fun createData(payload: String?): Disposable {
            return placesInteractor.getPlaces(payload).subscribe(this, false)
        }
    }

    /**
     * Updates the location and stores the chosen place in placesInteractor, where create, update
     * and smthWasEdited read it. The payload must be non-null.
     */
    private inner class SelectPlaceState : DataUiStateSubject<PlaceEntity, PlaceEntity>() {
        override fun createData(payload: PlaceEntity?): Disposable {
            return placesInteractor.updateLocationAndSetPlace(payload!!).subscribe(this)
        }
    }

    /**
     * Pairs the category list with its selected index, as in the example list of three categories
     * where the second is selected giving the pair (list, 1), assuming findSelectedIndex returns
     * the selected position.
     */
    private inner class CategoriesState : DataUiStateSubject<Nothing, Pair<List<CategoryEntity>, Int>>() {
        override fun createData(payload: Nothing?): Disposable {
            return categoriesInteractor.getCategoryList()
                    .map { list -> list to list.findSelectedIndex() }
                    .subscribe(this, true)
        }
    }
}
