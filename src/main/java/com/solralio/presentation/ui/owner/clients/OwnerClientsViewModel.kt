/*
 * Backs the owner's client screen with a paged client list filtered by branch and search text,
 * plus a list of company branches. Search text flows through a subject into searchQuery and then
 * into ClientsDataState, which stores it in searchRef before each PagedList is built. The page
 * requests then read branchId and searchRef when they run. Changing branchId, a retry or a new
 * query each rebuild the list with the latest query. viewStubTextLiveData picks which empty-state
 * message fits the last action.
 */
package com.solralio.presentation.ui.owner.clients

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.solralio.core.Const
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.system.AppExecutors
import com.solralio.core.tools.Logger
import com.solralio.presentation.R
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.misc.PageKeyedDataUiStateSubject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Responsible for owner's clients
 */
class OwnerClientsViewModel @Inject constructor(
    private val ownerClientsInteractor: OwnerClientsInteractor,
    private val branchesInteractor: OwnerBranchesInteractor,
    private val appExecutors: AppExecutors
) : BaseViewModel() {

    /**
     * Only a change to a different value reloads clients, keeping the last search query. Assigning
     * the same id does nothing. The sentinel start value never triggers a load by itself.
     */
    var branchId by Delegates.observable("NOT_INITIALIZED") { _, old, new ->
        if (old != new) {
            ownerClientsSubject.execute(searchQuery)
            viewStubTextLiveData.postValue(R.string.empty_clients)
        }
    }

    private val ownerClientsSubject = ClientsDataState()
    private val branchesDataState = BranchesDataState()
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Holds the last distinct query so that branch changes and retries reload with the same
     * filter.
     */
    private var searchQuery: String? = null

    val viewStubTextLiveData = MutableLiveData<Int>()

    init {
        // Everything here is disposed together with clearDisposable. Because of
        // distinctUntilChanged, typing "ann" then "ann" again loads only once.
        clearDisposable.addAll(
            ownerClientsSubject,
            branchesDataState,

            retryPublisher.subscribe { ownerClientsSubject.execute(searchQuery) },
            searchSubject
                .distinctUntilChanged()
                .subscribe({ searchQuery = it; ownerClientsSubject.execute(it) }, { Logger.e(it) })
        )
        // Branches are requested once, as soon as the view model is created.
        branchesDataState.execute()
    }

    fun observeBranches(): Observable<UiState<List<CompanyBranchEntity>>> =
        branchesDataState.observer(AndroidSchedulers.mainThread())

    /**
     * Each access wraps the client state stream so that it is delivered on the main thread.
     */
    val ownerClientsObserver get() = ownerClientsSubject.observer().observeOn(AndroidSchedulers.mainThread())

    fun searchForClients(query: String) {
        searchSubject.onNext(query)
        // Switches the empty-state text to the "not found" message, as an empty result now means
        // no match.
        viewStubTextLiveData.postValue(R.string.empty_clients_not_found)
    }

    private inner class BranchesDataState : DataUiStateSubject<Unit, List<CompanyBranchEntity>>() {

        override fun createData(payload: Unit?): Disposable =
            branchesInteractor.getCompanyBranchesWithHolderCompany().subscribe(this, true)

    }

    inner class ClientsDataState : PageKeyedDataUiStateSubject<String?, ClientEntity>() {

        /**
         * Holds the query for the data source, whose loads run off the main thread on the fetch
         * executor.
         */
        private val searchRef = AtomicReference<String>()

        /**
         * Called on each execute, so every query or branch change builds a fresh PagedList with
         * placeholders off.
         */
        override fun createPagedList(payload: String?): PagedList<ClientEntity> {
            searchRef.set(payload)
            val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(Const.Pagination.DEFAULT_PAGE_SIZE)
                .build()
            return PagedList.Builder<Int, ClientEntity>(dataSource, pagedListConfig)
                .setFetchExecutor(appExecutors.fetchExecutor)
                .setNotifyExecutor(appExecutors.mainExecutor)
                .build()
        }

        /**
         * Created on first use, and this one instance is handed to every PagedList that this state
         * builds.
         */
        private val dataSource: PageKeyedDataSource<Int, ClientEntity> by lazy {
            object : PageKeyedDataSource<Int, ClientEntity>() {

                /**
                 * Ignores the requested size and always starts at the default first page.
                 * Neighbouring keys come from the response's page fields.
                 */
                override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ClientEntity>) {
                    getAllClientsRequest(Const.Pagination.DEFAULT_FIRST_PAGE).subscribeOnSuccess(
                        appExecutors
                    ) {
                        callback.onResult(it.items, it.previousPage.data, it.nextPage.data)
                    }
                }

                /**
                 * The response's next-page value becomes the key for the following loadAfter call.
                 */
                override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ClientEntity>) {
                    getAllClientsRequest(params.key).subscribeOnSuccess(
                        appExecutors
                    ) {
                        callback.onResult(it.items, it.nextPage.data)
                    }
                }

                override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ClientEntity>) {
                    getAllClientsRequest(params.key).subscribeOnSuccess(
                        appExecutors
                    ) {
                        callback.onResult(it.items, it.previousPage.data)
                    }
                }

                /**
                 * Reads branchId and searchRef at request time, so every page follows the current
                 * filter.
                 */
                private fun getAllClientsRequest(page: Int) =
                    ownerClientsInteractor.getAllOwnerClients(branchId, searchRef.get(), page, Const.Pagination.DEFAULT_PAGE_SIZE)
            }
        }

    }

}
