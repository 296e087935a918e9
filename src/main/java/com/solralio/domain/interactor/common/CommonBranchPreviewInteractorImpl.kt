/*
 * Loads a company branch, attaches the distance from the user's location to it, and runs share,
 * link, map and phone actions on the most recently loaded branch. Each load goes through
 * getAndEmitBranchById, which fetches on the io scheduler and then, through updateBranch, sends
 * the entity into the pipelines and stores it in branchRef. getAndObserveBranchById starts from
 * that fetch, follows later pipeline events for the same id, and pairs each branch with the
 * location. The action methods read only branchRef, so a load must have succeeded before any of
 * them is subscribed.
 */
package com.solralio.domain.interactor.common

import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.toSafeRequest
import com.solralio.core.domain.common.CommonBranchApiClient
import com.solralio.core.domain.common.CommonBranchPreviewInteractor
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.system.IntentActions
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

open class CommonBranchPreviewInteractorImpl @Inject constructor(
    private val apiClient: CommonBranchApiClient,
    private val locationProducer: LocationProducer,
    private val intentActions: IntentActions,
    private val getBranchByIdUseCase: GetBranchByIdUseCase,
    private val getLocationBranchDistanceUseCase: GetLocationBranchDistanceUseCase,
    private val pipelines: CompanyBranchDetailUpdateEventPipelines,
    private val ownerOffersInteractor: OwnerOffersInteractor?
) : CommonBranchPreviewInteractor {

    /**
     * Holds the last branch stored by updateBranch; it stays null until the first load succeeds.
     */
    private val branchRef = AtomicReference<CompanyBranchDetailEntity>()

    /**
     * The getter builds a new Single on each access, and the Single reads branchRef at subscribe
     * time rather than when it is built; in RxJava 2 a null from fromCallable fails the Single
     * with a NullPointerException.
     */
    private val branchSingle: Single<CompanyBranchDetailEntity>
        get() = Single.fromCallable {
            return@fromCallable branchRef.get()
        }

    override fun getAndObserveBranchById(branchId: String): Observable<CompanyBranchDetailEntity> {
        // The location source is a Single turned into an Observable, so it emits at most once and
        // that one value is paired with every branch update.
        val locationSourceObservable = locationProducer
            .getCachedOrRequestLocation()
            .toSafeRequest()
            .toObservable()

        // startWith emits the fetched branch first, and only then subscribes to the pipeline
        // events for this id.
        val branchSourceObservable = pipelines
            .observeById(branchId)
            .startWith(getAndEmitBranchById(branchId).toObservable())

        // Nothing is emitted until both sources have a value; after that, each branch emission
        // produces a copy that carries the distance computed against the latest location.
        return Observable.combineLatest(
            locationSourceObservable,
            branchSourceObservable,
            BiFunction { location, branch ->
                return@BiFunction getLocationBranchDistanceUseCase.execute(
                    GetLocationBranchDistanceParams(
                        branch,
                        location
                    )
                )
            })
            .subscribeOn(Schedulers.io())
    }

    override fun observeOffers(branchId: String): Observable<List<OfferEntity>> {
        // With no offers interactor, observers get a single empty list.
        return ownerOffersInteractor?.getBranchOffers(branchId) ?: Observable.just(emptyList())
    }

    /**
     * The refreshed branch reaches observers through the pipeline event sent by updateBranch;
     * callers only see completion or an error.
     */
    override fun updateBranchById(branchId: String) = getAndEmitBranchById(branchId)
        .ignoreElement()
        .subscribeOn(Schedulers.io())

    private fun getAndEmitBranchById(branchId: String): Single<CompanyBranchDetailEntity> =
        getBranchByIdUseCase
            .execute(apiClient, branchId)
            .subscribeOn(Schedulers.io())
            .updateBranch()

    override fun share(): Completable = branchSingle
        .flatMapCompletable { branch ->
            val url = "http://branches.example/locations/${branch.id}"
            return@flatMapCompletable intentActions.share(url)
        }

    override fun openInsta(): Completable = branchSingle
        .flatMapCompletable { branch ->
            return@flatMapCompletable intentActions.openUrl(branch.instagramUrl)
        }

    override fun openFacebook(): Completable = branchSingle
        .flatMapCompletable { branch ->
            return@flatMapCompletable intentActions.openUrl(branch.facebookUrl)
        }

    override fun openSite(): Completable = branchSingle
        .flatMapCompletable { branch ->
            if (branch.site.isNullOrEmpty()) {
                return@flatMapCompletable Completable.complete()
            } else {
                return@flatMapCompletable intentActions.openUrl(branch.site)
            }
        }

    override fun openMap(): Completable = branchSingle
        .flatMapCompletable { branch ->
            return@flatMapCompletable intentActions.openMap(branch.place.location)
        }

    override fun callPhone(): Completable = branchSingle
        .flatMapCompletable { branch ->
            if (branch.phone.isNullOrEmpty()) {
                return@flatMapCompletable Completable.complete()
            } else {
                return@flatMapCompletable intentActions.callPhone(branch.phone)
            }
        }

    internal fun getLocalBranch(): Single<CompanyBranchDetailEntity> = branchSingle

    // Publishes each loaded branch and caches it for the action methods above.
    internal fun Single<CompanyBranchDetailEntity>.updateBranch(): Single<CompanyBranchDetailEntity> {
        // doOnSuccess runs these side effects before the value is passed downstream, so the cache
        // is set by the time the caller receives the branch.
        return doOnSuccess {
            pipelines.sendEvent(it)
            branchRef.set(it)
        }
    }
}
